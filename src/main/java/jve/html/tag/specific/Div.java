/*
 * A div element that can start with a class name.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class Div extends HTMLtag{
    public Div(String classe) {
        super("div"); 
        setClasse(classe);
    }
    public Div() {
        super("div");
    }

}
