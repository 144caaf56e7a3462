// Stands in for the runtime framework's class WDAPITableau.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** The array functions (one-dimension arrays, indices from 1). */
public class WDAPITableau {
    public static void tableauAjoute(WDObjet a0) { ((WDTableauSimple) a0).ajoute(null); }
    public static void tableauAjoute(WDObjet a0, WDObjet a1) { ((WDTableauSimple) a0).ajoute(a1); }

    /** The index of the first element equal to the value, -1 when none (the search mode is not used: linear). */
    public static WDObjet tableauCherche(WDObjet a0, int a1, WDObjet a2) { return new WDEntier(((WDTableauSimple) a0).cherche(a2)); }
    public static WDObjet tableauCherche(WDObjet a0, int a1, WDObjet[] a2) { return tableauCherche(a0, a1, a2[0]); }

    public static void tableauSupprime(WDObjet a0, WDObjet a1) { ((WDTableauSimple) a0).supprime(a1.getInt()); }
    public static void tableauSupprimeTout(WDObjet a0) { ((WDTableauSimple) a0).supprimeTout(); }
}
