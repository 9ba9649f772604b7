/*
 * Holds an element's class attribute as one space-separated value that grows with each added name.
 */
package jve.html.classe;

import jve.tag.Property;

public class Classtag extends Property {
    public Classtag() {
        super("class");
       setNullable(false);
    }
    public void addClasse(String value)
    {
        // Example: a current value "btn" plus "big" gives "btn big"; with a null value the result
        // is just "big".
        String temp = (getValue()==null?"":getValue() + " ") + value;
        setValue(temp);
    }
    public void setClass(String value)
    {
        setValue(value);
    }

    public String getClasstag()
    {
        return super.toString();
    }
}
