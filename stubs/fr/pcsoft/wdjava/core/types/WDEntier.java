// Stands in for the runtime framework's class WDEntier.
package fr.pcsoft.wdjava.core.types;

public class WDEntier extends fr.pcsoft.wdjava.core.WDObjet {
    public WDEntier() { }
    public WDEntier(fr.pcsoft.wdjava.core.WDObjet a0) { }
    public WDEntier(int a0) { }
}
