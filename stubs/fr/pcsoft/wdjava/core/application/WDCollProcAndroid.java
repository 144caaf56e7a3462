// Stands in for the runtime framework's class WDCollProcAndroid.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** A collection of global procedures: each procedure runs in its own context frame. */
public class WDCollProcAndroid {
    public WDCollProcAndroid() { }

    public static void initExecProcGlobale(String nom) { WDContexte.empiler(null, null); }

    public static void finExecProcGlobale() { WDContexte.depiler(); }
}
