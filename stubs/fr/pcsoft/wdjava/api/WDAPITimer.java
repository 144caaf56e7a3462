// Stands in for the runtime framework's class WDAPITimer.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPITimer {
    /**
     * Calls the running code's window's local procedure of that name every interval (in
     * hundredths of a second) on the main thread, until that window closes.
     */
    public static void timerSys(WDObjet procedure, int intervalle, long numero) {
        // numero is ignored in this stub, while the framework's TimerSys uses it to identify the
        // timer so that it can be stopped later.
        WDFenetre fenetre = (WDFenetre) WDContexte.getMaFenetre();
        String nom = procedure.getString();
        Handler boucle = new Handler(Looper.getMainLooper());
        Runnable appel = new Runnable() {
            @Override
            public void run() {
                fenetre.executerEvenement(() -> fenetre.executerProcedureLocale(nom));
                boucle.postDelayed(this, intervalle * 10L);
            }
        };
        boucle.postDelayed(appel, intervalle * 10L);
        fenetre.aLaFermeture(() -> boucle.removeCallbacks(appel));
    }
}
