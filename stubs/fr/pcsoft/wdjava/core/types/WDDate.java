// Stands in for the runtime framework's class WDDate.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date held as its text form YYYYMMDD ("" the empty date; any other text is kept, an invalid date). */
public class WDDate extends WDObjet {
    private String valeur = "";

    public WDDate() { }
    public WDDate(String valeurInitiale) { setValeur(valeurInitiale); }

    @Override public int getTypeValeur() { return DATE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet valeurAffectee) { setValeur(valeurAffectee == null ? "" : valeurAffectee.getString()); }
    @Override public void setValeur(String valeurAffectee) {
        valeur = valeurAffectee == null ? "" : valeurAffectee.length() > 8 && valeurAffectee.matches("\\d{8}.*") ? valeurAffectee.substring(0, 8) : valeurAffectee;
    }
}
