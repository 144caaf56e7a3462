// Stands in for the runtime framework's class WDAPIVM.
package fr.pcsoft.wdjava.api;

public class WDAPIVM {
    public static fr.pcsoft.wdjava.core.WDObjet enModeTest() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet enModeWindows() { throw new UnsupportedOperationException("not written"); }
    public static void executeTraitement(fr.pcsoft.wdjava.core.WDObjet a0, int a1, fr.pcsoft.wdjava.core.WDObjet[] a2) { throw new UnsupportedOperationException("not written"); }
    public static void multitache(int a0) { throw new UnsupportedOperationException("not written"); }
}
