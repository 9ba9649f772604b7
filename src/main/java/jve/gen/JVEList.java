/*
 * Renders an array of objects as an HTML table, reading the field named by each headfield entry
 * from every object by reflection. Callers configure it before rendering: links tied to columns,
 * buttons appended to each row, per-row formulas inserted as extra columns, whole-array formulas
 * placed in a footer row, and fields to total. genHTML builds the header row from the first
 * object, then one row per object, filling link and button parameters from that object's fields,
 * and finally the footer; sumRow builds a separate totals row. Link, parameter and formula maps
 * are keyed by a column's position in headfield. paginate replaces the held array with one page,
 * so later rendering and sums cover only that page.
 */
package jve.gen;

import annotation.Format;

import doframe.own.exception.ReflectException;

import exception.ExceptionHandler;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import jve.annotation.HandleAnnotation;
import jve.gen.formulas.Formula;
import jve.html.tag.specific.A;
import jve.html.tag.specific.table.Table;
import jve.html.tag.specific.table.Td;
import jve.html.tag.specific.table.Th;
import jve.html.tag.specific.table.Tr;

import terminal.Arithmetic;
import terminal.Terminal;

public class JVEList<T> {

    /**
     * Rows to render; left null by the header-only constructor until setObject is called, and
     * header, genHTML and sumRow all read its length.
     */
    T[] object;
    /**
     * Field names read from each row, in column order; link, parameter and row-formula keys are
     * positions in this array.
     */
    String headfield[];
    HashMap<Integer, A> link = new HashMap<>();
    ArrayList<A> btn = new ArrayList<>();
    /**
     * Per column, the field names whose values from the current row are written into that column's
     * link before it is added to the row.
     */
    HashMap<Integer, String[]> passinalink = new HashMap<>();
    /**
     * Kept parallel to btn: entry i lists the fields whose values are copied into button i for
     * each row.
     */
    ArrayList<String[]> passinabtn = new ArrayList<>();
    /**
     * Row formulas keyed by the column position at which their cell is inserted into each row.
     */
    HashMap<Integer, Formula<?, ?, ?>> row = new HashMap<>();
    /**
     * Column formulas evaluated once over the whole array and placed at their position in the
     * footer row.
     */
    HashMap<Integer, Formula<?, ?, ?>> column = new HashMap<>();
    String summable[];
    Arithmetic<T> ath = new Arithmetic<>();

    /**
     * Buttons are searched before links, so when both share an ident the button is returned; null
     * when nothing matches, and anchors without an ident are skipped.
     */
    public A getLinkOrBtn(String ident) {
        ArrayList<A> all = new ArrayList<>();
        all.addAll(btn);
        all.addAll(link.values());
        for (A i : all) {
            if (i.getIdent() != null && i.getIdent().equals(ident)) {
                return i;
            }
        }
        return null;
    }

    /**
     * index follows the order of addBouton calls; ArrayList.get throws IndexOutOfBoundsException
     * outside that range.
     */
    public void customiseButton(Consumer<A> consumer, int index) {
        consumer.accept(btn.get(index));
    }

    public JVEList(T[] object, String... headfield) {
        this.object = object;
        ath.setObject(object);
        this.headfield = headfield;
    }

    /**
     * Leaves object null and ath without rows, so setObject must be called before rendering or
     * summing.
     */
    public JVEList(String... headfield) {
        this.headfield = headfield;
    }

    public T[] getObject() {
        return object;
    }

    public String[] getSummable() {
        return summable;
    }

    public void setSummable(String... summable) {
        this.summable = summable;
    }

    public void setObject(T[] object) {
        this.object = object;
        ath.setObject(object);
    }

    /**
     * One total per summable name, in the same order; setSummable must have been called, since a
     * null summable fails on its length.
     */
    public Double[] sums() throws Exception {
        Double[] retour = new Double[summable.length];
        for (int i = 0; i < retour.length; i++) {
            retour[i] = ath.sum(summable[i]);
        }
        return retour;
    }

    /**
     * Builds a totals row aligned with headfield: a column whose name matches a summable entry,
     * ignoring case, gets that entry's sum, every other column an empty cell. For headfield {name,
     * price} and summable {price} with a sum of 12.5 the row is [empty, 12.5]. A column matching
     * two summable entries gets two cells.
     */
    public Tr sumRow() throws Exception {
        Tr tr = new Tr();
        Double[] sums = sums();
        for (String head : headfield) {
            // Set to 1 once this column got a sum cell, so the empty filler is added only when no
            // summable name matched.
            int tafa = 0;
            for (int j = 0; j < summable.length; j++) {
                if (head.equalsIgnoreCase(summable[j])) {
                    String val = "" + sums[j];
                    // With no rows there is no object to read the Format annotation from, so the
                    // raw sum text is kept.
                    if (object.length != 0) {
                        Field f = Terminal.getfield(object[0], head, true);
                         if (f.isAnnotationPresent(Format.class)) {
                        Format form = f.getAnnotation(Format.class);
                        Number to = sums[j];
                        // Sums are Doubles, and String.format rejects a Double for an integer
                        // pattern such as %d, so an int field's sum is narrowed first, dropping
                        // any fraction.
                        if (f.getType().equals(Integer.class) || f.getType().equals(int.class)) {
                            to = to.intValue();
                        }
                         val = String.format(form.value(), to);
                    }
                    }
                    Td td = new Td(val);
                    tr.addData(td);
                    tafa = 1;

                }
            }
            if (tafa == 0) {
                Td temp = new Td();
                tr.addData(temp);
            }
        }
        return tr;
    }

    /**
     * The anchor is stored under the column of field with field as its ident; an unknown field
     * gives key -1, which the rendering loops never reach.
     */
    public void addLink(String field, A links) {
        A mine = new A(links);
        mine.setIdent(field);
        link.put(getField(field), mine);
        System.out.println(mine.getTag());
    }

    /**
     * Extends a link already added with addLink: attr names become empty href parameters and are
     * recorded so genHTML fills them per row. With no link for field, a is null and the loop fails
     * with NullPointerException.
     */
    public void addParams(String field, String... attr) {
        int index = getField(field);
        A a = link.get(index);
        for (String i : attr) {
            a.addHref(i, "");
        }
        passinalink.put(index, attr);
        link.put(index, a);
    }

    /**
     * Does what addLink followed by addParams does, building the anchor from a page name instead
     * of an existing anchor.
     */
    public void addLink(String field, String page, String... attr) {//avec paramettre html
        A a = new A(page);
        a.setIdent(field);
        for (String i : attr) {
            a.addHref(i, "");
        }
        link.put(getField(field), a);
        passinalink.put(getField(field), attr);
    }

    /**
     * The label becomes both the visible text and the ident getLinkOrBtn looks up; attr is stored
     * at the same index as the button.
     */
    public void addBouton(String intitule, String page, String... attr) {
        A a = new A(page);
        a.setIdent(intitule);
        a.appendChild(intitule);
        for (String i : attr) {
            a.addHref(i, "");
        }

        btn.add(a);
        passinabtn.add(attr);
    }

    /**
     * Labels come from the fields of the first row; with no rows every entry stays null.
     */
    public String[] header() {
        String[] heads = new String[headfield.length];
        if (object.length > 0) {
            for (int i = 0; i < heads.length; i++) {
                Field d = Terminal.getfield(object[0], headfield[i], true);
                heads[i] = HandleAnnotation.getHeader(d);
            }
        }
        return heads;
    }

    /**
     * With no rows the table is returned empty, without even a header. Each row holds one cell per
     * headfield column, then row-formula cells inserted at their positions, then one cell per
     * button; a footer of column formulas follows the last row.
     */
    public Table genHTML() throws Exception {
        Table table = new Table();
        Tr trh = new Tr();
        String[] heads = new String[headfield.length];
        if (object.length > 0) {
            heads = header();
            trh.setData(true, heads);
            table.addRow(trh);

            // True only for the first row, so addFormulaInTable adds the formula header cells
            // once.
            boolean init = true;

            for (T o : object) {
                Tr temp = new Tr();
                for (int i = 0; i < headfield.length; i++) {

                    try {
                        String valeur = Terminal.get(o, headfield[i]);

                        if (link.containsKey(i)) {
                            A tempA = link.get(i);
                            // Every row reuses the same anchor for this column, so it is cleared
                            // before this row's value and parameters are written.
                            tempA.clear();
                            tempA.appendChild(valeur);
                            String[] pass = passinalink.get(i);
                            Td td = new Td();

                            if (pass == null && link.isEmpty()) {
                                temp.setData(false, valeur);
                            } else {

                                if (pass != null) {
                                    for (String pas : pass) {
                                        tempA.setValue(pas, Terminal.get(o, pas));
                                    }
                                }

                                temp.addData(td);

                                td.addContent(tempA);

                            }
                        } else {
                            temp.setData(false, valeur);

                        }
                    } catch (IllegalArgumentException ex) {
                        // Reflection argument errors are rethrown as ReflectException carrying the
                        // message and any suppressed exceptions.
                        throw new ReflectException(ex.getMessage() + "->" + ExceptionHandler.all(ex.getSuppressed()));
                    }
                }
                // Formula cells go in before the buttons, so their positions are counted among the
                // data cells only.
                addFormulaInTable(table, temp, o, init);
                // Each button's parameters are overwritten with this row's field values before the
                // button is placed in the row.
                for (int i = 0; i < btn.size(); i++) {
                    String ilaina[] = passinabtn.get(i);
                    for (String str : ilaina) {
                        btn.get(i).setValue(str, Terminal.get(o, str));
                    }
                }
                btn.stream().map((b) -> {
                    Td td = new Td();
                    td.addContent(b);
                    return td;
                }).forEachOrdered((td) -> {
                    temp.addData(td);
                });
                table.addRow(temp);
                init = false;
            }

            addFormulaRowIntable(table);
        }
        return table;
    }

    /**
     * When LINK is true the predicate given to genHTML(Function) decides per row whether columns
     * get their links; when BUTTON is true it decides per row whether buttons are shown. While
     * false, links or buttons appear on every row.
     */
    public boolean LINK = false, BUTTON = false;

    /**
     * Same layout as genHTML(), with the predicate applied per row according to LINK and BUTTON.
     * With LINK true the predicate runs once per column of each row. A row whose predicate rejects
     * the buttons loses those cells and is shorter than the others.
     */
    public Table genHTML(Function<T, Boolean> consumer) throws Exception {
        Table table = new Table();
        Tr trh = new Tr();
        String[] heads = new String[headfield.length];
        if (object.length > 0) {
            for (int i = 0; i < heads.length; i++) {
                Field d = Terminal.getfield(object[0], headfield[i], true);
                System.out.println(d.getName());
                heads[i] = HandleAnnotation.getHeader(d);
            }
            trh.setData(true, heads);
            table.addRow(trh);

            boolean init = true;

            for (T o : object) {
                Tr temp = new Tr();
                for (int i = 0; i < headfield.length; i++) {

                    try {
                        String valeur = Terminal.get(o, headfield[i]);
                        boolean teste = LINK ? consumer.apply(o) : true;
                        if (link.containsKey(i) && teste) {
                            A tempA = link.get(i);
                            tempA.clear();
                            tempA.appendChild(valeur);
                            String[] pass = passinalink.get(i);
                            Td td = new Td();

                            if (pass == null && link.isEmpty()) {
                                temp.setData(false, valeur);
                            } else {
                                if (pass != null) {
                                    for (String pas : pass) {
                                        tempA.setValue(pas, Terminal.get(o, pas));
                                    }
                                }
                                temp.addData(td);

                                td.addContent(tempA);

                            }
                        } else {
                            temp.setData(false, valeur);

                        }
                    } catch (IllegalArgumentException ex) {
                        throw new ReflectException(ex.getMessage() + "->" + ExceptionHandler.all(ex.getSuppressed()));
                    }
                }
                addFormulaInTable(table, temp, o, init);
                for (int i = 0; i < btn.size(); i++) {
                    String ilaina[] = passinabtn.get(i);
                    for (String str : ilaina) {
                        btn.get(i).setValue(str, Terminal.get(o, str));
                    }
                }
                btn.forEach((b) -> {
                    Td td = new Td();
                    td.addContent(b);
                    if (BUTTON ? consumer.apply(o) : true) {
                        temp.addData(td);
                    }
                });
                table.addRow(temp);
                init = false;
            }

            addFormulaRowIntable(table);
        }
        return table;
    }

    /**
     * The formula's cell is inserted at index in every row, and its header at the same index of
     * the header row.
     */
    public void rowFormula(int index, Formula<T, ?, ?> formula) {
        row.put(index, formula);
    }

    public void colFormula(int index, Formula<T[], ?, ?> formula) {
        column.put(index, formula);
    }

    public final static int ROW = 1, COL = 0;

    /**
     * With ROW, after is a field name and the formula goes right after that column: for headfield
     * {name, price} and after "price" the index is 2, while an unknown name gives -1 + 1 = 0. With
     * COL, after must be an Integer column index. ROW with a null after, or any other row value,
     * stores nothing.
     */
    public void addFormula(int row, Object after, Formula formula) {
        if (row == JVEList.ROW && after != null) {
            int index = getField((String) after) + 1;
            System.out.println(index);
            this.row.put(index, formula);
        } else if (row == JVEList.COL) {
            column.put((Integer) after, formula);
        }
    }

    /**
     * A formula whose tag class is Td supplies the whole cell; any other result is wrapped in a
     * new cell.
     */
    public Td formulaData(T o, Formula formula) throws Exception {
        Td td = new Td();
        if (formula.getHTMLtag().equals(Td.class)) {
            return ((Td) (formula.getHTML(o)));
        }
        td.addContent(formula.getHTML(o));
        return td;
    }

    /**
     * Footer cells start with the formula name and a colon; a Td result contributes its children
     * rather than being nested inside another cell.
     */
    public Td formulaData(T[] o, Formula formula) throws Exception {
        Td td = new Td();
        td.appendChild(formula.getName() + ":");
        if (formula.getHTMLtag().equals(Td.class)) {
            td.appendChild(((Td) (formula.getHTML(o))).getChild());
            return td;
        }
        td.addContent(formula.getHTML(o));
        return td;
    }

    /**
     * Inserts each row formula's cell at its key in tr; on the first row it also inserts a header
     * cell named after the formula at the same key in row 0, the header row. Checked exceptions
     * are logged and rethrown as IllegalStateException since the method declares none.
     */
    public void addFormulaInTable(Table table, Tr tr, T o, boolean init) {
        Integer[] index = row.keySet().toArray(new Integer[row.size()]);
        for (Integer i : index) {
            Formula j = row.get(i);
            // header cells for the formula columns are added only once, with the first row
            if (init) {
                Th th = new Th();
                th.appendChild(j.getName());
                table.get(0).addData(i, th);
            }
            Td td = null;
            try {
                td = formulaData(o, j);
            } catch (Exception ex) {
                Logger.getLogger(JVEList.class.getName()).log(Level.SEVERE, null, ex);
                throw new IllegalStateException(ex);
            }
            System.out.println(td.getTag());
            tr.addData(i, td);
        }
    }

    /**
     * Evaluates each column formula over the whole array and places its cell at its key in one
     * footer row; the lambda given to forEach cannot throw checked exceptions, so they are wrapped
     * in IllegalStateException.
     */
    public void addFormulaRowIntable(Table table) {
        Tr last = new Tr();
        System.out.println("at" + column.size());
        column.forEach((i, j) -> {
            Td td = null;

            try {
                td = formulaData(object, j);
            } catch (Exception ex) {
                Logger.getLogger(JVEList.class.getName()).log(Level.SEVERE, null, ex);
                throw new IllegalStateException(ex);
            }
            last.addData(i, td);
        });
        // An empty footer row is not added.
        if (!column.isEmpty()) {
            table.addRow(last);
        }

    }

    /**
     * Exact, case-sensitive match; the loop does not stop early, so a repeated name yields its
     * last position and an absent one -1.
     */
    int getField(String f) {
        int retour = -1;
        for (int i = 0; i < headfield.length; i++) {
            if (headfield[i].equals(f)) {
                retour = i;
            }
        }
        return retour;
    }

    /**
     * Typed to the first element's runtime class, or Object[] when there are no rows.
     */
    T[] toT(int size) {
        Class c = object.length > 0 ? object[0].getClass() : Object.class;
        return (T[]) Array.newInstance(c, size);
    }

    /**
     * pageNumber counts from 1. With 25 rows and pageSize 10, page 3 gives start 20 and end 30
     * clamped to 25, so rows 20 to 24; page 4 gives start 30, clamped to 25, and an empty array. A
     * pageNumber below 1 gives a negative start, which Arrays.copyOfRange rejects. The held array
     * is replaced, so a second call pages within the first page.
     */
    public void paginate(int pageNumber, int pageSize) {

        int startIndex = (pageNumber - 1) * pageSize;
        int endIndex = startIndex + pageSize;

        if (endIndex > object.length) {
            endIndex = object.length; // Assurez-vous de ne pas dépasser la fin du tableau
        }
        startIndex = Math.min(startIndex, endIndex); // une page au-delà de la fin est vide

        // Utilisez Arrays.copyOfRange pour obtenir les éléments de la page spécifiée
        setObject(Arrays.copyOfRange(object, startIndex, endIndex));
    }
}
