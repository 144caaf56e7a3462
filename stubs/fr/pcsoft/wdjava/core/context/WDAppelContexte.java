// Stands in for the runtime framework's class WDAppelContexte.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte {
    public static fr.pcsoft.wdjava.core.WDObjet getContexte() { throw new UnsupportedOperationException("not written"); }
}
