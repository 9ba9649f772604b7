/*
 * Stand-in for terminal.Terminal, the reflection helpers of the maker's other library, which no
 * registry serves: only the members that jve calls.
 */
package terminal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Terminal {

    public static Field getfield(Object obj, String name, boolean inherited) {
        for (Class<?> c = obj.getClass(); c != null; c = inherited ? c.getSuperclass() : null) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ex) {
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + obj.getClass().getName());
    }

    public static Field field(Object obj, String name) {
        return getfield(obj, name, true);
    }

    public static Method[] getters2(Object obj, String[] fields) throws NoSuchMethodException {
        Method[] retour = new Method[fields.length];
        for (int i = 0; i < fields.length; i++) {
            retour[i] = obj.getClass().getMethod("get" + fields[i].substring(0, 1).toUpperCase() + fields[i].substring(1));
        }
        return retour;
    }

    public static String get(Object obj, String field) {
        try {
            Object value = getters2(obj, new String[]{field})[0].invoke(obj);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException ex) {
            IllegalArgumentException iae = new IllegalArgumentException("cannot read " + field + " of " + obj.getClass().getName());
            iae.addSuppressed(ex);
            throw iae;
        }
    }

    public static HashMap<String, Object> values(Object obj) throws IllegalAccessException {
        HashMap<String, Object> retour = new HashMap<>();
        for (Field f : obj.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            retour.put(f.getName(), f.get(obj));
        }
        return retour;
    }
}
