/*
 * Stand-in for terminal.ClassFormat of the maker's other library, which no registry serves.
 */
package terminal;

import java.lang.reflect.Field;
import java.util.Date;

public class ClassFormat {

    public static boolean isDateType(Field f) {
        return Date.class.isAssignableFrom(f.getType());
    }
}
