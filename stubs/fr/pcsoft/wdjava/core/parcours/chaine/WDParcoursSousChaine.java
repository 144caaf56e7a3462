// Stands in for the runtime framework's class WDParcoursSousChaine.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine {
    /**
     * FOR EACH STRING part OF text SEPARATED BY separator: each testParcours puts the next part into the loop
     * variable (variable) and its position (1-based, in the text) into position; getVariableParcours gives the variable.
     */
    public static IWDParcours pourTout(WDObjet variable, WDObjet position, Object condition, WDObjet chaine, String separateur, int mode) {
        String texte = chaine.getString();
        return new IWDParcours() {
            private int debut = 0;

            public boolean testParcours() {
                if (debut > texte.length()) return false;
                int fin = texte.indexOf(separateur, debut);
                if (fin < 0) fin = texte.length();
                variable.setValeur(texte.substring(debut, fin));
                if (position != null) position.setValeur(debut + 1);
                debut = fin + separateur.length();
                return true;
            }

            public WDObjet getVariableParcours() { return variable; }

            public void finParcours() { debut = texte.length() + 1; }
        };
    }
}
