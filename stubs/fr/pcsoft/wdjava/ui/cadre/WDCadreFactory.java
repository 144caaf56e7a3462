// Stands in for the runtime framework's class WDCadreFactory.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

/** Frames are accepted and ignored. */
public class WDCadreFactory {
    public static WDObjet creerCadre_GEN(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { return null; }
}
