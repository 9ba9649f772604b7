/*
 * A textarea that is not self-closing and has a name attribute.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class TextArea extends HTMLtag {

    public TextArea() {
        super("textarea");
        setAutoclose(false);
        setProps("name");
    }
    

}
