/*
 * Sample record whose annotations drive form generation: nom and prenom get labels, prenom draws
 * select options from region, date renders as datetime-local, and somme and DD compute over inta.
 */
package jve;

import doframe.own.exception.ReflectException;

import java.util.Date;

import jve.annotation.Datas;
import jve.annotation.Label;
import jve.annotation.Type;

import terminal.Arithmetic;

public class Reg{
    @Label
    String nom;
    /**
     * HandleAnnotation.datas calls jve.Reg.region on a fresh Reg; each option takes inta as its
     * value and nom as its text.
     */
    @Label
    @Datas(value = "jve.Reg.region",val = "inta",label = "nom")
    String prenom;
    @Label("date de creation")
    @Type(type = "datetime-local")
    Date date;
    /**
     * Unannotated, so a form built on it gets input type text and its field name as label.
     */
    Integer inta;

    /**
     * Must stay public and take no arguments, since it is found with getMethod(name) and invoked
     * reflectively on an instance made by the no-argument constructor.
     */
    public Reg[] region(){
        Reg[] regs={new Reg("Lala", "laladva", new Date("2023/01/04 23:40:00"),1), new Reg("Lala2", "laladva2", new Date("2023/01/04 23:41:00"),2)
        ,new Reg("Lala2", "laladva2", new Date("2024/01/04 23:41:00"),3), new Reg("Lala2", "laladva2", new Date("2023/01/04 23:41:00"),-1)};
        return regs;
    }

    public Integer getInta() {
        return inta;
    }

    public void setInta(Integer inta) {
        this.inta = inta;
    }

    public Reg(String nom, String prenom, Date date, Integer inta) {
        this.nom = nom;
        this.inta = inta;
        this.prenom = prenom;
        this.date = date;
    }
    
    public Reg() {
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
    /**
     * True when date lies after the current moment; a null date throws NullPointerException.
     */
    public boolean istoday(){
        return date.after(new Date());
    }
    @Override
    public String toString() {
        return "Reg{" + "nom=" + nom + ", prenom=" + prenom + ", date=" + date + '}';
    }
    /**
     * Any ReflectException from summing inta yields 0.0 instead of propagating.
     */
    public Double somme(Reg[] regs){
        Arithmetic<Reg>temp=new Arithmetic();
        temp.setObject(regs);
        try {
            return temp.sum("inta");
        } catch (ReflectException ex) {
            return 0.0;
        }
        
    }
    /**
     * A null inta throws NullPointerException on unboxing; inta 3 gives 6.
     */
    public static Integer DD(Reg reg){
        return 2*reg.getInta();
    }
}
