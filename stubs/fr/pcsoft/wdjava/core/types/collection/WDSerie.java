// Stands in for the runtime framework's class WDSerie.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A list of values written [a, b, c] (the parts of a composite key). */
public class WDSerie {
    private WDObjet[] valeurs;

    public WDSerie(WDObjet premierePartie, WDObjet deuxiemePartie, WDObjet troisiemePartie) { valeurs = new WDObjet[] {premierePartie, deuxiemePartie, troisiemePartie}; }
    public WDSerie(WDObjet[] parties) { valeurs = parties.clone(); }
    protected WDSerie() { valeurs = new WDObjet[0]; }

    /** The values, in order. */
    public WDObjet[] getValeurs() { return valeurs.clone(); }
}
