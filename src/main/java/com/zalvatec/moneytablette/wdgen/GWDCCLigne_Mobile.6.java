package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

class GWDCCLigne_Mobile extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * Quantité de mouvement de stock lue sur la ligne
	 */
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * IDLIGNE
	 */
	public WDObjet mWD_IDLIGNE = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * IDENTETE
	 */
	public WDObjet mWD_IDENTETE = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * <p>NumeroDocument</p>
	 */
	public WDObjet mWD_NumeroDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>OrdreAffichage</p>
	 * <p>OrdreAffichage</p>
	 */
	public WDObjet mWD_OrdreAffichage = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * <p>LigneSousTotal</p>
	 * <p>LigneSousTotal</p>
	 */
	public WDObjet mWD_LigneSousTotal = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * IDARTICLE
	 */
	public WDObjet mWD_IDARTICLE = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * <p>IDArticleGammeDetail</p>
	 * <p>IDARTICLEGAMMEDETAIL</p>
	 */
	public WDObjet mWD_IDArticleGammeDetail = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * <p>CodeArticle</p>
	 * <p>CodeArticle</p>
	 */
	public WDObjet mWD_CodeArticle = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>Désignation</p>
	 * <p>Désignation</p>
	 */
	public WDObjet mWD_Designation = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>Designationcomplementaire</p>
	 * <p>Designationcomplementaire</p>
	 */
	public WDObjet mWD_DesignationComplementaire = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>QuantiteSaisie</p>
	 * <p>QuantiteSaisie</p>
	 */
	public WDObjet mWD_QuantiteSaisie = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * QuantiteColisage
	 */
	public WDObjet mWD_QuantiteColisage = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * LigneHT_TTC
	 */
	public WDObjet mWD_LigneHT_TTC = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * PxUAchatPourMarge
	 */
	public WDObjet mWD_PxU_Achat_PourMarge = new fr.pcsoft.wdjava.core.types.WDMonetaire();

	/**
	 * PxUAchatPourMargeFORCER
	 */
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * IDTarif
	 */
	public WDObjet mWD_IDTarifLigne = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Prix saisie au
	 */
	public WDObjet mWD_PrixSaisieAu = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Type remise 1
	 */
	public WDObjet mWD_TypeRemise1 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Valeur remise 1
	 */
	public WDObjet mWD_ValeurRemise1 = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * IDTypeRemise1
	 */
	public WDObjet mWD_IDTypeRemise1 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Type remise 2
	 */
	public WDObjet mWD_TypeRemise2 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Valeur remise 2
	 */
	public WDObjet mWD_ValeurRemise2 = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * IDTypeRemise2
	 */
	public WDObjet mWD_IDTypeRemise2 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Type remise 3
	 */
	public WDObjet mWD_TypeRemise3 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Valeur remise 3
	 */
	public WDObjet mWD_ValeurRemise3 = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * IDTypeRemise3
	 */
	public WDObjet mWD_IDTypeRemise3 = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * IDTVANom
	 */
	public WDObjet mWD_IDTVANom = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * MntEcotaxeTTC_U
	 */
	public WDObjet mWD_MntEcotaxeTTC_U = new fr.pcsoft.wdjava.core.types.WDMonetaire();

	/**
	 * Longueur
	 */
	public WDObjet mWD_Longueur = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * Largeur
	 */
	public WDObjet mWD_Largeur = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * Hauteur
	 */
	public WDObjet mWD_Hauteur = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * PoidsBrut
	 */
	public WDObjet mWD_PoidsBrut = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * PoidsNet
	 */
	public WDObjet mWD_PoidsNet = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * Tare
	 */
	public WDObjet mWD_Tare = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * UnitePoids
	 */
	public WDObjet mWD_UnitePoids = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * NbLitre
	 */
	public WDObjet mWD_NbLitre = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * LigneTransformee
	 */
	public WDObjet mWD_LigneTransformee = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * NumeroSerieLot
	 */
	public WDObjet mWD_NumeroSerieLot = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>CodeSTOCK</p>
	 * <p>CodeSTOCK</p>
	 */
	public WDObjet mWD_CodeSTOCK = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * <p>DateMvtStock</p>
	 * <p>DateMvtStock</p>
	 */
	public WDObjet mWD_DateMvtStock = new fr.pcsoft.wdjava.core.types.WDDate();

	/**
	 * MvtStock
	 */
	public WDObjet mWD_MvtStock = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * DateHeureMvtStockPrevue
	 */
	public WDObjet mWD_DateheureMvtStockPrevue = new fr.pcsoft.wdjava.core.types.WDDateHeure();

	/**
	 * Commentaire
	 */
	public WDObjet mWD_Commentaire = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * TypeLivraisonEnlevement
	 */
	public WDObjet mWD_TypeLivraisonEnlevement = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * IDPrestataire
	 */
	public WDObjet mWD_IDPrestataire = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * IDLIGNEMAITRE
	 */
	public WDObjet mWD_IDLigneMaitre = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * NumNiveau
	 */
	public WDObjet mWD_NumNiveau = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Pourcentage de composant
	 */
	public WDObjet mWD_PourcentageComposant = new fr.pcsoft.wdjava.core.types.WDReel();

	/**
	 * Indique que la ligne est valorisée ou non
	 */
	public WDObjet mWD_LigneValorisee = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * IDAnimal
	 */
	public WDObjet mWD_IDAnimal = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Points de bon achat
	 */
	public WDObjet mWD_NbPointsBonAchat = new fr.pcsoft.wdjava.core.types.WDMonetaire();

	public WDObjet mWD_ArticleGratuit = new fr.pcsoft.wdjava.core.types.WDEntier();

	public WDObjet mWD_ImprimeLigne = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * informations annexes (balises XML)
	 */
	public WDObjet mWD_InfosXML = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Unité de longueur, largeur et hauteur
	 */
	public WDObjet mWD_UniteLLH = new fr.pcsoft.wdjava.core.types.WDEntier();

	/**
	 * La TVA sur la marge s'applique sur la ligne si vrai
	 */
	public WDObjet mWD_TvaSurMarge = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * Pour sortir la ligne des chiffres d'affaire
	 */
	public WDObjet mWD_LigneHorsCA = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * Memorise la date et l'heure à laquelle la ligne a été créée
	 */
	public WDObjet mWD_DateHeureCreation = new fr.pcsoft.wdjava.core.types.WDDateHeure();

	/**
	 * La ligne ne doit pas apparaitre dans les statistiques
	 */
	public WDObjet mWD_LigneHorsStat = new fr.pcsoft.wdjava.core.types.WDBooleen();

	/**
	 * Copie du domaine de l'entête
	 */
	public WDObjet mWD_ENTETE_Domaine = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Copie du type de document de l'entête
	 */
	public WDObjet mWD_ENTETE_TypeDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Copie de la date du document de l'entête
	 */
	public WDObjet mWD_ENTETE_DateDocument = new fr.pcsoft.wdjava.core.types.WDDate();

	/**
	 * Ajoute un article sur une ligne.
	 */
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, final WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, final WDObjet vWD_sGratuit, final WDObjet vWD_sNiveauRecursivite, final WDObjet vWD_sForcerIDTarif)
	{
		initExecMethodeClasse("AjouteArticle_PREPARE");
		try
		{
			WDObjet vWD_locIDSendingLET = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_locIDRecordLET = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_locNumRecursiviteDepuisRattach = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_locIDARTICLEGAMMEDETAIL = new fr.pcsoft.wdjava.core.types.WDEntier8();

			vWD_sMonDoc = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			vWD_sQteDefaut = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sQteDefaut, 3, true, 12);

			if (mWD_IDLIGNE.opEgal(0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne"));
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
									mWD_IDLIGNE);
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
					return new fr.pcsoft.wdjava.core.types.WDEntier(0);
			}
			mWD_LIGNE_QuantiteMvtStock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			fWD_fichierVersClasse();
			mWD_ENTETE_Domaine.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine);
			mWD_ENTETE_DateDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			mWD_ENTETE_TypeDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
			mWD_IDENTETE.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE);

			if (mWD_IDLIGNE.opEgal(0))
			{
				vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.opPlus(10000));
				mWD_OrdreAffichage.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE);
			}

			mWD_CodeSTOCK.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 3));
			if (mWD_CodeSTOCK.opEgalSouple("") | mWD_CodeSTOCK.opEgalSouple("\u0004"))
			{
				mWD_CodeSTOCK.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_CodeDossierStock);
			}

			mWD_NumeroDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
			mWD_LigneSousTotal.setValeur(false);
			mWD_IDARTICLE.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 1));
			mWD_IDArticleGammeDetail.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 2));

			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article"),
								fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
								mWD_IDARTICLE);
			if (!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()))
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(1)
						&& vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Cet article doit être ajouté sur un ticket lié à une TABLE");
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(2)
						&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Cet article doit être ajouté sur un ticket en mode LIMONADE");
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			// L'article liste cadeaux n'est accepté que sur les documents ATT, FAC et FAT
			if (!vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("ATT")
							&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("FAC")
							&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("FAT")
							&& GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("IDArticleListeCadeaux"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("VENTE"),
									new fr.pcsoft.wdjava.core.types.WDEntier(0)).opEgal(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue
						.info(fr.pcsoft.wdjava.api.WDAPIHF
								.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("designationlongue")
								.opPlus("\r\n")
								.opPlus("Impossible d'ajouter cet article sur ce type document")
								.getString());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte").opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU(
									"Message d'alerte !!!\r\n\r\n")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte"))
									.getString());
			}
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")
							& fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true))
			{
				if (!fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Cet article est en sommeil.\r\nVoulez vous le vendre ?").getBoolean())
					return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			mWD_TvaSurMarge.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge"));
			mWD_LigneHorsCA.setValeur(false);
			mWD_LigneHorsStat.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horsstatistique"));

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nonimprimedocument").opEgal(true))
			{
				mWD_ImprimeLigne.setValeur(false);
			}
			else
			{
				mWD_ImprimeLigne.setValeur(true);
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ventebloquee").opEgal(true)
						& mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Vente bloqué pour cet article\r\n")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"))
									.getString());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			mWD_CodeArticle.setValeur(GWDCPProc_ALLMoney.fWD_gRefArticle());
			mWD_Designation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"));

			if (mWD_IDArticleGammeDetail.opInfEgal(0))
			{
			}
			if (mWD_IDArticleGammeDetail.opSup(0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticlegammedetail"),
									mWD_IDArticleGammeDetail);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
				{
					mWD_Designation.setValeur(mWD_Designation.opPlus(
										new fr.pcsoft.wdjava.core.types.WDChaineU(" [")
										.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("intituledes4gammes"))
										.opPlus("]")));
					if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres").opEgalSouple(""))
						mWD_CodeArticle
								.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres"));
				}
			}

			if (vWD_sForcerIDTarif.opSup(0))
			{
				mWD_IDTarifLigne.setValeur(vWD_sForcerIDTarif);
			}

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT_COPY_DESIG_COMPLEMENTAIRE"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT"), new fr.pcsoft.wdjava.core.types.WDEntier(1)))
									.opEgal(1))
				{
					mWD_DesignationComplementaire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationcomplementaire"));
				}

				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(0)
									& fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantiejsma")).opSup(0))
				{
					if (!mWD_DesignationComplementaire.opEgalSouple(""))
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("\r\n"));
					mWD_DesignationComplementaire
							.setValeur(mWD_DesignationComplementaire.opPlus(
									new fr.pcsoft.wdjava.core.types.WDChaineU("Garantie ")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb"))));
					// Unité de garantie : 1=heure, 2=jour, 3=semaine, 4=mois, 5=an
					WDObjet vWD_locTempDureeGaranti = fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF
											.getFichierSansCasseNiAccent("article")
											.getRubriqueSansCasseNiAccent("garantiejsma"));
					if (vWD_locTempDureeGaranti.opEgal(1))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Heure"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(2))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Jour"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(3))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Semaine"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(4))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Mois"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(5))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" An"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
				}
				if (fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT_COPY_DESCRIPTIF_LONG"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT"), new fr.pcsoft.wdjava.core.types.WDEntier(1)))
									.opEgal(1))
				{
					mWD_Commentaire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("descriptif"));
				}
			}

			mWD_QuantiteSaisie.setValeur(vWD_sQteDefaut);
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("estuncasier").opEgal(false))
			{
				mWD_QuantiteColisage.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("colisage"));
			}

			mWD_LigneHT_TTC.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("venduht_ttc"));
			mWD_PrixSaisieAu.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixsaisieau"));
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
			{
				mWD_IDTVANom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				mWD_IDTVANom.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
			}

			mWD_TypeRemise1.setValeur(1);
			mWD_ValeurRemise1.setValeur(0);
			mWD_IDTypeRemise1.setValeur(0);

			if (mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers")
									.opDiff(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers"),
										fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),
										vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
					if (!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()))
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne").opDiff(0))
				{
					mWD_ValeurRemise1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne"));
					mWD_IDTypeRemise1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise"));
				}
			}

			mWD_TypeRemise2.setValeur(1);
			mWD_ValeurRemise2.setValeur(0);
			mWD_IDTypeRemise2.setValeur(0);

			mWD_TypeRemise3.setValeur(1);
			mWD_ValeurRemise3.setValeur(0);
			mWD_IDTypeRemise3.setValeur(0);

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				mWD_MntEcotaxeTTC_U.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
			}
			else
			{
				mWD_MntEcotaxeTTC_U.setValeur(0);
			}

			fWD_construit_TauxTvaXML(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument, mWD_IDTVANom);
			mWD_PxU_Achat_PourMargeFORCER.setValeur(false);
			fWD_cherchePrix_EnFonctionDomaine(vWD_sMonDoc);

			// Article en dépôt-vente : le type de remise dépend du mode de rétrocession
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3)
						& mWD_TypeRemise1.opEgal(1))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
				{
					WDObjet vWD_locTypeRetrocession = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("typereductionremiseretrocession");
					if (vWD_locTypeRetrocession.opEgal(2))
					{
						mWD_TypeRemise1.setValeur(3);
						mWD_TypeRemise2.setValeur(3);
						mWD_TypeRemise3.setValeur(3);
					}
					else if (vWD_locTypeRetrocession.opEgal(3))
					{
						mWD_TypeRemise1.setValeur(5);
						mWD_TypeRemise2.setValeur(5);
						mWD_TypeRemise3.setValeur(5);
					}
					else if (vWD_locTypeRetrocession.opEgal(4))
					{
						mWD_TypeRemise1.setValeur(7);
						mWD_TypeRemise2.setValeur(7);
						mWD_TypeRemise3.setValeur(7);
					}
				}
			}

			mWD_Longueur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("longueur"));
			mWD_Largeur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("largeur"));
			mWD_Hauteur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("hauteur"));
			mWD_UniteLLH.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(
								new fr.pcsoft.wdjava.core.types.WDChaineU("UniteLongueur"),
								new fr.pcsoft.wdjava.core.types.WDChaineU("ARTICLE"), new fr.pcsoft.wdjava.core.types.WDEntier(3)));
			mWD_PoidsBrut.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsbrut"));
			mWD_PoidsNet.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsnet"));
			mWD_Tare.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tare"));
			mWD_UnitePoids.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("unitepoids"));
			mWD_NbLitre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("volumebouteille"));
			mWD_NbPointsBonAchat.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("valeurbonachat"));
			mWD_ArticleGratuit.setValeur(vWD_sGratuit);

			if (mWD_ArticleGratuit.opEgal(1))
			{
				mWD_Designation.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("(GRATUIT)")
							.opPlus(mWD_Designation));
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte").opDiff(0))
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML,
									new fr.pcsoft.wdjava.core.types.WDChaineU("MvtCagnotte"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte"));
			}
			else
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML, new fr.pcsoft.wdjava.core.types.WDChaineU("MvtCagnotte"),
									new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite").opDiff(0))
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML,
									new fr.pcsoft.wdjava.core.types.WDChaineU("NbPointsFidelite"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite"));
			}
			else
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML, new fr.pcsoft.wdjava.core.types.WDChaineU("NbPointsFidelite"),
									new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			}

			fWD_calculMvtStock(vWD_sMonDoc);
			if (mWD_MvtStock.getBoolean())
			{
				mWD_DateMvtStock.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			}

			mWD_TypeLivraisonEnlevement.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeLivraisonEnlevement);
			mWD_DateheureMvtStockPrevue.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue);
			mWD_DateHeureCreation.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				fWD_recherche_PxUnitairePourMarge(vWD_sMonDoc);
			}
			else
			{
				mWD_PxU_Achat_PourMarge.setValeur(0);
			}
			mWD_LigneTransformee.setValeur(false);
			mWD_NumeroSerieLot.setValeur("");
			mWD_IDPrestataire.setValeur(0);
			mWD_IDAnimal.setValeur(0);
			mWD_IDLigneMaitre.setValeur(0);
			mWD_PourcentageComposant.setValeur(0);
			mWD_LigneValorisee.setValeur(true);
			fWD_calculMontantLIGNE();

			if (mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeanimal").opEgal(true))
				{
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0)
									& fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("operationabonnement").opDiff(0))
				{
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeprestataire").opEgal(true))
				{
				}
			}

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_sNiveauRecursivite.opEgal(0))
			{
			}
			mWD_NumNiveau.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("numniveau"));
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & mWD_IDARTICLE.opSup(0))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandercuisson").opEgal(true))
				{
				}
			}
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
