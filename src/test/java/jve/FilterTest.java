/*
 * Checks the filtering helpers in jve.gen against the sample Regs from region(). FilterTest
 * matches by sample object and by map, uses open or closed bounds, and searches by attributes.
 * Results are compared as the comma-joined inta values, kept in the order the filter returns them.
 */
package jve;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;
import jve.gen.List;
import jve.gen.Search;
import org.junit.jupiter.api.Test;

public class FilterTest {

    /**
     * JUnit 5 makes a new instance for each test by default, so the setInta(null) in one test does
     * not reach the others through this array.
     */
    Reg[] regs = new Reg().region();
    List<Reg> list = new List<>();

    static String intas(java.util.List<Reg> regs) {
        return regs.stream().map(r -> "" + r.getInta()).collect(Collectors.joining(","));
    }

    @Test
    void filterBySampleAndByMap() throws Exception {
        // Only nom is set on the sample, which leaves its other fields unset. The expected result
        // therefore holds every Reg whose nom matches "lala2", while the Reg that intas shows as 1
        // is left out.
        Reg sample = new Reg();
        sample.setNom("lala2");
        assertEquals("2,3,-1", intas(list.filter(regs, sample)));
        // Both map entries must hold for a Reg to be kept. Only the Reg with inta 2 passes,
        // although "LALA" is written in upper case.
        HashMap<String, Object> values = new HashMap<>();
        values.put("nom", "LALA");
        values.put("inta", 2);
        assertEquals("2", intas(list.filter(regs, values)));
    }

    @Test
    void filterIntervalWithOneOrTwoBounds() throws Exception {
        HashMap<String, Object[]> bounds = new HashMap<>();
        // A null bound leaves that side open. Here {2, null} keeps 2 and 3, so the lower bound is
        // inclusive.
        bounds.put("inta", new Object[]{2, null});
        assertEquals("2,3", intas(list.filterInterval(regs, bounds)));
        // {null, 1} keeps 1 and -1, so the upper bound is inclusive too.
        bounds.put("inta", new Object[]{null, 1});
        assertEquals("1,-1", intas(list.filterInterval(regs, bounds)));
        bounds.put("inta", new Object[]{0, 2});
        assertEquals("1,2", intas(list.filterInterval(regs, bounds)));
        // Uses the deprecated Date constructor, which counts the year from 1900 and the month from
        // zero. The date bound joins the inta bound still in the map, and both must hold.
        bounds.put("date", new Object[]{new Date(123, 0, 4, 23, 40, 30), null});
        assertEquals("2", intas(list.filterInterval(regs, bounds)));
        // regs[1] is the Reg whose inta is 2. With its inta null, no Reg is inside 0..2, so the
        // expected string is empty.
        regs[1].setInta(null);
        bounds.put("inta", new Object[]{0, 2});
        assertEquals("", intas(list.filterInterval(regs, bounds)));
    }

    @Test
    void searchByAttributes() throws Exception {
        Search search = new Search(regs, "nom");
        // The values are given as strings, and "3" still matches the Integer inta in the next
        // call.
        assertEquals(3, search.filter(new String[]{"nom"}, new String[]{"lala2"}).length);
        Object[] found = search.filter(new String[]{"nom", "inta"}, new String[]{"lala2", "3"});
        assertEquals(1, found.length);
        assertEquals(3, ((Reg) found[0]).getInta());
    }
}
