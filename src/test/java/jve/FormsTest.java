/*
 * Checks how Forms and HTField turn a Reg, or an array of Regs, into an HTML form. A field becomes
 * a text input, a text area, a select or a datetime-local input, each followed by its label.
 * Classes are set for all fields, the submit button is customised on its own, and edit mode fills
 * in the current values. FormsTest also covers list forms, the bootstrap wrappers from
 * DefaultForm, and checkbox or radio groups.
 */
package jve;

import static jve.TagTest.flat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jve.bootstrap.DefaultForm;
import jve.gen.Forms;
import jve.gen.HTField;
import jve.html.tag.specific.CheckBoxInputs;
import jve.html.tag.specific.Div;
import org.junit.jupiter.api.Test;

public class FormsTest {

    @Test
    void insertFormFromAnnotations() throws Exception {
        // The expected HTML shows prenom as a select with options 1 and 2, and date as a
        // datetime-local input. The date label reads "date de creation", not the field name.
        Forms f = new Forms(new Reg(), "nom", "prenom", "date");
        f.getChamp("nom").toTextArea();
        // The added field is written after the constructor's fields and before the submit button.
        // Its label has an empty for attribute.
        f.addChamp("extra");
        f.addAllClasses("x");
        // The submit button gets "btn" and not the "x" given to the fields, so addAllClasses and
        // customize act on different tags.
        f.customize(b -> b.setClasse("btn"));
        String html = flat(f.getHTML("save", "post").getTag());
        assertTrue(html.startsWith("<form action=\"save\" method=\"post\"><textarea class=\"x\" name=\"nom\"></textarea>"), html);
        assertTrue(html.contains("<select class=\"x\" name=\"prenom\"><option value=\"1\">Lala</option><option value=\"2\">Lala2</option>"), html);
        assertTrue(html.contains("<input class=\"x\" name=\"date\" type=\"datetime-local\" value=\"\"/><label for=\"date\">date de creation</label>"), html);
        assertTrue(html.endsWith("<input class=\"x\" name=\"extra\" type=\"text\" value=\"\"/><label for=\"\">extra</label>"
                + "<input class=\"btn\" type=\"submit\" value=\"inserer\"/></form>"), html);

        HTField h = f.getChamp("extra");
        h.setType("hidden");
        // With reverse off, the label comes before the input. For a hidden field, the label also
        // gets style="display:none".
        h.setReverse(false);
        assertEquals("<label for=\"\" style=\"display:none\">extra</label><input class=\"x\" name=\"extra\" type=\"hidden\" value=\"\"/>", flat(h.getTag()));
        // Data turns the field into a select whose option values equal their texts. The expected
        // select has no class "x" and, with nolabel set, no label.
        h.setData(new Object[]{"a"});
        h.setNolabel(true);
        assertEquals("<select name=\"extra\"><option value=\"a\">a</option></select>", flat(h.getTag()));
        Div d = new Div();
        f.addInto(d);
        assertTrue(flat(d.getTag()).contains("<select name=\"extra\">"));
    }

    @Test
    void editFormHoldsTheValues() throws Exception {
        // regs[1] is the Reg with nom Lala2 and inta 2. No classes are set here, so the inputs
        // carry only name, type and value.
        Forms f = new Forms(new Reg().region()[1], "nom", "inta");
        // Without setmodif, the value attributes would be empty, as in the test above.
        f.setmodif();
        assertEquals("<form action=\"s\" method=\"post\"><input name=\"nom\" type=\"text\" value=\"Lala2\"/><label for=\"nom\">nom</label>"
                + "<input name=\"inta\" type=\"text\" value=\"2\"/><label for=\"inta\">inta</label>"
                + "<input type=\"submit\" value=\"inserer\"/></form>", flat(f.getHTML("s", "post").getTag()));
    }

    @Test
    void listFormHasAFieldPerObject() throws Exception {
        Reg[] regs = new Reg().region();
        // Each object gets one input, named by its inta value and labelled by its nom, so
        // region()[0] gives name "1" and label "Lala".
        String html = flat(new Forms(regs, "nom", "inta").getHTML("s", "get").getTag());
        assertTrue(html.contains("<input name=\"1\" type=\"text\" value=\"\"/><label for=\"1\">Lala</label>"
                + "<input name=\"2\" type=\"text\" value=\"\"/><label for=\"2\">Lala2</label>"), html);
        // When built from a single object, the value of the given field ("Lala") becomes the
        // input's name.
        assertTrue(flat(HTField.from(regs[0], "nom").getTag()).startsWith("<input name=\"Lala\""));
    }

    @Test
    void bootstrapForm() throws Exception {
        // In the bootstrap layout the label comes before the input. Field and button are wrapped
        // in a "row mb-3" div, and the submit button gets "btn-primary form-control".
        String html = flat(DefaultForm.defaultForm(new Forms(new Reg(), "date"), "s", "post").getTag());
        assertEquals("<form class=\"form\" action=\"s\" method=\"post\"><div class=\"row mb-3\"><div class=\"col col-lg-12 mb-3\">"
                + "<label for=\"date\">date de creation</label>"
                + "<input class=\"col form-control col-lg-12 mb-3\" name=\"date\" type=\"datetime-local\" value=\"\"/></div>"
                + "<input class=\"btn-primary form-control\" type=\"submit\" value=\"inserer\"/></div></form>", html);
    }

    @Test
    void checkboxesAndRadios() throws Exception {
        Reg[] regs = new Reg().region();
        HTField h = new HTField();
        h.setName("choix");
        // Each Reg gets one checkbox, labelled by nom and valued by inta. Its id is the Reg's
        // hashCode, so the test computes the same id.
        h.multipleCheck(regs, "nom", "inta");
        DefaultForm.defaultCheckBox(h, "x");
        String id = "" + regs[0].hashCode();
        String html = flat(h.getTag());
        assertTrue(html.startsWith("<div class=\"form-check mb-2 x\"><label for=\"" + id + "\">Lala</label>"
                + "<input class=\"form-check-input\" name=\"choix\" type=\"checkbox\" value=\"1\" id=\"" + id + "\"/></div>"), html);
        // Splitting on the type attribute gives one more piece than there are matches: 4
        // checkboxes yield 5 pieces, one checkbox for each Reg.
        assertEquals(4, html.split("type=\"checkbox\"").length - 1);

        CheckBoxInputs radios = new CheckBoxInputs();
        radios.setListOfRadio(regs, "nom", "inta", "r");
        // Radios put the input before its label, which is the reverse of the defaultCheckBox
        // layout above.
        assertTrue(flat(radios.getTag()).startsWith("<input name=\"r\" type=\"radio\" value=\"1\" id=\"" + id + "\"/><label for=\"" + id + "\">Lala</label>"));
        CheckBoxInputs none = new CheckBoxInputs();
        // An empty array yields an empty string, with no wrapping tag at all.
        none.setListOf(new Reg[0], "nom", "inta", "n");
        assertEquals("", none.getTag());
    }
}
