// Stands in for the runtime framework's class WDParcoursSousChaine.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine {
    /**
     * FOR EACH STRING part OF text SEPARATED BY separator: each testParcours puts the next part into the loop
     * variable (a0) and its position (1-based, in the text) into a1; getVariableParcours gives the variable.
     */
    public static IWDParcours pourTout(WDObjet a0, WDObjet a1, Object a2, WDObjet a3, String a4, int a5) {
        String texte = a3.getString();
        return new IWDParcours() {
            private int debut = 0;

            public boolean testParcours() {
                if (debut > texte.length()) return false;
                int fin = texte.indexOf(a4, debut);
                if (fin < 0) fin = texte.length();
                a0.setValeur(texte.substring(debut, fin));
                if (a1 != null) a1.setValeur(debut + 1);
                debut = fin + a4.length();
                return true;
            }

            public WDObjet getVariableParcours() { return a0; }

            public void finParcours() { debut = texte.length() + 1; }
        };
    }
}
