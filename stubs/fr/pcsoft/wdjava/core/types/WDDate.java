// Stands in for the runtime framework's class WDDate.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date held as its text form YYYYMMDD ("" the empty date; any other text is kept, an invalid date). */
public class WDDate extends WDObjet {
    private String valeur = "";

    public WDDate() { }
    public WDDate(String a0) { setValeur(a0); }

    @Override public int getTypeValeur() { return DATE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet a0) { setValeur(a0 == null ? "" : a0.getString()); }
    @Override public void setValeur(String a0) {
        valeur = a0 == null ? "" : a0.length() > 8 && a0.matches("\\d{8}.*") ? a0.substring(0, 8) : a0;
    }
}
