/*
 * Applies Bootstrap classes to generated forms: every field gets styled inputs and a column
 * wrapper, the submit button gets primary styling, and the rendered form is wrapped in a row.
 */
package jve.bootstrap;

import jve.gen.Forms;
import jve.gen.HTField;
import jve.html.tag.specific.BUTTON;
import jve.html.tag.specific.CheckBoxInputs;
import jve.html.tag.specific.Div;
import jve.html.tag.specific.Form;

public class DefaultForm {
    public static Form defaultForm(Forms form,String action, String method) {
        // COL prepends col, so inc is "col form-control col-lg-12 mb-3".
        String inc= BT5.COL(" form-control col-lg-12 mb-3");
        String btc=BT5.BTN_PRIMARY;
        Div d=new Div(BT5.ROW+" mb-3");
        Div d2=new Div(BT5.COL(" col-lg-12 mb-3"));

        // Runs before getHTML so the wrapper and classes are in place when each field renders;
        // with a wrapper and reverse true the label comes before the input.
        form.action(i->{
        i.getInputs().addClasse(inc);
        i.Embedded(d2); 
        i.setReverse(true);});

        form.getBtn().customise((BUTTON i)->{
            i.setClasse(btc+" "+BT5.FORM_CONTROL);
        });

        Form f=form.getHTML(action, method);
        
        
        f.wrapIn(d);
        f.setClasse(BT5.FORM);
        return f;
        
    }
    /**
     * Expects the field's input to already be a CheckBoxInputs, as multipleCheck leaves it; any
     * other input type throws ClassCastException.
     */
    public static void defaultCheckBox(HTField def,String extra){
        CheckBoxInputs d2=(CheckBoxInputs)def.getInputs();
         String btc="form-check-label ";
        Div d=new Div("form-check mb-2 "+extra);
        def.setReverse(true);
        def.getInputs().addClasse("form-check-input");
        def.getLabel().addClasse(btc);
        d2.Embeded(d);
    }

}
