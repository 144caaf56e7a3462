// Stands in for the runtime framework's class WDAPIFenetre.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opening a window starts its activity (the host shows it); ferme() closes the running code's window. */
public class WDAPIFenetre {
    public static void ferme() { ((WDFenetre) WDContexte.getMaFenetre()).fermer(); }
    public static void ouvreFille(WDFenetre fenetre) { fenetre.lancer(); }
    public static void ouvreFille(WDFenetre fenetre, WDObjet parametre1, WDObjet parametre2) { fenetre.lancer(parametre1, parametre2); }
    public static void ouvreSoeur(WDFenetre fenetre) { fenetre.lancer(); }
}
