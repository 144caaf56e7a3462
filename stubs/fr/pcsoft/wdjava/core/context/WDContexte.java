// Stands in for the runtime framework's class WDContexte.
package fr.pcsoft.wdjava.core.context;

public class WDContexte {
    public static fr.pcsoft.wdjava.core.WDObjet getMaFenetre() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.ui.p getMoiMeme() { throw new UnsupportedOperationException("not written"); }
}
