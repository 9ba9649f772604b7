/*
 * A select element with a name attribute, filled with rendered options.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class SELECT extends HTMLtag {

    public SELECT() {
        super("select");
       setProps("name");

       
    }
    public void addOptions(OPTION...option){addContents(option);}
    

}
