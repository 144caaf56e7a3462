// Stands in for the runtime framework's class WDParcoursFactory.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursFactory {
    /**
     * FOR EACH element of an array: each testParcours moves to the next element, which getVariableParcours
     * gives (the element itself, so changes through it reach the array). The loop variable (variable) is not
     * assigned: the code reads the element through getVariableParcours.
     */
    public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object variableIndice, Object condition, Object ordre, int sens, int mode) {
        // This stub ignores variableIndice, condition, ordre, sens and mode, so it always visits
        // every element from the first.
        return new IWDParcours() {
            private int indice;
            private WDObjet courant;

            public boolean testParcours() {
                if (indice >= tableau.getOccurrence().getInt()) return false;
                courant = tableau.get(new fr.pcsoft.wdjava.core.types.WDEntier(++indice));
                return true;
            }

            public WDObjet getVariableParcours() { return courant; }

            public void finParcours() { courant = null; }
        };
    }
}
