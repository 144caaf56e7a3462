package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

// Holds the line-data fields and the method that deletes a document line,
// with its related stock, gift-list and log updates.
// Members used here but declared elsewhere in the class:
//   public WDObjet fWD_formatRemiseTXT(WDObjet vWD_sPourImpression)
//   public WDObjet fWD_formatRemiseTXT()
class GWDCCLigne_Mobile extends WDClasse
{
	/**
	 * IDLIGNE is the key for every lookup and delete in fWD_supprime and must be set before
	 * calling it.
	 */
	public WDObjet mWD_IDLIGNE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public WDObjet mWD_IDENTETE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public WDObjet mWD_NumeroDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_IDARTICLE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public WDObjet mWD_CodeArticle = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_Designation = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_QuantiteSaisie = new fr.pcsoft.wdjava.core.types.WDReel();
	public WDObjet mWD_QuantiteMvtStock = new fr.pcsoft.wdjava.core.types.WDReel();
	/**
	 * A positive value marks a line that created subscriptions.
	 */
	public WDObjet mWD_QuantiteAbonnement = new fr.pcsoft.wdjava.core.types.WDEntier8();
	/**
	 * 1 selects HT wording in the deletion log. Any other value selects TTC wording.
	 */
	public WDObjet mWD_LigneHT_TTC = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public WDObjet mWD_PrixBrutHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_PrixNetHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_MontantHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_MontantTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public WDObjet mWD_LigneTransformee = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public WDObjet mWD_CodeSTOCK = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public WDObjet mWD_MvtStock = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public WDObjet mWD_IDPrestataire = new fr.pcsoft.wdjava.core.types.WDEntier8();
	/**
	 * Compared with ACH, VTE and TMP during deletion.
	 */
	public WDObjet mWD_ENTETE_Domaine = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Deletes this line and its dependent records, then logs and moves stock. Returns false
	 * without deleting the line when the ID is negative (0 passes), the header or article is
	 * missing, a gift cheque or subscription is already used, the line is a transfer departure, or
	 * an SQL step fails.
	 */
	public WDObjet fWD_supprime(WDObjet vWD_sForceSuppressionApresEncaissement)
	{
		initExecMethodeClasse("Supprime");
		try {
		  WDObjet vWD_pTypeArticle = new fr.pcsoft.wdjava.core.types.WDEntier();
		  WDObjet vWD_REQ_UPDATE = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		  WDObjet vWD_pCommentaire = new fr.pcsoft.wdjava.core.types.WDChaineU();
		  WDObjet vWD_REQ_DELETE = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		  /* NOM    : Supprime
		  FONCTION : Supprime une ligne de commande (et déclenche les mouvements de
		  stock) */
		  if (mWD_IDLIGNE.opInf(0))
		  {
		    // Si la ligne ne possède pas d'ID valide, on ne fait rien
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // Cherche l'entete associée
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("entete"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("identete"),
		  	mWD_IDENTETE);
		  // The header must exist. Its buffer also supplies domaine and typedocument further on.
		  if (! WDAPIHF.hTrouve().getBoolean())
		  {
		    // Si la ligne ne possède pas d'entete, on ne fait rien
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  if (mWD_IDARTICLE.opSup(0))
		  {
		    // The article file is read again only when its buffer holds another article; otherwise
		    // the current record is reused as is.
		    if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
		    {
		      // Cherche l'article associé
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("article"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
		      	mWD_IDARTICLE);
		      if (! WDAPIHF.hTrouve().getBoolean())
		      {
		        // Si l'article est introuvable, on ne fait rien
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		    }
		  }
		  else
		  {
		    // Clears the article buffer so later reads of typearticle, idabonnement and ensommeil
		    // give empty values instead of those of an article read earlier.
		    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
		  }
		  // Read after the article buffer was positioned or reset. 3..6 selects retrocession and
		  // sleep handling, ≤ 2 selects paton stock.
		  vWD_pTypeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));
		  if (mWD_IDARTICLE.opSup(0) & WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ArticleChequeCadeau"),new WDChaineU("VENTE"))).opSup(0))
		  {
		    // #################Annulation d'un chèque cadeau
		    WDObjet vWD_gIDModeReg_ChequeCadeau = new fr.pcsoft.wdjava.core.types.WDEntier8();
		    vWD_gIDModeReg_ChequeCadeau.setValeur(-1);
		    // IDModeReglement correspondant aux chèques cadeaux
		    vWD_gIDModeReg_ChequeCadeau.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ModeDeReglementChequeCadeau"),new WDChaineU("VENTE"),new WDEntier(0)));
		    // The setting defaults to 0, which skips the cheque handling.
		    if (vWD_gIDModeReg_ChequeCadeau.opSup(0))
		    {
		      // Filtre sur la ligne
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("creepar_idligne"),
		      	mWD_IDLIGNE);
		      // Abort happens before any write if the cheque's use date is valid. Otherwise the
		      // bon is soft-deleted and flagged for web replication.
		      if (WDAPIHF.hTrouve().getBoolean())
		      {
		        // Chèque déjà utilisé ?
		        if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").getPartieDate()).getBoolean())
		        {
		          WDAPIDialogue.info("Impossible !!! Le chèque cadeau a déjà été utilisé");
		          return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		        }
		        else
		        {
		          // Marque le bon comme supprimé
		          WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("enrsupprime").setValeur(true);
		          WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
		          // Writes the modified buffer. Both flags must be set before this call.
		          GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom());
		        }
		      }
		    }
		  }
		  // #################Test si la ligne est inter-dépôt
		  // Cherche le lien sur le transfert
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne_depart"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    WDAPIDialogue.info("Interdit !",new String[]{
		      "Cette ligne a déjà été transformée !!!"});
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Test si l'article a été utilisé comme abonnement : annulation de l'abonnement
		  if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
		  {
		    WDObjet vWD_REQ_SUP = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees("REQ_SUP");
		    // A positive quantity means this line created subscriptions. Otherwise the line
		    // consumed one, which is released by clearing its usage fields.
		    if (mWD_QuantiteAbonnement.opSup(0))
		    {
		      // Vérifie que l'abonnement n'a pas encore été utilisé
		      WDAPIHF.hExecuteRequeteSQL(
		      	vWD_REQ_SUP,
		      	new WDEntier(0),
		      	new WDChaineU("SELECT COUNT(*) as nb FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(mWD_IDLIGNE).opPlus(" AND UtiliseSur_IDDocument>0").getString());
		      WDAPIHF.hLitPremier(vWD_REQ_SUP);
		      // Any subscription created by this line and already used on a document blocks the
		      // deletion.
		      if (WDAPIChaine.val(vWD_REQ_SUP.get("nb")).opSup(0))
		      {
		        WDAPIHF.hLitRecherche(
		        	WDAPIHF.getFichierSansCasseNiAccent("abonnement"),
		        	WDAPIHF.getRubriqueSansCasseNiAccent("idabonnement"),
		        	WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement"));
		        if (! WDAPIHF.hTrouve().getBoolean())
		        {
		          // Resets the buffer so the message shows an empty title instead of one left from
		          // an earlier read.
		          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("abonnement"));
		        }
		        WDAPIDialogue.info(new WDChaineU("Cet abonnement a déjà été utilisé !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("abonnement").getRubriqueSansCasseNiAccent("intituleabonnement")).getString());
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		      if (mWD_QuantiteAbonnement.opSup(0))
		      {
		        // Efface la ligne d'abonnement
		        WDAPIHF.hExecuteRequeteSQL(
		        	vWD_REQ_SUP,
		        	new WDEntier(0),
		        	new WDChaineU("DELETE FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(mWD_IDLIGNE).getString());
		      }
		    }
		    else
		    {
		      // Frees subscriptions this line consumed. A failure aborts the deletion.
		      if (! WDAPIHF.hExecuteRequeteSQL(
		      	vWD_REQ_SUP,
		      	new WDEntier(0),
		      	new WDChaineU("UPDATE AbonnementClient SET UtiliseLe='' , UtiliseSur_IDDocument=0 , UtiliseSur_IDLigne=0 WHERE UtiliseSur_IDLigne=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		      {
		        WDAPIDialogue.erreur("Erreur SQL");
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		    }
		  }
		  // #################Suppression du bordereau de rétrocession lié
		  if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
		  {
		    // Types 3 to 6 have a retrocession record. It is deleted only while the depositor has
		    // not been paid.
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("retrocession"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idlignemouvement"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      if (WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmodereglement").opSup(0))
		      {
		        // Information only: no return, so the retrocession record is kept and the deletion
		        // continues.
		        WDAPIDialogue.info(new WDChaineU("Le déposant a déjà été payé sur cet article\r\n").opPlus(mWD_Designation).getString());
		      }
		      else
		      {
		        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("retrocession"));
		      }
		    }
		  }
		  // #################Invalidation jusqu'au lancement du WEB des lignes d'historique de points de fidélité liées à l'article
		  ((WDSourceDonnees) vWD_REQ_UPDATE).setNomSource("REQ_UPDATE");
		  // Loyalty history rows are soft-deleted and flagged for web replication. A failure
		  // aborts the deletion.
		  if (! WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_UPDATE,
		  	new WDEntier(0),
		  	new WDChaineU("UPDATE ClientsFidelite Set EnrSupprime=1 , ARepliquerWEB=1 WHERE IDLigneGeneree=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		  {
		    WDAPIDialogue.erreur("Erreur SQL");
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Suppression d'un inter-dépôt
		  // S'il y a un lien : efface le lien
		  // Cherche le lien sur le transfert
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"),
		  	mWD_IDLIGNE);
		  // This line is a transfer destination. Dropping the link lets the departure line pass
		  // the transfer check above when it is deleted.
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    if (mWD_IDARTICLE.opSup(0) & mWD_QuantiteSaisie.opDiff(0) | mWD_IDARTICLE.opEgal(0))
		    {
		    }
		    // efface le lien
		    WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"));
		  }
		  // #################Suppression des liaisons dans le cas des achats/ventes
		  if (mWD_ENTETE_Domaine.opEgal("ACH"))
		  {
		    // Supprime le lien avec ligne V
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligneachat"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"));
		    }
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("lignepiedach"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignepiedach"));
		    }
		  }
		  // Only the record found by the search is deleted. Other records with the same key stay.
		  if (mWD_ENTETE_Domaine.opEgal("VTE"))
		  {
		    // Supprime le lien avec ligne A
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idlignevente"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"));
		    }
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("lignestat"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
		    }
		  }
		  // #################Gestion du stockage patons
		  // S'il s'agit d'un article plat ou composé, du domaine "Vente",
		  // que l'article est lu, que l'article n'est pas une transformation
		  // la quantité est suceptible d'avoir une répercutions sur les quantité
		  // de patons
		  if (vWD_pTypeArticle.opInfEgal(2) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE") & mWD_IDARTICLE.opSup(0) & mWD_LigneTransformee.opEgal(false))
		  {
		    // If the article is missing, the reset leaves StatArticle empty and the paton update
		    // is skipped.
		    if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
		    {
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("article"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
		      	mWD_IDARTICLE);
		      if (! WDAPIHF.hTrouve().getBoolean())
		      {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
		      }
		    }
		    WDObjet vWD_pQte = new fr.pcsoft.wdjava.core.types.WDEntier();
		    vWD_pQte.setValeur(0);
		    WDObjet vWD_NumStatArticle = new fr.pcsoft.wdjava.core.types.WDEntier();
		    // The default 6 lies outside 1..5, so paton stock is untouched unless the setting is
		    // set to 1..5.
		    vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"),new WDChaineU("ECRANCUISINE"),new WDEntier(6)));
		    if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5))
		    {
		      // For setting 3 the indirection reads ARTICLE.StatArticle3. An empty statistic skips
		      // the paton update.
		      if (! (WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple("")))
		      {
		        WDObjet vWD_NomPaton = new fr.pcsoft.wdjava.core.types.WDChaineU();
		        // Qte actuelle
		        vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
		        vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton,new WDChaineU("PATON"),new WDEntier(0)));
		        // Ajoute
		        vWD_pQte.setValeur(vWD_pQte.opPlus(mWD_QuantiteSaisie));
		        // Enregistre la quantité
		        // Supprimant une ligne, je rajoute donc la quantité au stock patons car je suis dans le cadre de la Vente
		        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"),vWD_NomPaton,vWD_pQte);
		      }
		    }
		  }
		  // #################Gestion du fichier LOG
		  vWD_pCommentaire.setValeur("Suppression d'une ligne\r\n");
		  // Leaves a blank line after the title in the log text.
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
		  	GWDPMoneyMobile.vWD_gIDUtilisateur);
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Utilisateur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Document : ").opPlus(mWD_NumeroDocument).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("CodeStock : ").opPlus(mWD_CodeSTOCK).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("IDArticle : ").opPlus(mWD_IDARTICLE).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Réf : ").opPlus(mWD_CodeArticle).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Designation : ").opPlus(mWD_Designation).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Quantité : ").opPlus(mWD_QuantiteSaisie).opPlus("\r\n")));
		  // Value 1 selects HT labels, any other value TTC labels. Both branches print the
		  // PrixBrutHT and PrixNetHT fields. Only the labels and the amount field differ.
		  if (mWD_LigneHT_TTC.opEgal(1))
		  {
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixBrutHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixNetHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_MontantHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		  }
		  else
		  {
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixBrutHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixNetHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_MontantTTC,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		  }
		  if (mWD_IDPrestataire.opDiff(0))
		  {
		    // Trouve les infos du prestataire
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		    // The connected user's name is already in the text, so reusing the user buffer here
		    // loses nothing.
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
		    	mWD_IDPrestataire);
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prestataire : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
		  }
		  // #################Libère le bon numéroté utilisé sur la ligne
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("utilisesur_idligne"),
		  	mWD_IDLIGNE);
		  // Looks up the bon used on this line, unlike the gift-cheque step that looks up the bon
		  // created by it. Bons of type 3 are never released.
		  if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("typebon").opDiff(3))
		  {
		    // Uniquement si le type de bon n'est pas 3
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").setValeur("");
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_iddocument").setValeur(0);
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_idligne").setValeur(0);
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
		    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom());
		  }
		  // #################Suppression de la note scindée associée à la ligne (sauf s'il s'agit d'une note scindée qui a déjà été encaissée)
		  ((WDSourceDonnees) vWD_REQ_DELETE).setNomSource("REQ_DELETE");
		  // The result is not checked, so a failure does not stop the deletion. Rows with
		  // LignePayee other than 0 are kept.
		  WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_DELETE,
		  	new WDEntier(0),
		  	new WDChaineU("DELETE FROM Entete_DivisionNote WHERE IDLIGNE=").opPlus(mWD_IDLIGNE).opPlus(" AND LignePayee=0").getString());
		  // #################Suppression du fichier liens avec les articles liste de cadeaux
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idlignearticlelistecadeaux"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    // Only the participant record found is deleted.
		    WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants"));
		  }
		  // On enregistre l'annulation d'une cloture dans le fichier de gestion des listes de cadeaux
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("listecadeaux"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    // Reopens the gift list whose closing was recorded on this line.
		    WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("evenementcloture").setValeur(false);
		    WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux").setValeur(0);
		    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getNom());
		  }
		  // #################Suppression de la ligne
		  if (! WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_DELETE,
		  	new WDEntier(0),
		  	new WDChaineU("DELETE FROM LIGNE WHERE IDLIGNE=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		  {
		    // Every dependent update above is already written when this delete runs, so a failure
		    // here returns false with those changes kept.
		    WDAPIDialogue.erreur("Erreur sur la requête de suppression");
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Retranscription de la suppression de la ligne dans le fichier LOG
		  if (vWD_sForceSuppressionApresEncaissement.opEgal(true))
		  {
		    // Suppression forcée après encaissement : la commande est considérée comme encaissée
		    GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		    	new WDEntier(10),
		    	new WDEntier(2),
		    	vWD_pCommentaire,
		    	mWD_NumeroDocument,
		    	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		    	mWD_IDLIGNE);
		  }
		  else
		  {
		    // ligne supprimée sans contrainte
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("identete"),
		    	mWD_IDENTETE);
		    // Both a forced deletion and a header with a cash movement log with second argument 2.
		    // Otherwise it is 1.
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      // Le document a un mouvement de caisse
		      GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		      	new WDEntier(10),
		      	new WDEntier(2),
		      	vWD_pCommentaire,
		      	mWD_NumeroDocument,
		      	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		      	mWD_IDLIGNE);
		    }
		    else
		    {
		      // Le document n'a pas de mouvement de caisse
		      GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		      	new WDEntier(10),
		      	new WDEntier(1),
		      	vWD_pCommentaire,
		      	mWD_NumeroDocument,
		      	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		      	mWD_IDLIGNE);
		    }
		  }
		  // #################Suppression la ligne associée dans le fichier Mouvement de caisse
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		  	mWD_IDLIGNE);
		  // This runs after the log step on purpose: the cash-movement lookup by header there
		  // still sees this line's own movement. A header whose only movement belongs to this line
		  // is therefore logged with 2, not 1.
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNom());
		  }
		  // #################Mouvemente le stock si le flag est placé
		  if (! mWD_ENTETE_Domaine.opEgal("TMP") && mWD_MvtStock.opEgal(true))
		  {
		    // TMP documents never move stock. The adjustment uses QuantiteMvtStock, not the
		    // entered quantity.
		    GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(
		    	WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"),
		    	mWD_CodeSTOCK,
		    	mWD_IDARTICLE,
		    	mWD_IDArticleGammeDetail,
		    	mWD_QuantiteMvtStock,
		    	new WDEntier(0));
		    if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
		    {
		      // Met l'article en sommeil ou le réveille selon son stock
		      WDObjet vWD_pStockReelArticle = new fr.pcsoft.wdjava.core.types.WDReel();
		      // Stock is read after the adjustment above. The two tests below are disjoint: stock
		      // ≤ 0 puts the article to sleep, stock > 0 wakes it.
		      vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(
		      	mWD_CodeSTOCK,
		      	mWD_IDARTICLE,
		      	mWD_IDArticleGammeDetail));
		      // Relies on the article buffer read at the start. The paton block only re-reads it
		      // for types ≤ 2, never for types 3 to 6.
		      if (vWD_pStockReelArticle.opInfEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(false))
		      {
		        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(true);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getNom());
		      }
		      if (vWD_pStockReelArticle.opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true))
		      {
		        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(false);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getNom());
		      }
		    }
		  }
		  return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
		}
		finally
		{
			// Runs on every return, pairing with initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

}
