/*
 * Exercises the data layer of the app against the local database after the project launcher has
 * started it. Each test connects through connexion(), then drives the global procedures for
 * variables, adds, changes and deletes with their history, stock and reserved stock, and the named
 * queries. Small helpers wrap strings, integers, files and fields as WD objects, and lignes runs a
 * query and counts its rows. The server subclass overrides connexion() and reruns these same
 * tests.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data jobs on the local database (DonneesServeurTest runs them on the server). */
@RunWith(RobolectricTestRunner.class)
public class DonneesTest {
    /**
     * Wraps values as WD strings and integers, and looks files and fields up by name, ignoring
     * case and accents.
     */
    static WDObjet t(String s) { return new WDChaineU(s); }
    static WDObjet n(int i) { return new WDEntier(i); }
    static WDObjet f(String nom) { return WDAPIHF.getFichierSansCasseNiAccent(nom); }
    static WDObjet r(String fichier, String rubrique) { return f(fichier).getRubriqueSansCasseNiAccent(rubrique); }

    /** Adds a record: items and values alternate. */
    static void ajoute(String fichier, Object... v) {
        Enregistrements.ajoute(fichier, v);
    }

    /** The connection the switched files use; the server test points them at PostgreSQL. */
    WDObjet connexion() { return GWDPMoneyMobile.vWD_laconnexionhf; }

    /**
     * Starts the project as the app would (init, then run), sets poste 5 for the per-poste
     * variables, and fails the test if the connection does not open.
     */
    @Before
    public void demarre() {
        GWDPMoneyMobile.WDLanceur lanceur = new GWDPMoneyMobile.WDLanceur();
        lanceur.init();
        lanceur.run();
        GWDPMoneyMobile.vWD_gIDPoste.setValeur(5);
        assertTrue(GWDCPProceduresGlobales.fWD_fgConnexion(connexion()).getBoolean());
    }

    @Test
    public void variables() {
        // unknown: created with its default; then the global, per-poste and per-user values win in turn
        assertEquals("D", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1"), t("SEC"), t("D")).getString());
        assertEquals("D", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1")).getString());
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t("SEC"), t("V1"), t("G"));
        assertEquals("G", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1")).getString());
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariablePoste(t("SEC"), t("V1"), t("P"));
        assertEquals("P", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1")).getString());
        // Passing poste 6 skips poste 5's value and falls back to the global "G".
        assertEquals("G", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1"), t("SEC"), t(""), n(6)).getString());
        GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(9);
        ajoute("variableutilisateur", "nomvariable", "V1", "idutilisateur", 9, "valeurvariable", "U");
        WDAPIHF.hLitRecherchePremier(f("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), t("V1"));
        // The user's value only wins once the global record has its variableparuser flag set and
        // is saved.
        r("variableglobale", "variableparuser").setValeur(true);
        assertTrue(WDAPIHF.hModifie(f("variableglobale")).getBoolean());
        assertEquals("U", GWDCPProc_ALLMoney.fWD_fgVariable(t("V1")).getString());
        // per server, big variables and modules
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(t("SEC"), t("V2"), t("S"));
        assertEquals("S", GWDCPProc_ALLMoney.fWD_fgVariable(t("V2")).getString());
        assertEquals("x", GWDCPProc_ALLMoney.fWD_fgVariableBIG(t("B1"), t("x")).getString());
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableBIG(t("T"), t("B1"), t("gros"), n(5));
        // The big variable is read back with the same 5 it was saved with.
        assertEquals("gros", GWDCPProc_ALLMoney.fWD_fgVariableBIG(t("B1"), t(""), n(5)).getString());
        assertFalse(GWDCPProc_ALLMoney.fWD_gModule(t("MODULE_23")).getBoolean());
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t("MODULE"), t("MODULE_23"), t("1"));
        assertTrue(GWDCPProc_ALLMoney.fWD_gModule(t("MODULE_23")).getBoolean());
        // This counts the rows that the calls above left in variableglobale.
        assertEquals(3, WDAPIHF.hNbEnr(f("variableglobale")).getInt());
    }

    @Test
    public void ajouteModifieSupprime() {
        WDAPIHF.hRaz(f("article"));
        r("article", "prixventettc").setValeur(10);
        // fgAJOUTE fills the id, which is positive, and the last-change timestamp, which is 16
        // characters long.
        assertTrue(GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(f("article").getNom()).getBoolean());
        long id = r("article", "idarticle").getLong();
        assertTrue(id > 0);
        assertEquals(16, r("article", "dateheuredernieremodif").getString().length());
        // a price change writes its history row, an unchanged price none
        r("article", "prixventettc").setValeur(12);
        assertTrue(GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(f("article").getNom()).getBoolean());
        // The second save with the same price writes no history row, so the count stays 1.
        assertTrue(GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(f("article").getNom()).getBoolean());
        assertEquals(1, WDAPIHF.hNbEnr(f("articlehistoriqueprix")).getInt());
        WDAPIHF.hLitPremier(f("articlehistoriqueprix"));
        assertEquals(id, r("articlehistoriqueprix", "idarticle").getLong());
        assertEquals("10|12", r("articlehistoriqueprix", "prixttc_avant").getInt() + "|" + r("articlehistoriqueprix", "prixttc_apres").getInt());
        // Deleting the history row through fghSUPPRIME leaves the file empty.
        assertTrue(GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(f("articlehistoriqueprix").getNom()).getBoolean());
        assertEquals(0, WDAPIHF.hNbEnr(f("articlehistoriqueprix")).getInt());
    }

    @Test
    public void stock() {
        WDObjet dep = t("DEP"), art = n(7), gam = n(0);
        assertEquals(0, GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(dep, art, gam).getDouble(), 0);
        // Each adjustment adds new minus old: 0 + (5 - 2) + (4 - 5) = 2, kept in a single stock
        // row.
        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(t("BL"), dep, art, gam, n(2), n(5));
        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(t("BL"), dep, art, gam, n(5), n(4));
        assertEquals(2, GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(dep, art, gam).getDouble(), 0);
        assertEquals(1, WDAPIHF.hNbEnr(f("stock")).getInt());
        // the reserved quantity sums the RS lines that move stock and are not transformed
        ajoute("entete", "typedocument", "RS");
        long entete = r("entete", "identete").getLong();
        ajoute("ligne", "identete", entete, "codestock", "DEP", "idarticle", 7, "mvtstock", 1, "quantitemvtstock", -4.5);
        ajoute("ligne", "identete", entete, "codestock", "DEP", "idarticle", 7, "mvtstock", 1, "lignetransformee", 1, "quantitemvtstock", -1);
        // Only the untransformed line counts: -4.5 gives 4.5 reserved, and the transformed -1 is
        // left out.
        assertEquals(4.5, GWDCPProceduresGlobalesTMP.fWD_pS_Recalcul_StockReserve(dep, art, gam).getDouble(), 0);
        // An RS adjustment writes the recomputed reserve into the stock row, which fgLIT_Stock
        // then loads into the buffer.
        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(t("RS"), dep, art, gam, n(0), n(1));
        GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(dep, art, gam);
        assertEquals(4.5, r("stock", "quantitereserve").getDouble(), 0);
    }

    @Test
    public void requetesNommees() {
        // The test is skipped when the server subclass runs it.
        Assume.assumeTrue(getClass() == DonneesTest.class); // their files are local only
        ajoute("tab_lignelocal", "idtab_contrat", 1, "designation", "A");
        long a = r("tab_lignelocal", "idtab_ligne").getLong();
        ajoute("tab_lignelocal", "idtab_contrat", 1, "designation", "B");
        ajoute("tab_lignelocal", "idtab_contrat", 2, "designation", "C");
        assertEquals(2, lignes("req_contratligne", n(1)));
        // Called without its contract id, the query returns all three lines.
        assertEquals(3, lignes("req_contratligne")); // a parameter not given drops its condition
        assertEquals(2, lignes("TAB_Creation_1$Requête", n(1)));
        // The update takes its values in parameter order and targets the row of line A through its
        // 8-byte id. The check below reads back the name, the second numeric value as prixmaximum
        // and the accessory text.
        lignes("upd_article", t("A2"), n(1), n(2), n(3), n(4), n(5), n(6), t("acc"), new fr.pcsoft.wdjava.core.types.WDEntier8(a));
        WDAPIHF.hLitRecherche(f("tab_lignelocal"), WDAPIHF.getRubriqueSansCasseNiAccent("idtab_ligne"), new fr.pcsoft.wdjava.core.types.WDEntier8(a));
        assertEquals("A2 2 acc", r("tab_lignelocal", "designation").getString() + " " + r("tab_lignelocal", "prixmaximum").getInt() + " " + r("tab_lignelocal", "accessoire").getString());
        // Deleting contract 1's two lines leaves only contract 2's line.
        lignes("req_suprlignecontrat", n(1));
        assertEquals(1, WDAPIHF.hNbEnr(f("tab_lignelocal")).getInt());
        ajoute("tab_contratlocal", "infosxml", "x");
        lignes("supr1");
        lignes("supr2");
        assertEquals(0, WDAPIHF.hNbEnr(f("tab_lignelocal")).getInt() + WDAPIHF.hNbEnr(f("tab_contratlocal")).getInt());
        // the window queries
        ajoute("utilisateur", "nomprenom", "Jean");
        assertEquals(1, lignes("TAB_Creation_2$Requête"));
        ajoute("etats", "intitule", "ETIQUETTE");
        ajoute("etats", "intitule", "FACTURE");
        assertEquals(1, lignes("fen_art_finale_1$Requête"));
        ajoute("article_media", "idarticle", 3, "photo", "img");
        assertEquals(1, lignes("fen_art_finale_2$Requête", n(3)));
        // The query buffer still holds the row just read, so its PHOTO field gives "img".
        assertEquals("img", WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_2$Requete").get("PHOTO").getString());
    }

    @Test
    public void trancheMargeSeuil() {
        ajoute("tranchemargedepot", "idtarif", 3, "seuilmontant", 100, "tauxretrocession", 30);
        ajoute("tranchemargedepot", "idtarif", 3, "seuilmontant", 200, "tauxretrocession", 20);
        assertEquals(2, lignes("REQ_TrancheMargeSeuil", n(3)));
        // a search positions on the tier whose threshold reaches the price
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"), WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), n(150));
        assertEquals(20, r("req_tranchemargeseuil", "tauxretrocession").getInt());
    }

    /** Runs a named query and counts the rows it read. */
    static int lignes(String requete, WDObjet... params) {
        WDObjet q = WDAPIHF.getRequeteSansCasseNiAccent(requete);
        WDAPIHF.hExecuteRequete(q, n(0), params);
        int nb = 0;
        for (WDAPIHF.hLitPremier(q); !WDAPIHF.hEnDehors(q).getBoolean(); WDAPIHF.hLitSuivant(q)) nb++;
        return nb;
    }
}
