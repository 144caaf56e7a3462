// Stands in for the runtime framework's class WDDate.
package fr.pcsoft.wdjava.core.types;

public class WDDate extends fr.pcsoft.wdjava.core.WDObjet {
    public WDDate() { }
}
