// Stands in for the runtime framework's class WDVoid.
package fr.pcsoft.wdjava.core.types;

public class WDVoid extends fr.pcsoft.wdjava.core.WDObjet {
    public WDVoid(String a0) { }
}
