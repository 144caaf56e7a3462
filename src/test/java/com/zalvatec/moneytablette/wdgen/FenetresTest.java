/*
 * Drives the menu through the Hote test host and checks the window that each button, or fgFenInfo,
 * opens. It checks what the window shows and that closing it, or the back key, returns to
 * MenuApplication. Hote keeps a journal of window changes. A test first reads it to clear what the
 * start logged, so the final comparison sees only the open and the return. The data helpers come
 * from DonneesTest.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.DonneesTest.*;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zalvatec.moneytablette.Hote;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The windows that the menu and fgFenInfo open: what they show, and back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest {
    /** The rows of a looper as shown: its values joined by " | ". */
    private static List<String> lignes(Hote hote, String champ) {
        // A looper's view is a ScrollView whose single child holds one TextView per row. Each
        // TextView's text is one displayed row, in display order.
        ViewGroup vues = (ViewGroup) ((ScrollView) hote.champ(champ).getVue()).getChildAt(0);
        List<String> lignes = new ArrayList<>();
        for (int i = 0; i < vues.getChildCount(); i++) lignes.add(((TextView) vues.getChildAt(i)).getText().toString());
        return lignes;
    }

    /** Closes the current window with the back key. */
    private static void retour(Hote hote) {
        hote.getActivite().onBackPressed();
        // Called after the back key, as after fgFenInfo, so the window change appears before the
        // journal is checked.
        hote.suivre();
    }

    /** The menu as the login leaves it: the server connection from the saved login, then this plan. */
    private static Hote menuConnecte(int plan) {
        // The login reads these saved parameters for the server connection. setPlan then moves the
        // menu straight to the plan a given login would reach, without clicking through it.
        WDAPIPersist.sauveParametre("serveur", "127.0.0.1");
        WDAPIPersist.sauveParametre("bdd", "moneytest");
        WDAPIPersist.sauveParametre("uti", "money");
        WDAPIPersist.sauveParametre("passe", "money");
        Hote hote = new Hote().lancer();
        GWDPMoneyMobile.ms_Project.mWD_MenuApplication.setPlan(plan);
        // Reading the journal here empties it, so a caller's later read shows only its own window
        // changes.
        hote.journal();
        return hote;
    }

    @Test
    public void appuiLongSurFermerOuvreZzzzz() {
        Hote hote = new Hote().lancer();
        hote.journal();
        // A long press on BTN_10 opens zzzzz, while a plain click closes the menu (see MenuTest).
        hote.appuyerLongtemps("BTN_10");
        assertEquals("zzzzz", hote.getActivite().getTitle().toString());
        hote.cliquer("BTN_Fermer");
        assertEquals("window zzzzz\nback to window MenuApplication\n", hote.journal());
    }

    @Test
    public void gestionDesContratsListeLesLignesEtLesUtilisateurs() {
        Hote hote = new Hote().lancer();
        // Enters the disconnected mode, where the contracts button is enabled.
        hote.cliquer("BTN_SeConnecter1");
        // Emptying both files leaves only the added row in each looper; the IDs are read back from
        // the buffers right after each add.
        WDAPIHF.hSupprimeTout(f("tab_lignelocal"));
        WDAPIHF.hSupprimeTout(f("utilisateur"));
        ajoute("tab_lignelocal", "designation", "Bague", "prixminimum", 10, "prixmaximum", 12.5, "quantite", 2, "idtab_contrat", 7);
        long ligne = r("tab_lignelocal", "idtab_ligne").getLong();
        ajoute("utilisateur", "nomprenom", "Jean Dupont", "codelogin", "jd");
        long utilisateur = r("utilisateur", "idutilisateur").getLong();
        hote.journal();
        hote.cliquer("BTN_GestionContrats");
        assertEquals("TAB_Creation", hote.getFenetre().getNomChamp());
        // A row shows ID, designation, minimum price, maximum price, quantity and contract, e.g.
        // 12.5 stays 12.5.
        assertEquals(List.of(ligne + " | Bague | 10 | 12.5 | 2 | 7"), lignes(hote, "ZR_TAB_Creation_1"));
        assertEquals(List.of(utilisateur + " | Jean Dupont"), lignes(hote, "ZR_TAB_Creation_2"));
        retour(hote);
        assertEquals("window TAB_Creation\nback to window MenuApplication\n", hote.journal());
    }

    @Test
    public void gestionDesArticlesListeEtiquettesEtMediasDuServeur() {
        Hote hote = menuConnecte(2);
        // Opens the HFSQL connection from the parameters saved by menuConnecte before the server
        // files are emptied and filled.
        GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL);
        WDAPIHF.hSupprimeTout(f("etats"));
        WDAPIHF.hSupprimeTout(f("article_media"));
        ajoute("etats", "intitule", "ETIQUETTE A4");
        long etat = r("etats", "idetats").getLong();
        ajoute("etats", "intitule", "FACTURE");
        ajoute("article_media", "idarticle", 3, "mediaprincipal", 1, "dateheurecreation", "2024010212000000");
        long media = r("article_media", "idarticle_media").getLong();
        hote.cliquer("BTN_GestionArticles");
        assertEquals("fen_art_finale", hote.getFenetre().getNomChamp());
        // Both etats rows exist but only ETIQUETTE A4 is listed; FACTURE is there to show the
        // other label is left out.
        assertEquals(List.of(etat + " | ETIQUETTE A4"), lignes(hote, "ZR_fen_art_finale_1"));
        assertEquals(List.of(media + " | 3 | 1 | 2024010212000000"), lignes(hote, "ZR_fen_art_finale_2"));
        retour(hote);
        assertEquals("window fen_art_finale\nback to window MenuApplication\n", hote.journal());
    }

    @Test
    public void gestionDesClientsOuvreLaFicheClient() {
        // Plan 3 is the plan on which BTN_GestionClients is clicked.
        Hote hote = menuConnecte(3);
        hote.cliquer("BTN_GestionClients");
        assertEquals("fen_FicheClient", hote.getActivite().getTitle().toString());
        hote.cliquer("BTN_Fermer");
        assertEquals("window fen_FicheClient\nback to window MenuApplication\n", hote.journal());
    }

    @Test
    public void fgFenInfoMontreSonMessage() {
        Hote hote = new Hote().lancer();
        hote.journal();
        GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(t("Contrat envoyé"));
        // Fen_Info was opened by code rather than a click, so suivre is called before its label is
        // read.
        hote.suivre();
        assertEquals("Contrat envoyé", ((TextView) hote.champ("LIB_Message").getVue()).getText().toString());
        hote.cliquer("BTN_Fermer");
        assertEquals("window Fen_Info\nback to window MenuApplication\n", hote.journal());
    }
}
