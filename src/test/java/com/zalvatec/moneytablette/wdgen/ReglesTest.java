/*
 * Pins the finer rules behind the global procedures: ticket line and discount text, each flag and
 * format case of document numbering, when statistics rows are removed, how log IDs are built,
 * which messages are stored only once, and some lookups. numero calls the numbering procedure in
 * the VTE domain with its three flags. lit positions a file on a record for procedures that work
 * on the current record instead of taking arguments.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Enregistrements.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and branches that the global procedures (ticket text, numbering, statistics, log and messages) rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReglesTest {
    @Before public void avant() { demarrer(); }

    /**
     * With precedent, the result is the number before the counter, marked (*). With prendre and
     * annule together, it is empty and the counter is left unchanged.
     */
    private static WDObjet numero(String dossier, String type, boolean prendre, boolean annule, boolean precedent) {
        return GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(t(dossier), t("VTE"), t(type), new WDBooleen(prendre), new WDBooleen(annule), new WDBooleen(precedent));
    }

    /**
     * Relies on each file's key being named id plus the file name, as with identete and idligne.
     */
    private static void lit(String fichier, long id) {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent(fichier), WDAPIHF.getRubriqueSansCasseNiAccent("id" + fichier), n(id));
    }

    @Test public void texteDuTicket() {
        GWDCCLigne_Mobile l = charge(document("FAC")).mWD_TabLigne.get(new WDEntier(1)).checkType(GWDCCLigne_Mobile.class);
        // With false as the third argument, the line holds only the designation padded to 31 and
        // the quantity right-aligned in 11.
        assertEquals(String.format("%-31s%11s\t.G.", "Cafe serre", "2"), l.fWD_formatLigneTable(t("FAC"), new WDEntier(2), new WDBooleen(false)).getString());
        // Discounts: an amount, a negative rate, a rate named by its discount type, a sale price.
        long type = ajoute("typeremise", "tauxpardefaut", 15, "intituleremise", "Fidélité");
        // Type 2 shows an amount, −0.5EUR. Type 1 with −5 shows as +5%. Type 3 shows the discount
        // type's title, Fidélité, instead of its 15.
        l.mWD_TypeRemise1.setValeur(2);
        l.mWD_ValeurRemise1.setValeur(0.5);
        l.mWD_TypeRemise2.setValeur(1);
        l.mWD_ValeurRemise2.setValeur(-5);
        l.mWD_TypeRemise3.setValeur(3);
        l.mWD_ValeurRemise3.setValeur(15);
        l.mWD_IDTypeRemise3.setValeur(type);
        // PrixSolde 1 in the line's XML puts SOLDE in front of the discounts.
        l.mWD_InfosXML.setValeur("<PrixSolde>1</PrixSolde>");
        assertEquals("SOLDE -0.5EUR +5% Fidélité", l.fWD_formatRemiseTXT().getString());
        // A subtotal and a line without article.
        l.mWD_LigneSousTotal.setValeur(true);
        l.mWD_Designation.setValeur("Sous-total");
        l.mWD_MontantTTC.setValeur(12.5);
        // A subtotal line prints its designation and its amount to two decimals, and ends with .D.
        // instead of .G.
        assertEquals("Sous-total    12.50  \t.D.", l.fWD_formatLigneTable(t("FAC"), new WDEntier(2)).getString());
        l.mWD_LigneSousTotal.setValeur(false);
        l.mWD_IDARTICLE.setValeur(0);
        // With no article, the line prints only its designation.
        assertEquals("Sous-total\t.G.", l.fWD_formatLigneTable(t("FAC"), new WDEntier(2)).getString());
    }

    @Test public void numerotation() {
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "FA", "formatnumero", "FAXXXXX", "prochainnumero", 42);
        // With precedent, the result is the number before the counter, 41, marked (*).
        assertEquals("(*)FA00041", numero("01", "FA", false, false, true).getString());
        // With both prendre and annule, the result is empty, and the query below shows the counter
        // still at 42.
        assertEquals("", numero("01", "FA", true, true, false).getString());
        assertEquals("42", sql("SELECT ProchainNumero FROM GestionNumero WHERE CodeDossier='01'"));
        // Dossier 02 has no numbering row, so the result is empty.
        assertEquals("", numero("02", "FA", true, false, false).getString());
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "AV", "formatnumero", "", "prochainnumero", 7);
        // An empty format returns the bare counter.
        assertEquals("7", numero("01", "AV", false, false, false).getString());
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "BL", "formatnumero", "BLX", "prochainnumero", 42);
        // BLX leaves one digit place for 42, yet the number is still given in full, with a message
        // that the size is insufficient.
        assertEquals("BL42", numero("01", "BL", true, false, false).getString());
        assertTrue(dernierMessage().startsWith("La taille du numéro de pièce est insuffisante\r\nFormat : BLX"));
        // A bon d'achat carries the site code before its digits.
        ajoute("variableglobale", "nomvariable", "SiteMONEY_MonCodeSite", "valeurvariable", "3");
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "BA", "formatnumero", "BA-XXXX", "prochainnumero", 1);
        // Site code 3 takes two digits, 03, ahead of the four-digit counter 0001.
        assertEquals("BA-030001", numero("01", "BA", true, false, false).getString());
        // A user kept on his own dossier numbers invoices on the dossier code without its last character.
        ajoute("utilisateur", "idutilisateur", 1, "bloquerchangementuser", 1);
        ajoute("dossier", "codedossier", "01");
        ajoute("dossier", "codedossier", "011", "idrepresentantattache", 1);
        ajoute("gestionnumero", "codedossier", "011", "domaine", "VTE", "typedocument", "FA", "formatnumero", "FBXXXXX", "prochainnumero", 5);
        // The user is kept on his dossier (bloquerchangementuser 1), and 011 is attached to him.
        // The 01 row therefore answers with FA00042 instead of 011's FB00005.
        assertEquals("FA00042", numero("011", "FA", true, false, false).getString());
    }

    @Test public void statistiques() {
        long fac = document("FAC");
        long ligne = Long.parseLong(sql("SELECT IDLigne FROM Ligne WHERE IDEntete=" + fac));
        // Both records are positioned because WDObjet.NULL is passed in place of a document.
        lit("entete", fac);
        lit("ligne", ligne);
        GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(WDObjet.NULL);
        assertEquals("FAC", sql("SELECT TypeDocument FROM LigneStat WHERE IDLigne=" + ligne));
        // The same line in an EDT or an ACH document leaves no statistics.
        for (String[] entete : new String[][] {{"VTE", "EDT"}, {"ACH", "FAC"}}) {
            long id = document(entete[1], "domaine", entete[0]);
            long l = Long.parseLong(sql("SELECT IDLigne FROM Ligne WHERE IDEntete=" + id));
            // A stats row is added first, so the zero count proves the call removes it, not just
            // that it writes none.
            ajoute("lignestat", "idligne", l, "typedocument", "FAC");
            lit("entete", id);
            lit("ligne", l);
            GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(WDObjet.NULL);
            assertEquals("0", sql("SELECT COUNT(*) FROM LigneStat WHERE IDLigne=" + l));
        }
    }

    @Test public void journalEtMessages() {
        // Under a server identifier, each file's IDs come from its own counter: server on 2 digits, counter on 9.
        GWDPMoneyMobile.vWD_gIdentifiantServeur.setValeur(3);
        // The extra XML argument is stored in DataEnregistrement.
        GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier(1), new WDEntier(0), t("Ouverture"), t(""), t(""), n(0), t("<Force>1</Force>"));
        GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier(1), new WDEntier(0), t("Fermeture"), t(""), t(""), n(0));
        assertEquals("3000000001 <Force>1</Force>", sql("SELECT IDEvenementMoney||' '||DataEnregistrement FROM EvenementMoney WHERE Commentaire='Ouverture'"));
        assertEquals("3000000002", sql("SELECT IDEvenementMoney FROM EvenementMoney WHERE Commentaire='Fermeture'"));
        // Nothing is logged without a user or a poste.
        GWDPMoneyMobile.vWD_gIDPoste.setValeur(0);
        GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier(1), new WDEntier(0), t("Sans poste"), t(""), t(""), n(0));
        assertEquals("2", sql("SELECT COUNT(*) FROM EvenementMoney"));

        // Categories 1 (for every poste) and 2 (for this poste) are not repeated; the others are.
        GWDPMoneyMobile.vWD_gIDPoste.setValeur(4);
        // For categories 1 and 2, a second identical message returns false and is not stored;
        // category 14 is stored twice.
        for (int categorie : new int[] {1, 2, 14}) {
            assertTrue(GWDCPProc_ALLMoney.fWD_fgMessageDalles(new WDEntier(categorie), t("Message")).getBoolean());
            assertEquals(categorie == 14, GWDCPProc_ALLMoney.fWD_fgMessageDalles(new WDEntier(categorie), t("Message")).getBoolean());
        }
        // Category 1 is stored under poste 0 and category 2 under poste 4. With category 14 stored
        // twice, there are 4 rows.
        assertEquals("0 4 4 4", sql("SELECT MIN(CASE WHEN CategorieMessage=1 THEN IDPoste END)||' '||MIN(CASE WHEN CategorieMessage=2 THEN IDPoste END)"
                + "||' '||COUNT(*)||' '||MAX(IDPoste) FROM MessageDalle"));
    }

    @Test public void leReste() {
        for (int i = 1; i <= 3; i++) ajoute("variableglobale", "nomvariable", "PLANSALLE_AuBoutDe_" + i, "valeurvariable", "0");
        // With the three variables at 0, smiley management is off.
        assertFalse(GWDCPProc_ALLMoney.fWD_fgGestionSmiley().getBoolean());

        ajoute("variableglobale", "nomvariable", "FONCT_EcrireGSM", "valeurvariable", "1");
        // With FONCT_EcrireGSM at 1, type 1 prints as G.S.M.; a value that is not a type number
        // gives Téléphone.
        assertEquals("G.S.M.", GWDCPProc_ALLMoney.fWD_fgTel(t("1")).getString());
        assertEquals("Téléphone", GWDCPProc_ALLMoney.fWD_fgTel(t("Fixe")).getString());

        // The report chosen for this poste wins over the first report of the category.
        ajoute("etatstxt", "categorieetatsxml", "<TICKET>1</TICKET>");
        long choisi = ajoute("etatstxt", "categorieetatsxml", "<TICKET>1</TICKET>");
        // TICKET/1 names the second of two matching reports, so taking the first match would give
        // the other id.
        ajoute("variableglobale", "nomvariable", "TICKET/1", "valeurvariable", choisi);
        GWDCPProc_ALLMoney.fWD_fgIDEtatsTXT(t("TICKET"));
        assertEquals(choisi, GWDPMoneyMobile.vWD_gIDEtatsTXT.getLong());

        // The installation date is read once, then kept.
        ajoute("variableglobale", "nomvariable", "DateMiseEnServiceNF525", "valeurvariable", "20180101");
        assertEquals("20180101", GWDCPProc_ALLMoney.fWD_fgDateInstallationNF525().getString());
        // Saving a new date does not change what the procedure returns.
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t("GLOBALE"), t("DateMiseEnServiceNF525"), t("20200101"));
        assertEquals("20180101", GWDCPProc_ALLMoney.fWD_fgDateInstallationNF525().getString());
    }
}
