// Stands in for the runtime framework's class WDAPIFtp.
package fr.pcsoft.wdjava.api;

public class WDAPIFtp {
    public static fr.pcsoft.wdjava.core.WDObjet ftpConnecte(String a0, String a1, String a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public static void ftpDeconnecte(int a0) { throw new UnsupportedOperationException("not written"); }
    public static void ftpListeFichier(int a0, String a1, fr.pcsoft.wdjava.core.WDObjet a2, int a3) { throw new UnsupportedOperationException("not written"); }
}
