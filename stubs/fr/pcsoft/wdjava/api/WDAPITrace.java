// Stands in for the runtime framework's class WDAPITrace.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Trace: a line in the log. */
public class WDAPITrace {
    public static void trace(String a0) { android.util.Log.i("Trace", a0); }
    public static void trace(WDObjet a0) { trace(a0.getString()); }
}
