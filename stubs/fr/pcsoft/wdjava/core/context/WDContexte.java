// Stands in for the runtime framework's class WDContexte.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;
import java.util.ArrayDeque;

/**
 * The running code's context: the control whose event runs (MoiMeme), its window (MaFenetre) and
 * whether non-fatal errors throw. Each event and each procedure runs in its own frame, which starts
 * as a copy of its caller's.
 */
public class WDContexte {
    static final class Cadre {
        p moiMeme;
        WDObjet fenetre;
        boolean gestionAutoErreurNonFatale;
    }

    private static final ArrayDeque<Cadre> ms_pile = new ArrayDeque<>();
    static { ms_pile.push(new Cadre()); }

    /** Opens a frame for an event or a procedure; a null control or window keeps the caller's. */
    public static void empiler(p moiMeme, WDObjet fenetre) {
        Cadre appelant = ms_pile.peek(), cadre = new Cadre();
        cadre.moiMeme = moiMeme != null ? moiMeme : appelant.moiMeme;
        cadre.fenetre = fenetre != null ? fenetre : appelant.fenetre;
        cadre.gestionAutoErreurNonFatale = appelant.gestionAutoErreurNonFatale;
        ms_pile.push(cadre);
    }

    public static void depiler() { if (ms_pile.size() > 1) ms_pile.pop(); }

    static Cadre courant() { return ms_pile.peek(); }

    public static WDObjet getMaFenetre() {
        WDObjet fenetre = courant().fenetre;
        return fenetre != null ? fenetre : WDFenetre.getFenetreCourante();
    }

    public static p getMoiMeme() { return courant().moiMeme; }
}
