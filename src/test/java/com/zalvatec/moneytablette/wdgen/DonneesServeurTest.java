/*
 * Runs every DonneesTest data job again, but with the switched files pointing at a server
 * connection instead of the local database. The only change is that connexion() is overridden to
 * fill the global HFSQL connection. Before each test, the files these jobs write are emptied after
 * the connection, so rows left on the server by earlier runs cannot change the counts. Two more
 * tests check that each connection sees only its own data, and that logging in from the menu to a
 * missing database shows an error.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The data jobs with the switched files on the server (PostgreSQL on 127.0.0.1, database moneytest). */
public class DonneesServeurTest extends DonneesTest {
    /**
     * The files emptied before each test: the variable files, the articles and price history,
     * stock, documents and consignment margin tiers.
     */
    static final String[] FICHIERS = {"variableglobale", "variableposte", "variableutilisateur", "variableserveur",
            "article", "articlehistoriqueprix", "stock", "entete", "ligne", "tranchemargedepot"};

    /**
     * Fills the project's global HFSQL connection object in place and returns it, so every later
     * use of that global sees these settings.
     */
    static WDObjet serveur(String base) {
        WDObjet c = GWDPMoneyMobile.vWD_gMaConnexion_HFSQL;
        c.setServeur("127.0.0.1");
        c.setBaseDeDonnees(base);
        c.setUtilisateur("money");
        c.setMotDePasse(t("money"));
        return c;
    }

    @Override
    WDObjet connexion() { return serveur("moneytest"); }

    @Override
    @Before
    public void demarre() {
        // The parent connects first, so hSupprimeTout acts on the server's copies of the files.
        super.demarre();
        for (String fichier : FICHIERS) WDAPIHF.hSupprimeTout(f(fichier));
    }

    @Test
    public void routage() {
        // what the server holds is not in the local database, and back
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t("SEC"), t("V3"), t("serveur"));
        GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_laconnexionhf);
        // On the local connection the server's V3 is not found, so the default "local" is
        // returned.
        assertEquals("local", GWDCPProc_ALLMoney.fWD_fgVariable(t("V3"), t("SEC"), t("local")).getString());
        GWDCPProceduresGlobales.fWD_fgConnexion(connexion());
        // Back on the server, the one-argument call finds the value saved there.
        assertEquals("serveur", GWDCPProc_ALLMoney.fWD_fgVariable(t("V3")).getString());
    }

    @Test
    public void mauvaiseBase() {
        // the login button on a database name that the server does not have
        Robolectric.buildActivity(GWDFMenuApplication.WDActiviteFenetre.class).setup();
        GWDFMenuApplication menu = GWDPMoneyMobile.ms_Project.mWD_MenuApplication;
        menu.mWD_SAI_Serveur.setValeur("127.0.0.1");
        menu.mWD_SAI_Base.setValeur("pasdebase");
        menu.mWD_SAI_Uti.setValeur("money");
        menu.mWD_SAI_Mot_de_passe.setValeur("money");
        // The click runs the login, and idling the main looper lets the alert it posts appear
        // before it is read.
        menu.mWD_BTN_SeConnecter.getVue().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Impossible d'ouvrir la connexion", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
