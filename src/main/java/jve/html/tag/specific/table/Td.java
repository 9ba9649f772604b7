/*
 * A td cell tag whose text can be given at construction or appended later through setData.
 */
package jve.html.tag.specific.table;

import jve.html.tag.HTMLtag;

public class Td extends HTMLtag {

    public Td() {
        super("td");
    }

    public Td(String data) {
        super("td");
        this.appendChild(data);
    }

    public void setData(String data) {
        this.appendChild(data);
    }

}
