/*
 * An input whose type is switched to checkbox after the base setup.
 */
package jve.html.tag.specific;

public class CHECKBOX extends INPUT {
    public CHECKBOX() {
        super.settype("checkbox");
    }

}
