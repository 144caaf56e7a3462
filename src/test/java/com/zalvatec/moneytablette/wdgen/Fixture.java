/*
 * Sales fixture for the document tests. ventes restarts the project through Enregistrements and
 * adds the rows an invoice needs, keeping their IDs in static fields. facture and vend then build
 * a document from those IDs as the header class does. The other helpers wrap Java values as
 * WLanguage values, read and change records, and join values into one string for a single assert.
 * ventes must run before facture or vend, since those read tiers and article IDs from the fields.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The document tests' sales rows and helpers, on the shared fixture (Enregistrements). */
final class Fixture {
    /** The IDs of the sales rows (see ventes). */
    static long tarif, tiers, article, livre, tva, reduit;

    static WDObjet t(Object s) { return new WDChaineU(String.valueOf(s)); }
    static WDObjet n(long i) { return new WDEntier8(i); }
    static WDObjet r(double d) { return new WDReel(d); }
    /**
     * rub returns the item of the file's current record buffer, so its value depends on the last
     * read or add on that file.
     */
    static WDObjet f(String fichier) { return WDAPIHF.getFichierSansCasseNiAccent(fichier); }
    static WDObjet rub(String fichier, String rubrique) { return f(fichier).getRubriqueSansCasseNiAccent(rubrique); }

    /** The values' texts, separated by spaces. */
    static String v(WDObjet... o) {
        StringBuilder b = new StringBuilder();
        // A space goes only between values, so no value gives "" and one value gives its text
        // alone.
        for (WDObjet x : o) b.append(b.length() > 0 ? " " : "").append(x.getString());
        return b.toString();
    }

    /** An array's elements' texts, separated by spaces. */
    static String liste(WDObjet tableau) {
        // WLanguage arrays start at 1, so the element at Java index i is read with n(i + 1).
        WDObjet[] o = new WDObjet[tableau.getOccurrence().getInt()];
        for (int i = 0; i < o.length; i++) o[i] = tableau.get(n(i + 1));
        return v(o);
    }

    static String dernierMessage() { return Enregistrements.dernierMessage(); }

    /** Adds a record (items and values alternate) and returns its automatic ID. */
    static long ajoute(String fichier, Object... v) { return Enregistrements.ajoute(fichier, v); }

    /** Changes items of a record found by its ID (items and values alternate). */
    static void modifie(String fichier, long id, Object... v) {
        // Finds the record by its "id" plus file name item; hModifie then writes the changed
        // buffer back and must succeed.
        WDAPIHF.hLitRecherche(f(fichier), WDAPIHF.getRubriqueSansCasseNiAccent("id" + fichier), n(id));
        for (int i = 0; i < v.length; i += 2) rub(fichier, (String) v[i]).setValeur(String.valueOf(v[i + 1]));
        assertTrue(WDAPIHF.hModifie(f(fichier)).getBoolean());
    }

    /** A global setting, saved as the app saves it. */
    static void variable(String section, String nom, Object valeur) {
        // Goes through the app's own procedure, so the setting is stored where and as the app
        // stores it.
        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableGlobale(t(section), t(nom), t(valeur));
    }

    /**
     * A seller in folder 01, a tiers with two addresses on a reseller tariff (TTC), invoice numbers
     * FA-0007 on, VAT rates 20 and 5.5 (tvataux 1, 2; tvanom 1 exempt, then NORMAL and REDUIT), a
     * jacket at 24.00 (21.60 on the tariff) and a book at 10.55.
     */
    static void ventes() {
        // Restarts the project first, so each test's IDs and numbering begin from a fresh start.
        Enregistrements.demarrer();
        ajoute("utilisateur", "codedossier", "01", "codedossiernumerodefaut", "01", "codedossierstockdefaut", "01");
        long fac = ajoute("adresse", "intitule", "DUPONT", "codepostal", "75001", "ville", "PARIS");
        long liv = ajoute("adresse", "intitule", "DUPONT", "codepostal", "69001", "ville", "LYON");
        // venduht_ttc 2 makes the reseller tariff a TTC tariff.
        tarif = ajoute("tarif", "intituletarif", "REVENDEUR", "venduht_ttc", 2);
        tiers = ajoute("tiers", "idadressefacture", fac, "idadresselivraison", liv, "idtarif", tarif, "idmodereglement", 3);
        // With FA-XXXX and prochainnumero 7, the first invoice of folder 01 is numbered FA-0007.
        ajoute("gestionnumero", "codedossier", "01", "domaine", "VTE", "typedocument", "FAC", "formatnumero", "FA-XXXX", "prochainnumero", 7);
        long t20 = ajoute("tvataux", "tauxtva", 20, "codeimpression", "2"), t55 = ajoute("tvataux", "tauxtva", 5.5, "codeimpression", "1");
        // The inner ajoute adds the 0 rate before this tvanom row, so the exempt name is the first
        // tvanom row, ahead of NORMAL and REDUIT.
        ajoute("tvanom", "idtvataux1", ajoute("tvataux", "tauxtva", 0, "codeimpression", "0"), "intituletva", "EXONERE");
        tva = ajoute("tvanom", "idtvataux1", t20, "intituletva", "NORMAL");
        reduit = ajoute("tvanom", "idtvataux1", t55, "intituletva", "REDUIT");
        article = ajoute("article", "designationlongue", "Veste", "typearticle", 1, "prixventettc", "24.00", "idtvanomvente", tva, "suivistock", 1);
        // The jacket sells at 21.60 on the reseller tariff against 24.00 otherwise; only the
        // jacket has suivistock set.
        ajoute("tarif_article", "idtarif", tarif, "idarticle", article, "prixventeht_ttc", "21.60");
        livre = ajoute("article", "designationlongue", "Livre", "typearticle", 1, "prixventettc", "10.55", "idtvanomvente", reduit);
    }

    /**
     * Gets the GWDCCEntete_Mobile object held by the WLanguage instance.
     */
    static GWDCCEntete_Mobile entete(WDObjet doc) { return doc.checkType(GWDCCEntete_Mobile.class); }

    /** A new invoice to the tiers, from its defaults, saved with its number. */
    static WDObjet facture() {
        WDObjet doc = new WDInstance(new GWDCCEntete_Mobile());
        // Defaults for a VTE FAC to the fixture's tiers, with 0 as the third argument; the header
        // is then created, and a failed creation fails the test.
        entete(doc).fWD_valeurParDefaut(t("VTE"), t("FAC"), n(0), n(tiers));
        assertTrue(entete(doc).fWD_creationEnteteDefaut().getBoolean());
        return doc;
    }

    /** Adds an article to a document as the header does; the line, or null when refused. */
    static GWDCCLigne_Mobile vend(WDObjet doc, long article, double qte) {
        // The document is passed as itself, the article ID as text and the quantity as a real. A
        // null return means the article was refused, and the helper then gives Java null.
        WDObjet l = entete(doc).fWD_ajouteArticle(doc, t(article), r(qte), WDObjet.NULL);
        return l.isNull() ? null : l.checkType(GWDCCLigne_Mobile.class);
    }
}
