// Stands in for the runtime framework's class m.
package fr.pcsoft.wdjava.core.types;

/** The text that {@code opPlus(String)} gives. */
public class m extends WDChaineU {
    public m(String valeurInitiale) { super(valeurInitiale); }
}
