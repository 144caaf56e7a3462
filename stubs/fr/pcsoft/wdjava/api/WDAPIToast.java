// Stands in for the runtime framework's class WDAPIToast.
package fr.pcsoft.wdjava.api;

public class WDAPIToast {
    public static void toastAffiche(String a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
}
