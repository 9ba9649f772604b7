/*
 * Filters arrays of objects by comparing their field values, read by reflection into name-to-value
 * maps, against criteria: partial text or equal values in filter, inclusive lower and upper bounds
 * in filterInterval. The probe-object form of filter turns the probe's non-null fields into
 * criteria and delegates to the map form. Every method keeps an object only when each criterion
 * field matches, and returns an empty list when no criteria are given.
 */
package jve.gen;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import terminal.ClassFormat;
import terminal.Terminal;

public class List<T> {

    /**
     * Fields left null on the probe are dropped so they constrain nothing; keys are copied into an
     * array first so removing entries does not disturb iteration over the map. A probe with every
     * field null yields no criteria and so an empty result.
     */
    public java.util.List<T> filter(T[] object, T tofilter) throws Exception {
        HashMap<String, Object> val = Terminal.values(tofilter);
        String[] liste = val.keySet().toArray(new String[val.size()]);
        for (String key : liste) {
            if (val.get(key) == null) {
                val.remove(key);
            }
        }
        return filter(object, val);
    }

    /**
     * Each entry maps a field to {lower, upper}, both inclusive and either null. With bounds {10,
     * 20}, 15 passes and 25 fails the upper test. A field with both bounds null, or a null value
     * on the object, counts as unmatched and excludes the object.
     */
    public java.util.List<T> filterInterval(T[] object, HashMap<String, Object[]> values) throws Exception {
        java.util.List<T> retour = new ArrayList<>();
        if (!values.isEmpty()) {
            String[] fields = values.keySet().toArray(new String[values.size()]);
            for (T o : object) {
                HashMap<String, Object> val = Terminal.values(o);
                int count = 0;
                for (String field : fields) {
                    Object valeurtocompare[] = values.get(field);
                    Object valeurcompared = val.get(field);
                    if (valeurcompared == null) continue;//a null value meets no bound
                    Comparable cmp = (Comparable) valeurcompared;
                    boolean teste = false, teste2 = false,bothBounds=(valeurtocompare[0] != null && valeurtocompare[1] != null);//true when both bounds are given
                    if (valeurtocompare[0] != null) {
                        // For dates the comparison is written from the bound's side, which tests
                        // the same thing: the value is at or after the lower bound.
                        teste = ClassFormat.isDateType(Terminal.getfield(o, field, true)) ? ((Date) valeurtocompare[0]).compareTo((Date) valeurcompared) <= 0 : cmp.compareTo(valeurtocompare[0]) >= 0;
                    }
                    if (valeurtocompare[1] != null) {
                        teste2 = ClassFormat.isDateType(Terminal.getfield(o, field, true)) ? ((Date) valeurtocompare[1]).compareTo((Date) valeurcompared) >= 0 : cmp.compareTo(valeurtocompare[1]) <= 0;
                    }
                    if (bothBounds&&teste && teste2) {
                        count++;
                    }//both bounds: the value must lie between them
                    else if(!bothBounds&&(teste || teste2)){//a single bound: it alone must hold
                        count++;
                    }
                }
                if (count == fields.length) {
                    retour.add(o);
                }
            }
        }
        return retour;
    }

    /**
     * A field matches when the object's value contains the criterion as text, ignoring case, or
     * equals it: criterion "ab" matches "Cable". A null on either side never matches.
     */
    public java.util.List<T> filter(T[] object, HashMap<String, Object> values) throws Exception {
        java.util.List<T> retour = new ArrayList<>();
        if (!values.isEmpty()) {
            String[] fields = values.keySet().toArray(new String[values.size()]);
            for (T o : object) {
                HashMap<String, Object> val = Terminal.values(o);
                int count = 0;
                for (String field : fields) {
                    Object valeurtocompare = values.get(field);
                    Object valeurcompared = val.get(field);
                    if (valeurtocompare != null && valeurcompared != null) {
                        if (valeurcompared.toString().toLowerCase().contains(valeurtocompare.toString().toLowerCase())) {
                            count++;
                        } else if (valeurtocompare.equals(valeurcompared)) {
                            count++;
                        }
                    }
                }
                if (count == fields.length) {
                    retour.add(o);
                }
            }
        }
        return retour;
    }
    
}
