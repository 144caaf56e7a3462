// Stands in for the runtime framework's class WDHeure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A time held as its text form HHMMSScc; a shorter text of digits ("0130") is completed with zeros. */
public class WDHeure extends WDObjet {
    private String valeur = "";

    public WDHeure() { }
    public WDHeure(String a0) { setValeur(a0); }

    @Override public int getTypeValeur() { return HEURE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet a0) {
        if (a0 != null && a0.getTypeValeur() == DATEHEURE) setValeur(a0.getString().substring(Math.min(8, a0.getString().length())));
        else setValeur(a0 == null ? "" : a0.getString());
    }
    @Override public void setValeur(String a0) {
        valeur = a0 == null ? "" : a0.matches("\\d{1,7}") ? (a0 + "0000000").substring(0, 8) : a0;
    }
}
