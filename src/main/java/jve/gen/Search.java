package jve.gen;

public class Search extends JVEList{ 
    public Search(Object[] object, String... headfield){
        super(object, headfield);
    }
    
    public Object[] filter(String[] attribut, String[] values){
        return null;
    }
}
