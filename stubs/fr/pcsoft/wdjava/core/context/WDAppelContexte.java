// Stands in for the runtime framework's class WDAppelContexte.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/** The context of the running event or procedure, as the code sees it. */
public class WDAppelContexte {
    private static final WDObjet ms_contexte = new WDObjet() {
        @Override
        public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
            WDContexte.courant().gestionAutoErreurNonFatale = true;
        }
    };

    public static WDObjet getContexte() { return ms_contexte; }

    /** Whether a non-fatal error (a failed HF call) throws WDErreurNonFatale here. */
    public static boolean isGestionAutoErreurNonFatale() { return WDContexte.courant().gestionAutoErreurNonFatale; }
}
