package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Fixture.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices and VAT: HT and TTC, tariff prices, consignment prices, the article's reference. */
@RunWith(RobolectricTestRunner.class)
public class PrixTest {
    static final String MULTI = "<CodeTVA1>2</CodeTVA1><IDTauxTVA1>1</IDTauxTVA1><Pourcentage1>50</Pourcentage1><TauxTVA1>20</TauxTVA1>"
            + "<CodeTVA2>3</CodeTVA2><IDTauxTVA2>2</IDTauxTVA2><Pourcentage2>50</Pourcentage2><TauxTVA2>10</TauxTVA2>";

    @Before
    public void lance() { demarre(); }

    static WDObjet m(String s) { WDObjet o = new WDMonetaire(); o.setValeur(s); return o; }

    /** HT from TTC: the domain, cost price, rate, rates XML, TTC, ecotax mode and amount, margin VAT. */
    static String ht(String dom, String pr, double taux, String xml, String ttc, int mode, String eco, boolean tsm) {
        return GWDCPProc_ALLMoney.fWD_tVA_CalculHT(t(dom), m(pr), r(taux), t(xml), m(ttc), n(mode), m(eco), new WDBooleen(tsm)).getString();
    }

    static String ttc(String dom, String pr, double taux, String xml, String ht, int mode, String eco, boolean tsm) {
        return GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(t(dom), m(pr), m(ht), r(taux), t(xml), n(mode), m(eco), new WDBooleen(tsm)).getString();
    }

    @Test
    public void prixEtTva() {
        assertEquals("100", ht("VTE", "0", 20, "", "120", 1, "0", false));
        assertEquals("120", ttc("VTE", "0", 20, "", "100", 1, "0", false));
        assertEquals("100 115", ht("VTE", "0", 0, MULTI, "115", 1, "0", false) + " " + ttc("VTE", "0", 0, MULTI, "100", 1, "0", false));
        // a tariff's price: twice the cost price, and the discount rate it makes on the TTC price
        long tarif = ajoute("tarif", "venduht_ttc", 2);
        ajoute("tarif_article", "idtarif", tarif, "idarticle", 1, "figercoeftxrempx", 1, "coefsurprix", 2, "valeurcoef", 2.5);
        GWDCPProc_ALLMoney.fWD_fgTARIF_Article(m("8"), m("10"), m("25"), m("30"), new WDBooleen(false));
        assertEquals("25", rub("tarif_article", "prixventeht_ttc").getString());
        assertEquals(16.67, rub("tarif_article", "tauxremise").getDouble(), 0.005);
        // a consigned article being created: its price less the tariff's retrocession rate
        ajoute("tranchemargedepot", "idtarif", tarif, "seuilmontant", "100", "tauxretrocession", 30);
        WDObjet decote = new WDMonetaire(), revient = new WDMonetaire();
        GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote(n(0), t("20260101"), decote, revient, m("0"), m("80"), m("40"), m("90"), new WDBooleen(false), n(3), n(tarif), t(""));
        assertEquals("90 56", v(decote, revient));
        // the article's reference
        ajoute("article", "codebarres", "3210");
        GWDPMoneyMobile.vWD_gRefArticle1.setValeur("CodeBarres");
        assertEquals("3210", GWDCPProc_ALLMoney.fWD_gRefArticle().getString());
    }

    /** The ecotax modes and margin VAT: TTC is the inverse of HT. */
    @Test
    public void ecotaxeEtTvaSurMarge() {
        // mode 1: the ecotax (1.20 TTC, 1.00 HT) is outside the taxed base
        assertEquals("101 121.2", ht("VTE", "0", 20, "", "121.20", 1, "1.20", false) + " " + ttc("VTE", "0", 20, "", "101", 1, "1.20", false));
        // mode 2: it is taxed with the price
        assertEquals("101 121.2", ht("VTE", "0", 20, "", "121.20", 2, "1.20", false) + " " + ttc("VTE", "0", 20, "", "101", 2, "1.20", false));
        // margin VAT: only the part above the cost price is taxed; none below it, none outside sales
        assertEquals("100 110", ht("VTE", "50", 20, "", "110", 1, "0", true) + " " + ttc("VTE", "50", 20, "", "100", 1, "0", true));
        assertEquals("101 111.2", ht("VTE", "50", 20, "", "111.20", 1, "1.20", true) + " " + ttc("VTE", "50", 20, "", "101", 1, "1.20", true));
        assertEquals("40 40", ht("VTE", "50", 20, "", "40", 1, "0", true) + " " + ttc("VTE", "50", 20, "", "40", 1, "0", true));
        assertEquals("100 120", ht("ACH", "50", 20, "", "120", 1, "0", true) + " " + ttc("ACH", "50", 20, "", "100", 1, "0", true));
    }
}
