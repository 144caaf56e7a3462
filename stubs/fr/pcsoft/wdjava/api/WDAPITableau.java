// Stands in for the runtime framework's class WDAPITableau.
package fr.pcsoft.wdjava.api;

public class WDAPITableau {
    public static void tableauAjoute(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void tableauAjoute(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet tableauCherche(fr.pcsoft.wdjava.core.WDObjet a0, int a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet tableauCherche(fr.pcsoft.wdjava.core.WDObjet a0, int a1, fr.pcsoft.wdjava.core.WDObjet[] a2) { throw new UnsupportedOperationException("not written"); }
    public static void tableauSupprime(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static void tableauSupprimeTout(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
