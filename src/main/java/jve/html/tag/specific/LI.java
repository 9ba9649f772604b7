/*
 * A list item that holds typed child tags and renders them into its content only when getTag runs.
 */
package jve.html.tag.specific;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import jve.html.tag.HTMLtag;

public class LI<T extends HTMLtag> extends HTMLtag {
    ArrayList<T> content;
    public LI() {
        super("li");
        this.content =new ArrayList<>();
    }
    public void add(T...container)
    {
        content.addAll(Arrays.asList(container));
    }
    public void add(T container)
    {
        content.add(container);
    }
    /**
     * Creates one tag per string through its no-argument constructor, with the string as its text.
     */
    public void add(Class<T> type,String...content) throws Exception
    {
        for (String i : content) {
            T t=type.newInstance();
            t.appendChild(i);
            this.content.add(t);
        }
    }
    public void apply(Consumer<T> consumer){
        content.forEach(i->consumer.accept(i));
    }
    


    @Override
    public String getTag() {
        // Children are rendered into the content just before the item itself is rendered.
        content.forEach(i->addContent(i));
        return super.getTag();
    }
    public ArrayList<T> getContent() {
        return content;
    }
    public void setContent(ArrayList<T> content) {
        this.content = content;
    }
    

}
