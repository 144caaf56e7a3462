package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * A document line. mWD_LigneHT_TTC = 1 means the HT price fields are in use, 2 the TTC ones.
 * Discount slots 1 to 3 each hold a type, a type id and a value.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
	public WDObjet mWD_IDTarifLigne = new WDEntier8();
	public WDObjet mWD_PrixBrutHT = new WDMonetaire();
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
	public WDObjet mWD_TypeRemise1 = new WDEntier8();
	public WDObjet mWD_ValeurRemise1 = new WDReel();
	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();
	public WDObjet mWD_TypeRemise2 = new WDEntier8();
	public WDObjet mWD_ValeurRemise2 = new WDReel();
	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();
	public WDObjet mWD_TypeRemise3 = new WDEntier8();
	public WDObjet mWD_ValeurRemise3 = new WDReel();
	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();
	public WDObjet mWD_PrixNetHT = new WDMonetaire();
	public WDObjet mWD_PrixNetTTC = new WDMonetaire();
	public WDObjet mWD_IDTVANom = new WDEntier8();
	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

	/**
	 * Fills the price, VAT, discount and ecotax fields of the line from the article, supplier,
	 * tariff and promo records, according to the header domain: ACH, VTE or "DE" documents, and
	 * STK.
	 */
	public void fWD_cherchePrix_EnFonctionDomaine(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("CherchePrix_EnFonctionDomaine");
		try
		{
			// définition des paramètres WL
			WDObjet entete = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);

			// CONDITION
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				// An article id of 0 or less leaves every field of the line unchanged, including
				// the discounts.
				return;
			}

			// se positionne sur l'article de la ligne s'il n'est pas déjà chargé
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				// The article record is read only if the shared file buffer holds another article.
				// Every later read of "article" relies on this positioning.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
						mWD_IDARTICLE);
			}

			// on ré-initialise les remises
			mWD_TypeRemise1.setValeur(1);
			// All three discount slots are reset to type 1 with no value. Domains that set no
			// discount, such as STK, therefore never keep the discount from a previous call.
			mWD_IDTypeRemise1.setValeur(0);
			mWD_ValeurRemise1.setValeur(0);
			mWD_TypeRemise2.setValeur(1);
			mWD_IDTypeRemise2.setValeur(0);
			mWD_ValeurRemise2.setValeur(0);
			mWD_TypeRemise3.setValeur(1);
			mWD_IDTypeRemise3.setValeur(0);
			mWD_ValeurRemise3.setValeur(0);

			// ACHAT (hors devis)
			boolean vWD_cACHAT = entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("ACH");

			// The purchase branch runs for the ACH domain except on "DE" documents, which always
			// go to the sale branch at 146. ACH is never VTE, so at most one of the two branches
			// runs.
			if((!(entete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) & (vWD_cACHAT==true)))
			{
				// Purchase lines are always priced in HT.
				mWD_LigneHT_TTC.setValeur(1);

				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
				{
					// A header VAT id of 0 or less means there is no header VAT, so the article's
					// sale VAT is used.
					mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
				} else
				{
					mWD_IDTVANom.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
				}

				// Zero is the marker that triggers the cost-price fallback at 135 when neither the
				// article nor the supplier record gives a price.
				this.mWD_PrixBrutHT.setValeur(0);

				// si le tiers est le fournisseur de l'article, on prend le prix d'achat de la fiche article
				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS.opEgal(
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur")))
				{
					// le PA = celui de l'article
					this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatbrut"),
							GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
					// remises de l'article (présentes dans le fichier article)
					mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typeremisefournisseur"));
					mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("remisefournisseur"));

				}
				else
				{
					// on regarde si le fournisseur a ce produit en référence
					java.util.ArrayList<WDObjet> ap_ArticleFournisseur = new java.util.ArrayList<WDObjet>();
					// The values must follow the order of the composite key karttiers2: article id
					// first, then tiers id.
					ap_ArticleFournisseur.add(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
					ap_ArticleFournisseur.add(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("karttiers2"),
							new WDSerie(ap_ArticleFournisseur.toArray(new WDObjet[ap_ArticleFournisseur.size()]))
					);

					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur")).getBoolean())
					{
						this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
								WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("prixachatbrut"),
								GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
						// remises du fournisseur pour cet article
						mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("typeremise"));
						mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("valeurremise"));
					}
				}

				// dans le cas où l'article a un prix d'achat à zéro, par défaut prendre le prix de revient
				if (this.mWD_PrixBrutHT.opEgal(0))
				{
					this.mWD_PrixBrutHT.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient")
					);
				}
			}

			// VENTE / devis
			boolean vWD_cVENTE = entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE");
			
			if( ( entete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) | vWD_cVENTE==true)
			{

				// cherche TVA VENTE de l'article
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
				{
					// The article buffer is checked again before its VAT and prices are read in
					// the sale branch.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
				}

				// sans TVA dans l'entête, c'est celle de l'article
				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
				{
					mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
				} else
				{
					mWD_IDTVANom.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
				}

				// GESTION DU TARIF VENTE
				WDObjet vWD_pTarifBase = new WDBooleen();
				// True means the article's own base price is used. It is set to false only when
				// the tariff provides the price or a frozen rate.
				vWD_pTarifBase.setValeur(true);

				// cherche le tiers, pour savoir s'il a une remise
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers")
						.opDiff(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS))
				{
					// The tiers buffer must hold the header's tiers before idtyperemise and
					// remiseligne are read.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),
							entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
				}

				// REMISE CLIENT / ARTICLE
				mWD_TypeRemise1.setValeur(1);
				// An article marked pasderemise gets no client discount at all.
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true))
				{
					// l'article sans remise est prioritaire sur la remise du client
					mWD_IDTypeRemise1.setValeur(0);
					mWD_ValeurRemise1.setValeur(0);
				} else
				{
					mWD_IDTypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise"));
					mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne"));
				}

				// pas d'autre remise par défaut
				mWD_TypeRemise2.setValeur(1);
				mWD_IDTypeRemise2.setValeur(0);
				mWD_ValeurRemise2.setValeur(0);

				mWD_TypeRemise3.setValeur(1);
				mWD_IDTypeRemise3.setValeur(0);
				mWD_ValeurRemise3.setValeur(0);

				// tarif de la ligne, sinon celui de l'entête
				if (mWD_IDTarifLigne.opSup(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
							mWD_IDTarifLigne);
					// hTrouve() without a file tests the last lookup, which is the tarif one. On a
					// miss the user is told, and the header tariff is read instead.
					if (WDAPIHF.hTrouve().getBoolean()==false)
					{
						WDAPIDialogue.info("Tarif non trouvé");
						// on reprend le tarif de l'entête
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
								entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif);
					}
				} else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
							entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif);
				}

				// This tests whichever tarif lookup ran last. If even the header tariff is
				// missing, the line falls to mode 2 (TTC) with the article's base price.
				if (WDAPIHF.hTrouve().getBoolean())
				{

					// si le tarif n'est pas le tarif de base, on cherche le prix de l'article dans ce tarif
					if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tarifbase").opEgal(true) == false)
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(true))
						{
							vWD_pTarifBase.setValeur(false);
							// With forcerprixtarif, the tariff price applies even without a
							// tarif_article record. The buffer is reset with hRaz and filled with
							// the tariff id and rate, so later reads of tarif_article see the
							// tariff's rate instead of the data of another record.
							WDAPIHF.hLitRecherchePremier(
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article"), WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2"),
									new WDSerie(new WDObjet[]{
											WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"),
											mWD_IDARTICLE
									})
							);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean()==false)
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarif_article"));
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")
								);
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise")
								);
							}

							GWDCPProc_ALLMoney.fWD_fgTARIF_Article(
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise")
							);
						} else
						{
							WDAPIHF.hLitRecherchePremier(
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article"), WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2"),
									new WDSerie(new WDObjet[]{
											WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"),
											mWD_IDARTICLE
									})
							);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean())
							{
								GWDCPProc_ALLMoney.fWD_fgTARIF_Article(
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise")
								);

								// un prix défini dans le tarif remplace le prix de base
								if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc")
										.opDiff(0))
								{
									// Only a nonzero price in tarif_article switches away from the
									// base price. A zero there keeps the article's own price.
									vWD_pTarifBase.setValeur(false);
								}
							} else
							{
								// pas de ligne pour l'article dans ce tarif : on la prépare à partir du tarif
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarif_article"));
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")
								);
								// reprend le taux de remise du tarif
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise")
								);
								if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff(0))
								{
									// la remise du tarif est figée
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").setValeur(2);
									vWD_pTarifBase.setValeur(false);
								}
							}
						}
					}

					// venduht_ttc of the tariff decides whether the HT fields (1) or the TTC
					// fields (2) of the line are filled below.
					mWD_LigneHT_TTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc"));
				} else
				{
					mWD_LigneHT_TTC.setValeur(2);
				}

				// prix de base de l'article (tarif de base, ou tarif avec remise figée)
				if(vWD_pTarifBase.opEgal(true) |
					(vWD_pTarifBase.opEgal(false) & 
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise")
							.opDiff(0) & WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2) ))
				{
					if( mWD_LigneHT_TTC.opEgal(1))
					{
						this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"));
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
						{
							// le prix brut inclut l'écotaxe
							this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)),
									GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}
					} else if( mWD_LigneHT_TTC.opEgal(2))
					{
						this.mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"));
						
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
						{
							// In TTC mode the ecotax TTC amount is subtracted directly, without
							// the divisor used for HT.
							this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc")), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}

						// la TVA de la ligne n'est pas celle de l'article : on recalcule le TTC à partir du HT
						if (mWD_IDTVANom.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente")))
						{
							this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"));
							
							// séparation écotaxe
							if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
									.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
							{
								// le prix brut inclut l'écotaxe
								this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
										this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("article")
												.getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix
												.getInt()));
								this.mWD_MntEcotaxeTTC_U.setValeur(0);
							}

							this.mWD_PrixBrutTTC.setValeur(
									GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(
											mWD_ENTETE_Domaine, // domaine
											mWD_PxU_Achat_PourMarge,	// prix d'achat
											mWD_PrixBrutHT,	// prix de vente HT
											mWD_TauxTVA, 		// taux TVA
											mWD_TauxTvaXML, 		// taux TVA pour le XML
											GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe, 		// type de calcul de l'écotaxe
											mWD_MntEcotaxeTTC_U,		// montant écotaxe
											WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge") 	// TVA sur marge (gérée par l'article)
									)
							);
						}
					}
				}

				if(vWD_pTarifBase.opEgal(false))
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff(0) &
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2) )	
					{
						// la remise figée du tarif remplace la remise ligne si elle est plus forte
						if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opSup(mWD_ValeurRemise1))
						{
							mWD_TypeRemise1.setValeur(1);
							mWD_IDTypeRemise1.setValeur(0);
							mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise"));
							
							if( mWD_LigneHT_TTC.opEgal(1) & this.mWD_PrixBrutHT.opEgal(0))
							{
								// prix à zéro : on annule la remise tarif
								mWD_ValeurRemise1.setValeur(0);
							}
							if( mWD_LigneHT_TTC.opEgal(2) & this.mWD_PrixBrutTTC.opEgal(0))
							{
								// prix à zéro : on annule la remise tarif
								mWD_ValeurRemise1.setValeur(0);
							}
						}
						// on reste sur le prix de base avec la remise en ligne
						vWD_pTarifBase.setValeur(true);
					}
				}

				// prix issu du tarif
				if(vWD_pTarifBase.opEgal(false))
				{
					if( mWD_LigneHT_TTC.opEgal(1))
					{
						// prixventeht_ttc holds an HT or a TTC price depending on the tariff mode,
						// which is why the same field feeds both branches.
						this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc"));
						
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
								.opSup(0))
						{
							// le prix brut inclut l'écotaxe
							this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
									this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
											.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}
					} else if( mWD_LigneHT_TTC.opEgal(2))
					{
						this.mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc"));
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
								.opSup(0))
						{
							this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc")), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}

						if (mWD_IDTVANom.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente")))
						{
							// TODO: continuer le calcul en cas de changement de nature TVA Vente (ou pas?)
						}
					}
				}

				// balises XML de la ligne
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU(""));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixDegressif"), new WDChaineU(""));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixSolde"), new WDChaineU(""));

				if ( entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") )
				{
					// on recharge l'article
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
								mWD_IDARTICLE);
					}

					// article sans prix, sans fournisseur, avec un taux de marge entre 0 et 100
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient").opEgal(0)
							& WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc").opEgal(0)
							&
							(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opSup(0))
							&
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opInfEgal(100)
							&
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur").opInfEgal(0)
							&WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0)
						)
					{
						// on ajoute la marge forcée comme info mais pas en attribut de la ligne
						GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("MargeForcerA"), WDAPIHF.getFichierSansCasseNiAccent(
								"article").getRubriqueSansCasseNiAccent("tauxmarge"));
					}
				}

				// article hors promotion
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horspromotion").opEgal(true))
				{
					return;
				}

				// avec promo
				fWD_calculMontantLIGNE();
				
				// vérification si des promos existent
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article_promo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					// promos en cours de l'article pour le tarif de l'entête (ou tous tarifs)
					WDObjet vWD_pRequete = new WDChaineU();
					vWD_pRequete.setValeur(
							"SELECT\r\nARTICLE_Promo.IDARTICLE,\r\nARTICLE_Promo.IDTARIF,\r\nNULL,\r\nARTICLE_Promo.DateDebutPromo,\r\nARTICLE_Promo.DateFinPromo,\r\nARTICLE_Promo.PrixVenteHT,\t//6\r\nARTICLE_Promo.PrixVenteTTC,\t//7\r\nARTICLE_Promo.TauxRemise,\t//8\r\nARTICLE_Promo.MontantRemiseU,\t//9\r\nARTICLE_Promo.IDTypeRemise,\r\nARTICLE_Promo.PrixAchatPromo\t//11\r\nFROM\r\nARTICLE_Promo\r\nWHERE\r\nARTICLE_Promo.IDARTICLE=%1\r\nAND ARTICLE_Promo.DateDebutPromo<='%2'\r\nAND ARTICLE_Promo.DateFinPromo>='%2'\r\nAND ARTICLE_Promo.EnSommeil=0\r\nAND ( ARTICLE_Promo.IDTARIF=0\r\nOR ARTICLE_Promo.IDTARIF=%3)");
					// %1, %2 and %3 are replaced in order. %2 is the current date plus time as a
					// string, used for both the start and end bounds. IDTARIF=0 rows apply to
					// every tariff.
					vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]
					{
					mWD_IDARTICLE.getString(), (WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()))
							.getString(), entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif.getString()}));

					WDObjet vWD_REQ_PROMO = new WDSourceDonnees("REQ_PROMO");
					WDAPIHF.hExecuteRequeteSQL(vWD_REQ_PROMO, new WDEntier(0), vWD_pRequete.getString());
					WDAPIHF.hLitPremier(vWD_REQ_PROMO);

					// prix de référence avant promo
					WDObjet vWD_pPrixInitial_HT = new WDMonetaire();
					vWD_pPrixInitial_HT.setValeur(this.mWD_PrixBrutHT);
					WDObjet vWD_pPrixInitial_TTC = new WDMonetaire();
					vWD_pPrixInitial_TTC.setValeur(this.mWD_PrixBrutTTC);

					WDObjet vWD_pPrixPromo = new WDMonetaire();
					vWD_pPrixPromo.setValeur(0);
					if (mWD_LigneHT_TTC.opEgal(1))
					{
						vWD_pPrixPromo.setValeur(vWD_pPrixInitial_HT);
					}
					if( mWD_LigneHT_TTC.opEgal(2))
					{
						vWD_pPrixPromo.setValeur(vWD_pPrixInitial_TTC);
					}

					// on garde la promo qui donne le meilleur prix
					while(WDAPIHF.hEnDehors().getBoolean()==false)
					{
						// promo en prix fixe
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")).opDiff(0) | WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC"))
								.opDiff(0))
						{
							if( mWD_LigneHT_TTC.opEgal(1)){
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")));
								
							// le prix promo est inférieur au prix net actuel
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
							{
								// j'affecte ce prix au prix de base
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixPromo);
								// pas de remise
								mWD_IDTypeRemise1.setValeur(0);
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(0);
								// le net est égal au brut
								this.mWD_PrixNetHT.setValeur(vWD_pPrixPromo);
								// prix d'achat propre à la promo
								if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0))
								{
									// Only a positive promo purchase price replaces the margin
									// purchase price and sets the FORCER flag.
									this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									// je le fige
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
								}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")));
								// le prix promo est inférieur au prix net actuel
								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixPromo);
									// pas de remise
									mWD_IDTypeRemise1.setValeur(0);
									mWD_TypeRemise1.setValeur(1);
									mWD_ValeurRemise1.setValeur(0);
									// le net est égal au brut
									this.mWD_PrixNetTTC.setValeur(vWD_pPrixPromo);
									
									// prix d'achat propre à la promo
									if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0))
									{
										this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
										mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
									}
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									
								}
							}
						}

						// promo en taux de remise
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")).opDiff(0))
						{
							WDObjet vWD_pPrix = new WDMonetaire();
							if( mWD_LigneHT_TTC.opEgal(1))
							{
								// prix remisé hors écotaxe
								vWD_pPrix.setValeur(vWD_pPrixInitial_HT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
								vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(
										vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt())));
								
								// on rajoute l'écotaxe
								vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));

							// alors elle est plus intéressante que l'original
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
							{
								// prix de base initial et remise de la promo
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								// le net = le brut hors écotaxe
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixBrutHT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));								
								// je fais la remise
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(
										this.mWD_PrixNetHT.opMoins(this.mWD_PrixNetHT.opMult(mWD_ValeurRemise1).opDiv(100)),
										GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
								
								// et je rajoute le montant d'écotaxe
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));

								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
								}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								// prix remisé hors écotaxe
								vWD_pPrix.setValeur(vWD_pPrixInitial_TTC.opMoins(this.mWD_MntEcotaxeTTC_U));
								vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(
										vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt())));
								
								// on rajoute l'écotaxe
								vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U));							
								
								// alors elle est plus intéressante que l'original
								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// prix de base initial et remise de la promo
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(1);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
									// le net = le brut hors écotaxe
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U));
									// je fais la remise
									this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(
											this.mWD_PrixNetTTC.opMoins(this.mWD_PrixNetTTC.opMult(mWD_ValeurRemise1).opDiv(100)),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									
									// et je rajoute le montant d'écotaxe
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U));									
									
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
								
							}
						}

						// promo en montant de remise unitaire
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")).opDiff(0))
						{
							if( mWD_LigneHT_TTC.opEgal(1))
							{
								// An amount promo is a plain subtraction: 50.00 - 5.00 = 45.00,
								// rounded to gNbDecimaleVentePrix. Type 2 below marks
								// ValeurRemise1 as an amount, not a rate.
								vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(
										vWD_pPrixInitial_HT.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));

								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
									// on applique la remise (en valeur absolue)
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(2);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
									// net = prix de base - la remise
									this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(mWD_ValeurRemise1),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(
										vWD_pPrixInitial_TTC.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));

								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
									// on applique la remise (en valeur absolue)
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(2);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
									// net = prix de base - la remise
									this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(mWD_ValeurRemise1),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
							}
						}
						// This must stay the last statement of the loop body, or the loop never
						// ends.
						WDAPIHF.hLitSuivant(vWD_REQ_PROMO);

					}
				}
			}
			// FIN VENTE

			// STOCK : prix de revient
			if(entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("STK"))
			{
				// Stock lines are always HT and valued at the cost price, rounded to the purchase
				// decimals.
				mWD_LigneHT_TTC.setValeur(1);
				this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
						GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
				
				// article en dépôt-vente
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					if (WDAPIHF.hTrouve().getBoolean())
					{
						WDObjet vWD_gDecote = new WDInstance(new GWDCCDecote());
						
						// The commission replaces the cost price only when fWD_calcul returns
						// true. Otherwise the rounded cost price stays.
						if(vWD_gDecote.checkType(GWDCCDecote.class).fWD_calcul(mWD_IDARTICLE).getBoolean())
						{
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_DEPOTVENTE.fWD_fgCalculCommission(mWD_IDARTICLE, vWD_gDecote.checkType(GWDCCDecote.class).mWD_PrixDecote));
						}
					}
				}
			}
			// fin STOCK
		}
		finally
		{
			// This pairs with initExecMethodeClasse on every exit, including the early returns at
			// 60 and 467.
			finExecMethodeClasse();
		}
	}
}
