// Stands in for the runtime framework's class WDAPIToast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast {
    /** Shows an Android Toast (short unless the duration is 1); the position is ignored. */
    public static void toastAffiche(String message, int duree, int cadrageHorizontal, int cadrageVertical) {
        Toast.makeText(WDProjet.getContexteApplication(), message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
