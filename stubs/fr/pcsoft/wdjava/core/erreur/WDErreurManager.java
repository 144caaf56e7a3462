// Stands in for the runtime framework's class WDErreurManager.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** Reports errors: in a dialog, or as WDErreurNonFatale where the code handles them. */
public class WDErreurManager {
    public static void a(String message) { WDAPIDialogue.erreur(message); }

    public static void a(String message, String[] details) { WDAPIDialogue.erreur(message + "\n" + String.join("\n", details)); }

    /**
     * A non-fatal error: thrown as WDErreurNonFatale after activerGestionAutoErreurNonFatale,
     * otherwise shown in a dialog (and the caller goes on).
     */
    public static void erreurNonFatale(String message) {
        if (WDAppelContexte.isGestionAutoErreurNonFatale()) throw new WDErreurNonFatale(message);
        WDAPIDialogue.erreur(message);
    }
}
