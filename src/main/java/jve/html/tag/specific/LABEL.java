/*
 * A label element that carries a for attribute.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class LABEL extends HTMLtag {

    public LABEL() {
        super("label");
       setProps("for");
    }
    

}
