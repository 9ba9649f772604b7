/*
 * A form tag with action and method attributes; the constants give the method values.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class Form extends HTMLtag {
    public static final String POST = "post";
    public static final String GET = "get";
    public static final String PUT = "put";
    public Form() {
        super("form"); 
           setProps("action","method");
    }
    public Form(String action,String method) {
        super("form");
        // Declares both attributes before they are filled.
        setProps("action","method");
        setProperty("action", action);
        setProperty("method", method);
    }


}
