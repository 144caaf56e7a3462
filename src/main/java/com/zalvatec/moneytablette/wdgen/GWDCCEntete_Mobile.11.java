package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse {
    public WDObjet mWD_IDTarif = new WDEntier8() ;
    /**
     * Returns the TTC total of lines eligible for loyalty and adds each eligible line's article
     * points to the passed value. The reglefidelite record must already be current, because it is
     * never read here.
     */
    public WDObjet fWD_calculTotal_Fidelite(WDObjet vWD_sNbPoints_Fidelite) {
        WDObjet vWD_BaseTTC_Fidelite = null ;
        initExecMethodeClasse("CalculTotal_Fidelite") ;
        try {
            WDVarNonAllouee vWD_sSQL = WDVarNonAllouee.ref;
            vWD_BaseTTC_Fidelite = new WDMonetaire() ;
            WDObjet vWD_pReq = new WDChaineU() ;
            WDObjet vWD_pLigneValide = new WDBooleen() ;
            WDVarNonAllouee vWD_pFidelite = WDVarNonAllouee.ref;
            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
            vWD_BaseTTC_Fidelite.setValeur(0) ;
            // Collect the tariffs excluded from loyalty
            WDObjet vWD_TAB_ListeTarifExclue = new WDTableauSimple(1, new int[]{0} , 0 ,9) ;
            // Scans every tarif record and keeps the ids flagged to be excluded from loyalty.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif")) ;
            while (!WDAPIHF.hEnDehors( ).getBoolean()) {
                if ((WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("exclurefidelite")).opEgal(true)) {
                    WDAPITableau.tableauAjoute(vWD_TAB_ListeTarifExclue, WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")) ;
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif")) ;
            }
            // Only the first fidelitegain record is read, so its idarticleremise applies to every
            // line.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain"), WDAPIHF.getRubriqueSansCasseNiAccent("idfidelitegain")) ;
            IWDParcours parcoursLignes = null;
            try {
                parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne,null,null,null, 0, 2);
                while (parcoursLignes.testParcours()) {
                    vWD_maligne = (WDObjet)parcoursLignes.getVariableParcours();
                    boolean articleRenseigne = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0);
                    // Transformed lines and lines without an article are never counted.
                    if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false) & articleRenseigne) {
                        boolean ligneValorisee = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.opEgal(true);
                        if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneSousTotal.opEgal(false) & ligneValorisee) {

                            vWD_pLigneValide.setValeur(true) ;
                            // With no excluded tariffs, the tariff lookup is skipped.
                            if (vWD_TAB_ListeTarifExclue.getOccurrence().opSup(0)) {
                                // The line's own tariff wins; a line with no tariff (0 or less)
                                // falls back to the header tariff.
                                if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0)) {
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2, vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false) ;
                                    }
                                }else {
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2, mWD_IDTarif).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false) ;
                                    }
                                }
                            }
                            if ((WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("exclurearticleavecremise")).opEgal(true)) {
                                // A gap of one cent or more between net and gross TTC counts as a
                                // discount. For example, 12.00 against 11.99 gives 0.01 and
                                // excludes the line, while a sub-cent gap rounds to 0.00 and does
                                // not.
                                if ((WDAPIMath.arrondi(WDAPIMath.abs(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC.opMoins(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantBrutTTC)),2)).opSupEgal(0.01)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixPromotion"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixDegressif"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixSolde"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }
                            }
                            // The reward article itself never earns loyalty.
                            if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain").getRubriqueSansCasseNiAccent("idarticleremise"))) {
                                vWD_pLigneValide.setValeur(false) ;
                            }
                            // The rule's article query must also match this article
                            boolean ligneEncoreValide = vWD_pLigneValide.opEgal(true);
                            // The rule's requetearticles text is appended verbatim after
                            // "ExclureFidelite=0 ", so it must begin with its own connector, such
                            // as AND.
                            if (!WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("requetearticles").opEgalSouple("") & ligneEncoreValide) {
                                vWD_pReq.setValeur(new WDChaineU("SELECT COUNT(*) as nb FROM ARTICLE WHERE IDARTICLE<>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain").getRubriqueSansCasseNiAccent("idarticleremise")).opPlus(" AND ExclureFidelite=0 ")) ;
                                vWD_pReq.setValeur(vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("requetearticles"))) ;
                                vWD_pReq.setValeur(vWD_pReq.opPlus(new WDChaineU(" AND IDArticle=").opPlus(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE))) ;

                                WDObjet vWD_REQ_ART = new WDSourceDonnees ("REQ_ART") ;
                                // If the query fails or returns no row, the line stays eligible.
                                if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ART, new WDEntier(0), vWD_pReq.getString()).getBoolean()) {
                                    WDAPIHF.hLitPremier(vWD_REQ_ART) ;
                                    if (!WDAPIHF.hEnDehors( ).getBoolean()) {
                                        if (WDAPIChaine.val(vWD_REQ_ART.get("nb")).opInfEgal(0)) {
                                            vWD_pLigneValide.setValeur(false) ;
                                        }
                                    }
                                }
                            }
                            if (vWD_pLigneValide.opEgal(true)) {
                                // The base adds the net TTC amount, not the gross one.
                                vWD_BaseTTC_Fidelite.setValeur(vWD_BaseTTC_Fidelite.opPlus(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC)) ;
                                if ((WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("cherchepointfichearticle")).opEgal(true)) {
                                    // Lines fully discounted (100 %) earn no points
                                    boolean remisePourcentage = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(1);
                                    // A 100 % percentage discount still adds the line to the base
                                    // but earns no points.
                                    if (!(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opEgal(100) & remisePourcentage)) {
                                        // The article record is only re-read when the buffer is
                                        // not already on this article.
                                        if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"))) {
                                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE) ;
                                            if (!WDAPIHF.hTrouve( ).getBoolean()) {
                                                // Clearing the buffer makes the check below fail, so
                                                // an unknown article earns no points.
                                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article")) ;
                                            }
                                        }
                                        if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opEgal(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)) {
                                            // Points are the article's points times the entered
                                            // quantity. For example, 5 points × 3 gives 15, added
                                            // to the caller's running total.
                                            vWD_sNbPoints_Fidelite.setValeur(vWD_sNbPoints_Fidelite.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite").opMult(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie))) ;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }finally {
                if (parcoursLignes != null){
                    // Ends the line iteration even when an exception leaves the loop.
                    parcoursLignes.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse() ;
        }
        return vWD_BaseTTC_Fidelite;
    }

}
