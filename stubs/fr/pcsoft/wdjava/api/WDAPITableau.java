// Stands in for the runtime framework's class WDAPITableau.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** The array functions (one-dimension arrays, indices from 1). */
public class WDAPITableau {
    public static void tableauAjoute(WDObjet tableau) { ((WDTableauSimple) tableau).ajoute(null); }
    public static void tableauAjoute(WDObjet tableau, WDObjet valeur) { ((WDTableauSimple) tableau).ajoute(valeur); }

    /** The index of the first element equal to the value, -1 when none (the search mode is not used: linear). */
    public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet valeur) { return new WDEntier(((WDTableauSimple) tableau).cherche(valeur)); }
    /**
     * Only the first value is searched in this stub; the framework's TableauCherche matches
     * several values against several members or columns.
     */
    public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs) { return tableauCherche(tableau, mode, valeurs[0]); }

    public static void tableauSupprime(WDObjet tableau, WDObjet indice) { ((WDTableauSimple) tableau).supprime(indice.getInt()); }
    public static void tableauSupprimeTout(WDObjet tableau) { ((WDTableauSimple) tableau).supprimeTout(); }
}
