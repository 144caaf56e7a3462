// Stands in for the runtime framework's class WDAPIHF.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.database.b;
import fr.pcsoft.wdjava.database.hf.HF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.nio.file.*;

public class WDAPIHF {
    /** A data file of the analysis, else a named query read as a file. */
    public static WDObjet getFichierSansCasseNiAccent(String nom) {
        WDObjet f = HF.fichier(nom);
        return f != null ? f : getRequeteSansCasseNiAccent(nom);
    }

    public static WDObjet getRequeteSansCasseNiAccent(String nom) {
        WDSourceDonnees r = HF.requete(nom);
        if (r == null) throw new IllegalArgumentException("Fichier ou requête inconnu : " + nom);
        return r;
    }

    /** An item named alone: the key argument of the reads. */
    public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new b(nom); }

    /** A source as the code passes it: the object, or a file's name (getNom). */
    private static WDSourceDonnees src(WDObjet o) {
        return HF.dernier = (WDSourceDonnees) (o instanceof WDSourceDonnees ? o : getFichierSansCasseNiAccent(o.getString()));
    }
    private static WDFichierHF fic(WDObjet o) { return (WDFichierHF) src(o); }
    private static String cle(WDObjet o) { return ((b) o).getNomRubrique(); }
    private static WDObjet bool(boolean v) { return new WDBooleen(v); }

    public static WDObjet hAjoute(WDObjet f) { return hAjoute(f, 0); }
    /**
     * Option 256: the buffer's automatic ID is written as it is. Other options (32768, which the
     * reception's copy loops pass without setting the ID) leave it generated.
     */
    public static WDObjet hAjoute(WDObjet f, long options) { return bool(fic(f).ajouter((options & 256) != 0)); }

    /** Puts the bytes of a file (relative paths: the app's files directory) into a binary memo. */
    public static void hAttacheMemo(WDObjet f, WDObjet rubrique, String chemin) {
        WDFichierHF s = fic(f);
        int i = s.colonne(cle(rubrique));
        try {
            byte[] o = chemin.isEmpty() ? new byte[0] : Files.readAllBytes(HF.chemin(chemin));
            s.setValeur(i, HF.valeur('b', o));
        } catch (java.io.IOException e) {
            HF.echec(e);
        }
    }

    public static WDObjet hChangeConnexion(WDObjet f, WDObjet c) {
        fic(f).changerConnexion(HF.connexion(c));
        return bool(true);
    }

    public static void hCreation(WDObjet f) {
        try { fic(f).creer(); } catch (java.sql.SQLException e) { HF.echec(e); }
    }

    /** The stand-in has no concurrent user: no lock to release, and no lock error. */
    public static void hDebloqueNumEnr(WDObjet f, long n) { }
    /**
     * Always false in this stub; the framework's HErreurBlocage reports whether the last call met
     * a record locked elsewhere.
     */
    public static WDObjet hErreurBlocage() { return bool(false); }

    public static void hDesactiveFiltre(WDObjet f) { fic(f).desactiverFiltre(); }
    public static void hFiltre(WDObjet f, WDObjet rubrique, WDObjet valeur) { fic(f).filtrer(cle(rubrique), HF.valeurs(valeur)); }

    public static WDObjet hEnDehors() { return bool(HF.dernier == null || HF.dernier.enDehors()); }
    public static WDObjet hEnDehors(WDObjet s) { return bool(src(s).enDehors()); }
    public static WDObjet hTrouve() { return bool(HF.dernier != null && HF.dernier.trouve()); }
    public static WDObjet hTrouve(WDObjet s) { return bool(src(s).trouve()); }

    /**
     * The info code is ignored and the last error's message always comes back, whereas the
     * framework's HErreurInfo returns the detail that code selects.
     */
    public static WDObjet hErreurInfo(int info) { return new WDChaineU(HF.erreur); }

    public static void hExecuteRequete(WDObjet r, WDObjet mode, WDObjet[] params) { HF.executerRequete(src(r), params); }

    public static WDObjet hExecuteRequeteSQL(WDObjet s, WDObjet mode, String sql) {
        return bool(HF.executer(src(s), sql, new java.util.ArrayList<>()));
    }

    public static void hFermeConnexion(WDObjet c) { HF.connexion(c).fermer(); }

    public static WDObjet hOuvreConnexion(WDObjet c) {
        try {
            HF.connexion(c).ouvrir();
            return bool(true);
        } catch (java.sql.SQLException e) {
            HF.erreur = e.getMessage();
            return bool(false);
        }
    }

    public static void hLitPremier(WDObjet s) { src(s).premier(null); }
    public static void hLitPremier(WDObjet s, WDObjet rubrique) { src(s).premier(cle(rubrique)); }
    public static void hLitDernier(WDObjet s, WDObjet rubrique) { src(s).dernier(cle(rubrique)); }
    public static void hLitSuivant(WDObjet s) { src(s).suivant(); }
    /**
     * The item is ignored and the read goes on as the one-argument form does; the framework's
     * HLitSuivant reads along the given key.
     */
    public static void hLitSuivant(WDObjet s, WDObjet rubrique) { src(s).suivant(); }

    public static void hLitRecherche(WDObjet s, WDObjet rubrique, WDObjet valeur) { src(s).rechercher(cle(rubrique), HF.valeurs(valeur)); }
    /** Option 32 (lock) changes nothing: the stand-in has no concurrent user. */
    public static void hLitRecherche(WDObjet s, WDObjet rubrique, WDObjet valeur, long options) { hLitRecherche(s, rubrique, valeur); }
    public static void hLitRecherchePremier(WDObjet s, WDObjet rubrique, WDObjet valeur) { hLitRecherche(s, rubrique, valeur); }
    public static void hLitRecherchePremier(WDObjet s, WDObjet rubrique, WDSerie valeurs) { src(s).rechercher(cle(rubrique), HF.valeurs(valeurs)); }

    public static WDObjet hModifie(WDObjet f) { return bool(fic(f).modifier()); }
    /**
     * The record number and options are ignored, so the current record is written; the framework
     * writes the numbered record.
     */
    public static WDObjet hModifie(WDObjet f, long enr, long options) { return hModifie(f); }

    public static WDObjet hNbEnr(WDObjet f) { return new WDEntier8(fic(f).nbEnr()); }

    public static void hRaz(WDObjet s) { src(s).raz(); }

    public static WDObjet hSupprime(WDObjet f) { return bool(fic(f).supprimer()); }
    public static void hSupprimeTout(WDObjet f) { fic(f).supprimerTout(); }
}
