/*
 * Builds an HTML element as text. Attributes come from the Tag superclass, while the inner content
 * is one growing string that text and already rendered child tags are appended to. getTag renders
 * either a self-closing tag or the opening tag, the content and a matching end tag, and toString
 * delegates to it. Constructors that take a name attach the class attribute, and the id attribute
 * is attached only once id is called.
 */
package jve.html.tag;

import java.util.ArrayList;
import java.util.function.Consumer;

import jve.html.classe.Classtag;
import jve.html.classe.ID;
import jve.tag.Property;
import jve.tag.Tag;

public class HTMLtag extends Tag {
    Classtag classe = new Classtag();
    ID id= new ID();
    String child = "";
    Property[] props;
    public Property[] getProps() {
        return props;
    }
    public void clear(){
        child = "";
    }
    /**
     * Each name becomes a property with an empty value; the new properties are kept in props and
     * added to the tag.
     */
    public void setProps(String...props) {
        ArrayList<Property> propS =new  ArrayList<>();
        for (String i : props) {
            Property p = new Property(i,"");
            propS.add(p);
        }

        this.props =  propS.toArray(new Property[props.length]);
        add(this.props);
    }
    public HTMLtag(){ }
    /**
     * Copies only the name and the property list of the given tag, not its content.
     */
    public HTMLtag(HTMLtag tag){
        setName(tag.getName());
        add(tag.getProperties().toArray(new Property[tag.getProperties().size()]));
    }
    public void addClasse(String value){
        getClasse().addClasse(value);
    }
    public void id(String id){
        this.id.id(id);
        add(this.id);
    }
    public HTMLtag(String name) {
        super(name);
        add(classe);
    }
    public HTMLtag(String name,boolean autoclosed) {
        super(name);
        setAutoclose(autoclosed);
        add(classe);
    }
    public Classtag getClasse() {
        return classe;
    }

    public void setClasse(Classtag classe) {
        this.classe = classe;
    }

    public void setClasse(String value) {
        classe.addClasse(value);
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }
    public void appendChild(String child)
    {
        this.child = this.child + child;
    }
    /**
     * The child is rendered at this moment, so later changes to it do not show up in this content.
     */
    public void addContent(HTMLtag container)
    {
        this.child = child + container.getTag();
    }
    public void addContents(HTMLtag...container)
    {
        for (HTMLtag htmLtag : container) {
            addContent(htmLtag);
        }
    }
    public String getTag() {
        StringBuilder build = new StringBuilder();
        if(this.isAutoclose()){
            return super.toString();
        }else{
            // A second Tag with the same name, flagged as closing, gives the end tag that follows
            // the content.
            Tag cl = new Tag(getName());
            cl.setClosing(true);
            build.append(super.toString())
                .append("\n\t")
                .append(getChild())
                .append("\n")
                .append(cl);
                return build.toString();
        }
    }
    public String toString() {
        return getTag();
    }
    /**
     * Moves the current content into a copy of the given tag and makes that copy the only content,
     * so passing a div wraps everything in one div.
     */
    public void wrapIn(HTMLtag tag){
        HTMLtag clone = new HTMLtag(tag);
        clone.setChild(getChild());
        clear();
        addContent(clone);
    }
    /**
     * Unchecked cast: T must be a type this instance really is, or the consumer fails with a
     * ClassCastException.
     */
    public<T> void customise(Consumer<T> consumer){
        consumer.accept((T)this);
    }
}
