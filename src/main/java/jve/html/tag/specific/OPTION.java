/*
 * An option element: setValue fills the value attribute, while setLabel appends the visible text,
 * so repeated labels are joined together.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class OPTION extends HTMLtag {

    public OPTION() { super("option");  setProps("value");  }
    public void setValue(String value){setProperty("value", value); }
    public void setLabel(String label){appendChild(label); }
    public void setOption(String value,String label){ setValue(value);setLabel(label);}
    

}
