// Stands in for the runtime framework's class WDAPIVM.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM {
    /** The app runs on the tablet: neither in the editor's test mode nor under Windows. */
    public static WDObjet enModeTest() { return new WDBooleen(false); }
    public static WDObjet enModeWindows() { return new WDBooleen(false); }

    /** Runs a window's procedure by name: the code calls it only under Windows, never on the tablet. */
    public static void executeTraitement(WDObjet nom, int traitement, WDObjet[] parametres) {
        throw new UnsupportedOperationException("executeTraitement(" + nom.getString() + ") runs only under Windows");
    }

    /** Waits a number of hundredths of a second. */
    public static void multitache(int duree) {
        try {
            Thread.sleep(Math.max(0, duree) * 10L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
