package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The document tests' rows: the project started on its local database, and records added to it. */
final class Fixture {
    static WDObjet t(String s) { return new WDChaineU(s); }
    static WDObjet n(long i) { return new WDEntier8(i); }
    static WDObjet r(double d) { return new WDReel(d); }
    static WDObjet f(String fichier) { return WDAPIHF.getFichierSansCasseNiAccent(fichier); }
    static WDObjet rub(String fichier, String rubrique) { return f(fichier).getRubriqueSansCasseNiAccent(rubrique); }

    /** The values' texts, separated by spaces. */
    static String v(WDObjet... o) {
        StringBuilder b = new StringBuilder();
        for (WDObjet x : o) b.append(b.length() > 0 ? " " : "").append(x.getString());
        return b.toString();
    }

    /** An array's elements' texts, separated by spaces. */
    static String liste(WDObjet tableau) {
        WDObjet[] o = new WDObjet[tableau.getOccurrence().getInt()];
        for (int i = 0; i < o.length; i++) o[i] = tableau.get(n(i + 1));
        return v(o);
    }

    /** The message of the last dialog shown. */
    static String dernierMessage() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Starts the project and logs user 1 in on poste 5. */
    static void demarre() {
        GWDPMoneyMobile.WDLanceur lanceur = new GWDPMoneyMobile.WDLanceur();
        lanceur.init();
        lanceur.run();
        GWDPMoneyMobile.vWD_gIDPoste.setValeur(5);
        GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(1);
    }

    /** Adds a record (items and values alternate) and returns its automatic ID. */
    static long ajoute(String fichier, Object... v) {
        WDAPIHF.hRaz(f(fichier));
        for (int i = 0; i < v.length; i += 2) {
            WDObjet o = rub(fichier, (String) v[i]);
            if (v[i + 1] instanceof Boolean) o.setValeur((Boolean) v[i + 1]);
            else o.setValeur(String.valueOf(v[i + 1]));
        }
        assertTrue(WDAPIHF.hAjoute(f(fichier)).getBoolean());
        return rub(fichier, "id" + fichier).getLong();
    }

    /** Changes items of a record found by its ID (items and values alternate). */
    static void modifie(String fichier, long id, Object... v) {
        WDAPIHF.hLitRecherche(f(fichier), WDAPIHF.getRubriqueSansCasseNiAccent("id" + fichier), n(id));
        for (int i = 0; i < v.length; i += 2) {
            if (v[i + 1] instanceof Boolean) rub(fichier, (String) v[i]).setValeur((Boolean) v[i + 1]);
            else rub(fichier, (String) v[i]).setValeur(String.valueOf(v[i + 1]));
        }
        assertTrue(WDAPIHF.hModifie(f(fichier)).getBoolean());
    }

    /** A global setting, saved as the app saves it. */
    static void variable(String section, String nom, Object valeur) {
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t(section), t(nom), t(String.valueOf(valeur)));
    }
}
