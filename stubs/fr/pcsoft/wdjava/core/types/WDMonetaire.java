// Stands in for the runtime framework's class WDMonetaire.
package fr.pcsoft.wdjava.core.types;

public class WDMonetaire extends fr.pcsoft.wdjava.core.WDObjet {
    public WDMonetaire() { }
}
