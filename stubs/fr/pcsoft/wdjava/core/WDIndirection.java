// Stands in for the runtime framework's class WDIndirection.
package fr.pcsoft.wdjava.core;

public class WDIndirection {
    public static fr.pcsoft.wdjava.core.WDObjet get(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet get(String a0, int a1) { throw new UnsupportedOperationException("not written"); }
}
