package jve.bootstrap;

/* ==========================================================================
 * Bootstrap 5
 * ==========================================================================
 */
public final class BT5 {
    /*
     * COLLONE
     */
    public static final String COL="col";
    public static final String COL_LG_12="col-lg-12";
    public static final String COL_MD_12="col-md-12";
    public static final String COL_SM_12="col-sm-12";
    public static final String COL_LG_6="col-lg-6";

    /*
     * FRONT-END
     */
    public static final String FORM_CONTROL="form-control";
    public static final String FORM="form";
    /*
     * BOUTON
     */
    public static final String BTN="btn";

    /*
     * MARGE
     */
    public static final String MB_3="mb-3";
    public static final String MB="mb";

    /*
     * LIGNE
     */
    public static final String ROW="row";

    /*
     * COULEUR BTN
     */
    public static final String BTN_PRIMARY="btn-primary";
    public static final String BTN_BLOCK="btn-block";

    /*
     * SELECT
     */
    public static final String CUSTOM_SELECT="custom-select";

    /*
    * ======== FONCTIONS ========
    */

    /**
     * COL
     * @param val suffix appended to "col"
     * @return "col" followed by val
     */
    public static final String COL(String val){
        // No separator is added: COL("-6") gives "col-6", and COL(" x") gives "col x".
        return COL + val;
    }
    /**
     * MB
     * @param val suffix appended to "mb"
     * @return "mb" followed by val
     */
    public static final String MB(String val){
        // MB("-3") gives "mb-3", the same as MB_3.
        return MB + val;
    }

    /**
     * BTN
     * @param val extra button classes
     * @return "btn " followed by val
     */
    public static final String BTN(String val){
        // Unlike COL and MB, a space is inserted: BTN("btn-primary") gives "btn btn-primary".
        return BTN + " " + val;
    }

}
