// Stands in for the runtime framework's class WDAPIZoneRepetee.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
    public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) { zone.ajouterLigne(valeurs); }
}
