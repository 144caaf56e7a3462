/*
 * Checks the price and VAT procedures of GWDCPProc_ALLMoney by adding rows with ajoute, calling a
 * procedure with WDMonetaire amounts, and reading results back with rub or through v, which joins
 * values with spaces. htTtc pairs the HT and TTC computations, so one assertion shows both
 * directions. decote and lignes gather several outputs of a consigned-price call, or of a
 * document's lines, into one string.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Fixture.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices and VAT: HT and TTC, tariff prices, consignment prices, the article's reference. */
@RunWith(RobolectricTestRunner.class)
public class PrixTest {
    /**
     * Rates XML for a split VAT: 20% and 10%, each on 50% of the amount, so 100 HT gives 50 × 1.2
     * + 50 × 1.1 = 115 TTC.
     */
    static final String MULTI = "<CodeTVA1>2</CodeTVA1><IDTauxTVA1>1</IDTauxTVA1><Pourcentage1>50</Pourcentage1><TauxTVA1>20</TauxTVA1>"
            + "<CodeTVA2>3</CodeTVA2><IDTauxTVA2>2</IDTauxTVA2><Pourcentage2>50</Pourcentage2><TauxTVA2>10</TauxTVA2>";

    /**
     * Runs before every test, so each test starts from what demarrer sets up rather than from rows
     * left by another test.
     */
    @Before
    public void lance() { Enregistrements.demarrer(); }

    /**
     * Builds a WDMonetaire from its text form, so amounts such as "121.20" reach the procedures as
     * money values.
     */
    static WDObjet m(String s) { WDObjet o = new WDMonetaire(); o.setValeur(s); return o; }

    /** HT from the TTC price, then TTC from the HT price: domain, cost price, rate, rates XML, ecotax mode and amount, margin VAT. */
    static String htTtc(String dom, String pr, double taux, String xml, String ttc, String ht, int mode, String eco, boolean tsm) {
        // Both calls take the same domain, cost price, rate, XML, mode, ecotax and margin flag;
        // the first turns ttc into HT and the second turns ht into TTC, and v joins the results
        // with HT first.
        return v(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(t(dom), m(pr), r(taux), t(xml), m(ttc), n(mode), m(eco), new WDBooleen(tsm)),
                GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(t(dom), m(pr), m(ht), r(taux), t(xml), n(mode), m(eco), new WDBooleen(tsm)));
    }

    @Test
    public void prixEtTva() {
        // A single 20% rate: 120 / 1.2 = 100 and 100 × 1.2 = 120.
        assertEquals("100 120", htTtc("VTE", "0", 20, "", "120", "100", 1, "0", false));
        // With a zero rate and the MULTI XML, the split rates apply instead, and 115 TTC gives
        // back 100 HT.
        assertEquals("100 115", htTtc("VTE", "0", 0, MULTI, "115", "100", 1, "0", false));
        // a tariff's price: twice the cost price, and the discount rate it makes on the TTC price
        long tarif = ajoute("tarif", "venduht_ttc", 2);
        ajoute("tarif_article", "idtarif", tarif, "idarticle", 1, "figercoeftxrempx", 1, "coefsurprix", 2, "valeurcoef", 2.5);
        // The asserted values fit valeurcoef 2.5 × the second amount 10 = 25, and a discount of
        // (30 − 25) / 30 = 16.67% against the fourth amount; the 0.005 delta allows for
        // two-decimal rounding.
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("8"), m("10"), m("25"), m("30"), new WDBooleen(false));
        assertEquals("25", rub("tarif_article", "prixventeht_ttc").getString());
        assertEquals(16.67, rub("tarif_article", "tauxremise").getDouble(), 0.005);
        // a consigned article being created: its price less the tariff's retrocession rate
        ajoute("tranchemargedepot", "idtarif", tarif, "seuilmontant", "100", "tauxretrocession", 30);
        WDObjet decote = new WDMonetaire(), revient = new WDMonetaire();
        // With erosion off, the eroded price is the last amount, 90. The cost price is 80 less the
        // only tier's 30% retrocession: 80 × 0.7 = 56.
        GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote(n(0), t("20260101"), decote, revient, m("0"), m("80"), m("40"), m("90"), new WDBooleen(false), n(3), n(tarif), t(""));
        assertEquals("90 56", v(decote, revient));
        // the article's reference
        ajoute("article", "codebarres", "3210");
        // The first reference setting names the bar-code column, so the reference is the article's
        // codebarres.
        GWDPMoneyMobile.vWD_gRefArticle1.setValeur("CodeBarres");
        assertEquals("3210", GWDCPProc_ALLMoney.fWD_gRefArticle().getString());
    }

    /** The ecotax modes and margin VAT: TTC is the inverse of HT. */
    @Test
    public void ecotaxeEtTvaSurMarge() {
        // mode 1: the ecotax (1.20 TTC, 1.00 HT) is outside the taxed base
        assertEquals("101 121.2", htTtc("VTE", "0", 20, "", "121.20", "101", 1, "1.20", false));
        // mode 2: it is taxed with the price
        assertEquals("101 121.2", htTtc("VTE", "0", 20, "", "121.20", "101", 2, "1.20", false));
        // margin VAT: only the part above the cost price is taxed; none below it, none outside sales
        assertEquals("100 110", htTtc("VTE", "50", 20, "", "110", "100", 1, "0", true));
        // As on the line above, 110 TTC over a cost of 50 leaves a 60 TTC margin, which is 50 HT,
        // so the result is 100 HT. Adding 1.00 HT of ecotax gives 101, and 1.20 TTC gives 111.20.
        assertEquals("101 111.2", htTtc("VTE", "50", 20, "", "111.20", "101", 1, "1.20", true));
        // A price of 40 is below the cost price of 50, so it carries no VAT and HT equals TTC.
        assertEquals("40 40", htTtc("VTE", "50", 20, "", "40", "40", 1, "0", true));
        // In the ACH domain the margin flag has no effect, and the plain 20% applies.
        assertEquals("100 120", htTtc("ACH", "50", 20, "", "120", "100", 1, "0", true));
    }

    /** A tariff's frozen rate (mode 2) or frozen price (mode 4), and a price above the base that gives no rate. */
    @Test
    public void modesDuTarif() {
        // venduht_ttc is 1 here, against 2 in prixEtTva, where the discount was measured on the
        // fourth amount; here the asserted rates are measured on the third amount, 50.
        long tarif = ajoute("tarif", "venduht_ttc", 1);
        // Mode 2 freezes the 20% discount rate. With coefsurprix 3, the coefficient is taken
        // against the third amount.
        ajoute("tarif_article", "idtarif", tarif, "figercoeftxrempx", 2, "coefsurprix", 3, "tauxremise", 20);
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("30"), m("35"), m("50"), m("60"), new WDBooleen(false));
        // 50 less the frozen 20% gives 40, and the coefficient is 40 / 50 = 0.8.
        assertEquals("40 0.8", v(rub("tarif_article", "prixventeht_ttc"), rub("tarif_article", "valeurcoef")));
        // With the last flag true, the price returns to the base of 50, with no discount and a
        // coefficient of 1.
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("30"), m("35"), m("50"), m("60"), new WDBooleen(true));
        assertEquals("50 0 1", v(rub("tarif_article", "prixventeht_ttc"), rub("tarif_article", "tauxremise"), rub("tarif_article", "valeurcoef")));
        // This adds a second tarif_article row, and the following assertions read this new row's
        // values.
        ajoute("tarif_article", "idtarif", tarif, "figercoeftxrempx", 4, "coefsurprix", 1, "prixventeht_ttc", "45");
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("30"), m("35"), m("50"), m("60"), new WDBooleen(false));
        // Mode 4 keeps the entered 45. The coefficient is 45 / 30 = 1.5 against the first amount
        // (coefsurprix 1), and the discount is (50 − 45) / 50 = 10%.
        assertEquals("45 1.5 10", v(rub("tarif_article", "prixventeht_ttc"), rub("tarif_article", "valeurcoef"), rub("tarif_article", "tauxremise")));
        ajoute("tarif_article", "idtarif", tarif, "figercoeftxrempx", 4, "coefsurprix", 1, "prixventeht_ttc", "55");
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("30"), m("35"), m("50"), m("60"), new WDBooleen(false));
        // A frozen price of 55 above the base of 50 would make a negative rate; the stored rate is
        // 0 instead.
        assertEquals("0", rub("tarif_article", "tauxremise").getString());
    }

    /** Erosion from the maximum price or down to the minimum, loss of property, tiered commission, purchase price entered. */
    @Test
    public void prixDecote() {
        // This tariff has two tiers: 30% retrocession up to 100, and 20% above it. The second tier
        // carries 30 of commission already earned on the first 100.
        long tarif = ajoute("tarif", "venduht_ttc", 2);
        ajoute("tranchemargedepot", "idtarif", tarif, "seuilmontant", "100", "tauxretrocession", 30);
        ajoute("tranchemargedepot", "idtarif", tarif, "seuilmontant", "200", "tauxretrocession", 20, "seuilprecedent", "100", "mntcommissionpaliersprecedent", "30");
        // The erosion steps add up: 10% after 30 days, then 20% after 60.
        ajoute("erosion", "nbjours", 30, "tauxremise", "10");
        ajoute("erosion", "nbjours", 30, "tauxremise", "20");
        // The entry date is 70 days before today in yyyyMMdd form, so both 30-day steps are always
        // past on any run day.
        String entree = java.time.LocalDate.now().minusDays(70).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // Erosion type 2: the asserted 80 fits the reached 20% taken off the maximum price of 100,
        // not 10% then 20% compounded, which would give 72.
        variable("DEPOTVENTE", "DEPOT_TypeRemiseErosion", 2);
        // The cost price is 100 less the 30% retrocession, which gives 70.
        assertEquals("80 | 70", decote(entree, true, ""));
        // A third step marked PER ends at 65 days and is also past, so it sets the eroded price to
        // 0.
        ajoute("erosion", "nbjours", 5, "tauxremise", "PER");
        assertEquals("0 | 70", decote(entree, true, ""));
        // This XML argument disables that step, which gives back 80.
        assertEquals("80 | 70", decote(entree, true, "<DeclencherPertePropriete>NON</DeclencherPertePropriete>"));
        // by tiers: 30 for the first 100, then 20% of the 50 above
        variable("DEPOTVENTE", "INT_CommissionParPalier", 1);
        // With commission by tiers, decote uses a price of 150. The commission is 30 for the first
        // 100 plus 20% of the 50 above, so 40, and the cost price is 150 − 40 = 110. Erosion is
        // off, so the price stays 90.
        assertEquals("90 | 110", decote(entree, false, ""));
        variable("DEPOTVENTE", "DEPOT_SaisiePrixAchat", "OUI");
        // With the purchase price entered, the cost price is the 40 passed in, not the one from
        // the tiers.
        assertEquals("90 | 40", decote(entree, false, ""));
    }

    /** The eroded price and the cost price of a consigned article being created (TTC 150 for tiers, 100 else). */
    static String decote(String entree, boolean erosion, String xml) {
        WDObjet decote = new WDMonetaire(), revient = new WDMonetaire();
        // Positions the tarif file on its first record, so rub("tarif", "idtarif") below gives
        // that tariff's id.
        WDAPIHF.hLitPremier(f("tarif"));
        // Reads INT_CommissionParPalier the way the procedures do; only a value of 1 selects the
        // 150 price.
        String prix = GWDCPProc_ALLMoney.fWD_fgVariable(t("INT_CommissionParPalier"), t("DEPOTVENTE"), t("0")).getString().equals("1") ? "150" : "100";
        // The maximum price is 100 with erosion and 90 without, and 90 is the eroded price
        // expected when erosion is off.
        GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote(n(0), t(entree), decote, revient, m("0"), m(prix), m("40"), m(erosion ? "100" : "90"), new WDBooleen(erosion), n(3), rub("tarif", "idtarif"), t(xml));
        return v(decote) + " | " + v(revient);
    }

    /** The reference: the first non-empty item among the three settings, else the ID. */
    @Test
    public void reference() {
        // With no reference setting given yet, the reference falls back to ID followed by the
        // article's id.
        long id = ajoute("article", "codearticle", "VST");
        assertEquals("ID" + id, GWDCPProc_ALLMoney.fWD_gRefArticle().getString());
        GWDPMoneyMobile.vWD_gRefArticle1.setValeur("CodeBarres");
        GWDPMoneyMobile.vWD_gRefArticle2.setValeur("ReferenceFournisseurPrincipal");
        GWDPMoneyMobile.vWD_gRefArticle3.setValeur("CodeArticle");
        // The article has no bar code and no main supplier reference, so the third setting,
        // CodeArticle, supplies VST.
        assertEquals("VST", GWDCPProc_ALLMoney.fWD_gRefArticle().getString());
        GWDPMoneyMobile.vWD_gRefArticle2.setValeur("IDARTICLE");
        // With IDARTICLE as the second setting, it comes before CodeArticle and gives the ID form
        // again.
        assertEquals("ID" + id, GWDCPProc_ALLMoney.fWD_gRefArticle().getString());
    }

    /** A line of several VAT rates is split on VAT sub-lines by its shares; an ecotax has its own footer line. */
    @Test
    public void tvaMultiTauxEtEcotaxe() {
        ventes();
        modifie("tvataux", 1, "idarticleassocie", ajoute("article", "designationlongue", "Part 20", "idtvanomvente", tva));
        modifie("tvataux", 2, "idarticleassocie", ajoute("article", "designationlongue", "Part 5.5", "idtvanomvente", reduit));
        ajoute("tvanom", "intituletva", "MULTI", "codeimpression", "M");
        // A VAT name split 50/50 between rates 1 and 2, used as the sales VAT of the article sold
        // below.
        long mixte = ajoute("tvanom", "idtvataux1", 1, "pourcentage1", 50, "idtvataux2", 2, "pourcentage2", 50);
        WDObjet doc = facture();
        vend(doc, ajoute("article", "designationlongue", "Coffret", "prixventettc", "22.55", "idtvanomvente", mixte), 1);
        GWDCcPIEDv2_Mobile p = new GWDCcPIEDv2_Mobile();
        // Totals are computed into the footer object p, which DocumentTest.pied then reads.
        entete(doc).fWD_calculTotal(new WDBooleen(false), new WDInstance(p));
        // 22.55 TTC in halves: 10 HT at 20% is 12, and 10 HT at 5.5% is 10.55, so 20 HT in all.
        assertEquals("20 22.55", v(entete(doc).mWD_TotalHT, entete(doc).mWD_TotalTTC));
        assertEquals("2 1|20 5.5|10 10|12 10.55", DocumentTest.pied(p));
        // the line itself is not valued: its sub-lines carry the amounts
        assertEquals("(20%) Coffret 1 0 12|(5.5%) Coffret 1 0 10.55|Coffret 0 0 22.55|", lignes(doc));
        // an amount off the line: its rounding gap goes into the last sub-line's discount
        GWDCCLigne_Mobile m = entete(doc).mWD_TabLigne.get(n(3)).checkType(GWDCCLigne_Mobile.class);
        // The third table line is the Coffret line itself, after its two sub-lines; discount type
        // 2 takes 1.03 as an amount.
        m.mWD_TypeRemise3.setValeur(2);
        m.mWD_ValeurRemise3.setValeur("1.03");
        m.fWD_calculMontantLIGNE();
        m.fWD_enregistreLIGNE(doc);
        // Reloads the saved document before totalling, so the assertion checks what
        // enregistreLIGNE stored.
        entete(doc).fWD_chargeDocument(entete(doc).mWD_IDENTETE);
        entete(doc).fWD_calculTotal();
        // Half of 1.03 is 0.515, and 12 − 0.515 = 11.485, shown as 11.49. The last sub-line takes
        // 0.525: 10.55 − 0.525 = 10.025, shown as 10.03. Then 11.49 + 10.03 = 21.52 = 22.55 −
        // 1.03.
        assertEquals("Coffret 0 1.03 21.52|(20%) Coffret 1 0.515 11.49|(5.5%) Coffret 1 0.525 10.03|21.52", lignes(doc) + v(entete(doc).mWD_TotalTTC));
        // an ecotax of 1.20 TTC, 1.00 HT, in the price
        doc = facture();
        vend(doc, ajoute("article", "prixventettc", "13.20", "mntecotaxettc", "1.20", "idtvanomvente", tva), 1);
        // p still holds the first document's footer tables, so they are emptied before p is
        // reused.
        p.fWD_supprimeLesTAB();
        entete(doc).fWD_calculTotal(new WDBooleen(false), new WDInstance(p));
        // The 12 taxed at 20% is 10 HT, and adding 1.00 HT of ecotax gives 11; the TTC is 12 +
        // 1.20 = 13.2.
        assertEquals("11 13.2", v(entete(doc).mWD_TotalHT, entete(doc).mWD_TotalTTC));
        assertEquals("2|20|11|13.2 1 1.2", DocumentTest.pied(p) + " " + v(p.mWD_EcoParticipation_HT, p.mWD_EcoParticipation_TTC));
    }

    /** Each line's designation, valued flag, third discount and TTC amount. */
    static String lignes(WDObjet doc) {
        StringBuilder b = new StringBuilder();
        // Table occurrences count from 1, so the loop runs from 1 to the count inclusive; every
        // line, the last included, ends with "|".
        for (int i = 1; i <= entete(doc).mWD_TabLigne.getOccurrence().getInt(); i++) {
            GWDCCLigne_Mobile l = entete(doc).mWD_TabLigne.get(n(i)).checkType(GWDCCLigne_Mobile.class);
            b.append(v(l.mWD_Designation, l.mWD_LigneValorisee, l.mWD_ValeurRemise3, l.mWD_MontantTTC)).append("|");
        }
        return b.toString();
    }
}
