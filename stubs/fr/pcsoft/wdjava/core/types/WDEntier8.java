// Stands in for the runtime framework's class WDEntier8.
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends fr.pcsoft.wdjava.core.WDObjet {
    public WDEntier8() { }
    public WDEntier8(int a0) { }
    public WDEntier8(long a0) { }
}
