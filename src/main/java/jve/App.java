/*
 * Entry point that prints a new Div's tag, then builds a form from a Reg over nom, prenom and date
 * and looks up the nom field.
 */
package jve;

import jve.gen.Forms;
import jve.html.tag.specific.A;
import jve.html.tag.specific.Div;

public class App {
    public static void main(String[] args) throws Exception {
        Div div = new Div();
        System.out.println(div.getTag());
        Forms f=new Forms(new Reg(), "nom","prenom","date");
        f.getChamp("nom").getInputs();
    }
    public static void modify(A a){
        a.setChild("page.html");
    }
}
