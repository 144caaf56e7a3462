package com.zalvatec.moneytablette.wdgen;

import static com.zalvatec.moneytablette.wdgen.Fixture.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The document engine: headers, lines, totals, tariff change, loyalty. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {
    long tiers;

    @Before
    public void donnees() {
        demarre();
        ajoute("utilisateur", "idutilisateur", 1, "codedossier", "01", "codedossiernumerodefaut", "01", "codedossierstockdefaut", "01");
        long fac = ajoute("adresse", "intitule", "DUPONT", "adresse1", "1 rue Haute", "codepostal", "75001", "ville", "PARIS");
        long liv = ajoute("adresse", "intitule", "DUPONT", "adresse1", "9 rue Basse", "codepostal", "69001", "ville", "LYON");
        tiers = ajoute("tiers", "idadressefacture", fac, "idadresselivraison", liv, "idtarif", 2, "idmodereglement", 3);
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "FA", "formatnumero", "FA-XXXX", "prochainnumero", 7);
    }

    static GWDCCEntete_Mobile nouveau(WDObjet doc, long tiers) {
        GWDCCEntete_Mobile e = doc.checkType(GWDCCEntete_Mobile.class);
        e.fWD_valeurParDefaut(t("VTE"), t("FA"), n(0), n(tiers));
        return e;
    }

    @Test
    public void entete() {
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        GWDCCEntete_Mobile e = nouveau(doc, tiers);
        assertEquals("(*)FA-0007", e.mWD_NumeroDocument.getString());
        assertEquals(2, e.mWD_IDTarif.getInt());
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
}
