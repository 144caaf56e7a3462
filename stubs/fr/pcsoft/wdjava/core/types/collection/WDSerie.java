// Stands in for the runtime framework's class WDSerie.
package fr.pcsoft.wdjava.core.types.collection;

public class WDSerie {
    public WDSerie(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { }
    public WDSerie(fr.pcsoft.wdjava.core.WDObjet[] a0) { }
    protected WDSerie() { }
}
