// Stands in for the runtime framework's class WDAPIDate.
package fr.pcsoft.wdjava.api;

public class WDAPIDate {
    public static fr.pcsoft.wdjava.core.WDObjet dateDuJour() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateHeureSys() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateSys() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateValide(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateVersChaine(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateVersChaine(fr.pcsoft.wdjava.core.WDObjet a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateVersJourEnLettre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateVersMoisEnLettre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dateheureValide(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet heureSys() { throw new UnsupportedOperationException("not written"); }
}
