// Stands in for the runtime framework's class WDAPITrace.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Trace: a line in the log. */
public class WDAPITrace {
    public static void trace(String message) { android.util.Log.i("Trace", message); }
    public static void trace(WDObjet message) { trace(message.getString()); }
}
