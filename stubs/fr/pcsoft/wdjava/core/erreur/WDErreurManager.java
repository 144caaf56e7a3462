// Stands in for the runtime framework's class WDErreurManager.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager {
    public static void a(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void a(String a0, String[] a1) { throw new UnsupportedOperationException("not written"); }
}
