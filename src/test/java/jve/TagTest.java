/*
 * Checks how single tag classes render. TagTest covers classes, ids, properties parsed from a
 * string, link parameters, wrapping, buttons, selects, lists, navs and tables. Its flat helper is
 * also imported by the other tests, so their expected strings can ignore line breaks and
 * indentation.
 */
package jve;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jve.bootstrap.BT5;
import jve.html.tag.specific.A;
import jve.html.tag.specific.BUTTON;
import jve.html.tag.specific.Div;
import jve.html.tag.specific.INPUT;
import jve.html.tag.specific.Nav;
import jve.html.tag.specific.OPTION;
import jve.html.tag.specific.SELECT;
import jve.html.tag.specific.Span;
import jve.html.tag.specific.UL;
import jve.html.tag.specific.table.Table;
import jve.html.tag.specific.table.Tr;
import jve.tags.HTML;
import org.junit.jupiter.api.Test;

public class TagTest {

    /** The HTML without its line breaks and tabs, runs of spaces made one. */
    static String flat(String html) {
        // The space left before ">" in tags with no attributes, as in "<tr >", survives, so the
        // expected strings keep it.
        return html.replaceAll("[\n\t]", "").replaceAll(" +", " ");
    }

    @Test
    void tagsRender() {
        Div div = new Div(BT5.ROW);
        div.id("main");
        // The string is split on semicolons into key=value pairs. "broken" has no "=", and the
        // expected HTML leaves it out.
        div.setProperty("data-x=1;broken;title=t");
        div.addClasse(BT5.COL("-6"));
        A a = new A("fiche.jsp", "voir");
        // The first parameter is added with "?" and the next ones with "&", which gives
        // fiche.jsp?id=5&q=x.
        a.addHref("id", "5");
        a.addHref("q", "x");
        div.addContent(a);
        Span span = new Span("in");
        // In the expected HTML the span stays outside, and its text "in" ends up inside the new
        // div.
        span.wrapIn(new Div("c"));
        div.addContent(span);
        assertEquals("<div class=\"row col-6\" id=\"main\" data-x=\"1\" title=\"t\"><a href=\"fiche.jsp?id=5&q=x\">voir</a>"
                + "<span ><div class=\"c\">in</div></span></div>", flat(div.getTag()));

        BUTTON b = new BUTTON("submit", "ok");
        b.customise((BUTTON i) -> i.setClasse(BT5.BTN(BT5.BTN_PRIMARY)));
        // BUTTON renders as an input element, and the classes set by customise replace any earlier
        // ones.
        assertEquals("<input class=\"btn btn-primary\" type=\"submit\" value=\"ok\"/>", flat(b.getTag()));
        assertEquals("<input name=\"q\" type=\"search\" value=\"\"/>", flat(new INPUT("q", "search").getTag()));
        // The name set here does not appear in the next assertion, so each call to __() gives a
        // new input. That input has required="" and an empty name and type.
        HTML.INPUT.__().setProperty("name", "used");
        assertEquals("<input name=\"\" type=\"\" required=\"\" value=\"\"/>", flat(HTML.INPUT.__().getTag()));

        SELECT s = new SELECT();
        s.setProperty("name", "s");
        OPTION o = new OPTION();
        o.setOption("1", "un");
        s.addOptions(o);
        assertEquals("<select name=\"s\"><option value=\"1\">un</option></select>", flat(s.getTag()));

        UL<A> ul = new UL<>();
        ul.add(new A("p.jsp", "p"));
        Nav nav = new Nav();
        nav.setUl(ul);
        assertEquals("<nav ><ul ><li ><a href=\"p.jsp\">p</a></li></ul></nav>", flat(nav.getTag()));

        Table t = new Table();
        Tr tr = new Tr();
        // true makes header cells (th) and false makes data cells (td).
        tr.setData(true, "h");
        t.addRow(tr);
        assertEquals("<th >h</th>", flat(tr.getColumn(0).getTag()));
        Tr row = new Tr();
        row.setData(false, "d");
        t.addRow(row);
        assertEquals("<table ><tr ><th >h</th></tr><tr ><td >d</td></tr></table>", flat(t.getTag()));
    }

    @Test
    void emptyPropertyThatIsNotNullableIsLeftOut() {
        INPUT i = new INPUT();
        // A new input has no name attribute at all, even though the input from HTML.INPUT.__()
        // showed name="". Its name stays out until it has a value.
        assertEquals("<input type=\"text\" value=\"\"/>", flat(i.getTag()));
        i.setname("n");
        i.setProperty("required", "required");
        assertEquals("<input name=\"n\" type=\"text\" required=\"required\" value=\"\"/>", flat(i.getTag()));
    }
}
