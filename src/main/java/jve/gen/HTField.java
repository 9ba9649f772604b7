/*
 * Pairs a label with an input and renders both as one HTML string, optionally inside a wrapper
 * tag. The input starts as a plain INPUT and can be swapped for a TextArea, a SELECT built from
 * objects, or a CheckBoxInputs list. Each swap copies the current name attribute, so setName must
 * come first. reverse and nolabel decide the order and whether the label appears.
 */
package jve.gen;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import jve.annotation.HandleAnnotation;
import jve.html.tag.HTMLtag;
import jve.html.tag.specific.CheckBoxInputs;
import jve.html.tag.specific.INPUT;
import jve.html.tag.specific.LABEL;
import jve.html.tag.specific.OPTION;
import jve.html.tag.specific.SELECT;
import jve.html.tag.specific.TextArea;

import terminal.Terminal;

public class HTField extends HTMLtag{
    /**
     * Wrapper set by Embedded; when null, label and input render as sibling strings.
     */
    HTMLtag embedded=null;
    HTMLtag label,inputs;
    boolean reverse=true;
    boolean nolabel=false;

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isNolabel() {
        return nolabel;
    }

    public void setNolabel(boolean nolabel) {
        this.nolabel = nolabel;
    }
    public HTField() {
        this.label=new LABEL();
        inputs=new INPUT();
    }

    public HTMLtag getLabel() {
        return label;
    }

    /**
     * Setting for to the same name ties the label to the input.
     */
    @Override
    public void setName(String name){
    inputs.setProperty("name",name);
    label.setProperty("for",name);
    }
    public void setname(String name){
        inputs.setProperty("name",name);
        label.setProperty("for",name);
    }
    public void setType(String type){
        inputs.setProperty("type",type);
    }
    public void setLabel(String label){
        this.label.setChild(label);
    }
    public void Embedded(HTMLtag tag){
        embedded=new HTMLtag(tag);
    }
    /**
     * Only the name attribute moves to the TextArea; other input properties are dropped.
     */
    public void toTextArea(){
        TextArea te=new TextArea();
        te.setProperty("name",getInputs().get("name").getValue());
        inputs=te;
    }
    @Override
    public String getTag(){
        // A hidden input also hides its label.
        if(getInputs().get("type")!=null && getInputs().get("type").getValue().equalsIgnoreCase("hidden")){
            label.setProperty("style", "display:none");
        }
        if(embedded!=null){
            // Cleared on every render so repeated getTag calls do not pile up contents.
            embedded.clear();
            // Wrapped: reverse false puts the input before the label, true puts the label first.
            if(reverse==false){
                embedded.addContent(inputs);
                if(!isNolabel()){
                    embedded.addContent(label);
                }
            }
            
            else{
                if(!isNolabel()){
                embedded.addContent(label);
                }
                embedded.addContents(inputs);
            }
            
            return embedded.getTag();
        }
        else {
            // Unwrapped: reverse false puts the label first, true puts the input first, joined by
            // a newline.
            String la=(isNolabel()==false)?label.getTag():""; 
            return (reverse==false)? la+"\n"+inputs.getTag() : inputs.getTag()+"\n"+la;
        }
    }

    public HTMLtag getInputs() {
        return inputs;
    }

    public void setData(Object[]object){
        String name=inputs.get("name").getValue();
                inputs=new SELECT();
                inputs.setProperty("name",name);
                for (Object o: object) {
                    OPTION p=new OPTION();
                    p.setOption(o.toString(),o.toString());
                    inputs.addContent(p);
                }
    }

    /**
     * Getters are looked up once on the first object, value property then label, so every object
     * must share that class; an empty array yields an empty SELECT. Reflection failures are logged
     * and skip that option, while a null property value throws out of the method.
     */
    public void setData(Object[] object,String fieldlabel,String fieldname) throws Exception{
                Method[] meth=object.length==0?null:Terminal.getters2(object[0], new String[]{fieldname,fieldlabel});
                String name=inputs.get("name").getValue();
                inputs=new SELECT();
                inputs.setProperty("name",name);
                for (Object o: object) {
                    OPTION p=new OPTION();
                    try {
                        String nm=meth[0].invoke(o).toString();
                        String lb=meth[1].invoke(o).toString();
                        p.setOption(nm, lb);
                        inputs.addContent(p);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                        Logger.getLogger(HTField.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                }
    }
    /**
     * Hides the label through both nolabel and an inline display:none style.
     */
    public void multipleCheck(Object[] object,String fieldlabel,String fielvalue) throws Exception{
        CheckBoxInputs liste=new CheckBoxInputs();
        String name=getInputs().get("name").getValue();
        liste.setListOf(object, fieldlabel, fielvalue, name);
        setNolabel(true);
        liste.setProperty("name", name);
        setInputs(liste);
        label.setProperty("style", "display:none;");
    }
    public void setInputs(HTMLtag inputs) {
        this.inputs = inputs;
    }



    
    /**
     * The input's name is the property's current value, not its name, e.g. fieldname nom holding
     * abc gives name "abc"; the type comes from the field's Type annotation.
     */
    public static HTField from(Object obj,String fieldname) throws Exception{
       Method method=Terminal.getters2(obj, new String[]{fieldname})[0];
       String valeur=method.invoke(obj).toString();
       Field f=Terminal.getfield(obj,fieldname,true);
       HTField temp=new HTField();
       temp.getInputs().setProperty("type", HandleAnnotation.getType(f));
       temp.setName(valeur);
       return temp;
    }

    @Override
    public String toString() {
        return "HTField{" + "embedded=" + embedded + ", label=" + label + ", inputs=" + inputs + ", reverse=" + reverse + '}';
    }
    
}
