/*
 * Enumerates tag templates, each holding one HTMLtag with its name, an optional self-closing flag
 * and attribute keys preset to empty values; __ hands out a new tag built from that template.
 */
package jve.tags;

import jve.html.tag.HTMLtag;

public enum HTML {
    
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5"),
    DIV("div"),
    P("p"),
    A("a", "href"),
    SPAN("span"),
    BUTTON("button"),
    
    TABLE("table"),
    TR("tr"),
    TD("td"),
    TH("th"),
    
    UL("ul"),
    LI("li"),
    NAV("nav"),
    
    BODY("body"),
    SCRIPT("script"),
    LINK("link",true, "rel", "type", "href"),
    IMG("img", true, "id", "src"),
    
    LABEL("label", "for"),
    
    SELECT("select", "name"),
    OPTION("option", "value"),
    
    FORM("form", "action", "method"),
    INPUT("input", true, "name", "type", "required", "value");
    
    final HTMLtag tags;
    
    /**
     * Chosen for the constants that pass a boolean second, such as LINK, IMG and INPUT.
     */
    HTML(String name, boolean autoclosed, String... properties) {
        tags = new HTMLtag(name, autoclosed);
        for (String i : properties) {
            tags.addAttribute(i, "");
        }
    }
    
    HTML(String name, String... properties) {
        this.tags = new HTMLtag(name);
        for (String i : properties) {
            tags.addAttribute(i, "");
        }
    }
    
    public HTMLtag __() {
        HTMLtag copy = new HTMLtag(tags.getName(), tags.isAutoclose());
        // Attributes are copied one by one, skipping only the object that getClasse returns,
        // compared by reference.
        tags.getProperties().stream().filter(p -> p != tags.getClasse()).forEach(p -> copy.addAttribute(p.getKey(), p.getValue()));
        return copy;
    }
    
}
