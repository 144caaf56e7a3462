// Stands in for the runtime framework's class WDChaineU.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends fr.pcsoft.wdjava.core.WDObjet {
    public WDChaineU() { }
    public WDChaineU(String a0) { }
}
