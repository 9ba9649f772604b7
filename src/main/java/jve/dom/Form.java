/*
 * Declares an empty form type with no members.
 */
package jve.dom;

public class Form {
    
}
