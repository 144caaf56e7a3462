// Stands in for the runtime framework's class WDAPIDiversSTD.
package fr.pcsoft.wdjava.api;

public class WDAPIDiversSTD {
    public static fr.pcsoft.wdjava.core.WDObjet hasard(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static void initHasard() { throw new UnsupportedOperationException("not written"); }
    public static void lanceAppliAssociee(String a0) { throw new UnsupportedOperationException("not written"); }
}
