// Stands in for the runtime framework's class WDSerie.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A list of values written [a, b, c] (the parts of a composite key). */
public class WDSerie {
    private WDObjet[] valeurs;

    public WDSerie(WDObjet a0, WDObjet a1, WDObjet a2) { valeurs = new WDObjet[] {a0, a1, a2}; }
    public WDSerie(WDObjet[] a0) { valeurs = a0.clone(); }
    protected WDSerie() { valeurs = new WDObjet[0]; }

    /** The values, in order. */
    public WDObjet[] getValeurs() { return valeurs.clone(); }
}
