/*
 * Drives the document engine of the app the way a screen would, with the data that Fixture's
 * ventes() loads before each test. Each test builds a header wrapped in a WDInstance, adds lines
 * with vend or ajouteArticle, and checks the resulting prices, totals, stock, counters or loyalty
 * records against hand-worked amounts. Many assertions join several values with v into one
 * space-separated string, so the order of arguments must match the expected text. The local
 * helpers patons, gain, pied and stock read back the shared state that the engine writes.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Fixture.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The document engine: headers, lines, totals and footer, tariff change, loyalty. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {
    /**
     * Reloads the sales data before every test, so each test starts from the same tiers, tariff,
     * articles and empty stock.
     */
    @Before
    public void donnees() { ventes(); }

    @Test
    public void enteteParDefaut() {
        // The status record is added first so that the default header can pick it up as the status
        // of an invoice in the sales domain.
        long statut = ajoute("statutdocument", "domaine", "VTE", "typedocument", "FAC");
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        GWDCCEntete_Mobile e = entete(doc);
        // The zero argument and the tiers id are passed as WD integers, and valeurParDefaut fills
        // the header from the tiers: its tariff, the operation type and the status added above.
        e.fWD_valeurParDefaut(t("VTE"), t("FAC"), n(0), n(tiers));
        // Before the header is saved, the number carries a (*) prefix, so the expected text starts
        // with "(*)FA-0007".
        assertEquals("(*)FA-0007 " + tarif + " VENTE " + statut, v(e.mWD_NumeroDocument, e.mWD_IDTarif, e.mWD_TypeOperation, e.mWD_IDStatutDocument));
        // creationEnteteDefaut saves the header, and a fresh instance then reloads it by id to
        // prove that the saved record holds the final number and the fixture's defaults.
        assertTrue(e.fWD_creationEnteteDefaut().getBoolean());
        GWDCCEntete_Mobile relu = new GWDCCEntete_Mobile();
        assertTrue(relu.fWD_chargeDocument(e.mWD_IDENTETE).getBoolean());
        assertEquals("FA-0007 01 1 3 1", v(relu.mWD_NumeroDocument, relu.mWD_CodeDossier, relu.mWD_IDVendeur, relu.mWD_IDModeReglement, relu.mWD_IDPoste));
        assertTrue(relu.mWD_AdresseLivraison.getString().contains("LYON") && relu.mWD_AdresseFacture.getString().contains("PARIS"));
    }

    @Test
    public void lignes() {
        WDObjet doc = facture();
        GWDCCEntete_Mobile e = entete(doc);
        GWDCCLigne_Mobile l = vend(doc, article, 2);
        // the tiers' tariff gives 21.60 TTC instead of the article's 24.00
        assertEquals("Veste 21.6 18 43.2 36 20 -2", v(l.mWD_Designation, l.mWD_PrixNetTTC, l.mWD_PrixNetHT, l.mWD_MontantTTC, l.mWD_MontantHT, l.mWD_TauxTVA, l.mWD_QuantiteMvtStock));
        // After selling 2, the stock is -2, the header total is 2 × 21.60 = 43.2 and there is one
        // line.
        assertEquals("-2 43.2 1", stock() + " " + v(e.mWD_TotalTTC, e.mWD_NbLignes));
        // Raising the quantity to 5 moves the stock by the difference instead of adding again: -2
        // becomes -5, and the amount becomes 5 × 21.6 = 108.
        assertTrue(l.fWD_changeQuantite(doc, n(5), n(0)).getBoolean());
        assertEquals("-5 108 -5", stock() + " " + v(l.mWD_MontantTTC, l.mWD_QuantiteMvtStock));
        // Deleting the line must undo all it wrote: the stock movement, the header's line table,
        // the total and the record in the ligne file.
        assertTrue(e.fWD_supprimeLigne(doc, l.mWD_IDLIGNE).getBoolean());
        assertEquals("0 0 0 0", stock() + " " + v(e.mWD_TabLigne.getOccurrence(), e.mWD_TotalTTC, WDAPIHF.hNbEnr(f("ligne"))));
    }

    /** An existing line given again becomes what is asked: here a free article, so out of the stock. */
    @Test
    public void ligneExistanteOfferte() {
        WDObjet doc = facture();
        GWDCCLigne_Mobile l = vend(doc, article, 2);
        // The existing line is passed as the line to update, with the flag n(1), so the call
        // returns that same line (same IDLIGNE) instead of creating a new one.
        WDObjet r = entete(doc).fWD_ajouteArticle(doc, t(article), r(2), l, n(1));
        assertEquals(l.mWD_IDLIGNE.getLong(), r.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.getLong());
        // The free line is marked in its designation and by ArticleGratuit = 1, its stock movement
        // is 0, and the stock is back to 0 from the -2 of the first sale.
        assertEquals("(GRATUIT)Veste 1 0 0", v(l.mWD_Designation, l.mWD_ArticleGratuit, l.mWD_QuantiteMvtStock) + " " + stock());
    }

    /** The dough counter of an article's kitchen group follows its lines' quantities. */
    @Test
    public void compteurDePatons() {
        // The dough counter is only kept when this kitchen-screen variable is set.
        variable("ECRANCUISINE", "Cuisine_GERE_STOCK_PATON", 1);
        // The value PAIN in statarticle1 ties the article to the counter read by patons() under
        // the name PATON_PAIN.
        modifie("article", article, "statarticle1", "PAIN");
        WDObjet doc = facture();
        GWDCCLigne_Mobile l = vend(doc, article, 2);
        assertEquals("-2", patons());
        l.fWD_changeQuantite(doc, n(5), n(0));
        assertEquals("-5", patons());
        // saved while the article buffer holds another article, the line reads its own again
        l.mWD_QuantiteSaisie.setValeur(6);
        // The search moves the article file's buffer to another article, so the save below has to
        // read the line's own article back and still count 6.
        WDAPIHF.hLitRecherche(f("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), n(livre));
        assertTrue(l.fWD_enregistreLIGNE(doc).getBoolean());
        assertEquals("-6", patons());
        entete(doc).fWD_supprimeLigne(doc, l.mWD_IDLIGNE);
        assertEquals("0", patons());
    }

    /**
     * Reads the counter as a variable of section PATON; n(0) is the default, so the counter reads
     * "0" while no line feeds it.
     */
    static String patons() { return GWDCPProc_ALLMoney.fWD_fgVariable(t("PATON_PAIN"), t("PATON"), n(0)).getString(); }

    /** The promotion that gives the best price wins, for the document's tariff or for all. */
    @Test
    public void promotion() {
        // Three promotions: 10% for all tariffs, a fixed price for another tariff, and a fixed
        // price for the document's tariff whose period has already ended.
        ajoute("article_promo", "idarticle", article, "idtarif", 0, "datedebutpromo", "20000101000000", "datefinpromo", "20991231000000", "tauxremise", 10);
        ajoute("article_promo", "idarticle", article, "idtarif", tarif + 1, "datedebutpromo", "20000101000000", "datefinpromo", "20991231000000", "prixventettc", "15");
        ajoute("article_promo", "idarticle", article, "idtarif", tarif, "datedebutpromo", "20000101000000", "datefinpromo", "20010101000000", "prixventettc", "14");
        GWDCCLigne_Mobile l = vend(facture(), article, 1);
        // Only the first promotion applies: 21.6 less 10% gives 19.44. The gross price stays 21.6,
        // the discount goes into ValeurRemise1, and the line's XML records PrixPromotion = 1.
        assertEquals("21.6 10 19.44 1", v(l.mWD_PrixBrutTTC, l.mWD_ValeurRemise1, l.mWD_PrixNetTTC, GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(l.mWD_InfosXML, t("PrixPromotion"))));
    }

    /** An article that forbids negative stock: refused to a seller, allowed to an administrator who confirms. */
    @Test
    public void stockNegatifInterdit() {
        // Sets the flag that forbids negative stock, and the stock adjustment from 0 to 3 below
        // gives the article exactly 3 in store.
        modifie("article", article, "interdirestocknegatif", 1);
        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(t("FAC"), t("01"), n(article), n(0), n(0), n(3));
        WDObjet doc = facture();
        // Selling 4 of 3 would leave -1, so vend gives no line and the refusal message names the
        // rule.
        assertNull(vend(doc, article, 4));
        assertTrue(dernierMessage().startsWith("Stock négatif interdit"));
        GWDCCLigne_Mobile l = vend(doc, article, 2);
        // Raising the line from 2 to 5 would also go negative, so it is refused and leaves the
        // quantity at 2 and the stock at 1.
        assertFalse(l.fWD_changeQuantite(doc, n(5), n(0)).getBoolean());
        assertEquals("Stock négatif interdit sur cet article !!!\r\n\r\nDésignation : Veste", dernierMessage());
        assertEquals("2 1", v(l.mWD_QuantiteSaisie) + " " + stock());
        modifie("utilisateur", 1, "estadministrateur", 1);
        // As an administrator the user is asked instead of refused: answer 2 keeps the refusal,
        // answer 1 confirms, and 1 - 4 leaves -3.
        WDAPIDialogue.repondre(2);
        assertNull(vend(doc, article, 4));
        WDAPIDialogue.repondre(1);
        assertNotNull(vend(doc, article, 4));
        assertEquals(-3, stock());
    }

    /** A consigned article on a stock document: its eroded price less the commission. */
    @Test
    public void ligneEnDepotVente() {
        ajoute("gestionnumero", "codedossier", "01", "domaine", "STK", "typedocument", "ST", "formatnumero", "ST-XXXX", "prochainnumero", 1);
        String entree = java.time.LocalDate.now().minusDays(100).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // A purchase header dated 100 days ago, which sets how old the consigned article is for
        // erosion.
        long achat = ajoute("entete", "domaine", "ACH", "typedocument", "DE", "datedocument", entree, "idtiers", tiers, "idtarif", tarif);
        // Type 3 with erosionactif makes a consigned article with erosion, a price between the
        // given maximum and minimum, and stock tracking.
        long depot = ajoute("article", "typearticle", 3, "erosionactif", 1, "prixmaximum", "100", "prixminimum", "40", "prixventettc", "100",
                "prixderevient", "50", "suivistock", 1);
        ajoute("articledepotvente", "idarticle", depot, "identeteachat", achat, "tauxcommission", 30);
        // Two erosion tiers of 30 days at 10% each apply after 100 days: 100 × 0.9 × 0.9 = 81,
        // well above the minimum of 40.
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("erosion", "nbjours", 60, "tauxremise", "MIN");
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        entete(doc).fWD_valeurParDefaut(t("STK"), t("ST"), n(0), n(0));
        assertTrue(entete(doc).fWD_creationEnteteDefaut().getBoolean());
        GWDCCLigne_Mobile l = vend(doc, depot, 1);
        // 100 eroded twice by 10% gives 81, less 30% commission
        assertEquals("56.7 1", v(l.mWD_PrixBrutHT, l.mWD_QuantiteMvtStock));
        // GWDCCDecote computes the eroded price alone, before commission, so 81 here matches the
        // 56.7 on the line (81 × 0.7).
        GWDCCDecote decote = new GWDCCDecote();
        assertTrue(decote.fWD_calcul(n(depot)).getBoolean());
        assertEquals("81", v(decote.mWD_PrixDecote));
        // deleting it empties the stock: the article is put to sleep, its own prices unchanged
        assertTrue(entete(doc).fWD_supprimeLigne(doc, l.mWD_IDLIGNE).getBoolean());
        WDAPIHF.hLitRecherche(f("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), n(depot));
        // After the delete, ensommeil is 1 and the cost price is still the 50 it was created with.
        assertEquals("1 50", v(rub("article", "ensommeil"), rub("article", "prixderevient")));
    }

    /** Totals and the VAT footer of a document, of one header and of the invoices of a period. */
    @Test
    public void totauxEtPied() {
        WDObjet doc = facture();
        GWDCCEntete_Mobile e = entete(doc);
        vend(doc, article, 2);
        vend(doc, livre, 1);
        WDObjet pied = new WDInstance(new GWDCcPIEDv2_Mobile());
        GWDCcPIEDv2_Mobile p = pied.checkType(GWDCcPIEDv2_Mobile.class);
        // calculTotal returns the number of VAT codes, 2, and fills the footer instance passed to
        // it.
        assertEquals(2, e.fWD_calculTotal(new WDBooleen(true), pied).getInt());
        // 2 Vestes: HT 36, TTC 43.2 at 20%. 1 livre: HT 10, TTC 10.55 at 5.5%. Totals: 46 HT,
        // 53.75 TTC and 7.2 + 0.55 = 7.75 VAT, with one entete_tva row for each code.
        assertEquals("46 53.75 7.75 2", v(e.mWD_TotalHT, e.mWD_TotalTTC, e.mWD_TotalTVA, WDAPIHF.hNbEnr(f("entete_tva"))));
        // The footer joins four lists (codes, rates, HT, TTC) with "|", one value for each VAT
        // code.
        assertEquals("2 1|20 5.5|36 10|43.2 10.55", pied(p));
        // A second invoice with 3 livres exists only to be counted by the period footer below and
        // left out of the per-header one.
        vend(facture(), livre, 3);
        p.fWD_supprimeLesTAB();
        assertEquals("|||", pied(p));
        // Rebuilding from this header's lines alone gives the same footer as calculTotal.
        assertTrue(p.fWD_ajoute_ProcenanceLIGNE(pied, e.mWD_IDENTETE).getBoolean());
        assertEquals("2 1|20 5.5|36 10|43.2 10.55", pied(p));
        p.fWD_supprimeLesTAB();
        WDObjet jour = fr.pcsoft.wdjava.api.WDAPIDate.dateSys();
        // For today's invoices of the period, the 5.5% code adds both documents: HT 10 + 30 = 40
        // and TTC 10.55 + 31.65 = 42.2, while the 20% code keeps only the first invoice.
        p.fWD_ajoute_Documents_ProvenanceLIGNE(pied, n(-1), jour, jour, n(0), t("VTE"), t("01"), t("01"), t("01"));
        assertEquals("2 1|20 5.5|36 40|43.2 42.2", pied(p));
    }

    /** A tariff change reprices the lines; keeping the client's better discount is asked, or set. */
    @Test
    public void changementDeTarif() {
        // A 10% line discount on the tiers makes its own tariff worth 21.6 less 10% = 19.44, below
        // the base price of 24.00 less 10% = 21.6.
        modifie("tiers", tiers, "remiseligne", 10);
        // A new base tariff, which changeTarif moves the document to.
        long base = ajoute("tarif", "tarifbase", 1, "venduht_ttc", 2);
        WDObjet doc = facture();
        GWDCCEntete_Mobile e = entete(doc);
        GWDCCLigne_Mobile l = vend(doc, article, 1);
        assertEquals("19.44", v(l.mWD_PrixNetTTC));
        // the base price 24.00 less 10% costs the client more: asked, and kept
        WDAPIDialogue.repondre(1);
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        assertTrue(dernierMessage().contains("Conserver la remise la plus intéressante"));
        // Answering 1 keeps the better discount, so the line and the total stay at 19.44 even
        // under the base tariff.
        assertEquals(base + " 19.44 19.44", v(e.mWD_IDTarif, l.mWD_PrixNetTTC, e.mWD_TotalTTC));
        // back to the tiers' tariff: cheaper, nothing asked; then refused
        assertTrue(e.fWD_changeTarif(doc, n(tarif)).getBoolean());
        WDAPIDialogue.repondre(2);
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        // Answering 2 drops the better discount, so the line takes the base price of 21.6.
        assertEquals("21.6 21.6", v(l.mWD_PrixNetTTC, e.mWD_TotalTTC));
        // with the setting OUI, the better discount is kept unasked
        assertTrue(e.fWD_changeTarif(doc, n(tarif)).getBoolean());
        // The setting is changed only after switching back to the tiers' tariff, so the next
        // change starts from 19.44.
        variable("CAISSE", "Caisse_QuestionConserverRemise", "OUI");
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        e.fWD_chargeDocument(e.mWD_IDENTETE);
        // The header is reloaded from the file to show that the kept 19.44 was saved, not just
        // held in memory.
        assertEquals(base + " 19.44", v(e.mWD_IDTarif, e.mWD_TotalTTC));
    }

    /** Loyalty: a visit, the euros and the points a document earns, and the tiers' kitty. */
    @Test
    public void fidelite() {
        fidelisation();
        // The wallet payment mode is 7, the mode of the kitty movement added below.
        GWDPMoneyMobile.vWD_gIDModeReglement_PorteMonnaie.setValeur(7);
        modifie("article", article, "nbpointsfidelite", 5, "mvtcagnotte", "2.50");
        WDObjet doc = facture();
        vend(doc, article, 2);
        WDObjet points = n(0);
        // calculTotal_Fidelite returns the amount that counts, 43.2, and writes into points the
        // article points, 2 × 5 = 10.
        assertEquals("43.2 10", v(entete(doc).fWD_calculTotal_Fidelite(points), points));
        // 5 points an article, and 1 point for each 10 euros
        assertEquals("1 43.2 14", gain(entete(doc)));
        // the kitty: 2.50 an article put in, 3.00 spent on another document
        ajoute("mvtcaisse", "idtiers", tiers, "idmodereglement", 7, "identete", 99, "montantreglement", "3.00");
        // The kitty is the 2 × 2.50 = 5 put in by this document's articles, less the 3.00 spent on
        // document 99.
        GWDCCSolde_Mobile solde = new GWDCCSolde_Mobile();
        solde.fWD_recherche_Cagnotte(n(tiers));
        assertEquals("2", v(solde.mWD_MntCagnotte));
        // Passing document 99 leaves its movement out, so only the 5 put in remains.
        solde.fWD_recherche_Cagnotte(n(tiers), n(99));
        assertEquals("5", v(solde.mWD_MntCagnotte));
    }

    /** No gain under the euro threshold, for an excluded tariff or tiers, or the counter client; gains multiplied in the rule's window. */
    @Test
    public void reglesDeFidelite() {
        fidelisation();
        WDObjet doc = facture();
        GWDCCEntete_Mobile e = entete(doc);
        vend(doc, livre, 1);
        // The livre alone is 10.55, under the 20-euro threshold: the visit counts, but with no
        // euros and no points.
        assertEquals("1 0 0", gain(e));
        vend(doc, article, 1);
        // Adding a Veste gives 10.55 + 21.6 = 32.15, above the threshold, so the document earns 3
        // points (one for each whole 10 euros).
        assertEquals("1 32.15 3", gain(e));
        // a credit note saved since does not change this document's visit
        vend(facture(), livre, -1);
        assertEquals("1 32.15 3", gain(e));
        modifie("reglefidelite", 1, "datedebutcoefmulti", "20000101000000", "datefincoefmulti", "20991231000000", "coefmultiplicateur", 2);
        modifie("fidelitegain", 1, "apartirxpassage", 10, "apartirxeuros", "100");
        // With the coefficient window open, the multiplier 2 doubles everything: 2 visits, 64.3
        // euros, 6 points.
        assertEquals("2 64.3 6", gain(e));
        modifie("tarif", tarif, "exclurefidelite", 1);
        // An excluded tariff keeps the visit but earns no euros or points.
        assertEquals("2 0 0", gain(e));
        modifie("tiers", tiers, "exclurefidelite", 1);
        // An excluded tiers, or the tiers set as the counter client, gets its loyalty record
        // marked withdrawn instead of zeroed.
        assertEquals("retiré", gain(e));
        modifie("tiers", tiers, "exclurefidelite", 0);
        variable("GLOBALE", "IDClientComptoir", tiers);
        assertEquals("retiré", gain(e));
    }

    /** A gain setup and a rule: 1 point for each 10 euros from 20 euros, points of the articles; the tiers has an address. */
    static void fidelisation() {
        // Loyalty setup shared by both loyalty tests. Rule row 1 and gain row 1 are the rows that
        // reglesDeFidelite later edits by id.
        ajoute("fidelitegain", "apartirxpoints", 100);
        ajoute("reglefidelite", "datedebutapplication", "20000101", "datefinapplication", "20991231", "ticketvalideseuilnbarticles", 1,
                "ticketvalideseuileuro", "20", "transformeeuro", "10", "transformeenpoints", 1, "cherchepointfichearticle", 1);
        modifie("adresse", 1, "idtiers", tiers);
    }

    /** The visits, euros and points of the document's loyalty record, or whether it is withdrawn. */
    static String gain(GWDCCEntete_Mobile e) {
        // Recomputes the loyalty first, then finds this header's record in clientsfidelite through
        // its identete key.
        e.fWD_calcul_Fidelite();
        // The record is found through the header's identete key.
        WDAPIHF.hLitRecherche(f("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), e.mWD_IDENTETE);
        // A record flagged enrsupprime reads as "retiré", otherwise as the visits, euros and
        // points.
        return rub("clientsfidelite", "enrsupprime").getBoolean() ? "retiré"
                : v(rub("clientsfidelite", "nbpassages"), rub("clientsfidelite", "nbeuros"), rub("clientsfidelite", "nbpoints"));
    }

    /** The footer's codes, rates, HT and TTC amounts per code. */
    static String pied(GWDCcPIEDv2_Mobile p) {
        // With an empty footer, each of the four lists is empty, which gives "|||".
        return liste(p.mWD_TABI_CodeTVA) + "|" + liste(p.mWD_TABI_TauxTVA) + "|" + liste(p.mWD_TABI_MontantHT) + "|" + liste(p.mWD_TABI_MontantTTC);
    }

    /**
     * Stock of the fixture's article in store "01" for variant 0, as a long. This is why amounts
     * like -2 compare as whole numbers.
     */
    static long stock() { return GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(t("01"), n(article), n(0)).getLong(); }
}
