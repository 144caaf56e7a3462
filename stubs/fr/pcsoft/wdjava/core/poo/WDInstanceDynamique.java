// Stands in for the runtime framework's class WDInstanceDynamique.
package fr.pcsoft.wdjava.core.poo;

public class WDInstanceDynamique extends fr.pcsoft.wdjava.core.WDObjet {
    public WDInstanceDynamique() { }
    public WDInstanceDynamique(Class<?> a0) { }
}
