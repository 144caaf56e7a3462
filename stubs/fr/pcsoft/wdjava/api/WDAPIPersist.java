// Stands in for the runtime framework's class WDAPIPersist.
package fr.pcsoft.wdjava.api;

public class WDAPIPersist {
    public static fr.pcsoft.wdjava.core.WDObjet chargeParametre(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet chargeParametre(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public static void sauveParametre(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
}
