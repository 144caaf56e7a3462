// Stands in for the runtime framework's class WDAPIPersist.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The saved parameters, in the app's SharedPreferences. */
public class WDAPIPersist {
    private static SharedPreferences parametres() {
        return WDProjet.getContexteApplication().getSharedPreferences("parametres", Context.MODE_PRIVATE);
    }

    public static WDObjet chargeParametre(String nom) { return chargeParametre(nom, ""); }
    public static WDObjet chargeParametre(String nom, String defaut) { return new WDChaineU(parametres().getString(nom, defaut)); }
    public static void sauveParametre(String nom, String valeur) { parametres().edit().putString(nom, valeur).apply(); }
}
