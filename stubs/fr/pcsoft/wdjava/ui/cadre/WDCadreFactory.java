// Stands in for the runtime framework's class WDCadreFactory.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
    public static fr.pcsoft.wdjava.core.WDObjet creerCadre_GEN(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { throw new UnsupportedOperationException("not written"); }
}
