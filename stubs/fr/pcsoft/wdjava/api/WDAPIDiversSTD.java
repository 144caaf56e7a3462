// Stands in for the runtime framework's class WDAPIDiversSTD.
package fr.pcsoft.wdjava.api;

import java.util.Random;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDiversSTD {
    private static Random hasard = new Random();

    /** A random integer from a0 to a1 included. */
    public static WDObjet hasard(int a0, int a1) { return new WDEntier(a0 + hasard.nextInt(a1 - a0 + 1)); }

    public static void initHasard() { hasard = new Random(); }

    public static void lanceAppliAssociee(String a0) { throw new UnsupportedOperationException("not written"); }
}
