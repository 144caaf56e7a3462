// Stands in for the runtime framework's class WDChaineU.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text (Unicode string). */
public class WDChaineU extends WDObjet {
    private String valeur = "";

    public WDChaineU() { }
    public WDChaineU(String a0) { valeur = a0 == null ? "" : a0; }

    @Override public String getString() { return valeur; }
    @Override public void setValeur(String a0) { valeur = a0 == null ? "" : a0; }
    @Override public void setValeur(WDObjet a0) { valeur = a0 == null ? "" : a0.getString(); }
}
