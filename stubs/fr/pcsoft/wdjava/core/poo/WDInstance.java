// Stands in for the runtime framework's class WDInstance.
package fr.pcsoft.wdjava.core.poo;

public class WDInstance extends fr.pcsoft.wdjava.core.WDObjet {
    public WDInstance(fr.pcsoft.wdjava.core.poo.WDClasse a0) { }
    protected WDInstance() { }
}
