// Stands in for the runtime framework's class WDCadreFactory.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

/** Frames are accepted and ignored. */
public class WDCadreFactory {
    public static WDObjet creerCadre_GEN(int type, int premiereCouleur, int deuxiemeCouleur, int troisiemeCouleur, int mesure, int autreMesure, int option, int autreOption) { return null; }
}
