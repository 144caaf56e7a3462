/*
 * Integration tests of login against the moneytest server database, whose settings come from
 * DonneesServeurTest, driven through Hote. Before each test, serveur launches the app, points the
 * data files at the server, empties six files and seeds two sellers, a non-seller admin, an
 * erosion row and global, poste and user variables. Tests type the credentials through connecter,
 * then check log lines, labels, the menu plan, persisted parameters and row counts with the
 * helpers below. Row access goes through the static helpers of DonneesTest.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.DonneesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zalvatec.moneytablette.Hote;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ui.p;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login, reception of the reference data, logout and the menu's work buttons, against PostgreSQL (moneytest). */
@RunWith(RobolectricTestRunner.class)
public class ConnexionTest {
    /**
     * Typed into SAI_Base and passed to DonneesServeurTest.serveur, so the app and the seeding use
     * the same database.
     */
    static final String BASE = "moneytest";
    Hote hote;
    GWDFMenuApplication menu;
    /**
     * Server ids of the admin and the two sellers, read back after insertion.
     */
    long idMoney, idV1, idV2;

    /** The server's rows, written through the app's files: the typed user, two sellers, an erosion, the version and edition, variables. */
    @Before
    public void serveur() {
        hote = new Hote().lancer();
        menu = GWDPMoneyMobile.ms_Project.mWD_MenuApplication;
        // Points the data files at the server so the deletes and inserts below reach it.
        GWDCPProceduresGlobales.fWD_fgConnexion(DonneesServeurTest.serveur(BASE));
        for (String fichier : new String[] {"utilisateur", "erosion", "variableglobale", "variableposte", "variableutilisateur", "poste"})
            WDAPIHF.hSupprimeTout(f(fichier));
        idV1 = ajouteId("utilisateur", "codelogin", "v1", "nomprenom", "Vendeur Un", "estunvendeur", 1);
        idV2 = ajouteId("utilisateur", "codelogin", "v2", "nomprenom", "Vendeur Deux", "estunvendeur", 1);
        // estunvendeur 0 keeps the admin out of the copy: receptionDesDonnees finds only the two
        // sellers locally.
        idMoney = ajouteId("utilisateur", "codelogin", "money", "nomprenom", "Admin", "estunvendeur", 0);
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("variableglobale", "nomvariable", "VersionTablette", "valeurvariable", "3.2.07");
        ajoute("variableglobale", "nomvariable", "NomMoney", "valeurvariable", "Money");
        ajoute("variableglobale", "nomvariable", "InstallationPays", "valeurvariable", "Suisse");
        ajoute("variableposte", "nomvariable", "P1", "idposte", 1, "valeurvariable", "p");
        ajoute("variableutilisateur", "nomvariable", "U1", "idutilisateur", idMoney, "valeurvariable", "u");
        // Discards the launch events so each test's log starts with its own actions.
        hote.journal();
    }

    static long ajouteId(String fichier, Object... v) {
        ajoute(fichier, v);
        // Reads the field "id" + fichier, idutilisateur for utilisateur, of the row just added.
        return r(fichier, "id" + fichier).getLong();
    }

    /** Changes a global variable's value on the server (null deletes it). */
    static void variableServeur(String nom, String valeur) {
        // After a login the files point at the local database, so this reconnects to the server
        // first.
        GWDCPProceduresGlobales.fWD_fgConnexion(DonneesServeurTest.serveur(BASE));
        // Finds the row by name, ignoring case and accents; that row is the one deleted or
        // modified.
        WDAPIHF.hLitRecherchePremier(f("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), t(nom));
        if (valeur == null) {
            WDAPIHF.hSupprime(f("variableglobale"));
        } else {
            r("variableglobale", "valeurvariable").setValeur(valeur);
            WDAPIHF.hModifie(f("variableglobale"));
        }
    }

    void connecter(String serveur) {
        hote.saisir("SAI_Serveur", serveur);
        hote.saisir("SAI_Base", BASE);
        hote.saisir("SAI_Uti", "money");
        hote.saisir("SAI_Mot_de_passe", "money");
        hote.cliquer("BTN_SeConnecter");
    }

    /** Clicks a menu button whatever window is on top. */
    String menu(p bouton) {
        // hote.cliquer looks names up in the current window, so this clicks the view itself;
        // journal then returns and clears what the click caused.
        bouton.getVue().performClick();
        hote.suivre();
        return hote.journal();
    }

    String texte(String champ) { return ((TextView) hote.champ(champ).getVue()).getText().toString(); }
    int fond(String champ) { return ((ColorDrawable) hote.champ(champ).getVue().getBackground()).getColor(); }
    /**
     * The same shown-and-enabled rule that Hote applies before acting.
     */
    static boolean actif(p champ) { return champ.getVue().getVisibility() == View.VISIBLE && champ.getVue().isEnabled(); }
    static String param(String nom) { return WDAPIPersist.chargeParametre(nom).getString(); }
    static long nb(String fichier) { return WDAPIHF.hNbEnr(f(fichier)).getLong(); }

    @Test
    public void seConnecter() {
        connecter("127.0.0.1");
        String journal = hote.journal();
        // The new-poste dialog has an empty title part and comes before fen_data opens.
        assertTrue(journal, journal.contains("dialog : Détection d'un nouveau Poste\nwindow fen_data\n"));
        assertEquals("Connecté", texte("Lib_EtatConnexion"));
        // Opaque green when connected; deconnexion expects opaque red.
        assertEquals(0xFF00FF00, fond("Lib_EtatConnexion"));
        assertTrue(actif(menu.mWD_BTN_DECONNEXION));
        assertEquals(idMoney, GWDPMoneyMobile.vWD_gIDUtilisateur.getLong());
        // Order of the joined parameters: password, server, database, user, local id, then the
        // name variable's value.
        assertEquals("money|127.0.0.1|" + BASE + "|money|" + idMoney + "|Money",
                String.join("|", param("passe"), param("serveur"), param("bdd"), param("uti"), param("lid"), param("NomMoney")));
        // the tablet's poste is registered on the server, and the settings are loaded (Swiss currency)
        assertEquals(1, nb("poste"));
        WDAPIHF.hLitPremier(f("poste"));
        assertEquals(GWDPMoneyMobile.vWD_gIDPoste.getLong(), r("poste", "idposte").getLong());
        assertEquals("Mobile", r("poste", "typelicence").getString());
        assertEquals("CHF", GWDPMoneyMobile.vWD_gPays€.getString());
        assertEquals("+999 999 999,99 CHF", GWDPMoneyMobile.vWD_gMasqueAchatPrix.getString());
        // the next login updates the same poste
        r("poste", "derniereconnexion").setValeur("2000010100000000");
        WDAPIHF.hModifie(f("poste"));
        hote.cliquer("BTN_DECONNEXION");
        connecter("127.0.0.1");
        // The second login finds the existing poste, so no new-poste dialog is shown.
        assertFalse(hote.journal().contains("nouveau Poste"));
        assertEquals(1, nb("poste"));
        WDAPIHF.hLitPremier(f("poste"));
        assertNotEquals("2000010100000000", r("poste", "derniereconnexion").getString());
    }

    @Test
    public void receptionDesDonnees() {
        connecter("127.0.0.1");
        // fen_data opens for the transfer and closes by itself, which returns to the menu.
        assertTrue(hote.journal().endsWith("window fen_data\nback to window MenuApplication\n"));
        assertFalse(GWDPMoneyMobile.ms_Project.mWD_fen_data.isOuverte());
        // the copied files now point at the local database
        assertEquals(2, nb("utilisateur"));
        WDAPIHF.hLitPremier(f("utilisateur"));
        // The expected ville is the seller's server id, idV1, stored next to the copied name.
        assertEquals("Vendeur Un " + idV1, r("utilisateur", "nomprenom").getString() + " " + r("utilisateur", "ville").getString());
        long local1 = r("utilisateur", "idutilisateur").getLong();
        // Entries 1 and 2 hold the sellers' server ids in insertion order; the tablet table holds
        // the matching local ids.
        assertEquals(idV1 + "," + idV2, GWDPMoneyMobile.vWD_TABIDUtilisateurMoney.get(n(1)).getLong() + "," + GWDPMoneyMobile.vWD_TABIDUtilisateurMoney.get(n(2)).getLong());
        assertEquals(local1, GWDPMoneyMobile.vWD_TABIDUtilisateurTablette.get(n(1)).getLong());
        assertEquals(2, GWDPMoneyMobile.vWD_TABIDUtilisateurTablette.getOccurrence().getInt());
        WDAPIHF.hLitPremier(f("erosion"));
        assertEquals(30, r("erosion", "nbjours").getInt());
        assertEquals("Suisse", GWDCPProc_ALLMoney.fWD_fgVariable(t("InstallationPays")).getString());
        assertEquals(1, nb("variableposte"));
        WDAPIHF.hLitPremier(f("variableutilisateur"));
        assertEquals(idMoney, r("variableutilisateur", "idutilisateur").getLong());
        // the menu shows its work plan
        assertEquals(2, menu.getPlan());
        assertTrue(actif(menu.mWD_BTN_GestionArticles) && actif(menu.mWD_BTN_GestionContrats) && actif(menu.mWD_BTN_Synchroniser));
    }

    @Test
    public void etapeEnEchec() throws Exception {
        // the local erosion file lacks an item: its copy fails
        String url = "jdbc:h2:file:" + new File(RuntimeEnvironment.getApplication().getFilesDir(), "moneytablette").getAbsolutePath();
        try (Connection h2 = DriverManager.getConnection(url, "sa", "")) {
            h2.createStatement().execute("CREATE TABLE erosion (iderosion BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY, nbjours INTEGER)");
        }
        connecter("127.0.0.1");
        // The failure leaves fen_data open with its close button enabled instead of going back to
        // the menu.
        assertEquals("fen_data", hote.getFenetre().getNomChamp());
        assertEquals("Erreur Utilisateur", texte("lib_info"));
        assertTrue(actif(hote.champ("BTN_FERME")));
        // the gauge timer shows the share handled: the two sellers and the erosion, of the rows counted on the server
        // (2 sellers, 1 erosion, 1 poste and 1 user variable, 18 global variables: 3 and the 15 settings the login created)
        assertEquals(18, nb("variableglobale"));
        // Advances virtual time by 200 ms so the gauge timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Handled 3 of 2+1+1+1+18 = 23 counted rows: 3/23 = 0.1304, so progress 13 and the label
        // 13.04%.
        assertEquals(13, ((ProgressBar) hote.champ("Jauge").getVue()).getProgress());
        assertEquals("Réception des données 13.04%", texte("lib_info"));
        hote.cliquer("BTN_FERME");
        assertEquals("MenuApplication", hote.getFenetre().getNomChamp());
    }

    @Test
    public void erreursSignalees() {
        // Port 1 makes opening the connection fail, as the first assertion shows.
        connecter("127.0.0.1:1");
        assertEquals("dialog : Impossible d'ouvrir la connexion\n", hote.journal());
        // A server version of 3.1 makes the app demand an update; deleting the variable makes the
        // version check itself fail.
        variableServeur("VersionTablette", "3.1");
        connecter("127.0.0.1");
        assertEquals("dialog : Vous devez faire la mise à jour\r\nde Money Tablette\n", hote.journal());
        variableServeur("VersionTablette", null);
        connecter("127.0.0.1");
        assertEquals("dialog : Impossible de vérifier la version d'analyse\n", hote.journal());
        // The failed checks leave the app offline on plan 1, with no logout button.
        assertEquals("HORS CONNEXION", texte("Lib_EtatConnexion"));
        assertEquals(1, menu.getPlan());
        assertFalse(actif(menu.mWD_BTN_DECONNEXION));
    }

    @Test
    public void deconnexion() throws Exception {
        connecter("127.0.0.1");
        // Takes the JDBC connection behind the app's server connection so the test can see it
        // closed after logout.
        Connection serveur = ((WDHF_Connexion) GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).ouvrir();
        hote.cliquer("BTN_DECONNEXION");
        assertTrue(serveur.isClosed());
        assertEquals("HORS CONNEXION", texte("Lib_EtatConnexion"));
        assertEquals(0xFFFF0000, fond("Lib_EtatConnexion"));
        assertEquals(1, menu.getPlan());
        assertTrue(actif(menu.mWD_BTN_SeConnecter));
        assertFalse(actif(menu.mWD_BTN_DECONNEXION));
    }

    @Test
    public void boutonsDeTravail() {
        connecter("127.0.0.1");
        hote.journal();
        // the server has three users, the local database its two sellers
        assertEquals("window fen_art_finale\n", menu(menu.mWD_BTN_GestionArticles));
        assertEquals(3, nb("utilisateur"));
        assertEquals("window TAB_Creation\n", menu(menu.mWD_BTN_GestionContrats));
        assertEquals(2, nb("utilisateur"));
        assertEquals("dialog : Vous n'avez aucun contrat à synchroniser\n", menu(menu.mWD_BTN_Synchroniser));
        // One local contract row is enough for Synchroniser to open sync instead of the
        // no-contract dialog.
        ajoute("tab_contratlocal", "infosxml", "");
        assertEquals("window sync\n", menu(menu.mWD_BTN_Synchroniser));
        // the edition the code tests for works on plan 3: clients and technical sheets
        menu(menu.mWD_BTN_DECONNEXION);
        // Changes the edition name the next login reads.
        variableServeur("NomMoney", "Money Coiff");
        // Finishes activities one at a time, letting Hote pop each, until the runtime's current
        // window is the menu again.
        while (hote.getFenetre() != menu) { hote.getActivite().finish(); hote.suivre(); } // back to the menu
        connecter("127.0.0.1");
        hote.journal();
        assertEquals(3, menu.getPlan());
        assertTrue(actif(menu.mWD_BTN_GestionClients) && actif(menu.mWD_BTN_GestionFichesTechniques));
        assertEquals("window fen_FicheClient\n", menu(menu.mWD_BTN_GestionClients));
        assertEquals(3, nb("utilisateur"));
        // Opens no window; only the user count shows that the button did its work.
        assertEquals("", menu(menu.mWD_BTN_GestionFichesTechniques));
        assertEquals(2, nb("utilisateur"));
    }
}
