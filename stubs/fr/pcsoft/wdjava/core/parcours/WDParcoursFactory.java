// Stands in for the runtime framework's class WDParcoursFactory.
package fr.pcsoft.wdjava.core.parcours;

public class WDParcoursFactory {
    public static fr.pcsoft.wdjava.core.parcours.IWDParcours pourTout(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, Object a2, Object a3, Object a4, int a5, int a6) { throw new UnsupportedOperationException("not written"); }
}
