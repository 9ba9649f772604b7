/*
 * Turns an array of objects into a group of checkbox or radio inputs, each paired with a label in
 * a field object. Two getters are looked up once on the first object, one for the label text and
 * one for the value, and then called on every object. The overridden styling methods act on each
 * generated input instead of on this tag. getTag outputs the fields one after another with no
 * enclosing element.
 */
package jve.html.tag.specific;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Consumer;

import jve.gen.HTField;
import jve.html.tag.HTMLtag;

import terminal.Terminal;

public class CheckBoxInputs extends HTMLtag{
    ArrayList<HTField> liste = new ArrayList<>();
    /**
     * An empty array adds nothing. Each input's id is the object's hash code, and the label's for
     * attribute uses the same id to point at it.
     */
    public void setListOf(Object[] object,String field,String fieldvalue,String name) throws Exception{
        if(object.length==0) return;
        // The getters are resolved from the first element only, so every element must support
        // them: the first gives the label, the second the value.
        Method[] meth = Terminal.getters2(object[0],new String[]{field,fieldvalue});   
        System.out.println(meth[1].getName());
        for (Object o : object) {
            CHECKBOX temp = new CHECKBOX();
            String id = ""+o.hashCode();

            temp.setProperty("id",  id);

            HTField h = new HTField();
            h.setInputs(temp);
            h.getLabel().setProperty("for",id); 
            temp.setname(field);
            String label = meth[0].invoke(o).toString();
            String value = meth[1].invoke(o).toString();
            
            h.setLabel(label); 
            temp.setProperty("value",value);
            liste.add(h);
            // Replaces the name set from field a few lines above, so the submitted name is always
            // the name argument.
            temp.setProperty("name", name);
        }
    }
    /**
     * Does the same as setListOf but creates radio inputs, so only one choice in the group can be
     * selected.
     */
    public void setListOfRadio(Object[] object,String field,String fieldvalue,String name) throws Exception{
        if(object.length==0) return;
        Method[] meth = Terminal.getters2(object[0],new String[]{field,fieldvalue});
        System.out.println(meth[1].getName());
        for (Object o : object) {
            RADIO temp = new RADIO();
            String id = ""+o.hashCode();

            temp.setProperty("id",  id);

            HTField h = new HTField();
            h.setInputs(temp);
            h.getLabel().setProperty("for",id); 
            temp.setname(field);
            String label = meth[0].invoke(o).toString();
            String value = meth[1].invoke(o).toString();

            h.setLabel(label); 
            temp.setProperty("value",value);
            liste.add(h);
            temp.setProperty("name", name);
        }
    }
    /**
     * Passes the tag to Embedded on every field.
     */
    public void Embeded(HTMLtag tag){
        liste.forEach(i->i.Embedded(tag));
    }
    @Override
    public<T> void customise(Consumer<T> consumer) {
        liste.forEach(i->i.getInputs().customise(consumer));
    }
    
    @Override
    public void wrapIn(HTMLtag tag) {
        liste.forEach(i->i.getInputs().wrapIn(tag));
    }
    @Override
    public void setClasse(String value) {
        liste.forEach(i->i.getInputs().setClasse(value));
    }
    @Override
    public void addClasse(String value) {
        liste.forEach(i->i.getInputs().addClasse(value));
    }
    @Override
    public void setProps(String... props) {
        liste.forEach(i->i.getInputs().setProps(props));
    }
    /**
     * There is no wrapper of its own: the output is each field's rendering joined in order, and an
     * empty list gives an empty string.
     */
    @Override
    public String getTag() {
        StringBuilder build = new StringBuilder();
        liste.forEach(i->build.append(i.getTag()));
        return build.toString();
    }
}
