// Stands in for the runtime framework's class WDCollProcAndroid.
package fr.pcsoft.wdjava.core.application;

public class WDCollProcAndroid {
    public WDCollProcAndroid() { }
    public static void finExecProcGlobale() { throw new UnsupportedOperationException("not written"); }
    public static void initExecProcGlobale(String a0) { throw new UnsupportedOperationException("not written"); }
}
