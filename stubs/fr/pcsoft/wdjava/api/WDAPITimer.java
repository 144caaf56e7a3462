// Stands in for the runtime framework's class WDAPITimer.
package fr.pcsoft.wdjava.api;

public class WDAPITimer {
    public static void timerSys(fr.pcsoft.wdjava.core.WDObjet a0, int a1, long a2) { throw new UnsupportedOperationException("not written"); }
}
