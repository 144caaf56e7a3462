/*
 * Shared helpers for the document tests. They start the project, add rows to the local data files
 * with their IDs returned, build a sales document with one line, and load documents as the app
 * does. They also query the database and read back what the code showed, either the last alert
 * dialog or the Fen_Info window. demarrer must run before the others, since the data files and
 * globals come from the project start.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared fixture: the project started, user 1 on poste 1, rows on the local database, what was shown. */
final class Enregistrements {
    private Enregistrements() { }

    /** Starts the project as its first activity does (the globals of initProjet); user 1 on poste 1. */
    static void demarrer() {
        // init then run, as the launcher does. The user and poste are set only afterwards, so
        // tests see user 1 on poste 1 whatever the start left.
        GWDPMoneyMobile.WDLanceur lanceur = new GWDPMoneyMobile.WDLanceur();
        lanceur.init();
        lanceur.run();
        GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(1);
        GWDPMoneyMobile.vWD_gIDPoste.setValeur(1);
    }

    /** Adds a row to a data file (item, value, item, value...) and returns its ID; an ID item given is kept. */
    static long ajoute(String fichier, Object... rubriquesValeurs) {
        WDObjet f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
        // Clears the record buffer, so items not given take their defaults rather than the values
        // of the previous record read or added.
        WDAPIHF.hRaz(f);
        boolean idDonne = false;
        for (int i = 0; i < rubriquesValeurs.length; i += 2) {
            // An item named "id" plus the file name, in any case, marks the ID as given, e.g.
            // "idutilisateur" for the file "utilisateur". Arguments are read in pairs, so an odd
            // count throws on the missing value.
            idDonne |= ((String) rubriquesValeurs[i]).equalsIgnoreCase("id" + fichier);
            // Every value goes in as its text, so 2.40 given as "2.40" keeps its two decimals and
            // numbers and strings are treated alike.
            f.getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(String.valueOf(rubriquesValeurs[i + 1]));
        }
        // The add option depends only on idDonne; an add that is refused fails the test here.
        assertTrue(WDAPIHF.hAjoute(f, idDonne ? 256L : 0L).getBoolean());
        // Reads the first item of the buffer after the add, the record's ID.
        return ((WDSourceDonnees) f).valeur(0).getLong();
    }

    /** A VTE document of that type (more header items may follow) with one line: 2 coffees at 2.40, 10 % off. */
    static long document(String type, Object... entete) {
        // Adds a new CAFE article on every call, so each document gets its own article row.
        long idArticle = ajoute("article", "codearticle", "CAFE", "prixventettc", "2.40");
        Object[] e = new Object[entete.length + 6];
        // The six fixed header pairs come first and the caller's pairs follow. Because ajoute sets
        // items in order, a caller's pair naming the same item is set later and wins.
        System.arraycopy(new Object[] {"domaine", "VTE", "typedocument", type, "numerodocument", type + "00042"}, 0, e, 0, 6);
        System.arraycopy(entete, 0, e, 6, entete.length);
        long id = ajoute("entete", e);
        // The line's numbers agree with one another: 2 × 2.40 = 4.80 gross TTC, 10 % off is 0.48,
        // so 4.32 net. The net unit price is 2.16 TTC and 1.80 HT. The line shares the header's
        // document number.
        ajoute("ligne", "identete", id, "idarticle", idArticle, "numerodocument", type + "00042", "designation", "Cafe serre",
                "quantitesaisie", 2, "quantitefacturee", 2, "ligneht_ttc", 2, "lignevalorisee", 1, "codetva", "2",
                "prixbrutht", "2", "prixnetht", "1.80", "prixbrutttc", "2.40", "prixnetttc", "2.16", "montantbrutttc", "4.80",
                "montantttc", "4.32", "montantremisettc", "0.48", "typeremise1", 1, "valeurremise1", 10);
        return id;
    }

    /** The document of that ID, loaded as the app loads it. */
    static GWDCCEntete_Mobile charge(long idEntete) {
        GWDCCEntete_Mobile doc = new GWDCCEntete_Mobile();
        doc.fWD_chargeDocument(n(idEntete));
        return doc;
    }

    /** The first column of the first row of a query on the local database, "" when no row. */
    static String sql(String requete) {
        WDSourceDonnees s = new WDSourceDonnees("REQ_TEST");
        // Runs the query into the REQ_TEST source and reads its first record; hEnDehors is true
        // when there was none, which gives "".
        WDAPIHF.hExecuteRequeteSQL(s, new WDEntier(0), requete);
        WDAPIHF.hLitPremier(s);
        return WDAPIHF.hEnDehors(s).getBoolean() ? "" : s.valeur(0).getString();
    }

    /** The message of the last dialog shown, "" when none. */
    static String dernierMessage() {
        // Robolectric keeps the latest dialog until another one is shown, so after a call that
        // shows nothing this returns an older message.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** Opens the window that the code started, reads the message Fen_Info shows and closes it ("" when none started). */
    static String fenInfo() {
        // Takes the next started activity from the queue, so each started window is read once.
        // Building it with setup runs the window's opening before the label is read.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) return "";
        Robolectric.buildActivity(GWDFFen_Info.WDActiviteFenetre.class, i).setup();
        GWDFFen_Info fen = GWDPMoneyMobile.ms_Project.mWD_Fen_Info;
        String message = fen.mWD_LIB_Message.getString();
        fen.fermer();
        return message;
    }

    /**
     * t wraps text as a Unicode string, n a number as an 8-byte integer, as the WLanguage
     * procedures expect.
     */
    static WDObjet t(String s) { return new WDChaineU(s); }
    static WDObjet n(long v) { return new WDEntier8(v); }
}
