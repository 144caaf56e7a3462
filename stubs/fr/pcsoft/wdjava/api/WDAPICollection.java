// Stands in for the runtime framework's class WDAPICollection.
package fr.pcsoft.wdjava.api;

public class WDAPICollection {
    public static void ajoute(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
}
