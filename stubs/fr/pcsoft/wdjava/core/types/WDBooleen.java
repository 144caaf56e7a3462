// Stands in for the runtime framework's class WDBooleen.
package fr.pcsoft.wdjava.core.types;

public class WDBooleen extends fr.pcsoft.wdjava.core.WDObjet {
    public WDBooleen() { }
    public WDBooleen(boolean a0) { }
}
