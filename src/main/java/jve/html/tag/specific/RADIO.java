/*
 * An input whose type is switched to radio after the base setup.
 */
package jve.html.tag.specific;

public class RADIO extends INPUT {
    public RADIO() {
        super.settype("radio");
    }

}
