// Stands in for the runtime framework's class WDAPIChaine.
package fr.pcsoft.wdjava.api;

public class WDAPIChaine {
    public static fr.pcsoft.wdjava.core.WDObjet caract(int a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet chaineConstruit(fr.pcsoft.wdjava.core.WDObjet a0, String a1, String a2, String a3, String a4) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet chaineConstruit(fr.pcsoft.wdjava.core.WDObjet a0, String[] a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet chaineConstruit(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet complete(fr.pcsoft.wdjava.core.WDObjet a0, int a1, String a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet droite(fr.pcsoft.wdjava.core.WDObjet a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet extraitChaine(fr.pcsoft.wdjava.core.WDObjet a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet extraitChaine(fr.pcsoft.wdjava.core.WDObjet a0, int a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet gauche(fr.pcsoft.wdjava.core.WDObjet a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet majuscule(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet milieu(fr.pcsoft.wdjava.core.WDObjet a0, int a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet minuscule(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet position(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet position(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet remplace(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet remplace(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet sansEspace(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet taille(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet val(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
