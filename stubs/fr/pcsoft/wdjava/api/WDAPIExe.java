// Stands in for the runtime framework's class WDAPIExe.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
    /** VERSION: the application's version. */
    public static WDObjet exeInfo(String information) {
        // Anything but VERSION throws in this stub; the runtime's ExeInfo answers other constants
        // too.
        if (!information.equalsIgnoreCase("VERSION")) throw new IllegalArgumentException(information);
        return new WDChaineU(WDProjet.getInstance().getVersionApplication());
    }
}
