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

    public static WDObjet caract(int code) { return texte(String.valueOf((char) code)); }

    /** Replaces %1, %2... by the parameters. */
    public static WDObjet chaineConstruit(WDObjet chaine, String[] parametres) {
        String s = chaine.getString();
        for (int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
        return texte(s);
    }
    public static WDObjet chaineConstruit(WDObjet chaine, String parametre1, String parametre2, String parametre3, String parametre4) { return chaineConstruit(chaine, new String[] {parametre1, parametre2, parametre3, parametre4}); }
    public static WDObjet chaineConstruit(WDObjet chaine, WDObjet parametre) { return chaineConstruit(chaine, new String[] {parametre.getString()}); }

    /** The text completed with the filler up to the size, or cut to it. */
    public static WDObjet complete(WDObjet chaine, int taille, String remplissage) {
        StringBuilder s = new StringBuilder(chaine.getString());
        while (s.length() < taille && !remplissage.isEmpty()) s.append(remplissage);
        return texte(s.substring(0, Math.max(0, Math.min(taille, s.length()))));
    }

    public static WDObjet gauche(WDObjet chaine, int taille) {
        String s = chaine.getString();
        return texte(s.substring(0, Math.max(0, Math.min(taille, s.length()))));
    }

    public static WDObjet droite(WDObjet chaine, int taille) {
        String s = chaine.getString();
        return texte(s.substring(s.length() - Math.max(0, Math.min(taille, s.length()))));
    }

    public static WDObjet milieu(WDObjet chaine, int debut, int taille) { return chaine.extraireSousChaine(debut, taille); }

    public static WDObjet taille(WDObjet chaine) { return new WDEntier(chaine.getString().length()); }

    public static WDObjet majuscule(WDObjet chaine) { return texte(chaine.getString().toUpperCase(Locale.FRENCH)); }

    public static WDObjet minuscule(WDObjet chaine) { return texte(chaine.getString().toLowerCase(Locale.FRENCH)); }

    /** Spaces, tabs and line breaks removed at both ends. */
    public static WDObjet sansEspace(WDObjet chaine) { return texte(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", "")); }

    /** Where the searched text starts, 0 when absent. */
    public static WDObjet position(WDObjet chaine, WDObjet recherche) { return position(chaine, recherche, 1); }
    public static WDObjet position(WDObjet chaine, WDObjet recherche, int debut) {
        return new WDEntier(chaine.getString().indexOf(recherche.getString(), Math.max(0, debut - 1)) + 1);
    }

    /** Every occurrence replaced (case counts). */
    public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement) {
        String s = chaine.getString(), a = recherche.getString();
        return texte(a.isEmpty() ? s : s.replace(a, remplacement.getString()));
    }
    public static WDObjet remplace(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple chaine, WDObjet recherche, WDObjet remplacement) { return remplace((WDObjet) (Object) chaine, recherche, remplacement); }

    /** The language's Val: the number a text starts with, 0 when none; a number stays itself. */
    public static WDObjet val(WDObjet valeur) {
        if (WDObjet.estNumerique(valeur.getTypeValeur())) return valeur.getClone();
        BigDecimal d = WDObjet.nombre(valeur.getString());
        if (d.scale() > 0) return new WDReel(d.doubleValue());
        long n = d.longValue();
        return n == (int) n ? new WDEntier((int) n) : new WDEntier8(n);
    }

    /** The part of a text at a rank (1-based) between separators (tab by default); the rank may be the
     *  first-rank or next-rank constant, which walk the parts in turn. Past the last part: EOT. */
    public static WDObjet extraitChaine(WDObjet chaine, int indice) { return extraitChaine(chaine, indice, new WDChaineU("\t")); }
    public static WDObjet extraitChaine(WDObjet chaine, int indice, WDObjet separateur) {
        int[] rang = rangCourant.get();
        if (indice == PREMIER_RANG) indice = rang[0] = 1;
        else if (indice == RANG_SUIVANT) indice = ++rang[0];
        String[] parts = chaine.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
        return texte(indice >= 1 && indice <= parts.length ? parts[indice - 1] : EOT);
    }

    private static WDObjet texte(String s) { return new WDChaineU(s); }
}
