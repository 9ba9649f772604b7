/*
 * Stand-in for terminal.Arithmetic of the maker's other library, which no registry serves:
 * sums a numeric field over an array of objects.
 */
package terminal;

import doframe.own.exception.ReflectException;

import java.lang.reflect.Field;

public class Arithmetic<T> {

    T[] object;

    public void setObject(T[] object) {
        this.object = object;
    }

    public Double sum(String field) throws ReflectException {
        double retour = 0;
        for (T o : object) {
            try {
                Field f = Terminal.getfield(o, field, true);
                f.setAccessible(true);
                Object value = f.get(o);
                if (value != null) {
                    retour += ((Number) value).doubleValue();
                }
            } catch (IllegalArgumentException | IllegalAccessException | ClassCastException ex) {
                throw new ReflectException("cannot sum " + field + ": " + ex.getMessage());
            }
        }
        return retour;
    }
}
