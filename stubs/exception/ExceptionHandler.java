/*
 * Stand-in for exception.ExceptionHandler of the maker's other library, which no registry serves.
 */
package exception;

import java.util.StringJoiner;

public class ExceptionHandler {

    public static String all(Throwable[] ex) {
        StringJoiner retour = new StringJoiner("; ");
        for (Throwable t : ex) {
            retour.add(String.valueOf(t.getMessage()));
        }
        return retour.toString();
    }
}
