/*
 * An input whose type and value attributes are given at construction.
 */
package jve.html.tag.specific;

public class BUTTON extends INPUT {
    public BUTTON(String type,String btn) {
        setProperty("type",type);
        setProperty("value",btn);
    }
}
