// Stands in for the runtime framework's class WDAPIDiversSTD.
package fr.pcsoft.wdjava.api;

import java.util.Random;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDiversSTD {
    private static Random hasard = new Random();

    /** A random integer from minimum to maximum included. */
    public static WDObjet hasard(int minimum, int maximum) { return new WDEntier(minimum + hasard.nextInt(maximum - minimum + 1)); }

    public static void initHasard() { hasard = new Random(); }

    public static void lanceAppliAssociee(String adresse) {
        // an ACTION_VIEW intent for the address, started from the current window's activity
        fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre = fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreCourante();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(adresse));
        if (fenetre == null) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        (fenetre != null ? fenetre.getActivite() : fr.pcsoft.wdjava.core.application.WDProjet.getContexteApplication()).startActivity(intent);
    }
}
