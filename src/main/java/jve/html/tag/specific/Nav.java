/*
 * A nav element whose list of links is added to its content when it is rendered.
 */
package jve.html.tag.specific;

import jve.html.tag.HTMLtag;

public class Nav extends HTMLtag {
    UL<A> ul = new UL<>();

    public Nav() {
        super("nav"); 
       
    }
    public UL<A> getUl() {
        return ul;
    }

    public void setUl(UL<A> ul) {
        this.ul = ul;
    }

    @Override
    public String getTag() {
        addContent(ul);
        return super.getTag();
    }

}
