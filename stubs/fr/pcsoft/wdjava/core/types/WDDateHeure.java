// Stands in for the runtime framework's class WDDateHeure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date and time held as its text form YYYYMMDDHHMMSScc; a date alone gets midnight. */
public class WDDateHeure extends WDObjet {
    private String valeur = "";

    public WDDateHeure() { }
    public WDDateHeure(String a0) { setValeur(a0); }

    @Override public int getTypeValeur() { return DATEHEURE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet a0) { setValeur(a0 == null ? "" : a0.getString()); }
    @Override public void setValeur(String a0) {
        valeur = a0 == null ? "" : a0.matches("\\d{8,15}") ? (a0 + "00000000").substring(0, 16) : a0;
    }
}
