/*
 * Holds the consignment-sale pricing procedure, which callers invoke statically to turn a selling
 * price into the amount left after commission. It reads the article's articledepotvente record and
 * its purchase header, reads two settings through GWDCPProc_ALLMoney.fWD_fgVariable, and may run
 * the tier query req_tranchemargeseuil. Each call therefore moves the current record of those
 * files and that query.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Collection de procédures de la fenêtre/projet : MoneyMobile.
 */
class GWDCPProc_DEPOTVENTE extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
/**
 * Returns the price left once the commission is taken off sPrixDecote, that is the cost price of
 * a consigned article at that price. The commission is worked out as in the line's own price
 * code: without tiers, the rate stored on the article's articledepotvente record (replaced by the
 * matching tier's rate when DEPOT_RecalculerTauxRetrocession is 1); with tiers
 * (INT_CommissionParPalier), the commission of the lower tiers plus the tier's rate on the part
 * above the previous threshold. The tiers are those of the tariff of the article's purchase
 * header. For example, a rate of 30 on 50.00 gives 35.00; 10.00 + 20% × (150 − 100) gives 130.00.
 */
public static WDObjet fWD_fgCalculCommission(WDObjet vWD_sIDArticle, WDObjet vWD_sPrixDecote)
{
	// Paired with finExecProcGlobale in the finally block, so the procedure context opened here is
	// closed on every return and on any exception.
	initExecProcGlobale("fgCalculCommission");
	try	{
	WDMonetaire vWD_sPrix = new WDMonetaire ();  // Prix sur lequel la commission est calculée
	WDReel vWD_TauxCommission = new WDReel ();  // Taux de commission (hors paliers)
	WDMonetaire vWD_Commission = new WDMonetaire ();  // Montant de la commission
	WDEntier8 vWD_IDTarif = new WDEntier8 ();  // Tarif de l'entête d'achat (paliers)
	WDBooleen vWD_CommissionAvecPaler = new WDBooleen ();  // Commission en fonction des paliers
	
	// The identifier goes through the runtime's parameter handling as parameter 1 before it serves
	// as the search key on articledepotvente.
	vWD_sIDArticle = WDParametre.traiterParametre(vWD_sIDArticle, 1, true, 9);
	// Every later step reads this working copy sPrix, never the parameter itself.
	vWD_sPrix.setValeur(vWD_sPrixDecote);
	// Starting from zero means that a missing consignment record, header or tier leaves the
	// commission at 0, so the price comes back unchanged apart from rounding.
	vWD_TauxCommission.setValeur(0);
	vWD_Commission.setValeur(0);
	vWD_IDTarif.setValeur(0);
	
	// The article's consignment record gives the flat rate and the purchase header, whose
	// tariff holds the tiers. Without that record the rate stays 0 and no tier is read.
	fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDArticle);
	if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente")).getBoolean())	{
		vWD_TauxCommission.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission"));
		// The header is found through the identeteachat of the consignment record just read, so it
		// is looked for only when that record exists.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("identete"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
		if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete")).getBoolean())	{
			vWD_IDTarif.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"));
		}
	}
	
	// Defaults to "0", so the flat rate applies unless the variable is set.
	vWD_CommissionAvecPaler.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU ("INT_CommissionParPalier"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("0")));
	
	if(vWD_CommissionAvecPaler.opEgal(false))	{
		// The tier matching the price replaces the article's rate only when asked for and when a
		// tier matches.
		if(fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU ("DEPOT_RecalculerTauxRetrocession"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("0"))).opEgal(1) & vWD_IDTarif.opSup(0))	{
			// The query is executed again on each call with the current tariff, so its rows always
			// belong to this article's tariff.
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_IDTarif});
			// Searches the tier rows on seuilmontant for the price; hEnDehors below tells whether
			// the search landed on a row.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
			if(! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean())	{
				vWD_TauxCommission.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession"));
			}
		}
		// Example: a rate of 12.5 on 19.99 gives 12.5 × 19.99 / 100 = 2.49875, rounded to 2.50, so
		// the procedure returns 17.49.
		vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_TauxCommission.opMult(vWD_sPrix).opDiv(100), 2));
	}
	else	{  // Si tarif par palier alors commission calculée en fonction du palier et du palier précédent
		// Without a purchase header or a matching tier the commission stays 0.
		if(vWD_IDTarif.opSup(0))	{
			// Same query and search as in the flat-rate branch, but here the tier row also
			// supplies the commission of the lower tiers and the previous threshold.
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_IDTarif});
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
			if(! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean())	{
				// Example: with mntcommissionpaliersprecedent 5.00, tauxretrocession 15 and
				// seuilprecedent 40, a price of 60.00 gives 5.00 + 15 × 20.00 / 100 = 8.00, so
				// 52.00 is returned.
				vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)), 2));
			}
		}
	}
	
	// The price minus the commission is rounded to two decimals; nothing bounds it, so a
	// commission above the price gives a negative result.
	return fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2);
	}
	finally {
		finExecProcGlobale();
	}
}

}
