// Stands in for the runtime framework's class WDAPISys.
package fr.pcsoft.wdjava.api;

import android.provider.Settings;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISys {
    /** The device's ANDROID_ID. */
    public static WDObjet sysNumSerie() {
        String id = Settings.Secure.getString(WDProjet.getContexteApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return new WDChaineU(id == null ? "" : id);
    }

    public static WDObjet sysXRes() { return new WDEntier(WDProjet.getContexteApplication().getResources().getDisplayMetrics().widthPixels); }
    public static WDObjet sysYRes() { return new WDEntier(WDProjet.getContexteApplication().getResources().getDisplayMetrics().heightPixels); }
}
