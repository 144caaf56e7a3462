package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCLigne_Mobile extends WDClasse
{
   public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();

   public WDObjet mWD_IDLIGNE = new WDEntier8();

   public WDObjet mWD_LigneSousTotal = new WDBooleen();

   public WDObjet mWD_AvecComposant = new WDEntier8();

   public WDObjet mWD_IDARTICLE = new WDEntier8();

   public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();

   public WDObjet mWD_QuantiteSaisie = new WDReel();

   public WDObjet mWD_QuantiteAbonnement = new WDEntier8();

   public WDObjet mWD_LigneTransformee = new WDBooleen();

   public WDObjet mWD_CodeSTOCK = new WDChaineU();

   public WDObjet mWD_MvtStock = new WDBooleen();

   public WDObjet mWD_IDLigneMaitre = new WDEntier8();

   public WDObjet mWD_TypeComposantNomenclature = new WDEntier();

   public WDObjet mWD_PourcentageComposant = new WDReel();

   public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

   public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU();

   public WDObjet mWD_ENTETE_DateDocument = new WDDate();

   /**
    * Same as FormatRemiseTXT(False).
    */
   public WDObjet fWD_formatRemiseTXT() {
      return fWD_formatRemiseTXT(new WDBooleen(false));
   }
   /**
    * Returns false when no ligne record has this id. Without a document, the header fields come
    * from whatever record the entete buffer currently holds.
    */
   public WDObjet fWD_chargeLigne(final WDObjet vWD_sMonDoc, final WDObjet vWD_sIDLigne) {
      initExecMethodeClasse("ChargeLigne");
      try {
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne,2,false,9);
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),vWD_IDLigne);
      if ((WDAPIHF.hTrouve().getBoolean())) {
         mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
         if ((vWD_MonDoc.isNull())) {
            mWD_ENTETE_Domaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
            mWD_ENTETE_DateDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
            mWD_ENTETE_TypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
         } else {
            mWD_ENTETE_Domaine.setValeur(((GWDCCEntete_Mobile) vWD_MonDoc.checkType(GWDCCEntete_Mobile.class)).mWD_Domaine);
            mWD_ENTETE_DateDocument.setValeur(((GWDCCEntete_Mobile) vWD_MonDoc.checkType(GWDCCEntete_Mobile.class)).mWD_DateDocument);
            mWD_ENTETE_TypeDocument.setValeur(((GWDCCEntete_Mobile) vWD_MonDoc.checkType(GWDCCEntete_Mobile.class)).mWD_TypeDocument);
         }
         // The header fields are filled before FichierVersClasse runs.
         fWD_fichierVersClasse();
         return new WDBooleen(true);
      } else {
         return new WDBooleen(false);
      }
      } finally {
      finExecMethodeClasse();
      }
   }
   public WDObjet fWD_changeQuantite(final WDObjet vWD_sMonDoc, final WDObjet vWD_sNouvelleQte, final WDObjet vWD_sQteAjoute) {
      initExecMethodeClasse("ChangeQuantite");
      try {
      WDObjet vWD_pRetour = new WDBooleen();
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_SAVE_QuantiteSaisie = new WDReel();
      WDObjet vWD_pNouvelleQuantite = new WDReel();
      WDObjet vWD_pDifferenceQuantite = new WDReel();
      // Only saved article lines that are neither subtotals nor transformed can change quantity;
      // every other line returns false untouched.
      if ((mWD_IDLIGNE.opInfEgal(0))) {
         return new WDBooleen(false);
      }
      if ((mWD_LigneSousTotal.opEgal(true))) {
         return new WDBooleen(false);
      }
      if ((mWD_LigneTransformee.opEgal(true))) {
         return new WDBooleen(false);
      }
      if ((mWD_IDARTICLE.opInfEgal(0))) {
         return new WDBooleen(false);
      }
      // The old quantity is kept so that Suite_ChangementQuantite can restore it when the stock
      // check refuses the change.
      vWD_SAVE_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
      vWD_pNouvelleQuantite.setValeur(0);
      // A non-zero NouvelleQte is an absolute target; zero means "add QteAjoute to the current
      // quantity", e.g. QuantiteSaisie 3, NouvelleQte 0, QteAjoute 2 gives 5. A target of exactly
      // 0 therefore has to be reached through QteAjoute.
      if ((vWD_sNouvelleQte.opDiff(0))) {
         vWD_pNouvelleQuantite.setValeur(vWD_sNouvelleQte);
      } else {
         vWD_pNouvelleQuantite.setValeur(mWD_QuantiteSaisie.opPlus(vWD_sQteAjoute));
      }
      // A negative target quantity is refused only on a subscription line (QuantiteAbonnement
      // non-zero); other lines accept it, so returns can be entered as negative quantities.
      if (!(vWD_pNouvelleQuantite.opInf(0) & mWD_QuantiteAbonnement.opDiff(0))) {
         vWD_pDifferenceQuantite.setValeur(vWD_pNouvelleQuantite.opMoins(mWD_QuantiteSaisie));
         mWD_QuantiteSaisie.setValeur(vWD_pNouvelleQuantite);
         fWD_calculMvtStock(vWD_MonDoc);
         fWD_calculMontantLIGNE();
         // ****** ENREGISTRER la quantité de base
         fWD_enregistreLIGNE(vWD_MonDoc);
         vWD_pRetour.setValeur(fWD_suite_ChangementQuantite(vWD_MonDoc,vWD_SAVE_QuantiteSaisie));
      } else {
         // Si on retire une quantité uniquement sur un article en abonnement
         WDAPIDialogue.info("Pas de quantité négative sur un article [Abonnement]");
         return new WDBooleen(false);
      }
      return vWD_pRetour;
      } finally {
      finExecMethodeClasse();
      }
   }
   public WDObjet fWD_suite_ChangementQuantite(final WDObjet vWD_sMonDoc, final WDObjet vWD_AncienneQte) {
      initExecMethodeClasse("Suite_ChangementQuantite");
      try {
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pDifferenceQuantite = new WDReel();
      vWD_pDifferenceQuantite.setValeur(mWD_QuantiteSaisie.opMoins(vWD_AncienneQte));
      // SI ARTICLE
      if ((mWD_IDARTICLE.opSup(0))) {
         // The article buffer is reread only when it holds another article. When the article is
         // not found, it is cleared so that fields of an unrelated article are not used by the
         // checks below.
         if ((mWD_IDARTICLE.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")))) {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
            if (!WDAPIHF.hTrouve().getBoolean()) {
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
            }
         }
         WDObjet vWD_pIDNomenclatureArticle = new WDEntier8();
         vWD_pIDNomenclatureArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idnomenclatureprincipale"));
         WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
         WDObjet requete;
         // GESTION DES LIGNES de COMPOSANTS - les composants ont le même nombre de pièces...		
         if ((mWD_AvecComposant.opSupEgal(1)) & (mWD_AvecComposant.opInfEgal(3))) {
            requete=new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature<>6");
            if ((WDAPISQLWS.sqlExec(requete.getString(), "REQ_UP").getBoolean())) {
               WDAPISQLWS.sqlPremier("REQ_UP");
               while (!WDAPISQL.EnDehors.getBoolean()) {
                  // Sub-lines are looked up in the in-memory document; an id that is not found
                  // there is skipped.
                  vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP", 1)));
                  if ((!vWD_sousLigne.isNull())) {
                     if ((vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opEgal(1))) {
                        // Composants principaux --> LE + SIMPLE POUR LA QUANTITE						
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,mWD_QuantiteSaisie,new WDEntier(0));
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                     } else {
                        // The knomart2 key is searched with the nomenclature id, the component
                        // article and its range detail, in that order. When no entry is found, the
                        // sub-line keeps its quantity.
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("knomart2"),new WDSerie(new WDObjet[]{vWD_pIDNomenclatureArticle,((GWDCCLigne_Mobile) vWD_sousLigne.checkType(GWDCCLigne_Mobile.class)).mWD_IDARTICLE,((GWDCCLigne_Mobile) vWD_sousLigne.checkType(GWDCCLigne_Mobile.class)).mWD_IDArticleGammeDetail}));
                        if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature")).getBoolean()) && (WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))) {
                           WDObjet vWD_pNouvelleQte = new WDReel();
                           vWD_pNouvelleQte.setValeur(0);
                           vWD_pNouvelleQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("qtecomposant"));
                           // Verifier si la quantité est variable 														
                           if ((WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))) {
                              // The component quantity scales with the master, e.g. qtecomposant 2
                              // and master quantity 3 give 6.
                              vWD_pNouvelleQte.setValeur(vWD_pNouvelleQte.opMult(mWD_QuantiteSaisie));
                           }
                           // APPEL Réccursif
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,vWD_pNouvelleQte,new WDEntier(0));
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                        }
                     }
                  }
                  WDAPISQLWS.sqlSuivant("REQ_UP");
               }
            }
         }
         // les composants ont des quantitées spécifiques car ils proviennent des paramètres						
         if ((mWD_AvecComposant.opEgal(4))) {
            // SOUS LIGNE ----
            requete=new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND (TypeComposantNomenclature=11 OR TypeComposantNomenclature=12 ) ");
            if ((WDAPISQLWS.sqlExec(requete.getString(), "REQ_UP2").getBoolean())) {
               WDAPISQLWS.sqlPremier("REQ_UP2");
               while (!WDAPISQL.EnDehors.getBoolean()) {
                  vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP2", 1)));
                  if ((!vWD_sousLigne.isNull())) {
                     // APPEL Réccursif
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,mWD_QuantiteSaisie,new WDEntier(0));
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                  }
                  WDAPISQLWS.sqlSuivant("REQ_UP2");
               }
            }
         }
         // SI RELIQUAT
         WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"),mWD_IDLIGNE);
         if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("gestionreliquat").opEgal(true)) {
         }
         // **RECHERCHE QU'UNE QUANTITE EN STOCK
         if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("suivistock").opEgal(true)) {
            fWD_controleQteStock(vWD_MonDoc);// CONTROLE DE STOCK
            if ((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true)) & (mWD_MvtStock.getBoolean())) {
               WDObjet vWD_pStockReelArticle = new WDReel();
               // Stock is read after the line was saved, so the value already includes the new
               // quantity.
               vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK,mWD_IDARTICLE,mWD_IDArticleGammeDetail));
               if ((vWD_pStockReelArticle.opInf(0))) {
                  WDAPIDialogue.avertissement("Stock négatif interdit sur cet article !!!",new String[]{"",(new WDChaineU("Désignation : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString()});
                  WDObjet vWD_pAnnuleChangementQte = new WDBooleen();
                  vWD_pAnnuleChangementQte.setValeur(false);
                  // A user who is not found counts as a non-administrator and always has the
                  // change cancelled. Administrators may confirm to force the sale.
                  WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),GWDPMoneyMobile.vWD_gIDUtilisateur);
                  if ((WDAPIHF.hTrouve().getBoolean()) & (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean())) {
                     if ((!WDAPIDialogue.ouiNon("Forcer la vente ?").getBoolean())) {
                        vWD_pAnnuleChangementQte.setValeur(true);
                     }
                  } else {
                     vWD_pAnnuleChangementQte.setValeur(true);
                  }
                  if (vWD_pAnnuleChangementQte.getBoolean()) {
                     // Cancelling restores and saves only this line; sub-lines updated above keep
                     // their new quantities.
                     mWD_QuantiteSaisie.setValeur(vWD_AncienneQte);
                     fWD_calculMvtStock(vWD_MonDoc);
                     fWD_calculMontantLIGNE();
                     fWD_enregistreLIGNE(vWD_MonDoc);
                     return new WDBooleen(false);
                  }
               }
            }
         }
         // SI Forfait, changement de la quantité autorisée				
         if ((mWD_AvecComposant.opEgal(2))) {
         }
         // SECTION SI LIGNE A UN COMPOSANT PRINCIPALE --
         if ((mWD_IDLigneMaitre.opSup(0)) & (mWD_PourcentageComposant.opEgal(-1))) {
            vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
         }
         // Afin d'atteindre la ligne principale
         if ((mWD_IDLigneMaitre.opSup(0)) & (mWD_PourcentageComposant.opEgal(0))) {
            vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
         }
      }
      return new WDBooleen(true);
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * All formatting is done by the NF525 variant.
    */
   public WDObjet fWD_formatLigneTable(final WDObjet vWD_sTypeDocument, final WDObjet vWD_sAfficherHT_TTC, final WDObjet vWD_sEditionChiffree) {
      initExecMethodeClasse("FormatLigneTable");
      try {
      return fWD_formatLigneTable_NF525(vWD_sTypeDocument,vWD_sAfficherHT_TTC,vWD_sEditionChiffree);
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * EditionChiffree defaults to true.
    */
   public WDObjet fWD_formatLigneTable(final WDObjet vWD_sTypeDocument, final WDObjet vWD_sAfficherHT_TTC) {
      return fWD_formatLigneTable(vWD_sTypeDocument,vWD_sAfficherHT_TTC,new WDBooleen(true));
   }
   /**
    * Takes the first "<...>" group out of the designation and returns it. If there is no "<", or
    * no ">" after it, "" is returned and the designation is unchanged.
    */
   public WDObjet fWD_enleverCuisson(final WDObjet vWD_sDesignation) {
      initExecMethodeClasse("EnleverCuisson");
      try {
      WDObjet vWD_pCuisson = new WDChaineU();
      WDObjet vWD_PosD = new WDEntier();
      WDObjet vWD_PosF = new WDEntier();
      vWD_PosD.setValeur(WDAPIChaine.position(vWD_sDesignation,new WDChaineU("<")));
      if ((vWD_PosD.opInfEgal(0))) {
         return new WDChaineU("");
      }
      vWD_PosF.setValeur(WDAPIChaine.position(vWD_sDesignation,new WDChaineU(">"),vWD_PosD.getInt()));
      if ((vWD_PosF.opInfEgal(0))) {
         return new WDChaineU("");
      }
      // Extracts the "<...>" part, both delimiters included
      vWD_pCuisson.setValeur(WDAPIChaine.milieu(vWD_sDesignation,vWD_PosD.getInt(),vWD_PosF.getInt() - vWD_PosD.getInt() + 1));
      // Remplace drops every occurrence of the group, e.g. "Steak <saignant>" becomes "Steak ".
      vWD_sDesignation.setValeur(WDAPIChaine.remplace(vWD_sDesignation,vWD_pCuisson,new WDChaineU("")));
      return vWD_pCuisson;
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * Reads the AfficherleDetail flag of the master line's article. Returns true when no row
    * matches, otherwise the flag's numeric value.
    */
   public WDObjet fWD_nomenclature_AfficheCompose() {
      initExecMethodeClasse("Nomenclature_AfficheCompose");
      try {
      WDObjet vWD_pRequete = new WDChaineU();
      WDObjet vWD_REQ_NomenclatureCompo = new WDSourceDonnees();
      vWD_pRequete.setValeur("SELECT\r\nNomenclature.AfficherleDetail\r\nFROM\r\nLIGNE,\r\nNomenclature\r\nWHERE\r\nLIGNE.IDARTICLE=Nomenclature.IDARTICLE\r\nand LIGNE.IDLIGNE=%1");
      vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,mWD_IDLigneMaitre));
      ((WDSourceDonnees) vWD_REQ_NomenclatureCompo).setNomSource("REQ_NomenclatureCompo");
      // A failed query shows an error but still falls through to the read, which then finds no
      // row.
      if (!(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_NomenclatureCompo,new WDEntier(0),vWD_pRequete.getString())).getBoolean()) {
         WDAPIDialogue.erreur("erreur");
      }
      WDAPIHF.hLitPremier(vWD_REQ_NomenclatureCompo);
      if ((WDAPIHF.hEnDehors()).getBoolean()) {
         return new WDBooleen(true);
      }
      return WDAPIChaine.val(vWD_REQ_NomenclatureCompo.get("AfficherleDetail"));
      } finally {
      finExecMethodeClasse();
      }
   }
}
