// Stands in for the runtime framework's class WDChaineU.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text (Unicode string). */
public class WDChaineU extends WDObjet {
    private String valeur = "";

    public WDChaineU() { }
    public WDChaineU(String valeurInitiale) { valeur = valeurInitiale == null ? "" : valeurInitiale; }

    @Override public String getString() { return valeur; }
    @Override public void setValeur(String valeurAffectee) { valeur = valeurAffectee == null ? "" : valeurAffectee; }
    @Override public void setValeur(WDObjet valeurAffectee) { valeur = valeurAffectee == null ? "" : valeurAffectee.getString(); }
}
