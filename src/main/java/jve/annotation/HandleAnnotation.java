/*
 * Reads the form annotations off a reflected field and supplies defaults when they are absent: the
 * label falls back to the field name, the type to text, and options come from invoking the method
 * named by Datas.
 */
package jve.annotation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HandleAnnotation {
    private static final Logger LOG= Logger.getLogger(HandleAnnotation.class.getName());
   public static String  getLabel(Field f){
    String rep=null;
    if(f.isAnnotationPresent(Label.class)){
        Label lab=f.getAnnotation(Label.class);
        rep=lab.value().isEmpty()?f.getName():lab.value();
    }
    else{
        rep=f.getName();
    }
        return rep;
    }
    public static String getHeader(Field field){
        String rep=null;
        System.out.println("field->"+field);
        if(field.isAnnotationPresent(Header.class)){
            Header head=field.getAnnotation(Header.class);
            rep=head.value();
        }
        else{
            rep=field.getName();
        }
        return rep;
    }

    /**
     * Without Type the input type is text.
     */
    public static String  getType(Field f){
        String rep=null;
        if(f.isAnnotationPresent(Type.class)){
            Type t=f.getAnnotation(Type.class);
            rep=t.type();
        }
        else{
            rep="text";
        }
        return rep;
        }

    /**
     * Splits at the last dot, e.g. jve.Reg.region gives class jve.Reg and method region, then
     * invokes that public no-argument method on an instance made by the class's no-argument
     * constructor; without Datas it returns null.
     */
    public static<T> T[] datas(Field f) throws Exception {
        T[] retour=null;
            if(f.isAnnotationPresent(Datas.class)){
                String fullName=f.getAnnotation(Datas.class).value();
                int lastDotIndex = fullName.lastIndexOf('.');
                String methodName = fullName.substring(lastDotIndex + 1);
                String className = fullName.substring(0, lastDotIndex);
                Class<?> defaultValueGeneratorClass = Class.forName(className);
                Method generateDefaultValueMethod = defaultValueGeneratorClass.getMethod(methodName);
                LOG.log(Level.INFO, "Methodname:{0}", methodName);
                LOG.log(Level.INFO, "Package:{0}", className);
                LOG.log(Level.INFO, "Field:{0}", f.getName());
                retour = (T[]) generateDefaultValueMethod.invoke(defaultValueGeneratorClass.newInstance());
                
            }
            return retour;
    }
    public static boolean hasdata(Field f){
        return f.isAnnotationPresent(Datas.class);
    }
    /**
     * Returns {val, label} only when both are non-empty, otherwise null, so callers must check
     * before indexing.
     */
    public static String[]getDatasINF(Field f){
        String[]retour=null;
        if(hasdata(f)){
            Datas d=f.getAnnotation(Datas.class);
            if(!(d.val().isEmpty() || d.label().isEmpty())){
                retour=new String[]{d.val(),d.label()};
            }
        }
        return retour;
    }
}
