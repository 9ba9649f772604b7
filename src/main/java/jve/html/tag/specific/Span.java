/*
 * A span element that can be created with text content.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class Span extends HTMLtag {

    public Span() {
        super("span");
    }
    public Span(String content) {
        super("span");
        appendChild(content);
    }
    

}
