/*
 * Runs the sync window inside Robolectric over an HFSQL client/server connection. Before each test
 * the app is launched, the connection is opened and handed to the project's global connection
 * procedure, the files tab_contrat, tab_ligne and utilisateur are emptied, the two seller arrays
 * get one pair, two local contracts and their lines are written, and the menu's sync button opens
 * the window. Each test then acts on that one state: reading the list, running the sync, failing
 * it on an unreachable server, or leaving by the home button. Files and items are looked up by
 * name, ignoring case and accents.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import com.zalvatec.moneytablette.Hote;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Window sync, opened from the menu after a login: the local contracts and their sending to the server. */
@RunWith(RobolectricTestRunner.class)
public class SynchroTest {
    /**
     * InfosXML of the contract that gets sent; on the server it must come back with an
     * IDVendeurMoney tag added after it.
     */
    private static final String XML = "<Nom>DUPONT</Nom><Prenom>Jean</Prenom><IDVendeurTablette>1</IDVendeurTablette>";
    /**
     * Bytes of the photo file that the first line names; 0xFF is outside ASCII, so the ISO-8859-1
     * read-back in synchronisation checks that every byte arrives unchanged.
     */
    private static final byte[] PHOTO = {1, 2, 3, (byte) 0xFF};
    /**
     * The launched app, rebuilt before each test; fields are found and clicked, and the current
     * window is named, through it.
     */
    private Hote hote;

    /**
     * Looks a data file up by name without regard to case or accents; r reads an item of that
     * file's current record through it, and nb counts its records.
     */
    static WDObjet f(String nom) { return WDAPIHF.getFichierSansCasseNiAccent(nom); }
    static WDObjet r(String fichier, String rubrique) { return f(fichier).getRubriqueSansCasseNiAccent(rubrique); }
    static long nb(String fichier) { return WDAPIHF.hNbEnr(f(fichier)).getLong(); }

    /**
     * Adds one record whose item names and values alternate in v, as in the setup's calls.
     */
    static void ajoute(String fichier, Object... v) {
        Enregistrements.ajoute(fichier, v);
    }

    @Before
    public void connecte() throws Exception {
        hote = new Hote().lancer();
        // as the login leaves it: the server connection's parameters, the files on it
        WDObjet c = DonneesServeurTest.serveur("moneytest");
        // The provider is set before the connection is opened; a connection that does not open
        // fails every test here.
        c.setProvider("WinDevClientServeurHF");
        assertTrue(WDAPIHF.hOuvreConnexion(c).getBoolean());
        GWDCPProceduresGlobales.fWD_fgConnexion(c);
        // Emptied so that counts start from 0: synchronisation expects exactly one contract and
        // one line there, and accueil expects none.
        for (String fichier : new String[]{"tab_contrat", "tab_ligne", "utilisateur"}) WDAPIHF.hSupprimeTout(f(fichier));
        // as the reception leaves it: the seller mapping (tablet 1 is back-office seller 7), the menu on plan 2
        WDAPITableau.tableauAjoute(GWDPMoneyMobile.vWD_TABIDUtilisateurMoney, new WDEntier8(7));
        // Both arrays get one value at the same index, so tablet seller 1 pairs with 7, the value
        // that synchronisation expects in the appended IDVendeurMoney tag.
        WDAPITableau.tableauAjoute(GWDPMoneyMobile.vWD_TABIDUtilisateurTablette, new WDEntier8(1));
        GWDPMoneyMobile.ms_Project.mWD_MenuApplication.setPlan(2);
        GWDPMoneyMobile.ms_Project.mWD_MenuApplication.mWD_BTN_Synchroniser.setEtat(0);
        // on the tablet: a contract with two lines (one without designation), a contract without InfosXML
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo1.jpg").toPath(), PHOTO);
        // The photo file is written before this, so the first line's photo1 can name it by its
        // bare name in the files directory.
        ajoute("tab_contratlocal", "infosxml", XML);
        // The id is read from the current record, taken as the contract just added, so both lines
        // below belong to it.
        long id = r("tab_contratlocal", "idtab_contrat").getLong();
        // photo2 is "0" here and must arrive empty; the prices, quantity, sizes and accessory must
        // arrive unchanged.
        ajoute("tab_lignelocal", "idtab_contrat", id, "designation", "Robe", "photo1", "photo1.jpg", "photo2", "0", "prixmaximum", 120.5,
                "prixminimum", 99.9, "quantite", 2, "largeur", 1.5, "hauteur", 2.5, "longueur", 3, "accessoire", "ceinture");
        // With an empty designation this line is not sent, yet the sync still deletes it from the
        // tablet.
        ajoute("tab_lignelocal", "idtab_contrat", id, "designation", "");
        // With empty InfosXML this contract is neither sent nor deleted: it is the one left on the
        // tablet after a sync.
        ajoute("tab_contratlocal", "infosxml", "");
        // Every test starts from the window this click opens; if it does not open, the setup fails
        // here.
        hote.cliquer("BTN_Synchroniser");
        assertEquals("sync", hote.getFenetre().getNomChamp());
    }

    @Test
    public void laListe() {
        WDZoneRepetee zr = (WDZoneRepetee) hote.champ("ZR_ListeContrat");
        // One occurrence per local contract, in the order they were added.
        assertEquals(2, zr.getOccurrence().getInt());
        // The name is built from the XML's Nom and Prenom, with a leading space that must stay.
        assertEquals(" DUPONT Jean", zr.get(new WDEntier8(1)).get("Attribut1").getString());
        // The first contract's two lines give 2.
        assertEquals("Quantité : 2", zr.get(new WDEntier8(1)).get("Attribut4").getString());
        // The second contract, with empty XML and no lines, shows an empty name and 0.
        assertEquals("", zr.get(new WDEntier8(2)).get("Attribut1").getString());
        assertEquals("Quantité : 0", zr.get(new WDEntier8(2)).get("Attribut4").getString());
    }

    @Test
    public void synchronisation() {
        // Collects every text the button takes, so the Patientez SVP label set during the sync is
        // caught even if it is replaced before the click returns.
        List<String> libelles = new ArrayList<>();
        ((TextView) hote.champ("Bouton1").getVue()).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { libelles.add(s.toString()); }
            public void afterTextChanged(Editable s) { }
        });
        hote.cliquer("Bouton1");
        assertTrue(libelles.contains("Patientez SVP"));
        // A sync that succeeds takes the user back to the menu window.
        assertEquals("MenuApplication", hote.getFenetre().getNomChamp());
        // the contract with InfosXML is on the server, with the back-office seller; its line with a designation too
        assertEquals(1, nb("tab_contrat"));
        WDAPIHF.hLitPremier(f("tab_contrat"));
        // Tablet seller 1 became 7 through the setup's arrays and is appended as the last tag.
        assertEquals(XML + "<IDVendeurMoney>7</IDVendeurMoney>", r("tab_contrat", "infosxml").getString());
        assertEquals(1, nb("tab_ligne"));
        WDAPIHF.hLitPremier(f("tab_ligne"));
        // The server line points at the contract's id on the server.
        assertEquals(r("tab_contrat", "idtab_contrat").getLong(), r("tab_ligne", "idtab_contrat").getLong());
        // The eight items are read as text and joined with |, so one assertion compares them all.
        assertEquals("Robe|120.5|99.9|2|1.5|2.5|3|ceinture", String.join("|", Arrays.stream(new String[]{"designation", "prixmaximum",
                "prixminimum", "quantite", "largeur", "hauteur", "longueur", "accessoire"}).map(n -> r("tab_ligne", n).getString()).toList()));
        // photo1 holds the file's bytes; ISO-8859-1 turns each char back into exactly one byte, so
        // 0xFF compares as it was written.
        assertArrayEquals(PHOTO, r("tab_ligne", "photo1").getString().getBytes(StandardCharsets.ISO_8859_1));
        // photo2, "0" on the tablet, arrives empty.
        assertEquals("", r("tab_ligne", "photo2").getString());
        // on the tablet, only the contract without InfosXML is left
        assertEquals(1, nb("tab_contratlocal"));
        // Both lines of the sent contract are gone, the one that was never sent included.
        assertEquals(0, nb("tab_lignelocal"));
    }

    @Test
    public void serveurInjoignable() {
        // Port 1 on the loopback address, so the sync cannot reach a server through the global
        // connection.
        GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setServeur("127.0.0.1:1");
        hote.cliquer("Bouton1");
        // The sync reports the failure in an alert and stays on its window.
        assertEquals("La connexion perdue", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("sync", hote.getFenetre().getNomChamp());
        // the button comes back, so that the user can try again
        assertEquals("Synchronisation ", ((TextView) hote.champ("Bouton1").getVue()).getText().toString());
        // Label and enabled state are restored; the expected label ends with a space.
        assertTrue(hote.champ("Bouton1").getVue().isEnabled());
        // Nothing local is deleted when the send fails: both contracts and both lines remain.
        assertEquals(2, nb("tab_contratlocal"));
        assertEquals(2, nb("tab_lignelocal"));
    }

    @Test
    public void accueil() {
        // BTN_6 returns to the menu without sending: the local contracts stay and the server file
        // stays empty.
        hote.cliquer("BTN_6");
        assertEquals("MenuApplication", hote.getFenetre().getNomChamp());
        assertEquals(2, nb("tab_contratlocal"));
        assertEquals(0, nb("tab_contrat"));
    }
}
