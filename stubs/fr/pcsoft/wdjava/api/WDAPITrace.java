// Stands in for the runtime framework's class WDAPITrace.
package fr.pcsoft.wdjava.api;

public class WDAPITrace {
    public static void trace(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void trace(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
