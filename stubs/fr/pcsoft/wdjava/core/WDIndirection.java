// Stands in for the runtime framework's class WDIndirection.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Something found by its name: "WINDOW.CONTROL" a window's control, "FILE.ITEM" a data file's item;
 * a plain name a control of the running code's window, else a global.
 */
public class WDIndirection {
    public static WDObjet get(String nom) {
        int point = nom.indexOf('.');
        if (point >= 0) {
            WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom.substring(0, point));
            if (fenetre != null && fenetre.getChamp(nom.substring(point + 1)) != null) return fenetre.getChamp(nom.substring(point + 1));
            return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, point)).getRubriqueSansCasseNiAccent(nom.substring(point + 1));
        }
        WDObjet fenetre = WDContexte.getMaFenetre();
        if (fenetre instanceof WDFenetre && ((WDFenetre) fenetre).getChamp(nom) != null) return ((WDFenetre) fenetre).getChamp(nom);
        WDObjet globale = WDProjet.getInstance().getVariableGlobale(nom);
        if (globale == null) throw new IllegalArgumentException("indirection " + nom);
        return globale;
    }

    /** The options (6 in the code) change nothing here. */
    public static WDObjet get(String nom, int options) { return get(nom); }
}
