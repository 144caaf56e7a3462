// Stands in for the runtime framework's class WDReel.
package fr.pcsoft.wdjava.core.types;

public class WDReel extends fr.pcsoft.wdjava.core.WDObjet {
    public WDReel() { }
    public WDReel(int a0) { }
}
