/*
 * Builds an HTML table tag from an ordered list of Tr rows; the rows are kept apart and only added
 * to the tag's content when getTag renders it.
 */
package jve.html.tag.specific.table;

import java.util.ArrayList;

import jve.html.tag.HTMLtag;

public class Table extends HTMLtag {

    ArrayList<Tr> tr = new ArrayList<>();

    public Table() {
        super("table");
    }

    public void addRow(Tr t) {
        tr.add(t);
    }

    public void addRow(int index, Tr t) {
        tr.add(index, t);
    }

    public Tr get(int index) {
        return tr.get(index);
    }

    /**
     * Throws IndexOutOfBoundsException when no row has been added yet.
     */
    public Tr getLast() {
        return tr.get(tr.size() - 1);
    }

    @Override
    public String getTag() {
        tr.forEach(i -> addContent(i));
        return super.getTag();
    }

}
