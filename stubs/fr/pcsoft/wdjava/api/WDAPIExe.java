// Stands in for the runtime framework's class WDAPIExe.
package fr.pcsoft.wdjava.api;

public class WDAPIExe {
    public static fr.pcsoft.wdjava.core.WDObjet exeInfo(String a0) { throw new UnsupportedOperationException("not written"); }
}
