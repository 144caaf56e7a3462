/*
 * Robolectric tests of the menu window that the app opens at start. Each test launches the app
 * through a fresh Hote and reads controls by name through their Android views. The tests check the
 * login state at start, disconnected mode, closing the menu with the persistence of its fields,
 * and button font scaling. Saved parameters are shared between the test and the app code, so a
 * parameter must be saved before the action that reads it.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.zalvatec.moneytablette.Hote;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menu window, started as the start command starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Casts the control's view to TextView, so it only works on controls shown as text views.
     */
    private static String texte(Hote hote, String champ) { return ((TextView) hote.champ(champ).getVue()).getText().toString(); }
    private static boolean montre(Hote hote, String champ) { return hote.champ(champ).getVue().getVisibility() == View.VISIBLE; }
    private static boolean actif(Hote hote, String champ) { return hote.champ(champ).getVue().isEnabled(); }

    @Test
    public void leMenuSOuvreSurLaConnexion() {
        Hote hote = new Hote().lancer();
        assertEquals("MenuApplication", hote.getFenetre().getNomChamp());
        assertEquals("HORS CONNEXION", texte(hote, "Lib_EtatConnexion"));
        // The status label's background must be a ColorDrawable, here opaque red in Android's ARGB
        // form.
        assertEquals(0xFFFF0000, ((ColorDrawable) hote.champ("Lib_EtatConnexion").getVue().getBackground()).getColor());
        assertEquals("admin", texte(hote, "SAI_Uti"));
        assertEquals("3.2.07B", texte(hote, "lib_Version"));
        assertTrue(montre(hote, "BTN_DECONNEXION"));
        // The logout button is shown but disabled before any connection; in disconnected mode it
        // becomes enabled.
        assertFalse(actif(hote, "BTN_DECONNEXION"));
        assertTrue(montre(hote, "SAI_Serveur") && montre(hote, "BTN_SeConnecter"));
        // The management buttons stay hidden until the window leaves the login plan.
        assertFalse(montre(hote, "BTN_GestionArticles") || montre(hote, "BTN_GestionClients"));
        // the start extracted the bundled resources into the files directory
        for (String ressource : new String[]{"start.wav", "photodv.gif", "btn.png", "ACTIVE XP VERT0048.png", "80 Cirrus0080.png"}) {
            // The resources are looked for by their plain names, relative to the application's
            // files directory.
            assertTrue(ressource, new File(RuntimeEnvironment.getApplication().getFilesDir(), ressource).isFile());
        }
    }

    @Test
    public void travaillerEnModeDeconnecte() {
        Hote hote = new Hote().lancer();
        // the edition that has no disconnected mode (its saved name in any case) stays on the login plan
        WDAPIPersist.sauveParametre("NomMoney", "Money Coiff");
        // The first click, with the edition saved as "Money Coiff", must be refused with an alert
        // and leave the window on plan 1.
        hote.cliquer("BTN_SeConnecter1");
        assertEquals("Pas de mode déconnecter en Money COIFF", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(1, hote.getFenetre().getPlan());
        WDAPIPersist.sauveParametre("NomMoney", "Money");
        hote.cliquer("BTN_SeConnecter1");
        // With the edition saved as "Money", the same button moves the window to plan 2, where the
        // server field is hidden.
        assertEquals(2, hote.getFenetre().getPlan());
        assertFalse(montre(hote, "SAI_Serveur"));
        assertTrue(montre(hote, "BTN_GestionContrats") && actif(hote, "BTN_GestionContrats"));
        // Articles and synchronisation are visible but disabled without a connection, while
        // contracts stay usable.
        assertTrue(montre(hote, "BTN_GestionArticles") && !actif(hote, "BTN_GestionArticles"));
        assertTrue(montre(hote, "BTN_Synchroniser") && !actif(hote, "BTN_Synchroniser"));
        assertTrue(actif(hote, "BTN_DECONNEXION"));
    }

    @Test
    public void fermerFermeLeMenu() {
        Hote hote = new Hote().lancer();
        // The server and database values typed here are the ones the second launch must show.
        hote.saisir("SAI_Serveur", "127.0.0.1");
        hote.saisir("SAI_Base", "moneytest");
        hote.cliquer("BTN_10");
        // Closing leaves the host with no activity and marks the project's menu window as closed.
        assertNull(hote.getActivite());
        assertFalse(GWDPMoneyMobile.ms_Project.mWD_MenuApplication.isOuverte());
        // the server and database fields are persistent: they come back when the menu opens again
        hote = new Hote().lancer();
        assertEquals("127.0.0.1", texte(hote, "SAI_Serveur"));
        assertEquals("moneytest", texte(hote, "SAI_Base"));
    }

    @Test
    public void initBoutonMultipliePoliceParCoefBouton() {
        // The coefficient is saved before the launch, so the window and the procedure can read it.
        WDAPIPersist.sauveParametre("MOBILE_Coef_Bouton", "1.5");
        Hote hote = new Hote().lancer();
        GWDCPProceduresGlobalesTMP.fWD_init_Bouton(new WDChaineU("BTN_10"));
        // Expects the control's font size multiplied by 1.5, so 19.5 means a base size of 13.
        assertEquals(19.5, hote.champ("BTN_10").getPoliceTailleChamp(), 0);
        // The Android button must carry the same size as the control, so scaling changes the view
        // as well as the control's property.
        assertEquals(19.5f, ((Button) hote.champ("BTN_10").getVue()).getTextSize(), 0);
    }
}
