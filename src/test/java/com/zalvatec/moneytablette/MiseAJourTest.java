/*
 * Tests the menu's update button against a FakeFtpServer on a free local port, reached through a
 * system property that maps the host name the code uses. Each test builds the menu window's
 * activity directly, clicks BTN_Telecharger through cliquer, which idles the main looper, and
 * checks the button, the dialogs and the started intent. arreter stops the server and removes the
 * mapping after every test.
 */
package com.zalvatec.moneytablette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.zalvatec.moneytablette.wdgen.GWDFMenuApplication;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The menu's "Vérifier Mise à jour" button: update check over FTP, then the download in the browser. */
@RunWith(RobolectricTestRunner.class)
public class MiseAJourTest {
    /**
     * Directory holding the fake files, which include three apk versions listed out of order and
     * one non-apk file.
     */
    private static final String DOSSIER = "/www/update/MoneyTablette/";
    private FakeFtpServer serveur;

    @After
    public void arreter() {
        // serveur stays null when serveurFtp(false) ran.
        if (serveur != null) serveur.stop();
        // Removes the host mapping so the next test starts without it.
        System.clearProperty("ftp.hote.ftp.editeur.example");
    }

    /** Points the host the code names at a free port of 127.0.0.1, with or without an FTP server on it. */
    private void serveurFtp(boolean demarre) throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket closes at once so the fake server
        // can bind it, and with demarre false nothing listens there.
        try (ServerSocket libre = new ServerSocket(0)) { port = libre.getLocalPort(); }
        System.setProperty("ftp.hote.ftp.editeur.example", "127.0.0.1:" + port);
        if (!demarre) return;
        serveur = new FakeFtpServer();
        serveur.setServerControlPort(port);
        serveur.addUserAccount(new UserAccount("ftpuser", "FTP_PASSWORD_PLACEHOLDER", "/"));
        UnixFakeFileSystem fichiers = new UnixFakeFileSystem();
        fichiers.add(new DirectoryEntry(DOSSIER));
        // With 3.3.0 in the middle of the listing, getting it cannot come from taking the first or
        // last entry.
        for (String nom : new String[] {"MoneyTablette_3.1.0.apk", "MoneyTablette_3.3.0.apk", "MoneyTablette_3.2.0.apk", "lisezmoi.txt"})
            fichiers.add(new FileEntry(DOSSIER + nom, "apk"));
        serveur.setFileSystem(fichiers);
        serveur.start();
    }

    private static p cliquer() {
        p bouton = WDFenetre.getFenetreCourante().getChamp("BTN_Telecharger");
        bouton.getVue().performClick();
        // Runs the work the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
        return bouton;
    }

    @Test
    public void premierClicOffreLaDerniereVersionLeSecondOuvreLeTelechargement() throws Exception {
        serveurFtp(true);
        // Built without Hote, so no started intent is followed; the test reads them off the
        // activity's shadow instead.
        Activity menu = Robolectric.buildActivity(GWDFMenuApplication.WDActiviteFenetre.class).setup().get();
        p bouton = cliquer();
        // The first click only relabels the button with the newest version, on two lines, and
        // shows no dialog.
        assertEquals("Télécharger\r\nv3.3.0", bouton.getLibelle());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        cliquer();
        // The second click starts an ACTION_VIEW intent for the newest apk and finishes the menu.
        Intent intent = org.robolectric.Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.editeur.example/update/MoneyTablette/MoneyTablette_3.3.0.apk", intent.getDataString());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void sansServeurConnexionImpossibleEtBoutonGrise() throws Exception {
        serveurFtp(false);
        Activity menu = Robolectric.buildActivity(GWDFMenuApplication.WDActiviteFenetre.class).setup().get();
        p bouton = cliquer();
        // With nothing listening on the port, the first click ends in this dialog.
        assertEquals("Connexion impossible", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // State 4 together with a disabled view: the button is greyed after the failed connection.
        assertEquals(4, bouton.getEtat());
        assertFalse(bouton.getVue().isEnabled());
        assertFalse(menu.isFinishing());
    }
}
