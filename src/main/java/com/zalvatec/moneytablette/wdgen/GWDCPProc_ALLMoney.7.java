package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Collection de procédures de la fenêtre/projet : MoneyMobile.
 */
@SuppressWarnings("unused")
class GWDCPProc_ALLMoney extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
/**
 * Returns the tooltip text tracing each price step. It also writes its results into the caller's
 * objects: sPrixDecote gets the eroded price and sPrixDeRevient gets the price left after
 * commission.
 */
public static WDObjet fWD_fgCalcul_PrixDecote(
			WDObjet vWD_sIDarticle,
			WDObjet vWD_sDateEntreeEnStock,
			WDObjet vWD_sPrixDecote,
			WDObjet vWD_sPrixDeRevient,
			WDObjet vWD_sPrixHT,
			WDObjet vWD_sPrixTTC,
			WDObjet vWD_sPrixMin,
			WDObjet vWD_sPrixMax,
			WDObjet vWD_sAvecErosion,
			WDObjet vWD_sTypeArticle,
			WDObjet vWD_sIDTarif,
			WDObjet vWD_sInfoXML)
{
	initExecProcGlobale("fgCalcul_PrixDecote");
	try	{
	//  (CV_PrixDecote : si mise en vente alors ça correspond au prix public sinon ça sera le prix de la décote automatique)
	WDMonetaire vWD_sPrix = new WDMonetaire ();  // Prix de l'article d'après le tarif
	WDChaineU vWD_maBulle = new WDChaineU ();  // Ma bulle d'info (utilisée pour info temporaire donc ne pas réinitialiser)
	WDDate vWD_pDate = new WDDate ();  // Date de calcul des érosions successives
	WDMonetaire vWD_Commission = new WDMonetaire ();  // Montant de la commission
	WDBooleen vWD_JeSuisEnCreation = new WDBooleen ();  // Je suis en création (= Je sort d"act_articledepot)
	WDBooleen vWD_CommissionAvecPaler = new WDBooleen ();  // Paramètre spécifique pour appliquer la commission en fonction des paliers
	WDEntier8 vWD_pTypeRemiseErosion = new WDEntier8 ();  // Type de remise appliqué lors d'une erosion du prix
	WDEntier vWD_NbErosion = new WDEntier ();  // Magouille pour le cas ou on voudrait connaitre le nbre d'érosion
	
	// The entry-into-stock date is the start point; each erosion adds its day count to it.
	WDObjet pa_sDateEntreeEnStock = WDParametre.traiterParametre (vWD_sDateEntreeEnStock, 2, true, 24);
	
	// Every price in the commission calculations is TTC, except in Switzerland, where it is HT.
	if(! (GWDPMoneyMobile.vWD_gPays).opEgal("SUISSE"))	{  // Calculs en prix TTC
		vWD_sPrix.setValeur(vWD_sPrixTTC);
	}
	else	{  // En Suisse, calculs en prix HT
		vWD_sPrix.setValeur(vWD_sPrixHT);
	}
	
	
	vWD_maBulle.setValeur("");
	
	
	// The eroded price starts at the maximum price and only changes when an erosion date has
	// passed.
	vWD_sPrixDecote.setValeur(vWD_sPrixMax);  // On utilise une variable de la procédure comme compteur de prix
	
	vWD_pDate.setValeur(pa_sDateEntreeEnStock);
	vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("Le ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(vWD_sPrixDecote).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix max)")));
	
	// *** Gestion du cas ou on est en création de la fiche OU que l'on modifie une autre info de la fiche autre que le prix (le prix n'est possible à modifier uniquement lors d'un zoom particulier)
	vWD_JeSuisEnCreation.setValeur(false);
	// An ID of 0 means the record has not been saved yet.
	if(vWD_sIDarticle.opEgal(0))	{  // ma fiche viens juste d'être crée
		vWD_JeSuisEnCreation.setValeur(true);
	}
	else	{
		// Besides telling creation from update, this read loads the articledepotvente record. The
		// tauxcommission read further down relies on it, and that read is only reached when the
		// article was found here.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDarticle);  // Ma fiche existe elle dans la base ?
		if(! fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())	{  // cela veut dire que je n'existe pas dans la base donc je suis en création
			vWD_JeSuisEnCreation.setValeur(true);
		}
	}
	
	// Defaults to "0", so tiered commission is off unless the variable is set.
	vWD_CommissionAvecPaler.setValeur(fWD_fgVariable(new WDChaineU ("INT_CommissionParPalier"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("0")));
	
	if(! vWD_sAvecErosion.getBoolean())	{  // Si pas dans le cas ou l'on doit appliquer une érosion sur un prix qui s'erode dans le temps
		// Mais je suis en création de la fiche ou bien l'on doit gérer les commissions par paliers ?
		if(vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))	{
			// Defaults to "NON", so commission on the selling price is the default.
			if(fWD_fgVariable(new WDChaineU ("DEPOT_SaisiePrixAchat"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("NON")).opEgalSouple("NON"))	{  // Ma gérance utilise t'il un système de commission calculée sur prix de vente ?
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_sIDTarif});  // Je vais rechercher à quel palier calculer mon prix ...
				// Positions the query on the tier matching the tariff price. The fields read just
				// below come from this record.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
				
				// ** CommissionAvecPaler **
				if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
					// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
					if(vWD_CommissionAvecPaler.opEgal(false))	{
						// The flat rate applies to the whole price. For example, a rate of 30 on
						// 50.00 gives a commission of 15.00 and a cost price of 35.00.
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
						return vWD_maBulle;
					}
					else	{  // Si tarif par palier alors commission calculée en fonction du palier et du palier précédent
						// The commission is the amount already earned by the lower tiers, plus
						// this tier's rate on the part above the previous threshold. For example,
						// 10.00 + 20% × (150 − 100) gives 20.00, so the cost price is 130.00.
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
					}
				}
			}
			else	{
				// When the purchase price is entered by hand, the cost price is simply the minimum
				// price.
				vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
			}
			// Without erosion, the returned text holds only the maximum-price line.
			return vWD_maBulle;
		}
		
		// An existing article with no tiers keeps the commission rate stored on its own record.
		if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
			// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
			vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100), 2));
			vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
		}
		return vWD_maBulle;
	}
	else	{  // Dans le cas ou l'on doit appliquer une Erosion sur un prix
		// Je récupère le type de remise qui va être appliqué lors d'une opération d'érosion (Cascade)
		vWD_pTypeRemiseErosion.setValeur(fWD_fgVariable(new WDChaineU ("DEPOT_TypeRemiseErosion"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("1")));
		vWD_NbErosion.setValeur(0);
		// Erosions are walked in iderosion order. Their day counts add up: steps of 30 and 30 days
		// fall at entry+30 and entry+60.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));  //  Je boucle sur tous les érosions possibles
		while(! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean())	{
			vWD_pDate.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("nbjours"));  // NbJours d'érosion
			// Because the dates are cumulative, the first step falling today or later ends the
			// loop. A step applies only if its date is strictly before today.
			if(vWD_pDate.opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour()))	{  // Si Date de l'érosion >= Date d'aujourd'hui
				break ;
			}
			vWD_NbErosion.opInc();  // Compteur des érosions appliquées
			// The tauxremise field holds either a percentage or one of the keywords MIN or PER,
			// matched in upper case.
			if(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opEgal("MIN"))	{  // Passage direct au prix minimum
				vWD_sPrixDecote.setValeur(vWD_sPrixMin);
				vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix min)")));
			}
			else if(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opEgal("PER"))	{  // Perte de propriété à une certaine date
				// The price drops to 0 unless the XML info says NON for DeclencherPertePropriete.
				if(! fWD_fgExtraitUneBalise(vWD_sInfoXML, new WDChaineU ("DeclencherPertePropriete")).opEgalSouple("NON"))	{  // Sauf si la perte de propriété n'est pas à déclencher
					vWD_sPrixDecote.setValeur(0);
					vWD_maBulle.setValeur(vWD_maBulle.opPlus(((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Perte de propriété")));
				}
			}
			else	{
				// -- Selon le type de remise --
				if(vWD_pTypeRemiseErosion.opEgal(1))	{
					// Cascade mode takes the rate off the current eroded price, whatever the
					// previous step left, including after MIN or PER. For example, 100 at 10% then
					// 10% gives 90, then 81.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixDecote.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixDecote).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)")));
				}
				else if(vWD_pTypeRemiseErosion.opEgal(2))	{
					// This mode takes the rate off the maximum price each time, so only the last
					// step that applied counts. For example, 10% then 20% on 100 gives 90, then
					// 80.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixMax.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMax).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus(" (")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")))).opPlus("%)  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
				}
				else if(vWD_pTypeRemiseErosion.opEgal(3))	{
					// This mode takes the rate off the minimum price each time. For example, a
					// minimum of 40 at 25% gives 30.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixMin.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMin).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus(" (")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")))).opPlus("%)  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
				}
			}
			
			// Type values other than 1, 2 or 3 leave the price and the text unchanged for that
			// step.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
		}
		
		
		// The header is put in front only after the loop, so it appears first.
		if(vWD_pTypeRemiseErosion.opEgal(1))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise en Cascade\r\n")).opPlus(vWD_maBulle));
		}
		else if(vWD_pTypeRemiseErosion.opEgal(2))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise / Prix Maximum\r\n")).opPlus(vWD_maBulle));
		}
		else if(vWD_pTypeRemiseErosion.opEgal(3))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise / Prix Minimum\r\n")).opPlus(vWD_maBulle));
		}
		
		// Gestion des commissions résultante de la situation précédemment traitée
		if(vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))	{
			if(fWD_fgVariable(new WDChaineU ("DEPOT_SaisiePrixAchat"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("NON")).opEgalSouple("NON"))	{  // Ma gérance utilise t'il un système de commission calculée sur prix de vente ?
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_sIDTarif});  // Je vais rechercher à quel palier calculer mon prix ...
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
				
				// ** CommissionAvecPaler **
				if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
					// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
					if(vWD_CommissionAvecPaler.opEgal(false))	{
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
						return vWD_maBulle;
					}
					else	{  // Si tarif par palier alors commission calculée en fonction du palier et du palier précédent
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
					}
				}
			}
			else	{
				vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
			}
			return vWD_maBulle;
		}
		
		if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
			// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
			vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100), 2));
			vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
		}
	}
	
	// Reached only in the erosion case for an existing article without tiers.
	return vWD_maBulle;
	}
	finally {
		// Runs on every return path, including the early ones, so each initExecProcGlobale gets
		// its matching end.
		finExecProcGlobale();
	}
}
                /**
                 * Writes an event record for the connected user and station. With no valid user or
                 * station, nothing is written.
                 */
                public static void fWD_fgFichierLOG(
			WDObjet vWD_sCategorie,
			WDObjet vWD_sSousCategorie,
			WDObjet vWD_sCommentaire,
			WDObjet vWD_sTitre,
			WDObjet vWD_sNomFichier,
			WDObjet vWD_sIDEnr,
			WDObjet vWD_sForceDATA)
{
	initExecProcGlobale("fgFichierLOG");
	try	{
	// An ID of 0 or less means no user is logged in.
	if(GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0))	{  // Sans connexion, pas d'enregistrement
		return ;
	}
	
	// A station ID of 0 or less means no station is registered, so nothing is written.
	if((GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0)))	{
		return ;
	}
	
		// Clears the record buffer so no field from an earlier record is carried into this one.
		fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney"));	// RAZ du fichier d'enregistrement
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));	// Date de notre heure local
	
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idposte").setValeur(GWDPMoneyMobile.vWD_gIDPoste);
	
		
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("categorieevenement").setValeur(vWD_sCategorie);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("souscategorieevenement").setValeur(vWD_sSousCategorie);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_sCommentaire);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("titreevenement").setValeur(vWD_sTitre);
	
		// Cleared first, so only a non-empty ForceDATA can fill this field.
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur("");	// Par défaut a vide
		if(! vWD_sForceDATA.opEgalSouple(""))	{  // Données forcées par l'appelant
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur(vWD_sForceDATA);
		}
		else if(((! vWD_sNomFichier.opEgalSouple("")) ? true : false) & vWD_sIDEnr.opSup(0))	{  // Aucun traitement dans ce cas
			
		}
		
		GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getNom());
	
	 	if(vWD_sCategorie.opEgal(999))	{  // Gestion des balises XML
			WDObjet vWD_pInfosXML = new WDChaineU ();
			vWD_pInfosXML.setValeur("");
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("IDUtilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("IDPoste"), GWDPMoneyMobile.vWD_gIDPoste);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("CategorieEvenement"), vWD_sCategorie);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("SousCategorieEvenement"), vWD_sSousCategorie);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("Commentaire"), vWD_sCommentaire);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("TitreEvenement"), vWD_sTitre);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("DataEnregistrement"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement"));
	 	}
	
	
	}
	finally {
		finExecProcGlobale();
	}
}
/**
 * Same as above, with ForceDATA empty, so dataenregistrement stays empty.
 */
public static void fWD_fgFichierLOG(
		WDObjet vWD_sCategorie,
		WDObjet vWD_sSousCategorie,
		WDObjet vWD_sCommentaire,
		WDObjet vWD_sTitre,
		WDObjet vWD_sNomFichier,
		WDObjet vWD_sIDEnr) {
	fWD_fgFichierLOG(vWD_sCategorie,vWD_sSousCategorie,vWD_sCommentaire,vWD_sTitre,vWD_sNomFichier,vWD_sIDEnr,new WDChaineU(""));
}


}
