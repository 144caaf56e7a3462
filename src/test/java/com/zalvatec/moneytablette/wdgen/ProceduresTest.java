/*
 * Runs the global procedures and some document methods the way app code calls them. Each test adds
 * rows with the Enregistrements helpers after demarrer, calls a procedure, then checks the
 * returned value or the table contents through sql. Documents made by document are loaded with
 * charge, and ligne1 takes their first line, which several assertions rely on: 2 at 2.40 TTC, less
 * 10%. Procedures that work on the current record need it positioned first with hLitRecherche.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Enregistrements.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One test per group of global procedures, each calling them as the app's code does. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
    @Before public void avant() { demarrer(); }

    /**
     * Table indexes start at 1, so this is the first line, cast to the line class by checkType.
     */
    private static GWDCCLigne_Mobile ligne1(GWDCCEntete_Mobile doc) {
        return doc.mWD_TabLigne.get(new WDEntier(1)).checkType(GWDCCLigne_Mobile.class);
    }

    @Test public void suppressionDuDocument() {
        ajoute("utilisateur", "idutilisateur", 1, "nomprenom", "Marie Vendeuse");
        ajoute("droitsaccescodeinterne", "codeinterne", "VTEBL");
        // User 1 gets delete access on internal code VTEBL, and the deletion below runs with that
        // access.
        ajoute("droitsacces", "codeinterne", "VTEBL", "idutilisateur", 1, "accessuppression", 1);
        long id = document("BL");
        // A second, text-only line, so the zero counts cover every line of the document.
        ajoute("ligne", "identete", id, "designation", "Livrer le matin");
        GWDCCEntete_Mobile doc = charge(id);
        assertTrue(doc.fWD_supprimeDocument().getBoolean());
        assertEquals("0", sql("SELECT COUNT(*) FROM ENTETE"));
        assertEquals("0", sql("SELECT COUNT(*) FROM LIGNE"));
        // The deletion logs one category-10 event. Its comment names the user, the document and
        // the line's prices: 2.40 less 10% is 2.16, and 2 × 2.16 = 4.32.
        String journal = sql("SELECT Commentaire FROM EvenementMoney WHERE CategorieEvenement=10");
        assertTrue(journal, journal.contains("Utilisateur : Marie Vendeuse\r\n") && journal.contains("Document : BL00042\r\n")
                && journal.contains("Prix Brut TTC : 2.40 €\r\nRemise : -10%\r\nPrix Net TTC : 2.16 €\r\nMontant TTC : 4.32 €"));
    }

    @Test public void ticketEtOrdresImpression() {
        long id = document("FAC", "nbimpressions", 3);
        GWDCCLigne_Mobile l = ligne1(charge(id));
        // The first row holds the designation, the total 4.32 and the quantity 2. The second holds
        // the unit price and the discount, 10% of 2 × 2.40 = 0.48, followed by a tab and .G.
        assertEquals("Cafe serre                          4.32 2\r\n 2.40 EUR (-10%=0.48EUR)\t.G.", l.fWD_formatLigneTable(t("FAC"), new WDEntier(2)).getString());
        assertEquals("-10%", l.fWD_formatRemiseTXT().getString());
        // Returns the nbimpressions stored on the header, 3.
        assertEquals(3, GWDCPProc_ALLMoney.fWD_fgNbImpressions(n(id)).getInt());

        GWDCCOrdreImpression ordre = new GWDCCOrdreImpression();
        // Clears the order before its fields are filled.
        ordre.fWD_rAZ();
        ordre.mWD_NomEtat.setValeur("ETIQUETTE");
        ordre.mWD_NbCopie.setValeur(2);
        ordre.mWD_TypeImpression.setValeur("ETIQ");
        // Adds an article label entry, written as tab-separated values 15, 3, 0, 0 in ZoneMemoire.
        ordre.fWD_ajouteEtiquetteArticle(n(15), n(3));
        // Writes the order as one OrdreImpression row, whose type and InfosXML the queries read.
        ordre.fWD_ajoute();
        assertEquals("ETIQ", sql("SELECT TypeImpression FROM OrdreImpression"));
        assertEquals("<NomImprimante></NomImprimante>\r\n<NomEtat>ETIQUETTE</NomEtat>\r\n<NbCopie>2</NbCopie>\r\n<CriteresEtat></CriteresEtat>\r\n"
                + "<ZoneMemoire>15\t3\t0\t0\r\n</ZoneMemoire>\r\n", sql("SELECT InfosXML FROM OrdreImpression"));
    }

    @Test public void numerotationEtLettres() {
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "FA", "formatnumero", "FAXXXXX", "prochainnumero", 42);
        // The five X take the counter zero-padded, so 42 gives FA00042. Flag 1 takes the number
        // and moves the counter to 43.
        assertEquals("FA00042", GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(t("01"), t("VTE"), t("FA"), new WDEntier(1)).getString());
        // Flag 0 only shows the next number, marked (*), and leaves the counter at 43.
        assertEquals("(*)FA00043", GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(t("01"), t("VTE"), t("FA"), new WDEntier(0)).getString());
        assertEquals("43", sql("SELECT ProchainNumero FROM GestionNumero"));
        // Letters come from a counter kept in VariableGlobale: A, then B, leaving 2 stored.
        assertEquals("A", GWDCPProc_ALLMoney.fWD_fgNumLettreAuto(t("LettreAuto")).getString());
        assertEquals("B", GWDCPProc_ALLMoney.fWD_fgNumLettreAuto(t("LettreAuto")).getString());
        assertEquals("2", sql("SELECT ValeurVariable FROM VariableGlobale WHERE NomVariable='LettreAuto'"));
    }

    @Test public void adressesEtTelephones() {
        long id = ajoute("adresse", "civilite", "M.", "nomcontact", "Durand", "prenomcontact", "Luc", "adresse1", "1 rue Haute",
                "adresse3", "Bat B", "codepostal", "75001", "ville", "Paris", "pays", "FRANCE",
                "typetelephone1", 2, "numtelephone1", "01 40 00 00 00", "typetelephone2", 1, "numtelephone2", " 06 12 34 56 78");
        // fgConstruitAdresse takes no record argument, so the address file is positioned on the
        // new row first.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), n(id));
        // Lines are joined with CRLF, and the empty second address line is left out.
        assertEquals("M. Durand Luc\r\n1 rue Haute\r\nBat B\r\n75001 Paris\r\nFRANCE", GWDCPProc_ALLMoney.fWD_fgConstruitAdresse().getString());
        assertEquals("M. Durand Luc 75001 Paris", GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(t("COURT+VILLE")).getString());
        // Type 2 prints as Professionnel and type 1 as Mobile. The mobile number's stored leading
        // space shows as a second space after Mobile.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(t("<AVECTEL>")).getString()
                .endsWith("FRANCE\r\nProfessionnel 01 40 00 00 00\r\nMobile  06 12 34 56 78"));
        // The mobile number comes back without that leading space.
        assertEquals("06 12 34 56 78", GWDCPProc_ALLMoney.fWD_fgNumeroTelephoneMobile().getString());
        assertEquals("Fax (Personnel)", GWDCPProc_ALLMoney.fWD_fgTel(t("6")).getString());
        // Unlike the text form, the XML form keeps an empty Adresse2 element.
        assertEquals("<NomPrenom>M. Durand Luc</NomPrenom><Adresse1>1 rue Haute</Adresse1><Adresse2></Adresse2><Adresse3>Bat B</Adresse3>"
                + "<CodePostal>75001</CodePostal><Ville>Paris</Ville><Pays>FRANCE</Pays><TelephoneDestinataire>0611</TelephoneDestinataire>",
                GWDCPProc_ALLMoney.fWD_fgConstruitAdresseXML(t("M. Durand Luc"), t("1 rue Haute"), t(""), t("Bat B"), t("75001"), t("Paris"),
                        t("FRANCE"), t("0611")).getString());
    }

    @Test public void statistiquesJournalEtMessages() {
        long id = document("FAC", "datedocument", "20240105", "idvendeur", 7);
        GWDCCEntete_Mobile doc = charge(id);
        // Positions the ligne file on the document's first line before the statistics update.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), ligne1(doc).mWD_IDLIGNE);
        GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(new WDInstance(doc));
        // The row carries the header's date and seller, and the line's 4.32 TTC with its discount
        // as −0.48.
        assertEquals(id + " FAC 20240105 4.32 -0.48 7 1", sql("SELECT IDEntete||' '||TypeDocument||' '||DateFacture||' '||CAST(MontantTTC AS DECIMAL(9,2))"
                + "||' '||CAST(MontantRemise AS DECIMAL(9,2))||' '||IDVendeur||' '||CALimonadeRestaurant FROM LigneStat"));

        // The row's user and poste, 1 and 1, are not among the arguments. The fourth argument
        // becomes the title and the third the comment.
        GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier(10), new WDEntier(1), t("Ligne supprimée"), t("FA00042"), t("LIGNE"), n(5));
        assertEquals("1 1 10 1 FA00042 Ligne supprimée", sql("SELECT IDUtilisateur||' '||IDPoste||' '||CategorieEvenement||' '||SousCategorieEvenement"
                + "||' '||TitreEvenement||' '||Commentaire FROM EvenementMoney"));

        // Returns true once the message is stored; it is stored unread (MessageLu 0) for poste 1.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgMessageDalles(new WDEntier(8), t("Stock bas")).getBoolean());
        assertEquals("1 8 Stock bas 0", sql("SELECT IDPoste||' '||CategorieMessage||' '||MessageTXT||' '||MessageLu FROM MessageDalle"));
    }

    @Test public void datesEtLeReste() throws Exception {
        // With 0 as argument, the document date is today's system date.
        assertEquals(WDAPIDate.dateSys().getString(), GWDCPProceduresGlobalesTMP.fWD_fgDateDocument(n(0)).getString());

        ajoute("associationid", "nomdufichier", "TIERS", "site", "WEB", "iddistant", 900, "monidenregistrement", 12);
        // ID 900 from site WEB maps to local record 12; the unmapped 901 comes back unchanged.
        assertEquals(12, GWDCPProc_ALLMoney.fWD_fgRecupereIDDistant(t("TIERS"), t("WEB"), n(900)).getInt());
        assertEquals(901, GWDCPProc_ALLMoney.fWD_fgRecupereIDDistant(t("TIERS"), t("WEB"), n(901)).getInt());

        ajoute("etatstxt", "categorieetatsxml", "<FACTURE>1</FACTURE>");
        long ticket = ajoute("etatstxt", "categorieetatsxml", "<FACTURE>0</FACTURE><TICKET>1</TICKET>");
        // Picks the report whose category XML has TICKET at 1, and stores its id in the global
        // gIDEtatsTXT rather than returning it.
        GWDCPProc_ALLMoney.fWD_fgIDEtatsTXT(t("TICKET"));
        assertEquals(ticket, GWDPMoneyMobile.vWD_gIDEtatsTXT.getLong());

        File repTemp = new File(System.getProperty("java.io.tmpdir"), "Temp");
        // With no RepertoireTemporaire variable, the temp folder is Temp under java.io.tmpdir, and
        // the call creates it.
        assertEquals(repTemp.getPath(), GWDCPProc_ALLMoney.fWD_fgRecherche_RepertoireTemp().getString());
        assertTrue(repTemp.isDirectory());
        File temp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tmp");
        // The folder must exist before it is saved as RepertoireTemporaire, and the procedure then
        // returns it.
        assertTrue(temp.mkdirs());
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t(""), t("RepertoireTemporaire"), t(temp.getPath()));
        assertEquals(temp.getPath(), GWDCPProc_ALLMoney.fWD_fgRecherche_RepertoireTemp().getString());

        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "export.txt");
        assertTrue(f.createNewFile());
        // A bare file name is deleted from the app's files directory.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgfSupprime(t("export.txt")).getBoolean());
        assertFalse(f.exists());
        // An empty name returns true.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgfSupprime(t("")).getBoolean());
        File a = new File(f.getParent(), "a.log"), b = new File(f.getParent(), "b.log"), c = new File(f.getParent(), "c.txt");
        assertTrue(a.createNewFile() && b.createNewFile() && c.createNewFile());
        // A wildcard deletes only the matching files, so c.txt stays.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgfSupprime(t("*.log")).getBoolean());
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());

        WDSourceDonnees req = new WDSourceDonnees("REQ_NB");
        // The result lands in the REQ_NB source, and hLitPremier must read it before its column
        // holds a value. The count of 2 is the two EtatsTXT rows added above.
        assertTrue(GWDCPProc_ALLMoney.fWD_gSQLExec(t("SELECT COUNT(*) AS nb FROM EtatsTXT"), req).getBoolean());
        WDAPIHF.hLitPremier(req);
        assertEquals(2, req.get("nb").getInt());

        // Returns true here; ReglesTest.leReste shows it false once three PLANSALLE_AuBoutDe_
        // variables are 0.
        assertTrue(GWDCPProc_ALLMoney.fWD_fgGestionSmiley().getBoolean());

        ajoute("variableglobale", "nomvariable", "DateMiseEnServiceNF525", "valeurvariable", "20180101");
        // The date comes from the DateMiseEnServiceNF525 global variable.
        assertEquals("20180101", GWDCPProc_ALLMoney.fWD_fgDateInstallationNF525().getString());

        // The licence check stays as written: no machine is taken out of NF525.
        GWDPMoneyMobile.vWD_gIDMachineLicence.setValeur("4711");
        assertTrue(GWDCPProc_ALLMoney.fWD_fgLicenceNF525().getBoolean());
    }
}
