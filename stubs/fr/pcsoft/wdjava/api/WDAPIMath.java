// Stands in for the runtime framework's class WDAPIMath.
package fr.pcsoft.wdjava.api;

public class WDAPIMath {
    public static fr.pcsoft.wdjava.core.WDObjet abs(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet arrondi(fr.pcsoft.wdjava.core.WDObjet a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet partieDecimale(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet partieEntiere(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
