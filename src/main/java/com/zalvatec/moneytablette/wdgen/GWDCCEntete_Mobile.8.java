package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

// Computes the header totals from the lines of a document and stores the VAT breakdown.
class GWDCCEntete_Mobile extends WDClasse
{
    public WDObjet mWD_IDENTETE = new WDEntier8();
    public WDObjet mWD_Domaine = new WDChaineU();
    public WDObjet mWD_NumeroDocument = new WDChaineU();
    public WDObjet mWD_TotalHT = new WDMonetaire();
    public WDObjet mWD_TotalTVA = new WDMonetaire();
    public WDObjet mWD_TotalTTC = new WDMonetaire();
    public WDObjet mWD_EnteteTransformee = new WDBooleen();
    public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
    public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
    /**
     * Read only for the ACH domain, and never changed by CalculTotal.
     */
    public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
    public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
    public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
    public WDObjet mWD__Total_KILO = new WDReel();
    public WDObjet mWD__Total_Marge = new WDMonetaire();
    public WDObjet mWD__Total_Achat = new WDMonetaire();

    /**
     * Returns the number of active non-sub-total lines. vWD_PiedEntete receives the VAT breakdown
     * and is created when null. vWD_sQueUneSeuleLigne limits the totals to one line id, or 0 for
     * all.
     */
    public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete, WDObjet vWD_sQueUneSeuleLigne)
    {
        // This is paired with finExecMethodeClasse in the outer finally, which also runs on the
        // early return.
        initExecMethodeClasse("CalculTotal");
        WDObjet vWD_nbLigneActive;
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_PoidsLigne = new WDReel();
            WDObjet vWD_SousTotalHT = new WDMonetaire();
            WDObjet vWD_SousTotalTTC = new WDMonetaire();
            WDObjet vWD_pCodeTVALigne = new WDChaineU();
            WDObjet vWD_pTauxTVALigne = new WDReel();
            WDObjet vWD_pMargePartiel = new WDMonetaire();
            WDObjet vWD_pRemisePartiel = new WDMonetaire();
            WDObjet vWD_pHTPartiel = new WDMonetaire();
            WDObjet vWD_pTTCPartiel = new WDMonetaire();
            WDObjet vWD_pPremiereLigneAjouteeTVA = new WDBooleen();
            vWD_nbLigneActive = new WDEntier();
            WDObjet vWD_REQ_DEL = new WDSourceDonnees();
            WDObjet vWD_Pied = WDParametre.traiterParametreClasse(vWD_PiedEntete, 2, false, GWDCcPIEDv2_Mobile.class, 0x25);
            WDObjet vWD_QueUneSeuleLigne = WDParametre.traiterParametre(vWD_sQueUneSeuleLigne, 3, true, 0x9);

            // All outputs are reset so that repeated calls do not pile up.
            // mWD_Ecart_TTC_Fournisseur is an input and is left unchanged.
            mWD_TotalHT.setValeur(0);
            mWD_TotalTVA.setValeur(0);
            mWD_TotalTTC.setValeur(0);
            mWD_TotalHT_HorsCA.setValeur(0);
            mWD_TotalTTC_HorsCA.setValeur(0);
            mWD_CALCUL_NbArticleVendu.setValeur(0);
            mWD_CALCUL_NbArticleRendu.setValeur(0);
            mWD__Total_KILO.setValeur(0);
            mWD__Total_Marge.setValeur(0);
            mWD__Total_Achat.setValeur(0);

            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

            // The pied is not emptied here. Any lines it already holds are rounded and summed with
            // the new ones below.
            if (vWD_Pied.isNull())
            {
                vWD_Pied.setValeur(new GWDCcPIEDv2_Mobile());
            }

            vWD_SousTotalHT.setValeur(0);
            vWD_SousTotalTTC.setValeur(0);
            vWD_pPremiereLigneAjouteeTVA.setValeur(false);
            vWD_nbLigneActive.setValeur(0);

            IWDParcours parcoursLignes = null;
            try
            {
                parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                while (parcoursLignes.testParcours())
                {
                    GWDCCLigne_Mobile ligne = parcoursLignes.getVariableParcours().checkType(GWDCCLigne_Mobile.class);
                    // Only lines whose transformed flag matches the header's are used, sub-total
                    // lines included.
                    if (ligne.mWD_LigneTransformee.opEgal(mWD_EnteteTransformee))
                    {
                        if (ligne.mWD_LigneSousTotal.opEgal(false))
                        {
                            // Counted before the valorised and single-line filters, so the
                            // returned count also includes non-valorised lines and lines skipped
                            // by vWD_QueUneSeuleLigne.
                            vWD_nbLigneActive.opInc();
                            if (ligne.mWD_LigneValorisee.opEgal(true))
                            {
                                // 0 means every line, otherwise only the line whose IDLIGNE
                                // matches.
                                if (vWD_QueUneSeuleLigne.opEgal(0) | vWD_QueUneSeuleLigne.opEgal(ligne.mWD_IDLIGNE))
                                {
                                    // Total weight, converted to kilograms
                                    if (ligne.mWD_IDARTICLE.opSup(0) & ligne.mWD_PoidsBrut.opDiff(0))
                                    {
                                        // Weight is gross weight × invoiced quantity, converted to
                                        // kilograms. Example: 250 × 4 in unit G adds 1 kg. Any
                                        // unit other than M, G, K, Q or T adds nothing.
                                        vWD_PoidsLigne.setValeur(ligne.mWD_PoidsBrut.opMult(ligne.mWD_QuantiteFacturee));
                                        WDObjet vWD_UnitePoids = ligne.mWD_UnitePoids;
                                        if (vWD_UnitePoids.opEgal("M"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opDiv(1000000)));
                                        } else if (vWD_UnitePoids.opEgal("G"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opDiv(1000)));
                                        } else if (vWD_UnitePoids.opEgal("K"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne));
                                        } else if (vWD_UnitePoids.opEgal("Q"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opMult(100)));
                                        } else if (vWD_UnitePoids.opEgal("T"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opMult(1000)));
                                        }
                                    }

                                    WDObjet vWD_pTotalMarge_Initial = new WDMonetaire();
                                    vWD_pTotalMarge_Initial.setValeur(ligne.mWD_MontantMarge);
                                    WDObjet vWD_pTotalRemiseTTC_Initial = new WDMonetaire();
                                    vWD_pTotalRemiseTTC_Initial.setValeur(ligne.mWD_MontantRemiseTTC);
                                    WDObjet vWD_pTotalHT_Initial = new WDMonetaire();
                                    vWD_pTotalHT_Initial.setValeur(ligne.mWD_MontantHT);
                                    WDObjet vWD_pTotalTTC_Initial = new WDMonetaire();
                                    vWD_pTotalTTC_Initial.setValeur(ligne.mWD_MontantTTC);

                                    // Supplier TTC difference is added once, on the first line of a purchase
                                    if (vWD_pPremiereLigneAjouteeTVA.opEgal(false) & mWD_Domaine.opEgal("ACH") & mWD_Ecart_TTC_Fournisseur.opDiff(0))
                                    {
                                        // The flag is set only here, so the supplier difference
                                        // goes into the first line that passes all filters, and
                                        // into no other.
                                        vWD_pTotalTTC_Initial.setValeur(vWD_pTotalTTC_Initial.opPlus(mWD_Ecart_TTC_Fournisseur));
                                        vWD_pPremiereLigneAjouteeTVA.setValeur(true);
                                    }

                                    // Eco-tax gets its own VAT line and is removed from the line totals
                                    if (ligne.mWD_MntEcotaxeTTC_U.opDiff(0))
                                    {
                                        vWD_pCodeTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("CodeTVAEco")));
                                        vWD_pTauxTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("TauxTVAEco")));
                                        // The eco-tax HT is the TTC amount divided by
                                        // vWD_gTauxEcoTaxe. Example: quantity 3 × 0.50 gives 1.50
                                        // TTC; with a divisor of 1.2 that is 1.25 HT.
                                        vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(vWD_pCodeTVALigne, vWD_pTauxTVALigne, new WDBooleen(false), new WDEntier(0), new WDEntier(0), ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe), ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U), new WDBooleen(true), ligne.mWD_LigneHorsCA);
                                        // The eco-tax is taken out of the line amounts so that the
                                        // rate split below does not count it a second time.
                                        vWD_pTotalHT_Initial.setValeur(vWD_pTotalHT_Initial.opMoins(ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                                        vWD_pTotalTTC_Initial.setValeur(vWD_pTotalTTC_Initial.opMoins(ligne.mWD_MntEcotaxeTTC_U.opMult(ligne.mWD_QuantiteFacturee)));
                                    }

                                    WDObjet vWD_pTotalMarge_Reste = new WDMonetaire();
                                    vWD_pTotalMarge_Reste.setValeur(vWD_pTotalMarge_Initial);
                                    WDObjet vWD_pTotalRemiseTTC_Reste = new WDMonetaire();
                                    vWD_pTotalRemiseTTC_Reste.setValeur(vWD_pTotalRemiseTTC_Initial);
                                    WDObjet vWD_pTotalHT_Reste = new WDMonetaire();
                                    vWD_pTotalHT_Reste.setValeur(vWD_pTotalHT_Initial);
                                    WDObjet vWD_pTotalTTC_Reste = new WDMonetaire();
                                    vWD_pTotalTTC_Reste.setValeur(vWD_pTotalTTC_Initial);

                                    //  ---- TAUX SIMPLE ----
                                    if (ligne.mWD_IDTVATaux.opSup(0))
                                    {
                                        vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(ligne.mWD_CodeTVA, ligne.mWD_TauxTVA, ligne.mWD_TvaSurMarge, vWD_pTotalMarge_Reste, vWD_pTotalRemiseTTC_Reste, vWD_pTotalHT_Reste, vWD_pTotalTTC_Reste, new WDBooleen(false), ligne.mWD_LigneHorsCA);
                                    } else
                                    {
                                        //---- MULTI TAUX ----
                                        WDObjet vWD_i = new WDEntier(1);
                                        // Up to six rates per line, read from the tags
                                        // Pourcentage1..6, CodeTVA1..6 and TauxTVA1..6. The
                                        // look-ahead below reads index 7 on the last pass.
                                        while (vWD_i.opInfEgal(6))
                                        {
                                            WDObjet vWD_pTR = new WDReel();
                                            vWD_pTR.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i))));
                                            // A percentage that rounds to 0.00 is treated as
                                            // absent, and its rate is skipped.
                                            vWD_pTR.setValeur(WDAPIMath.arrondi(vWD_pTR, 2));
                                            if (WDAPIMath.arrondi(vWD_pTR, 2).opDiff(0))
                                            {
                                                vWD_pCodeTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("CodeTVA").opPlus(vWD_i)));
                                                vWD_pTauxTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i)));
                                                // When the next percentage tag is non-zero this rate
                                                // takes its percentage share of the line. Otherwise
                                                // it takes everything still left, so rounding gaps
                                                // always land on the last rate. If the numbering has
                                                // a gap, the rate just before the gap takes the
                                                // whole remainder and later rates get zero.
                                                if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(WDAPIChaine.val(vWD_i.opPlus(1))))).opDiff(0))
                                                {
                                                    //TVA multi-taux, parties concernées
                                                    vWD_pMargePartiel.setValeur(vWD_pTR.opMult(vWD_pTotalMarge_Initial).opDiv(100));
                                                    vWD_pRemisePartiel.setValeur(vWD_pTR.opMult(vWD_pTotalRemiseTTC_Initial).opDiv(100));
                                                    // Shares are always taken from the Initial amounts,
                                                    // not the running remainder. Only HT is rounded to 2
                                                    // decimals, and TTC is rebuilt from it. Example: HT
                                                    // 100, Pourcentage 60, rate 20 gives HT 60.00 and
                                                    // TTC 60.00 × 1.20 = 72.00.
                                                    vWD_pHTPartiel.setValeur(WDAPIMath.arrondi(vWD_pTR.opMult(vWD_pTotalHT_Initial).opDiv(100), 2));
                                                    // TTC comes from HT and the rate, not from the
                                                    // line's TTC. The last rate absorbs the difference
                                                    // from the line total.
                                                    vWD_pTTCPartiel.setValeur(vWD_pHTPartiel.opMult(new WDEntier(1).opPlus(vWD_pTauxTVALigne.opDiv(100))));
                                                } else
                                                {
                                                    // Last rate of the line takes what is left
                                                    vWD_pMargePartiel.setValeur(vWD_pTotalMarge_Reste);
                                                    vWD_pRemisePartiel.setValeur(vWD_pTotalRemiseTTC_Reste);
                                                    vWD_pHTPartiel.setValeur(vWD_pTotalHT_Reste);
                                                    vWD_pTTCPartiel.setValeur(vWD_pTotalTTC_Reste);
                                                }
                                                //Enregistrement de la balise de degroupage pour la ligne en cours
                                                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(vWD_pCodeTVALigne, vWD_pTauxTVALigne, ligne.mWD_TvaSurMarge, vWD_pMargePartiel, vWD_pRemisePartiel, vWD_pHTPartiel, vWD_pTTCPartiel, new WDBooleen(false), ligne.mWD_LigneHorsCA);
                                                //mise a jour valeur reste si multitaux
                                                vWD_pTotalRemiseTTC_Reste.setValeur(vWD_pTotalRemiseTTC_Reste.opMoins(vWD_pRemisePartiel));
                                                vWD_pTotalMarge_Reste.setValeur(vWD_pTotalMarge_Reste.opMoins(vWD_pMargePartiel));
                                                vWD_pTotalHT_Reste.setValeur(vWD_pTotalHT_Reste.opMoins(vWD_pHTPartiel));
                                                vWD_pTotalTTC_Reste.setValeur(vWD_pTotalTTC_Reste.opMoins(vWD_pTTCPartiel));
                                            }
                                            vWD_i.opInc();
                                        }
                                    }
                                    if (ligne.mWD_QuantiteSaisie.opSup(0))
                                    {
                                        mWD_CALCUL_NbArticleVendu.setValeur(mWD_CALCUL_NbArticleVendu.opPlus(ligne.mWD_QuantiteSaisie));
                                    }
                                    if (ligne.mWD_QuantiteSaisie.opInf(0))
                                    {
                                        // Negative quantities count as returns. Subtracting them
                                        // makes the count positive, so -2 adds 2.
                                        mWD_CALCUL_NbArticleRendu.setValeur(mWD_CALCUL_NbArticleRendu.opMoins(ligne.mWD_QuantiteSaisie));
                                    }
                                    // Sub-totals and margin use the line's own amounts. These
                                    // still include the eco-tax and never include the supplier
                                    // difference, unlike the Initial values sent to the pied.
                                    vWD_SousTotalHT.setValeur(vWD_SousTotalHT.opPlus(ligne.mWD_MontantHT));
                                    vWD_SousTotalTTC.setValeur(vWD_SousTotalTTC.opPlus(ligne.mWD_MontantTTC));
                                    mWD__Total_Marge.setValeur(mWD__Total_Marge.opPlus(ligne.mWD_MontantMarge));
                                    // The purchase total is the unit price used for margin ×
                                    // invoiced quantity.
                                    mWD__Total_Achat.setValeur(mWD__Total_Achat.opPlus(ligne.mWD_PxU_Achat_PourMarge.opMult(ligne.mWD_QuantiteFacturee)));
                                }
                            }
                        } else
                        {
                            // Sub-total line receives the running sub-totals, which then restart
                            ligne.mWD_MontantHT.setValeur(vWD_SousTotalHT);
                            ligne.mWD_MontantTTC.setValeur(vWD_SousTotalTTC);
                            vWD_SousTotalHT.setValeur(0);
                            vWD_SousTotalTTC.setValeur(0);
                        }
                    }
                }
            } finally
            {
                // The loop is always closed, even when a line throws.
                if (parcoursLignes != null)
                {
                    parcoursLignes.finParcours();
                }
            }

            // Rounds the partial totals per rate and adds them up into the general totals
            WDObjet vWD_BorneMaxTVA = new WDEntier(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_CodeTVA.getOccurrence());
            WDObjet vWD_i = new WDEntier(1);
            while (vWD_i.opInfEgal(vWD_BorneMaxTVA))
            {
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i), 2));
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i), 2));
                mWD_TotalHT.setValeur(mWD_TotalHT.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i), 2)));
                mWD_TotalTTC.setValeur(mWD_TotalTTC.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i), 2)));
                vWD_i.opInc();
            }

            // cumul récap hors ca
            WDObjet vWD_BorneMaxHorsCA = new WDEntier(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.getOccurrence());
            WDObjet vWD_j = new WDEntier(1);
            while (vWD_j.opInfEgal(vWD_BorneMaxHorsCA))
            {
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j), 2));
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j), 2));
                mWD_TotalHT_HorsCA.setValeur(mWD_TotalHT_HorsCA.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j), 2)));
                mWD_TotalTTC_HorsCA.setValeur(mWD_TotalTTC_HorsCA.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j), 2)));
                vWD_j.opInc();
            }

            //Arrondi total HT et TTC
            mWD_TotalHT.setValeur(WDAPIMath.arrondi(mWD_TotalHT, 2));
            mWD_TotalTTC.setValeur(WDAPIMath.arrondi(mWD_TotalTTC, 2));
            //Calcul du total TVA
            mWD_TotalTVA.setValeur(WDAPIMath.arrondi(mWD_TotalTTC.opMoins(mWD_TotalHT), 2));
            mWD_TotalHT_HorsCA.setValeur(WDAPIMath.arrondi(mWD_TotalHT_HorsCA, 2));
            mWD_TotalTTC_HorsCA.setValeur(WDAPIMath.arrondi(mWD_TotalTTC_HorsCA, 2));
            // A purchase total of exactly zero makes the margin equal to the HT total.
            if (mWD__Total_Achat.opEgal(0))
            {
                mWD__Total_Marge.setValeur(mWD_TotalHT);
            }
            mWD__Total_Marge.setValeur(WDAPIMath.arrondi(mWD__Total_Marge, 2));
            mWD__Total_Achat.setValeur(WDAPIMath.arrondi(mWD__Total_Achat, 2));
            // This is checked again after rounding, because a purchase total under half a cent
            // becomes zero only at this point.
            if (mWD__Total_Achat.opEgal(0))
            {
                mWD__Total_Marge.setValeur(mWD_TotalHT);
            }

            //Enregistrement des lignes de TVA dans la table permettant l'impression de degroupage TVA dans les éditions.
            if (vWD_sAvecEnregistrement_EnteteTVA.opEgal(false))
            {
                return vWD_nbLigneActive;
            }

            ((WDSourceDonnees) vWD_REQ_DEL).setNomSource("REQ_DEL");
            // Existing rows for this header are deleted first, so recalculating does not duplicate
            // them.
            WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DEL, new WDEntier(0), new WDChaineU("DELETE FROM ENTETE_TVA WHERE IDENTETE=").opPlus(mWD_IDENTETE).getString());

            // The line number is the index in the OK tables. Skipped empty rows therefore leave
            // gaps in the stored numbering.
            WDObjet vWD_NumeroLigne = new WDEntier(1);
            while (vWD_NumeroLigne.opInfEgal(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.getOccurrence()))
            {
                // The record buffer is cleared so that no value from the previous row carries
                // over.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_tva"));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("numeroligne").setValeur(vWD_NumeroLigne);
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("codetva").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("tauxtva").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_TauxTVA.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantmarge").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantMarge.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_NumeroLigne));
                // VAT per row is computed from the values just placed in the buffer, rounded to 2
                // decimals.
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montanttva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht")), 2));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantremisettc").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantRemise.get(vWD_NumeroLigne));
                // Only non-empty VAT lines are stored
                if (WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht").opDiff(0) | WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").opDiff(0))
                {
                    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getNom());
                }
                vWD_NumeroLigne.opInc();
            }
        } finally
        {
            finExecMethodeClasse();
        }
        return vWD_nbLigneActive;
    }
}
