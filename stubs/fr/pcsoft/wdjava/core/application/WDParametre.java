// Stands in for the runtime framework's class WDParametre.
package fr.pcsoft.wdjava.core.application;

public class WDParametre {
    public static fr.pcsoft.wdjava.core.WDObjet traiterParametre(fr.pcsoft.wdjava.core.WDObjet a0, int a1, boolean a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet traiterParametreClasse(fr.pcsoft.wdjava.core.WDObjet a0, int a1, boolean a2, Class<?> a3, int a4) { throw new UnsupportedOperationException("not written"); }
}
