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

/** The document engine: headers, lines, totals, tariff change, loyalty. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {
    long tarif, tiers, article, livre, tva, reduit;

    @Before
    public void donnees() {
        demarre();
        ajoute("utilisateur", "idutilisateur", 1, "codedossier", "01", "codedossiernumerodefaut", "01", "codedossierstockdefaut", "01");
        long fac = ajoute("adresse", "intitule", "DUPONT", "adresse1", "1 rue Haute", "codepostal", "75001", "ville", "PARIS");
        long liv = ajoute("adresse", "intitule", "DUPONT", "adresse1", "9 rue Basse", "codepostal", "69001", "ville", "LYON");
        tarif = ajoute("tarif", "intituletarif", "REVENDEUR", "venduht_ttc", 2);
        tiers = ajoute("tiers", "idadressefacture", fac, "idadresselivraison", liv, "idtarif", tarif, "idmodereglement", 3);
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "FAC", "formatnumero", "FA-XXXX", "prochainnumero", 7);
        long taux = ajoute("tvataux", "tauxtva", 20, "codeimpression", "2"), tauxReduit = ajoute("tvataux", "tauxtva", 5.5, "codeimpression", "1");
        ajoute("tvanom", "idtvataux1", ajoute("tvataux", "tauxtva", 0, "codeimpression", "0"), "intituletva", "EXONERE");
        tva = ajoute("tvanom", "idtvataux1", taux, "intituletva", "NORMAL");
        reduit = ajoute("tvanom", "idtvataux1", tauxReduit, "intituletva", "REDUIT");
        article = ajoute("article", "designationlongue", "Veste", "typearticle", 1, "prixventettc", "24.00", "prixventeht", "20.00",
                "prixderevient", "8.00", "idtvanomvente", tva, "suivistock", true);
        ajoute("tarif_article", "idtarif", tarif, "idarticle", article, "prixventeht_ttc", "21.60");
        livre = ajoute("article", "designationlongue", "Livre", "typearticle", 1, "prixventettc", "10.55", "idtvanomvente", reduit);
    }

    /** A new sales document saved with its number. */
    WDObjet document() {
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        assertTrue(nouveau(doc, tiers).fWD_creationEnteteDefaut().getBoolean());
        return doc;
    }

    static GWDCCEntete_Mobile nouveau(WDObjet doc, long tiers) {
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_valeurParDefaut(t("VTE"), t("FAC"), n(0), n(tiers));
        return e;
    }

    @Test
    public void entete() {
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        GWDCCEntete_Mobile e = nouveau(doc, tiers);
        assertEquals("(*)FA-0007", e.mWD_NumeroDocument.getString());
        assertEquals(tarif, e.mWD_IDTarif.getLong());
        assertEquals("VENTE", e.mWD_TypeOperation.getString());
        assertTrue(e.fWD_creationEnteteDefaut().getBoolean());
        assertEquals("FA-0007", e.mWD_NumeroDocument.getString());
        GWDCCEntete_Mobile relu = new GWDCCEntete_Mobile();
        assertTrue(relu.fWD_chargeDocument(e.mWD_IDENTETE).getBoolean());
        assertEquals("FA-0007 01 1 3 5", relu.mWD_NumeroDocument.getString() + " " + relu.mWD_CodeDossier.getString() + " "
                + relu.mWD_IDVendeur.getInt() + " " + relu.mWD_IDModeReglement.getInt() + " " + relu.mWD_IDPoste.getInt());
        assertTrue(relu.mWD_AdresseLivraison.getString().contains("LYON"));
        assertTrue(relu.mWD_AdresseFacture.getString().contains("PARIS"));
    }

    @Test
    public void lignes() {
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        GWDCCLigne_Mobile l = e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(2), WDObjet.NULL).checkType(GWDCCLigne_Mobile.class);
        // the tiers' tariff gives 21.60 TTC instead of the article's 24.00
        assertEquals("Veste 21.6 18 43.2 36 20 -2", v(l.mWD_Designation, l.mWD_PrixNetTTC, l.mWD_PrixNetHT, l.mWD_MontantTTC, l.mWD_MontantHT, l.mWD_TauxTVA, l.mWD_QuantiteMvtStock));
        assertEquals(-2, stock(), 0);
        assertEquals("43.2 1", v(e.mWD_TotalTTC, e.mWD_NbLignes));
        assertTrue(l.fWD_changeQuantite(doc, n(5), n(0)).getBoolean());
        assertEquals("108 -5", v(l.mWD_MontantTTC, l.mWD_QuantiteMvtStock));
        assertEquals(-5, stock(), 0);
        assertTrue(e.fWD_supprimeLigne(doc, l.mWD_IDLIGNE).getBoolean());
        assertEquals("0 0", v(e.mWD_TabLigne.getOccurrence(), e.mWD_TotalTTC));
        assertEquals(0, stock(), 0);
        assertEquals(0, WDAPIHF.hNbEnr(f("ligne")).getInt());
    }

    /** Totals and the VAT footer of a document, of one header and of the invoices of a period. */
    @Test
    public void totauxEtPied() {
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(2), WDObjet.NULL);
        e.fWD_ajouteArticle(doc, t(String.valueOf(livre)), n(1), WDObjet.NULL);
        WDObjet pied = new WDInstance(new GWDCcPIEDv2_Mobile());
        GWDCcPIEDv2_Mobile p = pied.checkType(GWDCcPIEDv2_Mobile.class);
        assertEquals(2, e.fWD_calculTotal(new WDBooleen(true), pied).getInt());
        assertEquals("46 53.75 7.75", v(e.mWD_TotalHT, e.mWD_TotalTTC, e.mWD_TotalTVA));
        assertEquals("2 1|20 5.5|36 10|43.2 10.55", pied(p));
        assertEquals(2, WDAPIHF.hNbEnr(f("entete_tva")).getInt());
        e.fWD_enregistreENTETE();
        // a second invoice; the footer of one header, then of both
        WDObjet doc2 = document();
        doc2.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(doc2, t(String.valueOf(livre)), n(3), WDObjet.NULL);
        p.fWD_supprimeLesTAB();
        assertEquals(0, p.mWD_TABI_CodeTVA.getOccurrence().getInt() + p.mWD_TABT_CodeTVA.getOccurrence().getInt());
        assertTrue(p.fWD_ajoute_ProcenanceLIGNE(pied, e.mWD_IDENTETE).getBoolean());
        assertEquals("2 1|20 5.5|36 10|43.2 10.55", pied(p));
        p.fWD_supprimeLesTAB();
        WDObjet jour = fr.pcsoft.wdjava.api.WDAPIDate.dateSys();
        p.fWD_ajoute_Documents_ProvenanceLIGNE(pied, n(-1), jour, jour, n(0), t("VTE"), t("01"), t("01"), t("01"));
        assertEquals("2 1|20 5.5|36 40|43.2 42.2", pied(p));
    }

    /** A line of several VAT rates is split among them by its shares; an ecotax has its own VAT line. */
    @Test
    public void tvaMultiTauxEtEcotaxe() {
        // each rate's own article carries its share on a VAT sub-line
        modifie("tvataux", 1, "idarticleassocie", ajoute("article", "designationlongue", "Part 20", "idtvanomvente", tva));
        modifie("tvataux", 2, "idarticleassocie", ajoute("article", "designationlongue", "Part 5.5", "idtvanomvente", reduit));
        ajoute("tvanom", "intituletva", "MULTI", "codeimpression", "M");
        long mixte = ajoute("tvanom", "idtvataux1", 1, "pourcentage1", 50, "idtvataux2", 2, "pourcentage2", 50, "intituletva", "MIXTE");
        long coffret = ajoute("article", "designationlongue", "Coffret", "typearticle", 1, "prixventettc", "22.55", "idtvanomvente", mixte);
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_ajouteArticle(doc, t(String.valueOf(coffret)), n(1), WDObjet.NULL);
        WDObjet pied = new WDInstance(new GWDCcPIEDv2_Mobile());
        e.fWD_calculTotal(new WDBooleen(false), pied);
        assertEquals("20 22.55", v(e.mWD_TotalHT, e.mWD_TotalTTC));
        assertEquals("2 1|20 5.5|10 10|12 10.55", pied(pied.checkType(GWDCcPIEDv2_Mobile.class)));
        // the line itself is not valued: its VAT sub-lines carry the amounts
        assertEquals("(20%) Coffret 1 12|(5.5%) Coffret 1 10.55|Coffret 0 22.55", ligne(e, 1) + "|" + ligne(e, 2) + "|" + ligne(e, 3));
        // an ecotax of 1.20 TTC, 1.00 HT, in the price
        long lampe = ajoute("article", "designationlongue", "Lampe", "typearticle", 1, "prixventettc", "13.20", "mntecotaxettc", "1.20", "idtvanomvente", tva);
        doc = document();
        e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_ajouteArticle(doc, t(String.valueOf(lampe)), n(1), WDObjet.NULL);
        GWDCcPIEDv2_Mobile p = pied.checkType(GWDCcPIEDv2_Mobile.class);
        p.fWD_supprimeLesTAB();
        e.fWD_calculTotal(new WDBooleen(false), pied);
        assertEquals("11 13.2", v(e.mWD_TotalHT, e.mWD_TotalTTC));
        assertEquals("2|20|11|13.2 1 1.2", pied(p) + " " + v(p.mWD_EcoParticipation_HT, p.mWD_EcoParticipation_TTC));
    }

    static String ligne(GWDCCEntete_Mobile e, int i) {
        GWDCCLigne_Mobile l = e.mWD_TabLigne.get(n(i)).checkType(GWDCCLigne_Mobile.class);
        return v(l.mWD_Designation, l.mWD_LigneValorisee, l.mWD_MontantTTC);
    }

    /** The footer's codes, rates, HT and TTC amounts per code. */
    static String pied(GWDCcPIEDv2_Mobile p) {
        return liste(p.mWD_TABI_CodeTVA) + "|" + liste(p.mWD_TABI_TauxTVA) + "|" + liste(p.mWD_TABI_MontantHT) + "|" + liste(p.mWD_TABI_MontantTTC);
    }

    /** A tariff change reprices the lines; keeping the client's better discount is asked, or set. */
    @Test
    public void changementDeTarif() {
        modifie("tiers", tiers, "remiseligne", 10);
        long base = ajoute("tarif", "tarifbase", true, "venduht_ttc", 2);
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        GWDCCLigne_Mobile l = e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(1), WDObjet.NULL).checkType(GWDCCLigne_Mobile.class);
        assertEquals("19.44", l.mWD_PrixNetTTC.getString());
        // the base price 24.00 less 10% costs the client more: asked, and kept
        WDAPIDialogue.repondre(1);
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        assertTrue(dernierMessage().contains("Conserver la remise la plus intéressante"));
        assertEquals(base + " 19.44 19.44", v(e.mWD_IDTarif, l.mWD_PrixNetTTC, e.mWD_TotalTTC));
        // back to the tiers' tariff: cheaper, nothing asked; then refused
        assertTrue(e.fWD_changeTarif(doc, n(tarif)).getBoolean());
        assertEquals("19.44", l.mWD_PrixNetTTC.getString());
        WDAPIDialogue.repondre(2);
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        assertEquals("21.6 21.6", v(l.mWD_PrixNetTTC, e.mWD_TotalTTC));
        // with the setting OUI, the better discount is kept unasked
        assertTrue(e.fWD_changeTarif(doc, n(tarif)).getBoolean());
        variable("CAISSE", "Caisse_QuestionConserverRemise", "OUI");
        assertTrue(e.fWD_changeTarif(doc, n(base)).getBoolean());
        assertEquals("19.44", l.mWD_PrixNetTTC.getString());
        e.fWD_chargeDocument(e.mWD_IDENTETE);
        assertEquals(base + " 19.44", v(e.mWD_IDTarif, e.mWD_TotalTTC));
    }

    /** Loyalty: a visit, the euros and the points a document earns, and the tiers' kitty. */
    @Test
    public void fidelite() {
        fidelisation();
        GWDPMoneyMobile.vWD_gIDModeReglement_PorteMonnaie.setValeur(7);
        modifie("article", article, "nbpointsfidelite", 5, "mvtcagnotte", "2.50");
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(2), WDObjet.NULL);
        WDObjet points = n(0);
        assertEquals("43.2 10", v(e.fWD_calculTotal_Fidelite(points), points));
        assertTrue(e.fWD_calcul_Fidelite().getBoolean());
        // 5 points an article, and 1 point for each 10 euros
        WDAPIHF.hLitRecherche(f("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), e.mWD_IDENTETE);
        assertEquals("1 43.2 14 " + tiers, v(rub("clientsfidelite", "nbpassages"), rub("clientsfidelite", "nbeuros"), rub("clientsfidelite", "nbpoints"), rub("clientsfidelite", "idtiers")));
        // the kitty: 2.50 an article put in, 3.00 spent on another document
        ajoute("mvtcaisse", "idtiers", tiers, "idmodereglement", 7, "identete", 99, "montantreglement", "3.00");
        GWDCCSolde_Mobile solde = new GWDCCSolde_Mobile();
        solde.fWD_recherche_Cagnotte(n(tiers));
        assertEquals("2", solde.mWD_MntCagnotte.getString());
        solde.fWD_recherche_Cagnotte(n(tiers), n(99));
        assertEquals("5", solde.mWD_MntCagnotte.getString());
    }

    /** No gain under the euro threshold, for the counter client, an excluded tiers or tariff; gains multiplied in the rule's window. */
    @Test
    public void reglesDeFidelite() {
        fidelisation();
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_ajouteArticle(doc, t(String.valueOf(livre)), n(1), WDObjet.NULL);
        assertEquals("1 0 0", gain(e));
        e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(1), WDObjet.NULL);
        assertEquals("1 32.15 3", gain(e));
        // a credit note saved since does not change this document's visit
        WDObjet avoir = document();
        avoir.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(avoir, t(String.valueOf(livre)), n(-1), WDObjet.NULL);
        assertEquals("1 32.15 3", gain(e));
        // twice the gains while the multiplier runs
        WDAPIHF.hLitPremier(f("reglefidelite"));
        rub("reglefidelite", "datedebutcoefmulti").setValeur("20000101000000");
        rub("reglefidelite", "datefincoefmulti").setValeur("20991231000000");
        rub("reglefidelite", "coefmultiplicateur").setValeur(2);
        assertTrue(WDAPIHF.hModifie(f("reglefidelite")).getBoolean());
        modifie("fidelitegain", 1, "apartirxpassage", 10, "apartirxeuros", "100");
        assertEquals("2 64.3 6", gain(e));
        modifie("tarif", tarif, "exclurefidelite", true);
        assertEquals("2 0 0", gain(e));
        modifie("tiers", tiers, "exclurefidelite", true);
        assertEquals("1", gain(e));
        modifie("tiers", tiers, "exclurefidelite", false);
        variable("GLOBALE", "IDClientComptoir", tiers);
        assertEquals("1", gain(e));
    }

    /** The visits, euros and points the document's loyalty record holds, then whether it is withdrawn. */
    static String gain(GWDCCEntete_Mobile e) {
        e.fWD_calcul_Fidelite();
        WDAPIHF.hLitRecherche(f("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), e.mWD_IDENTETE);
        return rub("clientsfidelite", "enrsupprime").getBoolean() ? "1"
                : v(rub("clientsfidelite", "nbpassages"), rub("clientsfidelite", "nbeuros"), rub("clientsfidelite", "nbpoints"));
    }

    /** A gain setup and a rule: 1 point for each 10 euros from 20 euros, points of the articles; the tiers has an address. */
    void fidelisation() {
        ajoute("fidelitegain", "apartirxpoints", 100);
        ajoute("reglefidelite", "datedebutapplication", "20000101", "datefinapplication", "20991231", "ticketvalideseuilnbarticles", 1,
                "ticketvalideseuileuro", "20", "transformeeuro", "10", "transformeenpoints", 1, "cherchepointfichearticle", true);
        WDAPIHF.hLitPremier(f("adresse"));
        rub("adresse", "idtiers").setValeur(tiers);
        assertTrue(WDAPIHF.hModifie(f("adresse")).getBoolean());
    }

    /** The promotion that gives the best price wins, for the document's tariff or for all. */
    @Test
    public void promotion() {
        ajoute("article_promo", "idarticle", article, "idtarif", 0, "datedebutpromo", "20000101000000", "datefinpromo", "20991231000000", "tauxremise", 10);
        ajoute("article_promo", "idarticle", article, "idtarif", tarif + 1, "datedebutpromo", "20000101000000", "datefinpromo", "20991231000000", "prixventettc", "15.00");
        ajoute("article_promo", "idarticle", article, "idtarif", tarif, "datedebutpromo", "20000101000000", "datefinpromo", "20010101000000", "prixventettc", "14.00");
        WDObjet doc = document();
        GWDCCLigne_Mobile l = doc.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(doc, t(String.valueOf(article)), n(1), WDObjet.NULL).checkType(GWDCCLigne_Mobile.class);
        assertEquals("21.6 10 19.44", v(l.mWD_PrixBrutTTC, l.mWD_ValeurRemise1, l.mWD_PrixNetTTC));
        assertEquals("1", GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(l.mWD_InfosXML, t("PrixPromotion")).getString());
    }

    /** An article that forbids negative stock: refused to a seller, allowed to an administrator who confirms. */
    @Test
    public void stockNegatifInterdit() {
        modifie("article", article, "interdirestocknegatif", true);
        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(t("FAC"), t("01"), n(article), n(0), n(0), n(3));
        WDObjet doc = document();
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        assertTrue(e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(4), WDObjet.NULL).isNull());
        assertTrue(dernierMessage().startsWith("Stock négatif interdit"));
        GWDCCLigne_Mobile l = e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(2), WDObjet.NULL).checkType(GWDCCLigne_Mobile.class);
        assertFalse(l.fWD_changeQuantite(doc, n(5), n(0)).getBoolean());
        assertEquals("2 1", v(l.mWD_QuantiteSaisie, GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(t("01"), n(article), n(0))));
        modifie("utilisateur", 1, "estadministrateur", true);
        WDAPIDialogue.repondre(2);
        assertTrue(e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(4), WDObjet.NULL).isNull());
        WDAPIDialogue.repondre(1);
        assertFalse(e.fWD_ajouteArticle(doc, t(String.valueOf(article)), n(4), WDObjet.NULL).isNull());
        assertEquals(-3, stock(), 0);
    }

    /** A consigned article on a stock document: its eroded price less the commission. */
    @Test
    public void ligneEnDepotVente() {
        ajoute("gestionnumero", "codedossier", "01", "domaine", "STK", "typedocument", "ST", "formatnumero", "ST-XXXX", "prochainnumero", 1);
        String entree = java.time.LocalDate.now().minusDays(100).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        long achat = ajoute("entete", "domaine", "ACH", "typedocument", "DE", "datedocument", entree, "idtiers", tiers, "idtarif", tarif);
        long depot = ajoute("article", "designationlongue", "Buffet", "typearticle", 3, "erosionactif", true, "prixmaximum", "100.00",
                "prixminimum", "40.00", "prixventettc", "100.00", "prixderevient", "50.00", "suivistock", true);
        ajoute("articledepotvente", "idarticle", depot, "identeteachat", achat, "tauxcommission", 30);
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("erosion", "nbjours", 60, "tauxremise", "MIN");
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_valeurParDefaut(t("STK"), t("ST"), n(0), n(0));
        assertTrue(e.fWD_creationEnteteDefaut().getBoolean());
        GWDCCLigne_Mobile l = e.fWD_ajouteArticle(doc, t(String.valueOf(depot)), n(1), WDObjet.NULL).checkType(GWDCCLigne_Mobile.class);
        // 100 eroded twice by 10% gives 81, less 30% commission
        assertEquals("56.7 1", v(l.mWD_PrixBrutHT, l.mWD_QuantiteMvtStock));
        // deleting it empties the stock: the article is put to sleep, its own prices unchanged
        assertTrue(e.fWD_supprimeLigne(doc, l.mWD_IDLIGNE).getBoolean());
        WDAPIHF.hLitRecherche(f("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), n(depot));
        assertEquals("1 50", v(rub("article", "ensommeil"), rub("article", "prixderevient")));
        GWDCCDecote decote = new GWDCCDecote();
        assertTrue(decote.fWD_calcul(n(depot)).getBoolean());
        assertEquals("81", decote.mWD_PrixDecote.getString());
    }

    double stock() { return GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(t("01"), n(article), n(0)).getDouble(); }
}
