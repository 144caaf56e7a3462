// Stands in for the runtime framework's class WDDateHeure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date and time held as its text form YYYYMMDDHHMMSScc; a date alone gets midnight. */
public class WDDateHeure extends WDObjet {
    private String valeur = "";

    public WDDateHeure() { }
    public WDDateHeure(String valeurInitiale) { setValeur(valeurInitiale); }

    @Override public int getTypeValeur() { return DATEHEURE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet valeurAffectee) { setValeur(valeurAffectee == null ? "" : valeurAffectee.getString()); }
    @Override public void setValeur(String valeurAffectee) {
        valeur = valeurAffectee == null ? "" : valeurAffectee.matches("\\d{8,15}") ? (valeurAffectee + "00000000").substring(0, 16) : valeurAffectee;
    }
}
