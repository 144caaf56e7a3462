// Stands in for the runtime framework's class WDAPIFichier.
package fr.pcsoft.wdjava.api;

public class WDAPIFichier {
    public static void fExtraitRessource(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet fFichierExiste(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void fRepCree(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet fRepertoireExiste(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet fSupprime(String a0) { throw new UnsupportedOperationException("not written"); }
}
