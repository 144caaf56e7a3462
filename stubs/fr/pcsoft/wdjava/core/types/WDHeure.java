// Stands in for the runtime framework's class WDHeure.
package fr.pcsoft.wdjava.core.types;

public class WDHeure extends fr.pcsoft.wdjava.core.WDObjet {
    public WDHeure() { }
}
