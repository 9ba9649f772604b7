/*
 * A th header cell tag; setData appends text to it.
 */
package jve.html.tag.specific.table;

import jve.html.tag.HTMLtag;

public class Th extends HTMLtag {

    public Th() {
        super("th");
    }

    public void setData(String data) {
        this.appendChild(data);
    }

}
