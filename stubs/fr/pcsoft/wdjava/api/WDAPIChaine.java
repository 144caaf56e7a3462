// Stands in for the runtime framework's class WDAPIChaine.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.util.Locale;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The text functions. Positions are 1-based. */
public class WDAPIChaine {
    /** The rank constants of extraitChaine: the first part, then the next part of the same text. */
    private static final int PREMIER_RANG = Integer.MIN_VALUE, RANG_SUIVANT = Integer.MIN_VALUE + 1;
    /** What extraitChaine gives past the last part (reads as 0). */
    private static final String EOT = "\u0004";
    private static final ThreadLocal<int[]> rangCourant = ThreadLocal.withInitial(() -> new int[1]);

    public static WDObjet caract(int a0) { return texte(String.valueOf((char) a0)); }

    /** Replaces %1, %2... by the parameters. */
    public static WDObjet chaineConstruit(WDObjet a0, String[] a1) {
        String s = a0.getString();
        for (int i = a1.length; i >= 1; i--) s = s.replace("%" + i, a1[i - 1]);
        return texte(s);
    }
    public static WDObjet chaineConstruit(WDObjet a0, String a1, String a2, String a3, String a4) { return chaineConstruit(a0, new String[] {a1, a2, a3, a4}); }
    public static WDObjet chaineConstruit(WDObjet a0, WDObjet a1) { return chaineConstruit(a0, new String[] {a1.getString()}); }

    /** The text completed with the filler up to the size, or cut to it. */
    public static WDObjet complete(WDObjet a0, int a1, String a2) {
        StringBuilder s = new StringBuilder(a0.getString());
        while (s.length() < a1 && !a2.isEmpty()) s.append(a2);
        return texte(s.substring(0, Math.max(0, Math.min(a1, s.length()))));
    }

    public static WDObjet gauche(WDObjet a0, int a1) {
        String s = a0.getString();
        return texte(s.substring(0, Math.max(0, Math.min(a1, s.length()))));
    }

    public static WDObjet droite(WDObjet a0, int a1) {
        String s = a0.getString();
        return texte(s.substring(s.length() - Math.max(0, Math.min(a1, s.length()))));
    }

    public static WDObjet milieu(WDObjet a0, int a1, int a2) { return a0.extraireSousChaine(a1, a2); }

    public static WDObjet taille(WDObjet a0) { return new WDEntier(a0.getString().length()); }

    public static WDObjet majuscule(WDObjet a0) { return texte(a0.getString().toUpperCase(Locale.FRENCH)); }

    public static WDObjet minuscule(WDObjet a0) { return texte(a0.getString().toLowerCase(Locale.FRENCH)); }

    /** Spaces, tabs and line breaks removed at both ends. */
    public static WDObjet sansEspace(WDObjet a0) { return texte(a0.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", "")); }

    /** Where the searched text starts, 0 when absent. */
    public static WDObjet position(WDObjet a0, WDObjet a1) { return position(a0, a1, 1); }
    public static WDObjet position(WDObjet a0, WDObjet a1, int a2) {
        return new WDEntier(a0.getString().indexOf(a1.getString(), Math.max(0, a2 - 1)) + 1);
    }

    /** Every occurrence replaced (case counts). */
    public static WDObjet remplace(WDObjet a0, WDObjet a1, WDObjet a2) {
        String s = a0.getString(), a = a1.getString();
        return texte(a.isEmpty() ? s : s.replace(a, a2.getString()));
    }
    public static WDObjet remplace(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple a0, WDObjet a1, WDObjet a2) { return remplace((WDObjet) (Object) a0, a1, a2); }

    /** The language's Val: the number a text starts with, 0 when none; a number stays itself. */
    public static WDObjet val(WDObjet a0) {
        if (WDObjet.estNumerique(a0.getTypeValeur())) return a0.getClone();
        BigDecimal d = WDObjet.nombre(a0.getString());
        if (d.scale() > 0) return new WDReel(d.doubleValue());
        long n = d.longValue();
        return n == (int) n ? new WDEntier((int) n) : new WDEntier8(n);
    }

    /** The part of a text at a rank (1-based) between separators (tab by default); the rank may be the
     *  first-rank or next-rank constant, which walk the parts in turn. Past the last part: EOT. */
    public static WDObjet extraitChaine(WDObjet a0, int a1) { return extraitChaine(a0, a1, new WDChaineU("\t")); }
    public static WDObjet extraitChaine(WDObjet a0, int a1, WDObjet a2) {
        int[] rang = rangCourant.get();
        if (a1 == PREMIER_RANG) a1 = rang[0] = 1;
        else if (a1 == RANG_SUIVANT) a1 = ++rang[0];
        String[] parts = a0.getString().split(java.util.regex.Pattern.quote(a2.getString()), -1);
        return texte(a1 >= 1 && a1 <= parts.length ? parts[a1 - 1] : EOT);
    }

    private static WDObjet texte(String s) { return new WDChaineU(s); }
}
