/*
 * Wraps a JVEList over untyped rows and adds a search pairing each attribute name with the value
 * at the same index, using List's text match.
 */
package jve.gen;

import java.util.HashMap;

public class Search extends JVEList{ 
    public Search(Object[] object, String... headfield){
        super(object, headfield);
    }
    
    public Object[] filter(String[] attribut, String[] values) throws Exception{
        HashMap<String, Object> val = new HashMap<>();
        for (int i = 0; i < attribut.length; i++) {
            val.put(attribut[i], values[i]);
        }
        return new List<Object>().filter(getObject(), val).toArray();
    }
}
