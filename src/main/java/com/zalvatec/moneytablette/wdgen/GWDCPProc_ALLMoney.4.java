package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.b;

class GWDCPProc_ALLMoney extends WDCollProcAndroid {

    /**
     * Derives the price before tax from a price with tax. For example, TTC 120 at a single 20 rate
     * gives a divisor of 1.2 and HT 100. Margin VAT and ecotax are taken out of the base first and
     * added back after the division, so both stay outside the taxed part.
     */
    public static WDObjet fWD_tVA_CalculHT(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sPrixTTC, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge) {
        initExecProcGlobale("TVA_CalculHT");
        try {
            WDObjet vWD_pPrixHT = new WDMonetaire();
            WDObjet vWD_BaseTTC_SoumisTVA = new WDMonetaire();
            WDObjet vWD_MontantTVA = new WDMonetaire();
            WDObjet vWD_Diviseur = new WDReel();
            WDObjet ___wd_locvWD_sDomaine1 = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
            WDObjet ___wd_locvWD_sPrixRevient1 = WDParametre.traiterParametre(vWD_sPrixRevient, 2, true, 0);
            WDObjet ___wd_locvWD_sTauxDeTVA1 = WDParametre.traiterParametre(vWD_sTauxDeTVA, 3, true, 12);
            WDObjet ___wd_locvWD_sTauxTvaXML1 = WDParametre.traiterParametre(vWD_sTauxTvaXML, 4, true, 0);
            WDObjet ___wd_locvWD_sPrixTTC1 = WDParametre.traiterParametre(vWD_sPrixTTC, 5, true, 0);
            WDObjet ___wd_locvWD_sCalculEcotaxe1 = WDParametre.traiterParametre(vWD_sCalculEcotaxe, 6, true, 0);
            WDObjet ___wd_locvWD_sMntEcotaxeTTC1 = WDParametre.traiterParametre(vWD_sMntEcotaxeTTC, 7, true, 0);
            WDObjet ___wd_locvWD_sTVASurMarge1 = WDParametre.traiterParametre(vWD_sTVASurMarge, 8, true, 0);
            vWD_BaseTTC_SoumisTVA.setValeur(___wd_locvWD_sPrixTTC1);
            vWD_MontantTVA.setValeur(0);
            // Margin VAT applies only to domain "VTE". Only the part of the price above the cost
            // price is taxed.
            if (___wd_locvWD_sTVASurMarge1.opEgal(true) & ___wd_locvWD_sDomaine1.opEgal("VTE")) {
                vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(___wd_locvWD_sPrixRevient1));
                // The sale is below a positive cost price, so there is no margin to tax and the
                // TTC price is returned unchanged as HT.
                if (WDAPIChaine.val(___wd_locvWD_sPrixRevient1).opSup(0) & WDAPIChaine.val(vWD_BaseTTC_SoumisTVA).opInf(0)) {
                    return ___wd_locvWD_sPrixTTC1;
                }
            }
            if (___wd_locvWD_sMntEcotaxeTTC1.opDiff(0)) {
                // In mode 1 the ecotax is removed from the base as a TTC amount. Mode 2 leaves the
                // base as it is.
                if (___wd_locvWD_sCalculEcotaxe1.opEgal(1)) {
                    vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(___wd_locvWD_sMntEcotaxeTTC1));
                } else if (___wd_locvWD_sCalculEcotaxe1.opEgal(2)) {
                }
            }
            vWD_Diviseur.setValeur(0);
            vWD_Diviseur.setValeur(1);
            // With no CodeTVA1 tag, the single rate parameter applies. Otherwise up to six
            // weighted rates are read from the XML.
            if (fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("CodeTVA1")).opEgalSouple("")) {
                vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(___wd_locvWD_sTauxDeTVA1.opDiv(100)));
            } else {
                WDObjet vWD_i = new WDEntier(1);
                while (vWD_i.opInfEgal(6)) {
                    // Each slot adds weight × rate. For example, 50% at 20 and 50% at 10 give 1 +
                    // 0.10 + 0.05 = 1.15. Slots with no positive Pourcentage are skipped. If every
                    // slot is skipped, the divisor stays 1 and no VAT is removed.
                    if (WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("Pourcentage").opPlus(vWD_i))).opSup(0)) {
                        vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("Pourcentage").opPlus(vWD_i))).opDiv(100).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("TauxTVA").opPlus(vWD_i))).opDiv(100))));
                    }
                    vWD_i.opInc();
                }
            }
            vWD_pPrixHT.setValeur(vWD_BaseTTC_SoumisTVA.opDiv(vWD_Diviseur));
            if (___wd_locvWD_sMntEcotaxeTTC1.opDiff(0)) {
                if (!___wd_locvWD_sCalculEcotaxe1.opEgal(1)) {
                    if (___wd_locvWD_sCalculEcotaxe1.opEgal(2)) {
                    }
                } else {
                    // The ecotax goes back in as an HT amount, divided by the global ecotax rate.
                    vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(___wd_locvWD_sMntEcotaxeTTC1.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                }
            }
            if (___wd_locvWD_sTVASurMarge1.opEgal(true) & ___wd_locvWD_sDomaine1.opEgal("VTE")) {
                // The cost price was not divided by the VAT divisor, so it is added back as is.
                vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(___wd_locvWD_sPrixRevient1));
            }
            return vWD_pPrixHT;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Inverse of TVA_CalculHT. It builds TTC from HT with the same margin, ecotax and multi-rate
     * rules.
     */
    public static WDObjet fWD_tVA_CalculTTC(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge) {
        initExecProcGlobale("TVA_CalculTTC");
        try {
            WDObjet vWD_pPrixTTC = new WDMonetaire();
            WDObjet vWD_BaseHT = new WDMonetaire();
            WDObjet vWD_MontantTVA = new WDMonetaire();
            WDObjet ___wd_locvWD_sTauxDeTVA1 = WDParametre.traiterParametre(vWD_sTauxDeTVA, 4, false, 12);
            vWD_BaseHT.setValeur(vWD_sPrixHT);
            vWD_MontantTVA.setValeur(0);
            if (vWD_sMntEcotaxeTTC.opDiff(0)) {
                // The ecotax HT share is removed whenever the ecotax is nonzero, whatever the
                // mode. It is added back as TTC only in mode 1.
                vWD_BaseHT.setValeur(vWD_BaseHT.opMoins(vWD_sMntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
            }
            if (vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE")) {
                vWD_BaseHT.setValeur(vWD_sPrixHT.opMoins(vWD_sPrixRevient));
                // A positive HT below the cost price leaves no margin, so HT is returned
                // unchanged.
                if (WDAPIChaine.val(vWD_sPrixHT).opSup(0) & WDAPIChaine.val(vWD_BaseHT).opInf(0)) {
                    return vWD_sPrixHT;
                }
            }
            if (fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple("")) {
                vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(___wd_locvWD_sTauxDeTVA1.opMult(vWD_BaseHT).opDiv(100)));
            } else {
                WDObjet vWD_i = new WDEntier(1);
                while (vWD_i.opInfEgal(6)) {
                    // Here a slot counts only if both IDTauxTVA and Pourcentage are positive. Both
                    // values are percentages, hence the division by 10000. For example, base 100,
                    // rate 20 and weight 50 give 10.
                    if (WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(vWD_i))).opSup(0) & WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i))).opSup(0)) {
                        vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i))).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i)))).opMult(vWD_BaseHT).opDiv(10000)));
                    }
                    vWD_i.opInc();
                }
            }
            vWD_pPrixTTC.setValeur(vWD_BaseHT.opPlus(vWD_MontantTVA));
            if (vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE")) {
                vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sPrixRevient));
            }
            if (vWD_sMntEcotaxeTTC.opDiff(0)) {
                if (!vWD_sCalculEcotaxe.opEgal(1)) {
                    vWD_sCalculEcotaxe.opEgal(2);
                } else {
                    vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sMntEcotaxeTTC));
                }
            }
            return vWD_pPrixTTC;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Returns the article reference. It tries the field named by gRefArticle1, then gRefArticle2,
     * then gRefArticle3, and falls back to "ID" plus idarticle.
     */
    public static WDObjet fWD_gRefArticle() {
        initExecProcGlobale("gRefArticle");
        try {
            WDObjet vWD_pRef = new WDChaineU();
            vWD_pRef.setValeur("");
            // An empty setting, or one naming IDARTICLE in any case, uses the identifier directly.
            if (GWDPMoneyMobile.vWD_gRefArticle1.opEgalSouple("")) {
                vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
            } else {
                if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle1).opEgal("IDARTICLE")) {
                    vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                } else {
                    WDChaineU wDChaineU = new WDChaineU("ARTICLE.");
                    // Reads the ARTICLE field whose name is held in the setting. An empty result
                    // moves on to the next setting.
                    vWD_pRef.setValeur(WDIndirection.get(wDChaineU.opPlus(GWDPMoneyMobile.vWD_gRefArticle1).getString(), 6));
                    if (vWD_pRef.opEgalSouple("")) {
                        if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle2).opEgal("IDARTICLE")) {
                            vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                            // Returns at once, so gRefArticle3 is not consulted.
                            return vWD_pRef;
                        }
                        WDChaineU wDChaineU2 = new WDChaineU("ARTICLE.");
                        vWD_pRef.setValeur(WDIndirection.get(wDChaineU2.opPlus(GWDPMoneyMobile.vWD_gRefArticle2).getString(), 6));
                    }
                    if (vWD_pRef.opEgalSouple("")) {
                        if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle3).opEgal("IDARTICLE")) {
                            vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                            return vWD_pRef;
                        }
                        WDChaineU wDChaineU3 = new WDChaineU("ARTICLE.");
                        vWD_pRef.setValeur(WDIndirection.get(wDChaineU3.opPlus(GWDPMoneyMobile.vWD_gRefArticle3).getString(), 6));
                    }
                    // Every configured field was empty, so the identifier is the last resort.
                    if (vWD_pRef.opEgalSouple("")) {
                        vWD_pRef.setValeur(new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
                    }
                }
            }
            return vWD_pRef;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Stores a value for the current server in two steps. The first makes sure variableglobale
     * declares the variable as per-server. The second upserts its value in variableserveur under
     * the key (name, gIdentifiantServeur). Always returns true.
     */
    public static WDObjet fWD_fgEnregistreVariableServeur(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
        initExecProcGlobale("fgEnregistreVariableServeur");
        try {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
            if (WDAPIHF.hTrouve().getBoolean()) {
                // An existing declaration is rewritten only if it is not yet per-server. The other
                // scope flags are cleared so that only one scope stays set. Its section and value
                // are left untouched.
                if (WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(false)) {
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
                }
            } else {
                // Clears the record buffer so fields from the record just read do not leak into
                // the new one.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
            }
            // kvarserveur2 is a composite key. The series must list the name first and the server
            // identifier second, in the key's order.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[] {vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur}));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean()) {
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getNom());
            } else {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"));
                b rubriqueSansCasseNiAccent = WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idserveur");
                rubriqueSansCasseNiAccent.setValeur(GWDPMoneyMobile.vWD_gIdentifiantServeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getNom());
            }
            return new WDBooleen(true);
        } finally {
            finExecProcGlobale();
        }
    }
}
