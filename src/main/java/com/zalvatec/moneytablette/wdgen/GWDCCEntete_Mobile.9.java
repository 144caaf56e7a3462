package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Business object for one header (ENTETE row) and its lines, held in mWD_TabLigne. An IDENTETE of
 * 0 or less means no header is loaded, and most methods then return false or NULL without doing
 * anything.
 */
class GWDCCEntete_Mobile extends WDClasse {
  public WDObjet mWD_IDENTETE = new WDEntier8();

  public WDObjet mWD_EnteteTransformee = new WDBooleen();

  public WDObjet mWD__CalculTotal_Active = new WDBooleen();

  public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

  /**
   * With no arguments, the header VAT records are not saved, no footer is passed and the third
   * argument is 0.
   */
  public WDObjet fWD_calculTotal() {
    return fWD_calculTotal(new WDBooleen(false), WDObjet.NULL, new WDEntier8(0));
  }

  public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA) {
    return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, WDObjet.NULL, new WDEntier8(0));
  }

  public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete) {
    return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, vWD_PiedEntete, new WDEntier8(0));
  }

  /**
   * Returns the line object whose IDLIGNE matches, or NULL when none matches or no header is
   * loaded. Only the first match is returned.
   */
  public WDObjet fWD_cherche_CLIGNE(WDObjet vWD_sIDLigne) {
    initExecMethodeClasse("Cherche_CLIGNE");

    try
    {
      // Paramètres en entrée
      vWD_sIDLigne = WDParametre.traiterParametre(vWD_sIDLigne,1,true,9);

      if (mWD_IDENTETE.opSup(0))
      {
        WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

        IWDParcours wdParcours0=null;
        try
        {

          wdParcours0 = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne,null,null,null,0,2);
          while (wdParcours0.testParcours())
          {

            if (wdParcours0.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
            {
              // Retour de la fonction
              return  wdParcours0.getVariableParcours();
            }
          }//Fin tant que
        }
        finally
        {
          if ( wdParcours0!=null)
          {
            wdParcours0.finParcours();
          }
        }//Fin pourtout
      }
      return WDObjet.NULL;
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  /**
   * By default, forced deletion after payment is off.
   */
  public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne) {
    return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, new WDBooleen(false));
  }

  /**
   * Returns true only if the line's own delete succeeded. Component lines that hang off it
   * (IDLigneMaitre equal to the ID) are deleted recursively through sMonDoc.
   */
  public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement) {
    initExecMethodeClasse("SupprimeLigne");

    try
    {
      // Paramètres en entrée
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false, GWDCCEntete_Mobile.class,37);
      vWD_sIDLigne = WDParametre.traiterParametre(vWD_sIDLigne,2,true,0);

      WDObjet vWD_ligneASupprimer = new WDBooleen()/*!booléen*/;
      WDObjet vWD_pTypeRecalculNomenclature = new WDEntier8()/*!numérique*/;
      WDObjet vWD_pRecalculNomenclature_IDLigneMaitre = new WDEntier8()/*!numérique*/;
      // An ID of 0 never matches a line, so the method stops here.
      if (vWD_sIDLigne.opEgal(0))
      {
        vWD_ligneASupprimer=new WDBooleen(false);
        return  vWD_ligneASupprimer;
      }
      if (mWD_IDENTETE.opInfEgal(0))
      {

        vWD_ligneASupprimer = new WDBooleen(false);
        return  vWD_ligneASupprimer;
      }
      vWD_ligneASupprimer.setValeur(false);
      vWD_pTypeRecalculNomenclature.setValeur(0);
      vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(0);
      // Pour chaque ligne de cet entete si le numero de ligne passé est
      // trouvé on la supprime
      WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      WDObjet vWD_pIndiceLigneMaitre = new WDEntier()/*!numérique*/;
      vWD_pIndiceLigneMaitre.setValeur(0);
      WDObjet vWD_pIndiceLigne = new WDEntier()/*!numérique*/;
      vWD_pIndiceLigne.setValeur(0);
      // Array indices start at 1, so the loop runs from 1 to the occurrence count inclusive.
      vWD_pIndiceLigne.setValeur(1);
      while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getOccurrence()))
      {
        vWD_maligne.setValeur(mWD_TabLigne.get(vWD_pIndiceLigne));
        // on recherche la ligne dont l'ID est passé en paramètre
        if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
        {
          // si la ligne est un composant on retient l'ID de la ligne
          // maitre et le type de recalcul de la nomenclature
          WDObjet vWD_pAvecComposant = new WDEntier8()/*!Réel long*/;
          vWD_pAvecComposant.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant);
          WDObjet vWD_pArticleGratuit = new WDEntier()/*!numérique*/;
          vWD_pArticleGratuit.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ArticleGratuit);
          WDObjet vWD_pIDArticle = new WDEntier8()/*!Réel long*/;
          vWD_pIDArticle.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opSup(0))
          {
            // A component percentage of -1 selects recalculation type 1, and 0 selects type 2. Any
            // other value leaves the type at 0.
            if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(-1))
            {
              vWD_pTypeRecalculNomenclature.setValeur(1);
            }
            if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(0))
            {
              vWD_pTypeRecalculNomenclature.setValeur(2);
            }
            vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre);
          }
          // This only deletes the record. The array slot is removed later, in the second loop, so
          // indices stay stable during this scan.
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_supprime().getBoolean())
          {
            if (vWD_pArticleGratuit.opEgal(0))
            {
            }

            vWD_pIndiceLigneMaitre.setValeur(vWD_pIndiceLigne);
            vWD_ligneASupprimer.setValeur(true);
          }
          // A line without components has no children to look for, so the scan stops. With
          // components, it goes on to find them.
          if (vWD_pAvecComposant.opEgal(0))
          {
            break;
          }
        }
        // c'est une ligne fils de la ligne passée : on la supprime aussi
        if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(vWD_sIDLigne))
        {
          // When sMonDoc is this header, removing a child shifts the later entries down by one.
          // Stepping the index back means the entry that moved into this slot is checked on the
          // next pass.
          if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_sMonDoc,vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getBoolean())
          {
            vWD_pIndiceLigne.opDec();
          }
        }
        vWD_pIndiceLigne.opInc();
      }//Fin tant que
      if (vWD_ligneASupprimer.opEgal(true))
      {
        // on supprime la ligne dans le tableau
        vWD_pIndiceLigne.setValeur(1);
        // Removes only the first array entry with this ID. The break keeps the loop from running
        // on indices that have just shifted.
        while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getOccurrence()))
        {
          vWD_maligne.setValeur(mWD_TabLigne.get(vWD_pIndiceLigne));
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
          {
            WDAPITableau.tableauSupprime(mWD_TabLigne, vWD_pIndiceLigne);
            break;
          }
          vWD_pIndiceLigne.opInc();
        }//Fin tant que
        // Si un composant de nomenclature a été supprimé
        if (vWD_pRecalculNomenclature_IDLigneMaitre.opSup(0))
        {
          WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

          if (vWD_pTypeRecalculNomenclature.opEgal(1))
          {
          }

          if (vWD_pTypeRecalculNomenclature.opEgal(2))
          {
            // va chercher la ligne parent
            vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_pRecalculNomenclature_IDLigneMaitre));
          }
        }
        // Totals are recalculated and the header is saved only while automatic calculation is
        // active.
        if (mWD__CalculTotal_Active.opEgal(true))
        {
          fWD_calculTotal();
          fWD_enregistreENTETE();
        }
      }//Fin si
      // Retour de la fonction
      return  vWD_ligneASupprimer;
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  /**
   * Returns false without deleting anything when no header is loaded.
   */
  public WDObjet fWD_supprimeDocument() {
    initExecMethodeClasse("SupprimeDocument");

    try
    {
      // Retour de la fonction
      if (mWD_IDENTETE.opInfEgal(0))
      {
        return  new WDBooleen( false);
      }
      return  GWDCPProceduresGlobalesTMP.fWD_eNTETE_SUPPRIME(mWD_IDENTETE);
    }//_CAuFinFonction
    finally
    {			finExecMethodeClasse();
    }
  }

  public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete) {
    return fWD_chargeDocument(vWD_sIDentete, new WDBooleen(false));
  }

  /**
   * By default, lines already flagged LigneTransformee are not loaded.
   */
  public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete, WDObjet vWD_sAvecLigneTransferer) {
    initExecMethodeClasse("ChargeDocument");

    try
    {
      // Paramètres en entrée
      vWD_sIDentete = WDParametre.traiterParametre(vWD_sIDentete,1,true,9);

      WDObjet vWD_pRequete = new WDChaineU();
      WDObjet vWD_REQ_SELECT = new WDSourceDonnees();
      // The line array is emptied first, so every path that returns false leaves it empty.
      WDAPITableau.tableauSupprimeTout(mWD_TabLigne);
      // on charge l'entete
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),vWD_sIDentete);
      if (WDAPIHF.hTrouve().getBoolean()==false)
      {
        // entete non trouvée : on vide le buffer du fichier
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
        fWD_fichierVersClasse();
        return new WDBooleen(false);
      }
      fWD_fichierVersClasse();
      // Header fields are already copied at this point, but for the ADM domain no lines are loaded
      // and false is returned.
      if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("ADM"))
      {
        return new WDBooleen(false);
      }

      // Only the IDs are selected here. Each line is then fully loaded by chargeLigne, in
      // OrdreAffichage order.
      vWD_pRequete.setValeur(new WDChaineU("SELECT IDLIGNE , OrdreAffichage FROM LIGNE WHERE IDEntete=").opPlus(vWD_sIDentete));
      if (vWD_sAvecLigneTransferer.opEgal(false))
      {
        vWD_pRequete.setValeur(vWD_pRequete.opPlus(" AND LigneTransformee=0"));
      }
      vWD_pRequete.setValeur(vWD_pRequete.opPlus(" ORDER BY OrdreAffichage"));

      ((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT");
      if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier(0),vWD_pRequete.getString()).getBoolean())
      {
        WDAPIDialogue.erreur("Erreur sur la requete de selection");
        return new WDBooleen(false);
      }
      // récupération des données de la table LIGNE
      WDObjet vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());
      // This keeps the highest OrdreAffichage among the loaded lines. It stays 0 when there are no
      // lines.
      mWD__Max_OrdreAffichage_LIGNE.setValeur(0);
      WDAPIHF.hLitPremier(vWD_REQ_SELECT);
      while (WDAPIHF.hEnDehors().getBoolean()==false)
      {
        vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(WDObjet.NULL,vWD_REQ_SELECT.get("IDLIGNE"));
        WDAPICollection.ajoute(mWD_TabLigne, vWD_maligne);
        if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage))
        {
          mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
        }
        WDAPIHF.hLitSuivant(vWD_REQ_SELECT);
      }//Fin tant que
      // Retour de la fonction
      return  new WDBooleen(true);
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  /**
   * Sets EnteteTransformee to true only when no line has LigneTransformee false. An empty line
   * array therefore gives true.
   */
  public void fWD_controle_EnteteTransformee() {
    initExecMethodeClasse("Controle_EnteteTransformee");

    try
    {
      WDObjet vWD_ToutLesLignesSontTransformees = new WDBooleen()/*!booléen*/;
      vWD_ToutLesLignesSontTransformees.setValeur(true);
      WDObjet vWD_pLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      IWDParcours wdParcours0=null;
      try
      {

        wdParcours0 = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_pLigne,null,null,null,0,2);
        while (wdParcours0.testParcours())
        {

          if (wdParcours0.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false))
          {
            vWD_ToutLesLignesSontTransformees.setValeur(false);
            break;
          }
        }//Fin pourtout
      }
      finally
      {
        if ( wdParcours0!=null)
        {
          wdParcours0.finParcours();
        }
      }

      mWD_EnteteTransformee.setValeur(vWD_ToutLesLignesSontTransformees);
    }
    finally
    {			finExecMethodeClasse();
    }
  }

}
