/*
 * Stand-in for doframe.own.exception.ReflectException of the maker's other library, which no
 * registry serves.
 */
package doframe.own.exception;

public class ReflectException extends Exception {

    public ReflectException(String message) {
        super(message);
    }
}
