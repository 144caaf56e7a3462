/*
 * Tests deleting a sales document and the access-rights check behind it, on the local database
 * prepared through Enregistrements. Each test starts the project again in avant with two users: 1
 * is a plain user and 2 an administrator. The deletion tests load a document through charge and
 * call fWD_supprimeDocument. They then read the outcome three ways: the returned boolean, the
 * header count in ENTETE, and the last dialog or the Fen_Info window. reglesDesDroits calls
 * fgControleDroitsAcces directly, adding rows to droitsaccescodeinterne and droitsacces between
 * the calls so that each call sees more stored rights.
 */
package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Enregistrements.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deletion of a document and the rights it rests on: the refusals and the rules of fgControleDroitsAcces. */
@RunWith(RobolectricTestRunner.class)
public class DroitsTest {
    /**
     * Text of the Fen_Info window on a refusal; compared with what fenInfo reads, not with an
     * alert dialog.
     */
    private static final String REFUS = "Vous n’êtes pas autorisé à effectuer cette opération";

    /**
     * Runs before every test, so each test starts with only users 1 and 2 and without the rows of
     * other tests; only user 2 has estadministrateur set.
     */
    @Before public void avant() {
        demarrer();
        ajoute("utilisateur", "idutilisateur", 1, "nomprenom", "Marie Vendeuse");
        ajoute("utilisateur", "idutilisateur", 2, "nomprenom", "Paul Gérant", "estadministrateur", 1);
    }

    /** Deletes the document of that ID as a window would (loaded, then supprimeDocument); false when refused. */
    private static boolean supprime(long id) {
        boolean fait = charge(id).fWD_supprimeDocument().getBoolean();
        // Checks the database against the result: a deletion reported done must leave 0 headers
        // with that ID, and a refusal must leave exactly 1.
        assertEquals(fait ? "0" : "1", sql("SELECT COUNT(*) FROM ENTETE WHERE IDEntete=" + id));
        return fait;
    }

    private static WDObjet droit(String code, String lettre, long utilisateur) {
        // Asks for the right of code and letter for the user, passing true as the second argument;
        // the letters used here are S for deletion and L for reading.
        return GWDCPProc_ALLMoney.fWD_fgControleDroitsAcces(t(code), new WDBooleen(true), t(lettre), n(utilisateur));
    }

    @Test public void suppressionRefusee() {
        ajoute("droitsaccescodeinterne", "codeinterne", "VTEBL");
        ajoute("droitsacces", "codeinterne", "VTEBL", "idutilisateur", 1, "accessuppression", 0, "accesmodification", 1);
        ajoute("droitsaccescodeinterne", "codeinterne", "VTEDV");
        ajoute("droitsacces", "codeinterne", "VTEDV", "idutilisateur", 1, "accessuppression", 1);
        ajoute("droitsacces", "codeinterne", "VTEDV", "idutilisateur", 2, "accessuppression", 1);

        // The refusals come in this order: a signed document, then a type that can't be deleted
        // (FAC), then user 1's VTEBL row with accessuppression 0. That last refusal is shown
        // through Fen_Info rather than an alert dialog.
        assertFalse(supprime(document("DV", "signatureenregistrement", "5A1F")));
        assertEquals("Impossible de supprimer le document\r\nDV00042\r\n\r\nDocument signé", dernierMessage());
        assertFalse(supprime(document("FAC")));
        assertEquals("Impossible de supprimer ce type de document\r\nFAC00042", dernierMessage());
        assertFalse(supprime(document("BL")));
        assertEquals(REFUS, fenInfo());

        // Makes mode 9 the deferred-collection mode, so a cash movement with mode 9 reads as
        // collecting a debt, while mode 3 below reads as an ordinary payment with its own message.
        GWDPMoneyMobile.vWD_gIDModeReglement_EncaissementDiffere.setValeur(9);
        long dette = document("DV");
        ajoute("mvtcaisse", "identete", dette, "idmodereglement", 9, "montantreglement", "4.32");
        assertFalse(supprime(dette));
        assertEquals("Vous devez supprimer l'encaissement de la dette\r\npour supprimer ce document", dernierMessage());
        long regle = document("DV");
        ajoute("mvtcaisse", "identete", regle, "idmodereglement", 3, "montantreglement", "4.32");
        assertFalse(supprime(regle));
        assertEquals("Vous devez supprimer les règlements avant de supprimer le document", dernierMessage());

        // The datedocument item is stored as year, month, day and appears in the message as
        // day/month/year after the document number.
        long verrouille = document("DV", "verrouille", 1, "datedocument", "20240105");
        assertFalse(supprime(verrouille));
        assertEquals("Le document est verrouillé\r\nN° DV00042 du 05/01/2024", dernierMessage());
        // An administrator is asked whether to force it: Non keeps it, Oui deletes it.
        GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(2);
        // The answer is set before the call that asks; as the asserts show, 2 leaves the locked
        // document in place and 1 lets the administrator delete it.
        WDAPIDialogue.repondre(2);
        assertFalse(supprime(verrouille));
        WDAPIDialogue.repondre(1);
        assertTrue(supprime(verrouille));
    }

    @Test public void lignesTransformeesGardees() {
        // A line that went into another document is kept, marked transformed, and so is its header.
        long id = document("BL");
        String ligne = sql("SELECT IDLigne FROM Ligne WHERE IDEntete=" + id);
        // A ligne_transfert row that starts from this line marks it as carried into another
        // document.
        ajoute("ligne_transfert", "idligne_depart", ligne);
        // The deletion reports true even though the rows stay.
        assertTrue(charge(id).fWD_supprimeDocument().getBoolean());
        // Concatenates the header's EnteteTransformee and the line's LigneTransformee, so "1 1"
        // means both rows survived with the flag set.
        assertEquals("1 1", sql("SELECT EnteteTransformee||' '||(SELECT LigneTransformee FROM Ligne WHERE IDLigne=" + ligne + ") FROM Entete"));
    }

    @Test public void reglesDesDroits() {
        // Granted or refused before any stored right: VTEATT, deleting an invoice, an unknown user, a code without entry.
        assertTrue(droit("VTEATT", "S", 99).getBoolean());
        assertFalse(droit("VTEFAC", "S", 1).getBoolean());
        assertFalse(droit("VTEBL", "L", 99).getBoolean());
        assertTrue(droit("VTEBL", "S", 1).getBoolean());

        // droiton_tlcms 1: the user's own droitutilisateur grants (1) or refuses (2) whatever the letter.
        ajoute("droitsaccescodeinterne", "codeinterne", "VTEBL", "droiton_tlcms", 1);
        ajoute("droitsacces", "codeinterne", "VTEBL", "idutilisateur", 1, "droitutilisateur", 1);
        ajoute("droitsacces", "codeinterne", "VTEBL", "idutilisateur", 2, "droitutilisateur", 2);
        // With droiton_tlcms 1 only droitutilisateur counts: user 1 has 1 and gets S even though
        // no access item is set, and user 2 has 2 and is refused L with the Fen_Info text.
        assertTrue(droit("VTEBL", "S", 1).getBoolean());
        assertFalse(droit("VTEBL", "L", 2).getBoolean());
        assertEquals(REFUS, fenInfo());

        // droiton_tlcms 2 and no row of the user: the groups' row must grant the letter asked.
        ajoute("droitsaccescodeinterne", "codeinterne", "VTEDV", "droiton_tlcms", 2);
        ajoute("utilisateur_groupedroit", "idgroupedroit", 5, "idutilisateur", 1);
        ajoute("droitsacces", "codeinterne", "VTEDV", "idgroupedroit", 5, "acceslecture", 1);
        // User 1 belongs to group 5, whose row sets only acceslecture, so L is granted and S is
        // refused.
        assertTrue(droit("VTEDV", "L", 1).getBoolean());
        assertFalse(droit("VTEDV", "S", 1).getBoolean());
        // No group row at all: granted.
        assertTrue(droit("VTEDV", "S", 2).getBoolean());
    }

    @Test public void enteteSigne() {
        long signe = ajoute("entete", "signatureordre", 12);
        long libre = ajoute("entete", "signatureordre", 0);
        // signatureordre 12 reads as signed and 0 as not signed. An ID 10 past the last header
        // added finds no row and also gives false.
        assertTrue(GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(n(signe)).getBoolean());
        assertFalse(GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(n(libre)).getBoolean());
        assertFalse(GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(n(libre + 10)).getBoolean());
    }
}
