/*
 * Models the id attribute, marked not nullable and set through id.
 */
package jve.html.classe;

import jve.tag.Property;

public class ID extends Property {
    public ID() {
        super("id");
       setNullable(false);
    }
    public void id(String id){
        setValue(id);
    }
}
