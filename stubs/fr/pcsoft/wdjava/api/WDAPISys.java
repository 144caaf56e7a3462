// Stands in for the runtime framework's class WDAPISys.
package fr.pcsoft.wdjava.api;

public class WDAPISys {
    public static fr.pcsoft.wdjava.core.WDObjet sysNumSerie() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet sysXRes() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet sysYRes() { throw new UnsupportedOperationException("not written"); }
}
