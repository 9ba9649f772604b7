/*
 * Checks JVEList, which builds an HTML table from an array and a list of field names. JVEListTest
 * covers header texts, link and button columns with query parameters, links shown only where a
 * predicate holds, and formula columns and rows. It also checks totals formatted by @Format,
 * paging through the array, and the bootstrap Pagination bar.
 */
package jve;

import static jve.TagTest.flat;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import annotation.Format;
import doframe.own.exception.ReflectException;
import jve.annotation.Header;
import jve.bootstrap.Pagination;
import jve.gen.JVEList;
import jve.gen.formulas.Formula;
import jve.html.tag.specific.A;
import jve.html.tag.specific.Span;
import jve.html.tag.specific.table.Td;
import org.junit.jupiter.api.Test;

public class JVEListTest {

    public static class Produit {
        @Header("Designation")
        String nom;
        @Format("%.2f")
        Double prix;
        @Format("%d pcs")
        Integer qte;
        String secret;
        @Format("%d lots")
        int lots = 1;

        Produit(String nom, Double prix, Integer qte) {
            this.nom = nom;
            this.prix = prix;
            this.qte = qte;
        }

        public String getNom() {
            return nom;
        }

        public Double getPrix() {
            return prix;
        }

        public Integer getQte() {
            return qte;
        }
    }

    /**
     * clou has a null qte, which shows as an empty cell and an empty link parameter. The totals
     * are prix 1.25+2.5+6.75 = 10.5, qte 10+5 = 15 with the null skipped, and lots 1 per product,
     * so 3.
     */
    Produit[] produits = {new Produit("vis", 1.25, 10), new Produit("clou", 2.5, null), new Produit("ecrou", 6.75, 5)};

    @Test
    void tableWithHeadersLinksAndButtons() throws Exception {
        JVEList<Produit> l = new JVEList<>(produits, "nom", "qte");
        // The link sits on the nom column and carries nom and qte as parameters, for example
        // fiche.jsp?nom=vis&qte=10.
        l.addLink("nom", "fiche.jsp", "nom", "qte");
        l.addBouton("suppr", "del.jsp", "nom");
        // Index 0 is the first button added, so only the del.jsp link gets class "btn".
        l.customiseButton(b -> b.addClasse("btn"), 0);
        String html = flat(l.genHTML().getTag());
        assertTrue(html.startsWith("<table ><tr ><th >Designation</th><th >qte</th></tr>"
                + "<tr ><td ><a href=\"fiche.jsp?nom=vis&qte=10\">vis</a></td><td >10</td>"
                + "<td ><a class=\"btn\" href=\"del.jsp?nom=vis\">suppr</a></td></tr>"), html);
        assertTrue(html.contains("<td ><a href=\"fiche.jsp?nom=clou&qte=\">clou</a></td><td ></td>"), html);
        assertEquals("nom", l.getLinkOrBtn("nom").getIdent());

        // Listing secret, which has no getter, is expected to end in a ReflectException.
        assertThrows(ReflectException.class, () -> new JVEList<>(produits, "secret").genHTML());
    }

    @Test
    void linksAndButtonsOnACondition() throws Exception {
        JVEList<Reg> l = new JVEList<>(new Reg().region(), "nom");
        l.addLink("nom", new A("v.jsp"));
        // The expected href v.jsp?inta=2 carries only inta, so nom here names the link and is not
        // a parameter.
        l.addParams("nom", "inta");
        l.addBouton("edit", "e.jsp", "inta");
        l.LINK = true;
        l.BUTTON = true;
        // Links and buttons appear only on rows where the predicate holds. With inta values 1, 2,
        // 3 and -1, the first and last rows stay plain text.
        String html = flat(l.genHTML(r -> r.getInta() > 1).getTag());
        assertTrue(html.contains("<tr ><td >Lala</td></tr>"), html);
        assertTrue(html.contains("<tr ><td ><a href=\"v.jsp?inta=2\">Lala2</a></td><td ><a href=\"e.jsp?inta=2\">edit</a></td></tr>"), html);
        assertTrue(html.endsWith("<tr ><td >Lala2</td></tr></table>"), html);
    }

    @Test
    void formulas() throws Exception {
        Reg reg = new Reg().region()[1];
        // A Formula combines a header name, a function of the object and the tag class that wraps
        // the result. For regs[1] the expected result is 4.
        Formula<Reg, Integer, Span> f = new Formula<>("double", Reg::DD, Span.class);
        assertEquals("<span >4</span>", flat(f.getHTML(reg).getTag()));
        Span s = new Span("x");
        // addInto appends to the span's existing text, which gives "x4".
        f.addInto(reg, s);
        assertEquals("<span >x4</span>", flat(s.getTag()));

        JVEList<Reg> l = new JVEList<>(new Reg().region(), "nom", "prenom", "inta");
        // A ROW formula adds a column right after prenom, with "double" as its header.
        l.addFormula(JVEList.ROW, "prenom", new Formula<Reg, Integer, Td>("double", Reg::DD, Td.class));
        // Index 4 puts the column "n" last, after the inserted "double" column has moved inta to
        // index 3.
        l.rowFormula(4, new Formula<Reg, String, Span>("n", Reg::getNom, Span.class));
        // A column formula adds a last row with only cell 4 filled. Here it holds the sum of inta,
        // 1+2+3-1 = 5.0.
        l.colFormula(4, new Formula<Reg[], Double, Td>("total", regs -> new Reg().somme(regs), Td.class));
        String html = flat(l.genHTML().getTag());
        assertTrue(html.startsWith("<table ><tr ><th >nom</th><th >prenom</th><th >double</th><th >inta</th><th >n</th></tr>"
                + "<tr ><td >Lala</td><td >laladva</td><td >2</td><td >1</td><td ><span >Lala</span></td></tr>"), html);
        assertTrue(html.endsWith("<tr ><td ></td><td ></td><td ></td><td ></td><td >total:5.0</td></tr></table>"), html);
    }

    @Test
    void totalsFormattedByFormat() throws Exception {
        JVEList<Produit> l = new JVEList<>(produits, "nom", "prix", "qte", "lots");
        l.setSummable("prix", "qte", "lots");
        // The sums come in the order given to setSummable, not in the order of the columns.
        assertArrayEquals(new Double[]{10.5, 15.0, 3.0}, l.sums());
        // Building the expected text with String.format uses the default locale, as for the
        // decimal separator in 10.5. The nom cell stays empty because nom is not summable.
        assertEquals("<tr ><td ></td><td >" + String.format("%.2f", 10.5) + "</td><td >15 pcs</td><td >3 lots</td></tr>", flat(l.sumRow().getTag()));
        assertEquals(5.0, new Reg().somme(new Reg().region()));
    }

    @Test
    void paginate() throws Exception {
        JVEList<Reg> l = new JVEList<>(new Reg().region(), "inta");
        // Page 2 with 3 rows a page covers rows 3 to 5 of 4, so only the Reg with inta -1 is left.
        l.paginate(2, 3);
        assertEquals("<table ><tr ><th >inta</th></tr><tr ><td >-1</td></tr></table>", flat(l.genHTML().getTag()));
        // Page 3 would start at row 6, which is past the end, so the array becomes empty.
        l.paginate(3, 3);
        assertEquals(0, l.getObject().length);

        Pagination p = new Pagination("list.jsp", "p");
        // The expected bar runs from page 1 to page 3, which is 7 divided by 3, rounded up.
        p.controlling(7, 3);
        String html = flat(p.getTag());
        assertTrue(html.startsWith("<nav aria-label=\"pagination\"><ul class=\"pagination pagination-lg justify-content-center\">"
                + "<li class=\"page-item\"><a class=\"page-link\" href=\"list.jsp?p=1\">1</a></li>"), html);
        assertTrue(html.endsWith("<a class=\"page-link\" href=\"list.jsp?p=3\">3</a></li></ul></nav>"), html);
    }
}
