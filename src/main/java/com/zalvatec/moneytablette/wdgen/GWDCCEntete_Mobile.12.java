package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse {
    public WDObjet mWD_IDENTETE = new WDEntier8();
    public WDObjet mWD_Domaine = new WDChaineU();
    public WDObjet mWD_IDTarif = new WDEntier8();

    /**
     * Applies a new tariff to the document. Returns true when nothing needs doing or the lines
     * were repriced and saved. Returns false, with the new tariff already stored on the header,
     * when the header has no id or is not a sales document.
     */
    public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer) {
        initExecMethodeClasse("ChangeTarif");
        try {
            WDObjet vWD_pGarderMeilleurRemise = new WDEntier();
            WDVarNonAllouee nonAllouee = WDVarNonAllouee.ref;
            WDObjet vWD_pYaRemise = new WDBooleen();
            WDObjet docParam = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
            // -1 means no choice made yet, 1 means keep the better existing discount, 0 means take
            // the new price. Because of this, the question is asked at most once per call.
            vWD_pGarderMeilleurRemise.setValeur(-1);
            // With the same tariff and no forcing, nothing is recalculated. Both operands are
            // evaluated because of the non-short-circuit &.
            if (mWD_IDTarif.opEgal(vWD_sNouvelIDTarif) & vWD_sForcer.opEgal(false)) {
                return new WDBooleen(true);
            }
            // Stored before the checks below, so a false return still leaves the header on the new
            // tariff.
            mWD_IDTarif.setValeur(vWD_sNouvelIDTarif);

            if (mWD_IDENTETE.opInfEgal(0)) {
                return new WDBooleen(false);
            }

            boolean sansLigne = mWD_TabLigne.getOccurrence().opInf(0);
            // Only the "VTE" domain is repriced.
            if (!mWD_Domaine.opEgal("VTE") | sansLigne) {
                return new WDBooleen(false);
            }

            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

            IWDParcours parcours = null;
            try {
                parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                while (parcours.testParcours()) {
                    // Only lines with an article and no master line are repriced here. Their
                    // components are recalculated further down through the query on IDLigneMaitre.
                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0) & parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(0)) {
                        WDObjet vWD_OnRecalcul = new WDBooleen();
                        vWD_OnRecalcul.setValeur(true);
                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0)) {
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"), parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne);
                            if (WDAPIHF.hTrouve().getBoolean()) {
                                if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(1)) {
                                    // Si cette option est coché on doit absolument garder le prix imposé par la config du tarif
                                    vWD_OnRecalcul.setValeur(false);
                                }
                            }
                        }
                        // Lines whose tariff has forcerprixtarif set to 1 are skipped entirely and
                        // keep their current prices.
                        if (vWD_OnRecalcul.getBoolean()) {
                            // Pour tout les articles qui n'ont pas de ligne Maitre (donc ceux n'étant pas des composants)
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
                            if (WDAPIHF.hTrouve().getBoolean()) {
                                WDObjet vWD_pMontantTTC = new WDMonetaire();
                                // The old total is kept so it can be compared with the total after
                                // repricing.
                                vWD_pMontantTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC);
                                vWD_pYaRemise.setValeur(false);
                                // A discount already on the line counts, even if the new prices
                                // have none.
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT)) {
                                    vWD_pYaRemise.setValeur(true);
                                }

                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
                                // The four prices are saved before the lookup, so they can be
                                // restored when the lookup yields zero.
                                WDObjet vWD_pSavePrixBrutHT = new WDMonetaire();
                                vWD_pSavePrixBrutHT.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT);
                                WDObjet vWD_pSavePrixNetHT = new WDMonetaire();
                                vWD_pSavePrixNetHT.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT);
                                WDObjet vWD_pSavePrixBrutTTC = new WDMonetaire();
                                vWD_pSavePrixBrutTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC);
                                WDObjet vWD_pSavePrixNetTTC = new WDMonetaire();
                                vWD_pSavePrixNetTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC);

                                // Ici en fonction des paramètres appliqué sur la fiches articles, on va rechercher les prix corrects (dans l'article / dans le tarif)
                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_cherchePrix_EnFonctionDomaine(docParam);

                                // Only the price pair matching the line's mode is checked. Mode 1
                                // checks the HT prices and mode 2 the TTC prices. Any other mode
                                // restores nothing.
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1)) {
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0)) {
                                        // Cela veut dire qu'aucun prix n'a pu etre trouvé, on remet donc la sauvegarde
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_pSavePrixBrutHT);
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT.setValeur(vWD_pSavePrixNetHT);
                                    }

                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT)) {
                                        vWD_pYaRemise.setValeur(true);
                                    }
                                }

                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2)) {
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0)) {
                                        // Cela veut dire qu'aucun prix n'a pu etre trouvé, on remet donc la sauvegarde
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_pSavePrixBrutTTC);
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC.setValeur(vWD_pSavePrixNetTTC);
                                    }

                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC)) {
                                        vWD_pYaRemise.setValeur(true);
                                    }
                                }
                                // Recomputes MontantTTC from the new prices before it is compared
                                // with the saved total.
                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();

                                // Read again for every line. A value other than QUESTION, OUI or
                                // NON leaves the current choice unchanged.
                                WDObjet _WDExpSelon0 = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Caisse_QuestionConserverRemise"), new WDChaineU("CAISSE"), new WDChaineU("QUESTION"));
                                // Si cette option est à OUI, cela veut dire qu'on ne va pas demander la question a chaque fois.
                                // Mais va prendre systématiquement la remise la plus interressante pour le client
                                if (_WDExpSelon0.opEgal("QUESTION")) {
                                    boolean garderNonChoisi = vWD_pGarderMeilleurRemise.opEgal(-1);
                                    // The question is asked only when the old total was lower (the
                                    // existing price favours the client), no choice exists yet,
                                    // and a discount is present.
                                    if (vWD_pMontantTTC.opInf(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderNonChoisi & vWD_pYaRemise.opEgal(true)) {
                                        if (WDAPIDialogue.ouiNon("Gestion des remises\r\n\r\nConserver la remise la plus intéressante pour le client ?").getBoolean()) {
                                            vWD_pGarderMeilleurRemise.setValeur(1);
                                        } else {
                                            vWD_pGarderMeilleurRemise.setValeur(0);
                                        }
                                    }
                                } else if (_WDExpSelon0.opEgal("OUI")) {
                                    vWD_pGarderMeilleurRemise.setValeur(1);
                                } else if (_WDExpSelon0.opEgal("NON")) {
                                    vWD_pGarderMeilleurRemise.setValeur(0);
                                }

                                // Si c'est plus intéressant pour le client de rester sur la remise existante
                                // Ou bien si le prix client est égal à zéro alors on recharge la ligne enregistrée
                                boolean prixBrutNul = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0);
                                boolean garderOui = vWD_pGarderMeilleurRemise.opEgal(1);
                                // & binds tighter than |, so this reads (old total lower & keep &
                                // discount) | gross TTC is zero. A zero gross TTC price therefore
                                // reloads the stored line whatever was chosen.
                                if (vWD_pMontantTTC.opInf(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderOui & vWD_pYaRemise.getBoolean() | prixBrutNul) {
                                    // Reloads the saved line by its id, discarding the prices
                                    // computed above.
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(docParam, parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
                                } else {
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(docParam);

                                    // C'est un composé et il a des composants
                                    boolean avecComposant = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opSup(0);
                                    // Only lines whose AvecComposant is 1, 2 or 3 have their
                                    // components recalculated.
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opInfEgal(3) & avecComposant) {
                                        WDObjet vWD_REQ_UP = new WDSourceDonnees("REQ_UP");
                                        // The line id is concatenated into the SQL text. If the
                                        // query fails, an error is shown and the loop moves on to
                                        // the next line.
                                        if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_UP, new WDEntier(0), new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getString()).getBoolean()) {
                                            WDAPIHF.hLitPremier(vWD_REQ_UP);
                                            WDVarNonAllouee nonAlloueeSousLigne = WDVarNonAllouee.ref;
                                            WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
                                            while (WDAPIHF.hEnDehors().getBoolean() == false) {
                                                // Components are looked up among the document's
                                                // lines. Ids that are not found there are skipped
                                                // without error.
                                                vWD_sousLigne.setValeur(docParam.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_REQ_UP.get("IDLigne")));
                                                if (vWD_sousLigne.isNull() == false) {
                                                    vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                                                    vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(docParam);
                                                }
                                                WDAPIHF.hLitSuivant(vWD_REQ_UP);
                                            }
                                        } else {
                                            WDAPIDialogue.erreur("Erreur SQL");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                // Ends the iteration even when an exception leaves the loop.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
            // Totals are recalculated and the header is saved only after every line has been
            // processed.
            fWD_calculTotal();
            fWD_enregistreENTETE();
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Non-forcing variant, so calling it with the current tariff does nothing and returns true.
     */
    public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif) {
        return fWD_changeTarif(vWD_sMonDoc, vWD_sNouvelIDTarif, new WDBooleen(false));
    }
}
