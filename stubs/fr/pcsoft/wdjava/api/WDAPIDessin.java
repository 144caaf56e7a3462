// Stands in for the runtime framework's class WDAPIDessin.
package fr.pcsoft.wdjava.api;

public class WDAPIDessin {
    public static fr.pcsoft.wdjava.core.WDObjet rvb(int a0, int a1, int a2) { throw new UnsupportedOperationException("not written"); }
}
