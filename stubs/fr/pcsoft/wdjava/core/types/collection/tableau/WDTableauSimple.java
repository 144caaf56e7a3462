// Stands in for the runtime framework's class WDTableauSimple.
package fr.pcsoft.wdjava.core.types.collection.tableau;

public class WDTableauSimple extends fr.pcsoft.wdjava.core.WDObjet {
    public WDTableauSimple(int a0, int[] a1, int a2, fr.pcsoft.wdjava.core.allocation.IWDAllocateur a3) { }
    public WDTableauSimple(int a0, int[] a1, int a2, int a3) { }
    protected WDTableauSimple() { }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public boolean isInstanceLocale() { throw new UnsupportedOperationException("not written"); }
}
