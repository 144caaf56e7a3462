// Stands in for the runtime framework's class WDAbstractLanceur.
package fr.pcsoft.wdjava.core.application;

public class WDAbstractLanceur {
    public WDAbstractLanceur() { }
    public void init() { throw new UnsupportedOperationException("not written"); }
    public void run() { throw new UnsupportedOperationException("not written"); }
}
