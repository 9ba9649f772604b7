/*
 * A self-closing input with name, type, required and value attributes, whose type defaults to
 * text.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;
import jve.tag.Property;

public class INPUT extends HTMLtag {
    public INPUT() {
        super("input");
        setProps("name","type","required","value");
        get("name").setNullable(false);
        get("type").setNullable(false);
        prepare();
    }
    public INPUT(String name,String type){
        this();
        setProperty("type",type);
        setProperty("name",name);
    }
    public void setname(String name){
        setProperty("name",name);
    }
    public void settype(String type){
        setProperty("type",type);
    }
    /**
     * Marks required as not nullable and stores it back. Subclasses that call settype after this
     * replace the default text type.
     */
    public void prepare(){
        Property p = this.get("required");
        p.setNullable(false);
        this.set("required",p);
        this.setAutoclose(true);
        this.setProperty("type", "text");
    }
    


}
