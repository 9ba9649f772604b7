/*
 * Builds a set of HTField entries from an object's fields or from a list of objects, using
 * reflection and the field annotations, then renders them in order into a Form tag followed by a
 * submit button. Consumers let callers restyle every field or the button before getHTML. setmodif
 * fills the inputs with the source object's current values, relying on the names and object kept
 * by the reflective constructor.
 */
package jve.gen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import jve.annotation.HandleAnnotation;
import jve.annotation.Type;
import jve.html.tag.HTMLtag;
import jve.html.tag.specific.BUTTON;
import jve.html.tag.specific.Form;
import jve.html.tag.specific.INPUT;

import terminal.Terminal;

public class Forms {
     HTField[]champ;
     Object obj;
     /**
      * Field names passed to the reflective constructor; setmodif iterates them.
      */
     String[]field;
     /**
      * Shared submit button, appended after all fields by getHTML.
      */
     BUTTON btn =new BUTTON("submit","inserer");
     public HTField[] getChamp() {
        return champ; }

     public BUTTON getBtn() {
        return btn; }
     
     public Forms() {}

     public void addAllClasses(String classe){
        for (HTField c : champ) {
            c.getInputs().addClasse(classe);
        }
     }
     public void action(Consumer<HTField> consumer){
        for (HTField h: champ) {
            consumer.accept(h);
        }
     }
     public void customize(Consumer<BUTTON> consumer){
        consumer.accept(btn);
     }
     /**
      * For each name: type from Type or text, default value from Type.def, label from Label or the
      * name, and name/for set to the field name. setName runs before setData because setData reads
      * the name to carry it onto the SELECT.
      */
     public Forms(Object obj,String... labels) throws NoSuchFieldException, Exception{
        ArrayList<HTField> fields=new ArrayList<>();
        this.obj=obj;
        for (String label: labels) {
            Field f=Terminal.getfield(obj, label, true);
            HTField temp=new HTField();
            temp.getInputs().setProperty("type", HandleAnnotation.getType(f));
            if(f.isAnnotationPresent(Type.class)){
                temp.getInputs().setProperty("value", f.getAnnotation(Type.class).def());
            }
            temp.setLabel(HandleAnnotation.getLabel(f));
            temp.setName(label);
            fields.add(temp);
            if(HandleAnnotation.hasdata(f)){
                // Datas without both val and label leaves a plain input.
                String[] val=HandleAnnotation.getDatasINF(f);
                if(val!=null){
                    temp.setData(HandleAnnotation.datas(f),val[1],val[0]);
                }
            }
            
        }
        field=labels;
        this.champ=fields.toArray(new HTField[fields.size()]);
        
    }
     /**
      * Leaves field and obj unset, so setmodif works only on forms from the reflective
      * constructor.
      */
     public Forms(Object[] obj,String label,String value) throws Exception{
        this.champ=form(obj, label, value);
        
    }
    public void addChamp(String name){
        ArrayList<HTField> r=new ArrayList<>();
        r.addAll(Arrays.asList(champ));
        HTField ilaina=new HTField();
        ilaina.setLabel(name);
        ilaina.setInputs(new INPUT());
        ilaina.getInputs().setProperty("name="+name);
        r.add(ilaina);
        champ=r.toArray(new HTField[r.size()]);
    }
    /**
     * Matches the name attribute case-insensitively and returns null when no field has it.
     */
    public HTField getChamp(String name){
       for (HTField i : champ) {
        HTMLtag inp=i.getInputs();
        System.out.println("atroooo");
        if(inp.get("name").getValue().equalsIgnoreCase(name)){
            return i;
        }
       }
       return null;
    }
    public void addInto(HTMLtag tag){
        for (HTField i : champ) {
          tag.appendChild(i.getTag());
        }
    }
    /**
     * One field per object, with label text and name read through Terminal.get from the label and
     * value properties of that object.
     */
    public static HTField[] form(Object[] liste,String label,String value) throws Exception{
        HTField[] retour=new HTField[liste.length];
        for(int i=0;i<liste.length;i++){
            Terminal.field(liste[i], label);
            Field fvalue=Terminal.field(liste[i], value);
            HTField temp=new HTField();
            temp.getInputs().setProperty("type", HandleAnnotation.getType(fvalue));
            temp.setLabel(Terminal.get(liste[i], label));
            temp.setName(Terminal.get(liste[i], value));
            retour[i]=temp;
        }
        return retour;
    }
    public Form getHTML(String action,String method){
        Form form=new Form();
        form.setProperty("action", action);
        form.setProperty("method", method);
        for (HTField champ1 : champ) {
            form.appendChild(champ1.getTag());
        }
        form.addContent(btn);
        return form;
    }
    /**
     * Reads each named property through Terminal.get and writes it as the matching field's value
     * attribute.
     */
    public void setmodif() throws Exception{
        for(String i:field){
            String value=Terminal.get(obj, i);
            getChamp(i).getInputs().setProperty("value", value);
        }
    }
}
