/*
 * An unordered list of LI items, each holding tags of type T, that are rendered into the list's
 * content when getTag runs.
 */
package jve.html.tag.specific;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import jve.html.tag.HTMLtag;

public class UL<T extends HTMLtag> extends HTMLtag {
ArrayList<LI<T>> liste;
    public UL() {
        super("ul");
        liste =new ArrayList<>();
    }
    public void add(LI<T>...list)
    {
        this.liste.addAll(Arrays.asList(list));
    }
    public ArrayList<LI<T>> getListe() {
        return liste;
    }
    /**
     * Each tag gets its own new LI, so three links give three items.
     */
    public void add(T...tag)
    {
        for (T i: tag) {
            LI<T> temp= new LI<>();
            temp.add(i);
            add(temp);
        }
    }
    /**
     * Wraps the current content of each item in a copy of the given tag.
     */
    public void allIn(HTMLtag tag){
        liste.forEach(i->i.wrapIn(tag));
    }
    public void apply(Consumer<T> consumer){
        liste.forEach(i->i.apply(consumer));
    }
    public void custom(Consumer<LI<T>> consumer){
        liste.forEach(i->consumer.accept(i));
    }

   

    @Override
    public String getTag() {
        liste.forEach(i->addContent(i));//ajout des bales LI 
        return super.getTag();
    }
    

}
