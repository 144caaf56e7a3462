// Stands in for the runtime framework's class WDParcoursFactory.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursFactory {
    /**
     * FOR EACH element of an array: each testParcours moves to the next element, which getVariableParcours
     * gives (the element itself, so changes through it reach the array). The loop variable (a1) is not
     * assigned: the code reads the element through getVariableParcours.
     */
    public static IWDParcours pourTout(WDObjet a0, WDObjet a1, Object a2, Object a3, Object a4, int a5, int a6) {
        return new IWDParcours() {
            private int indice;
            private WDObjet courant;

            public boolean testParcours() {
                if (indice >= a0.getOccurrence().getInt()) return false;
                courant = a0.get(new fr.pcsoft.wdjava.core.types.WDEntier(++indice));
                return true;
            }

            public WDObjet getVariableParcours() { return courant; }

            public void finParcours() { courant = null; }
        };
    }
}
