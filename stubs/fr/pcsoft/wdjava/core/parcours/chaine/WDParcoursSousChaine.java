// Stands in for the runtime framework's class WDParcoursSousChaine.
package fr.pcsoft.wdjava.core.parcours.chaine;

public class WDParcoursSousChaine {
    public static fr.pcsoft.wdjava.core.parcours.IWDParcours pourTout(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, Object a2, fr.pcsoft.wdjava.core.WDObjet a3, String a4, int a5) { throw new UnsupportedOperationException("not written"); }
}
