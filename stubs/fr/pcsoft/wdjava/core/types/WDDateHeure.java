// Stands in for the runtime framework's class WDDateHeure.
package fr.pcsoft.wdjava.core.types;

public class WDDateHeure extends fr.pcsoft.wdjava.core.WDObjet {
    public WDDateHeure() { }
}
