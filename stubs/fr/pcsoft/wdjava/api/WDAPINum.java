// Stands in for the runtime framework's class WDAPINum.
package fr.pcsoft.wdjava.api;

public class WDAPINum {
    public static fr.pcsoft.wdjava.core.WDObjet numeriqueVersChaine(fr.pcsoft.wdjava.core.WDObjet a0, String a1) { throw new UnsupportedOperationException("not written"); }
}
