// Stands in for the runtime framework's class WDHeure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A time held as its text form HHMMSScc; a shorter text of digits ("0130") is completed with zeros. */
public class WDHeure extends WDObjet {
    private String valeur = "";

    public WDHeure() { }
    public WDHeure(String valeurInitiale) { setValeur(valeurInitiale); }

    @Override public int getTypeValeur() { return HEURE; }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet valeurAffectee) {
        if (valeurAffectee != null && valeurAffectee.getTypeValeur() == DATEHEURE) setValeur(valeurAffectee.getString().substring(Math.min(8, valeurAffectee.getString().length())));
        else setValeur(valeurAffectee == null ? "" : valeurAffectee.getString());
    }
    @Override public void setValeur(String valeurAffectee) {
        valeur = valeurAffectee == null ? "" : valeurAffectee.matches("\\d{1,7}") ? (valeurAffectee + "0000000").substring(0, 8) : valeurAffectee;
    }
}
