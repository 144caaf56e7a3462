// Stands in for the runtime framework's class WDVoid.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** No value (a procedure that returns nothing, Null): reads as "" or 0, and cannot be assigned. */
public class WDVoid extends WDObjet {
    private final String nom;

    public WDVoid(String nomOrigine) { nom = nomOrigine; }

    @Override public int getTypeValeur() { return VIDE; }
    @Override public String getString() { return ""; }
    @Override public boolean isNull() { return true; }
    @Override public WDObjet getClone() { return this; }
    @Override public void setValeur(WDObjet valeurAffectee) { throw nonSupporte("assignment (" + nom + ")"); }
}
