/*
 * Renders a link whose href is rebuilt on every render from the page and a list of key/value query
 * parameters.
 */
package jve.html.tag.specific;

import java.util.ArrayList;

import jve.html.tag.HTMLtag;
import jve.tag.Property;

public class A extends HTMLtag {
    ArrayList<Property> linkparam = new ArrayList<>();
    String ident;

    public String getIdent() {
        return ident;
    }
    public void setIdent(String ident) {
        this.ident = ident;
    }

    String page;
    public A() {
        super("a");
        setProps("href");
    }

    public A(String page) {
        super("a");
        setProps("href");
        this.page = page;
    }
    public A(A a) {
        super(a);
        this.page = a.getPage();
        // Parameters are added by reference, so both links share the same Property objects and
        // setValue on one changes the other.
        a.getLinkparam().forEach(i->this.linkparam.add(i));
    }

    public A(String page,String content) {
        this(page);
        appendChild(content);
    }

    public ArrayList<Property> getLinkparam() {
        return linkparam;
    }

    public void setLinkparam(ArrayList<Property> linkparam) {
        this.linkparam = linkparam;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
    public void href(String valeur){
        page=valeur;
    }
    public void addHref(String key,String value){
        linkparam.add(new Property(key,value));
    }
    /**
     * Updates every parameter with a matching key; a key with no match changes nothing.
     */
    public void setValue(String key,String value){
        linkparam.forEach(i->{
            if(i.getKey().equals(key))i.setValue(value);
        });
    }
    /**
     * Example: page "list" with parameters a and b gives "list?", then a's unquoted form, "&",
     * then b's unquoted form; with no parameters the result is just the page.
     */
    String  constructUrl(){
        StringBuilder build = new StringBuilder();
        build.append(page).append(linkparam.size()>0?"?":"");
        for(int i=0;i<linkparam.size();i++){
            String a = linkparam.get(i).unquoted();
            build.append(a).append(i!=linkparam.size()-1?"&":"");
        }
        return build.toString();
    }
    @Override public String getTag() {
        // The href property is overwritten on each render, so a value set on it directly is lost;
        // change the page through href or setPage.
        setProperty("href", constructUrl());
        return super.getTag();
    }
}
