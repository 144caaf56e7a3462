// Stands in for the runtime framework's class WDAPIDessin.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDessin {
    /** A colour as the runtime's integer: red + green*256 + blue*65536. */
    public static WDObjet rvb(int rouge, int vert, int bleu) { return new WDEntier(rouge + vert * 256 + bleu * 65536); }
}
