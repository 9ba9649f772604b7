/*
 * Pairs a name with a function that pulls a value from an object, and puts that value's string
 * form as text inside an HTML tag. getHTML creates a fresh tag by reflection from the stored tag
 * class, while addInto appends to a tag the caller already has.
 */
package jve.gen.formulas;

import java.util.function.Function;

import jve.html.tag.HTMLtag;

public class Formula<T,V,A extends HTMLtag> {
Function<T,V> data;
String name;
Class tagClass;

public String getName() {
    return name;
}
public void setName(String name) {
    this.name = name;
}
public Class getHTMLtag() {
    return tagClass;
}
public void setHTMLtag(Class tagClass) {
    this.tagClass = tagClass;
}
public Function<T, V> getData() {
    return data;
}
public void setData(Function<T, V> data) {
    this.data = data;
}
public Formula(){
    
}
public Formula(String name,Function<T,V> data){
    this.data= data;
    this.name = name;
}
public Formula(String name,Function<T,V> data,Class<? extends HTMLtag> d){
    this.data= data;
    tagClass = d;
    this.name = name;
}
/**
 * The tag class must be set and have an accessible no-argument constructor, or creating the
 * instance throws.
 */
public A getHTML(T object) throws Exception{
    A retour =(A) tagClass.newInstance();
    retour.appendChild(data.apply(object).toString());
    return retour;
}
public void addInto(T object,A retour) throws Exception{
    retour.appendChild(data.apply(object).toString());
}
}
