// Stands in for the runtime framework's class WDAbstractLanceur.
package fr.pcsoft.wdjava.core.application;

/** Starts the project: init() initialises it, run() launches it. */
public abstract class WDAbstractLanceur {
    public WDAbstractLanceur() { }
    public abstract void init();
    public abstract void run();
}
