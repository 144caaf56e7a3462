// Stands in for the runtime framework's class WDAPICollection.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICollection {
    /** Adds an element at the end of an array. */
    public static void ajoute(WDObjet tableau, WDObjet valeur) { WDAPITableau.tableauAjoute(tableau, valeur); }
}
