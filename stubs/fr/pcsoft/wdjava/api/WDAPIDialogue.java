// Stands in for the runtime framework's class WDAPIDialogue.
package fr.pcsoft.wdjava.api;

public class WDAPIDialogue {
    public static void avertissement(String a0, String[] a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet dialogue(String a0, String[] a1, int[] a2, int a3, int a4, int a5, String a6, int a7, String[] a8) { throw new UnsupportedOperationException("not written"); }
    public static void erreur(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void info(String a0) { throw new UnsupportedOperationException("not written"); }
    public static void info(String a0, String[] a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet ouiNon(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet saisie(String a0, String[] a1, int[] a2, int a3, int a4, int a5, String a6, int a7, fr.pcsoft.wdjava.core.WDObjet a8, String[] a9) { throw new UnsupportedOperationException("not written"); }
}
