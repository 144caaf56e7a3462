// Stands in for the runtime framework's class WDAPIZoneRepetee.
package fr.pcsoft.wdjava.api;

public class WDAPIZoneRepetee {
    public static void zoneRepeteeAjouteLigne(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee a0, fr.pcsoft.wdjava.core.WDObjet[] a1) { throw new UnsupportedOperationException("not written"); }
}
