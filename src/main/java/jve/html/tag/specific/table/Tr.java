/*
 * Builds a tr row that keeps its cells in a list and adds them as content only when getTag
 * renders, so cells can be inserted or padded in any order beforehand.
 */
package jve.html.tag.specific.table;

import java.util.ArrayList;
import java.util.Arrays;

import jve.html.tag.HTMLtag;

public class Tr extends HTMLtag {

    ArrayList<HTMLtag> td = new ArrayList<>();

    public Tr() {
        super("tr");
    }

    public void addData(int index, HTMLtag data) {
        while (td.size() < index) td.add(new Td());
        td.add(index, data);
    }

    public void addData(Td... td) {
        this.td.addAll(Arrays.asList(td));
    }

    public HTMLtag getColumn(int index) {
        return td.get(index);
    }

    public void setData(boolean head, String... data) {
        for (String i : data) {
            HTMLtag t = new Td();
            if (head) {
                t = new Th();
            }
            t.appendChild(i);
            td.add(t);
        }
    }

    public void setHeader(HTMLtag... data) {
        for (HTMLtag d : data) {
            Th t = new Th();
            t.addContent(d);
            td.add(t);
        }
    }

    @Override
    public String getTag() {
        td.forEach(i -> addContent(i));
        return super.getTag();
    }

}
