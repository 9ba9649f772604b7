/*
 * Stand-in for annotation.Format of the maker's other library, which no registry serves:
 * the String.format pattern of a field's total.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Format {
    String value();
}
