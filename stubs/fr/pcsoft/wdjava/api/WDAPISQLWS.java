// Stands in for the runtime framework's class WDAPISQLWS.
package fr.pcsoft.wdjava.api;

public class WDAPISQLWS {
    public static fr.pcsoft.wdjava.core.WDObjet sqlCol(String a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet sqlExec(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public static void sqlPremier(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void sqlSuivant(String a0) { throw new UnsupportedOperationException("not written"); }
}
