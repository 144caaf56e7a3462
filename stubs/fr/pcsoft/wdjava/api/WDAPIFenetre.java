// Stands in for the runtime framework's class WDAPIFenetre.
package fr.pcsoft.wdjava.api;

public class WDAPIFenetre {
    public static void ferme() { throw new UnsupportedOperationException("not written"); }
    public static void ouvreFille(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre a0) { throw new UnsupportedOperationException("not written"); }
    public static void ouvreFille(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static void ouvreSoeur(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre a0) { throw new UnsupportedOperationException("not written"); }
}
