package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * One document line, kept as properties and copied into the "ligne" file when saved. Saving it
 * also updates stock, unpaid note splits, the meal counter, article stats, VAT sub-lines and the
 * kitty cash movement.
 */
class GWDCCLigne_Mobile extends WDClasse {

	// Définition des propriétés de la classe
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_PrixNetTTC = new WDMonetaire();
	public WDObjet mWD_IDTVATaux = new WDEntier8();
	public WDObjet mWD_LigneTransformee = new WDBooleen();
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier();
	public WDObjet mWD_LigneValorisee = new WDBooleen();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_DateHeureCreation = new WDDateHeure();
	public WDObjet mWD_ENTETE_DateDocument = new WDDate();

	// Déclaration des méthodes
	public WDObjet fWD_enregistreLIGNE(WDObjet vWD_sDoc, WDObjet vWD_sMode) {
		// Paired with finExecMethodeClasse in the finally block, so the pairing holds on every
		// return path, including the early RAPIDE exit.
		initExecMethodeClasse("EnregistreLIGNE");
		try {
			WDObjet vWD_pEnregistreOK = new WDBooleen();
			WDObjet vWD_QteSaisie_Avant = new WDReel();
			WDObjet vWD_Lignetransformee_Avant = new WDBooleen();
			WDObjet vWD_CodeStockAvant = new WDChaineU();
			WDObjet vWD_pQteStockAvant = new WDReel();
			WDObjet vWD_pQteStockApres = new WDReel();

			// The header passed in is checked as a GWDCCEntete_Mobile. Every header value used
			// below is read from it.
			WDObjet sDoc_O = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			mWD_ENTETE_DateDocument.setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			// A sales line with an article but no VAT rate is marked as not valued. With & then
			// &&, the VAT test runs only when both earlier tests hold.
			if (sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & mWD_IDARTICLE.opSup(0) && !mWD_IDTVATaux.opSup(0)) {
				mWD_LigneValorisee.setValeur(false);
			}

			// Ajout si l'enregistrement n'a pas réussi.....
			vWD_pEnregistreOK.setValeur(false);
			vWD_QteSaisie_Avant.setValeur(0);
			vWD_Lignetransformee_Avant.setValeur(false);
			vWD_CodeStockAvant.setValeur("");
			vWD_pQteStockAvant.setValeur(0);
			vWD_pQteStockApres.setValeur(0);

			// Si la date de création n'est pas valide alors elle prend la
			// date/heure système
			if (!WDAPIDate.dateheureValide(mWD_DateHeureCreation).getBoolean()) {
				mWD_DateHeureCreation.setValeur(WDAPIDate.dateHeureSys());
			}

			// Récupération des quantités avant modification...
			if (mWD_IDLIGNE.opSup(0)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean()) {
					// The "before" quantity is the stored quantitemvtstock, not the entered
					// quantity. The meal counter below works on this value.
					vWD_QteSaisie_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
					vWD_Lignetransformee_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee"));
					vWD_CodeStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
					// Stock before counts only when the stored line moved stock. A transformed
					// line always counts as zero, even if mvtstock is set.
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true)) {
						vWD_pQteStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true)) {
						vWD_pQteStockAvant.setValeur(0);
					}
					// Must follow the reads above, because it overwrites the record buffer that
					// still holds the old values.
					fWD_classeVersFichier();
					// The after-quantities are read from the buffer only when the modify
					// succeeded. Otherwise pEnregistreOK stays false.
					if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom()).getBoolean()) {
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true)) {
							vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true)) {
							vWD_pQteStockApres.setValeur(0);
						}
						mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
						if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.ms_Project.vWD_g__ModeImport.opEgal(false) && mWD_IDARTICLE.opDiff(0)) {
							// Same stock code: one adjustment from before to after. Changed code:
							// the old quantity goes to zero in the old stock, then the new
							// quantity comes from zero in the new stock.
							if (vWD_CodeStockAvant.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"))) {
								GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument, mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail, vWD_pQteStockAvant, vWD_pQteStockApres);
							} else {
								GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument, vWD_CodeStockAvant, mWD_IDARTICLE, mWD_IDArticleGammeDetail, vWD_pQteStockAvant, new WDEntier(0));
								GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument, mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail, new WDEntier(0), vWD_pQteStockApres);
							}
						}
						vWD_pEnregistreOK.setValeur(true);
						// Note splits are adjusted only for sales whose stock quantity changed,
						// and only when the line already has at least one split record.
						if (sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_pQteStockAvant.opDiff(vWD_pQteStockApres)) {
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), mWD_IDLIGNE);
							if (WDAPIHF.hTrouve().getBoolean()) {
								// Example: before 5, after 3 gives a difference of 2, so 2 records
								// of quantity 1 are added at the line's net price. With a
								// fractional difference such as 2.5, i stops after 2.
								if (vWD_pQteStockAvant.opMoins(vWD_pQteStockApres).opSup(0)) {
									WDObjet vWD_i = new WDReel(1);
									while (vWD_i.opInfEgal(vWD_pQteStockAvant.opMoins(vWD_pQteStockApres))) {
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("idligne").setValeur(mWD_IDLIGNE);
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(1);
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("montantttc").setValeur(mWD_PrixNetTTC);
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").setValeur(false);
										WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
										GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getNom());
										vWD_i.opInc();
									}
								} else {
									// Balance to remove. Example: after 5, before 3 gives 2, so
									// unpaid splits are deleted until their quantities reach 2.
									WDObjet vWD_pQteSolde = new WDReel();
									vWD_pQteSolde.setValeur(vWD_pQteStockApres.opMoins(vWD_pQteStockAvant));
									WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), mWD_IDLIGNE);
									WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
									// The filter limits the scan to this line. Paid splits are
									// skipped and never count against the balance.
									while (!WDAPIHF.hEnDehors().getBoolean()) {
										if (WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").opEgal(false)) {
											vWD_pQteSolde.setValeur(vWD_pQteSolde.opMoins(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee")));
											WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
										}
										// Once the balance is reached, jumping to the last record
										// makes the next read fall outside and end the loop.
										if (vWD_pQteSolde.opInfEgal(0)) {
											WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
										}
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
									}
									// Turns the filter off so later reads of this file see every
									// record.
									WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
								}
							}
						}
					}
				}
			}
			// Ajout si création d'un élément
			else {
				// A new line: stock before is zero, so the whole stock quantity is added.
				fWD_classeVersFichier();
				if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom()).getBoolean()) {
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true)) {
						vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
					}
					mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
					if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.ms_Project.vWD_g__ModeImport.opEgal(false) && mWD_IDARTICLE.opSup(0)) {
						GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument, mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail, new WDEntier(0), vWD_pQteStockApres);
					}
					// The line takes the identifier held in the record after the add, so the later
					// steps can use it.
					mWD_IDLIGNE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
					vWD_pEnregistreOK.setValeur(true);
				}
			}

			// *******************************************************************************
			// * On sort de la fonction si on est dans le mode appel RAPIDE
			// *******************************************************************************
			if (vWD_sMode.opEgalSouple("RAPIDE")) {
				// RAPIDE saves only the line and stock. It skips the meal counter, article stats,
				// VAT sub-lines and cash movement.
				return vWD_pEnregistreOK;
			}

			// **************************************************************
			// * Gestion pâton (nombre de repas)
			// **************************************************************
			if (vWD_pEnregistreOK.opEgal(true) & sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & mWD_IDARTICLE.opSup(0) & sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false)) {
				// **************************************************************
				// * Lecture de l'article de la ligne
				// **************************************************************

				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE)) {
					// The article is read again only when the buffer holds a different one.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					if (WDAPIHF.hTrouve().getBoolean()) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
					}
				}

				WDObjet vWD_pQte = new WDEntier();
				vWD_pQte.setValeur(0);
				// **************************************************************
				// * Incrémentation du compteur de paton
				// **************************************************************
				WDObjet vWD_NumStatArticle = new WDEntier();
				// Only values 1 to 5 pick a StatArticle field. Any other value, such as 6, skips
				// the counter.
				vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"), new WDChaineU("ECRANCUISINE"), new WDEntier(6)));
				// Builds the field name, e.g. ARTICLE.StatArticle3. An empty value in that field
				// also skips the counter.
				if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5) && !WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple("")) {
					// **************************************************************
					// * On recherche le compteur
					// **************************************************************

					WDObjet vWD_NomPaton = new WDChaineU();
					// The counter is named PATON_ followed by the article's stat value.
					vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
					vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton, new WDChaineU("PATON"), new WDEntier(0)));

					// **************************************************************
					// * Si la quantité n'est pas issue d'une transformation...
					// **************************************************************
					if (vWD_Lignetransformee_Avant.opEgal(false) & mWD_LigneTransformee.opEgal(false)) {
						// Lowers the counter by the change in quantity. Example: counter 20,
						// before 3, entered 5 gives 20 - (5 - 3) = 18.
						vWD_pQte.setValeur(vWD_pQte.opMoins(vWD_QteSaisie_Avant.opMoinsUnaire().opPlus(mWD_QuantiteSaisie)));
					}
					if (vWD_Lignetransformee_Avant.opEgal(false) & mWD_LigneTransformee.opEgal(true)) {
						// A line becoming transformed gives its entered quantity back to the
						// counter.
						vWD_pQte.setValeur(vWD_pQte.opPlus(mWD_QuantiteSaisie));
					}
					if (vWD_Lignetransformee_Avant.opEgal(true) & mWD_LigneTransformee.opEgal(false)) {
						// A line losing its transformed state takes its entered quantity from the
						// counter. When both states are transformed, the counter is left
						// unchanged.
						vWD_pQte.setValeur(vWD_pQte.opMoins(mWD_QuantiteSaisie));
					}
					if (vWD_Lignetransformee_Avant.opEgal(true) & mWD_LigneTransformee.opEgal(true)) {

					}

					// **************************************************************
					// * Enregistrement de la variable de compteur
					// **************************************************************
					GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"), vWD_NomPaton, vWD_pQte);

				}
			}

			// **************************************************************
			// * Mise à jour du fichier des stats articles
			// **************************************************************
			if (vWD_pEnregistreOK.opEgal(true) & GWDPMoneyMobile.ms_Project.vWD_g__ModeImport.opEgal(false)) {
				// Stats are not updated during import.
				GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(sDoc_O);
			}

			// ******************************************************************************
			// * Mise à jour des sous-détail TVA
			// ******************************************************************************
			if (mWD_TypeComposantNomenclature.opDiff(6)) {
				fWD_mAJ_SousLigneTVA(sDoc_O);
			}

			// **************************************************************
			// * Insertion du mouvement de caisse en cas de porte monnaie...
			// **************************************************************
			if (vWD_pEnregistreOK.opEgal(true) & sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & WDAPIChaine.gauche(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument, 2).opEgal("FA") & mWD_IDARTICLE.opSup(0) & sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("MvtCagnotte"))).opDiff(0)) {
				// One cash movement per line: an existing one found by idligne is reused,
				// otherwise the buffer is cleared for a new record.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), mWD_IDLIGNE);
				if (!WDAPIHF.hTrouve().getBoolean()) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idcaisse").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDGestionCaisse);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identete").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numerodocument").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idligne").setValeur(mWD_IDLIGNE);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idtiers").setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("intitulemodereglement").setValeur("");
				// Payment date and time are the document date plus the document time.
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateheurereglement").setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument.opPlus(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_HeureDocument));
				// Amount = -(tag value) × invoiced quantity, rounded to 2 decimals. Example: tag
				// 1.5, quantity 3 gives -4.50.
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglement").setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("MvtCagnotte"))).opMoinsUnaire());
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglement").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglement").opMult(mWD_QuantiteFacturee), 2));
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglementdevise").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedevise").setValeur(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("justificatif").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numero").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("porteur").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("nombanque").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typepiecepresentee").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeropiecepresentee").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateecheance").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typeenr").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typereglement").setValeur("");
				// The movement is written as locked.
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("mouvementverrouille").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identetelie").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisselie").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedossier").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeroexterne").setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("reglementpointecloturecaisse").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(sDoc_O.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDVendeur);
				WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("quantite").setValeur(1);
				// The add-or-modify choice follows whether the buffer holds a new record, as set
				// by the search above.
				if (WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNouvelEnregistrement().getBoolean()) {
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNom());
				} else {
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNom());
				}
			}

			// Reflects only whether the line itself was saved. The results of the later updates
			// are not returned.
			return vWD_pEnregistreOK;
		} finally {
			finExecMethodeClasse();
		}
	}

}
