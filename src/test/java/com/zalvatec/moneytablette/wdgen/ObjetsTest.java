/*
 * Tests the generated document classes used as WLanguage objects, and the commission procedure for
 * consigned articles. Each test starts the project with only the launcher, without setting a user
 * or poste. The object test writes a line through its class into the ligne file and reads it back
 * through another instance. It then checks copying against referring. The commission test stores
 * tiers and global settings and then changes those settings between calls to fgCalculCommission.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The document classes as objects, and the commission of a consigned article. */
@RunWith(RobolectricTestRunner.class)
public class ObjetsTest {
    @Before
    public void lancer() {
        GWDPMoneyMobile.WDLanceur lanceur = new GWDPMoneyMobile.WDLanceur();
        lanceur.init();
        lanceur.run();
    }

    private static WDObjet rubrique(String fichier, String rubrique) {
        // Returns the item of the file's current record buffer.
        return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
    }

    /** Adds a record to a local file: items given as name, value pairs; returns its ID. */
    private static long ajoute(String fichier, Object... items) {
        // Passes the pairs to Enregistrements.ajoute, so an ID item given is kept there too.
        return Enregistrements.ajoute(fichier, items);
    }

    @Test
    public void lesDocumentsSontDesObjets() {
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        // Members are reached by name through the instance, and the Java object beneath sees the
        // same value.
        doc.get("TypeDocument").setValeur("FA");
        assertEquals("FA", doc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.getString());

        // a line written to its record by fWD_classeVersFichier comes back through fWD_chargeLigne
        WDObjet ligne = new WDInstance(new GWDCCLigne_Mobile());
        ligne.get("Designation").setValeur("Veste");
        ligne.get("QuantiteSaisie").setValeur(2);
        ligne.get("PrixNetTTC").setValeur(19.9);
        // Copies the members into the ligne record buffer; hAjoute then adds it and the new ID is
        // read from that buffer.
        ligne.checkType(GWDCCLigne_Mobile.class).fWD_classeVersFichier();
        assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ligne")).getBoolean());
        WDObjet id = new WDEntier8(rubrique("ligne", "idligne").getLong());

        // A dynamic instance is null until an object is assigned to it.
        WDObjet relue = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
        assertTrue(relue.isNull());
        relue.setValeur(new GWDCCLigne_Mobile());
        assertTrue(relue.checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(doc, id).getBoolean());
        assertEquals("Veste", relue.get("designation").getString());
        assertEquals(2, relue.get("QuantiteSaisie").getDouble(), 0.001);
        assertEquals(19.9, relue.get("PrixNetTTC").getDouble(), 0.001);
        // The only FA set is on doc, so the header's type comes from the document passed to
        // fWD_chargeLigne.
        assertEquals("FA", relue.get("ENTETE_TypeDocument").getString());

        // assigning an object copies its members; a dynamic object refers to the same one
        WDObjet copie = new WDInstance(new GWDCCLigne_Mobile());
        copie.setValeur(relue);
        WDObjet meme = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
        meme.setValeur(relue);
        relue.get("Designation").setValeur("Manteau");
        assertEquals("Veste", copie.get("Designation").getString());
        assertEquals("Manteau", meme.get("Designation").getString());
        // An ID one past the line just added finds no record, so fWD_chargeLigne returns false.
        assertFalse(relue.checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(doc, new WDEntier8(id.getLong() + 1)).getBoolean());
    }

    @Test
    public void commissionDUnArticleEnDepotVente() {
        // Both settings start at 0, which is the flat article rate without recomputing from tiers.
        ajoute("variableglobale", "sectionvariable", "DEPOTVENTE", "nomvariable", "INT_CommissionParPalier", "valeurvariable", "0");
        ajoute("variableglobale", "sectionvariable", "DEPOTVENTE", "nomvariable", "DEPOT_RecalculerTauxRetrocession", "valeurvariable", "0");
        long idEnteteAchat = ajoute("entete", "domaine", "ACH", "idtarif", 3);
        ajoute("articledepotvente", "idarticle", 7, "tauxcommission", 30, "identeteachat", idEnteteAchat);
        // Tiers of tariff 3 reached through the purchase header: up to 100 at 10 %, then up to 200
        // at 20 %, with 10.00 due for the tiers below 100.
        ajoute("tranchemargedepot", "idtarif", 3, "seuilmontant", 100, "tauxretrocession", 10, "seuilprecedent", 0, "mntcommissionpaliersprecedent", 0);
        ajoute("tranchemargedepot", "idtarif", 3, "seuilmontant", 200, "tauxretrocession", 20, "seuilprecedent", 100, "mntcommissionpaliersprecedent", 10);

        // flat rate: the article's 30% of 50.00; an article without a consignment record keeps its price
        assertEquals(35.0, commission(7, "50"), 0.001);
        assertEquals(50.0, commission(8, "50"), 0.001);

        // the rate of the tier matching the price (150 is under the 200 threshold: 20%) replaces the article's
        variable("DEPOT_RecalculerTauxRetrocession", "1");
        // 150 − 20 % of 150 (30.00) = 120.00.
        assertEquals(120.0, commission(7, "150"), 0.001);

        // by tiers: 10.00 for the lower tiers + 20% of 150 - 100
        variable("INT_CommissionParPalier", "1");
        // Commission 10.00 + 20 % of 50 = 20.00, so 150 − 20 = 130.00. Article 8, with no
        // consignment record, still keeps its full price.
        assertEquals(130.0, commission(7, "150"), 0.001);
        assertEquals(50.0, commission(8, "50"), 0.001);
    }

    private static double commission(long idArticle, String prix) {
        // The price is set from text, so a price such as "150" becomes a currency value before the
        // call.
        WDObjet prixDecote = new WDMonetaire();
        prixDecote.setValeur(prix);
        return GWDCPProc_DEPOTVENTE.fWD_fgCalculCommission(new WDEntier8(idArticle), prixDecote).getDouble();
    }

    private static void variable(String nom, String valeur) {
        // Finds the setting by nomvariable alone, so the first row with that name is changed
        // whatever its section. Unlike Fixture.variable, this writes the row directly rather than
        // through the app's procedure.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), new WDChaineU(nom));
        rubrique("variableglobale", "valeurvariable").setValeur(valeur);
        assertTrue(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("variableglobale")).getBoolean());
    }
}
