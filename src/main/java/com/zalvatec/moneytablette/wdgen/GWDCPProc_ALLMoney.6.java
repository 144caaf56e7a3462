package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Procedures that update article pricing from the tariff table and
 * procedures that add XML-style tags to a string.
 */
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	////////////////////////////////////////////////////
	public static void fWD_fgTARIF_Article(WDObjet vWD_sPrixAchatNet,WDObjet vWD_sPrixDeRevient,WDObjet vWD_sPrixVenteHT,WDObjet vWD_sPrixVenteTTC,WDObjet vWD_sCocher_PasDeRemise)
	{
		initExecProcGlobale("fgTARIF_Article") ;
			try {
			// Position the tarif file on the row of this article's tariff, only when it isn't
			// already current; venduht_ttc is read from that row below.
			if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif") ,
								WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif"));
			}
			///////////////////////
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(1)))
			{
				// coefsurprix picks the base the coefficient applies to: 1 net purchase price, 2
				// cost price, 3 sale price excl. tax, 4 sale price incl. tax. Any other value
				// leaves prixventeht_ttc unchanged.
				WDObjet _WDExpSelon0 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon0.opEgal(1))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixAchatNet));
				}
				else if(_WDExpSelon0.opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixDeRevient));
				}
				else if(_WDExpSelon0.opEgal(3))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteHT));
				}
				else if(_WDExpSelon0.opEgal(4))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteTTC));
				} // fin _WDExpSelon0
				// Reset first so the rate stays 0 when the base price is zero or venduht_ttc is
				// neither 1 nor 2.
				WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				WDObjet _WDExpSelon1 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon1.opEgal(1))
				{
					// A zero base would divide by zero, so the rate keeps the 0 set above.
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						// Rate is the gap between the computed price and the base, in percent.
						// Example: base 50, computed price 40 gives (1 - 0.8) * 100 = 20.
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
					}//sinon zero
				}
				else if(_WDExpSelon1.opEgal(2))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
					}
				} // fin _WDExpSelon1
				/////taux de remise négatif ramené à zéro
				if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
				{
					// A price above the base gives a negative rate, for example 60 on 50 gives
					// -20, which is stored as 0.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
			}//figercoeftxrempx=1
			// Mode 2 keeps the discount rate and derives the price and the coefficient from it.
			// figercoeftxrempx is never changed in this procedure, so at most one of the mode
			// blocks runs, and any other mode changes nothing.
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2)))
			{
				////cocher si on doit saisir un pourcentage de remise à 0
				if(vWD_sCocher_PasDeRemise.opEgal(true))
				{//si le pas de remise est coché
					// The checkbox overrides the stored rate before the price is computed from it.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
				WDObjet _WDExpSelon2 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon2.opEgal(1))
				{
					// Example: base 50 and rate 20 give 50 - 20 * 50 / 100 = 40.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteHT).opDiv(100)));
				}
				else if(_WDExpSelon2.opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteTTC).opDiv(100)));
				} // fin _WDExpSelon2
				// The coefficient follows the new price. With a zero base it keeps its previous
				// value.
				WDObjet _WDExpSelon3 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon3.opEgal(1))
				{
					if(vWD_sPrixAchatNet.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
					}
				}
				else if(_WDExpSelon3.opEgal(2))
				{
					if(vWD_sPrixDeRevient.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
					}
				}
				else if(_WDExpSelon3.opEgal(3))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
					}
				}
				else if(_WDExpSelon3.opEgal(4))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
					}
				} // fin _WDExpSelon3
			}//figercoeftxrempx=2
			// Mode 4 keeps the stored price and derives both the coefficient and the rate from it,
			// in that order.
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(4)))
			{
				WDObjet _WDExpSelon4 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon4.opEgal(1))
				{
					if(vWD_sPrixAchatNet.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
					}
				}
				else if(_WDExpSelon4.opEgal(2))
				{
					if(vWD_sPrixDeRevient.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
					}
				}
				else if(_WDExpSelon4.opEgal(3))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
					}
				}
				else if(_WDExpSelon4.opEgal(4))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
					}
				} // fin _WDExpSelon4
				WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				WDObjet _WDExpSelon5 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon5.opEgal(1))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
					}//sinon zero
				}
				else if(_WDExpSelon5.opEgal(2))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
					}
				} // fin _WDExpSelon5
				/////taux de remise négatif ramené à zéro
				if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
			}//figercoeftxrempx=4
		}
		finally {
			// Runs even when a file access throws, so every initExecProcGlobale is paired with an
			// end call.
			finExecProcGlobale() ;
		}
	}
	/**
	 * Replaces the tag's block in the field with one holding the new value, moved to the end.
	 * Example: "<a>1</a><b>2</b>" with a set to 3 gives "<b>2</b><a>3</a>".
	 */
	public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur,WDObjet vWD_sForceAjoutSiVide)
	{
		initExecProcGlobale("fgAjouteUneBalise") ;
		try {
			WDObjet vWD_sValeur=new WDChaineU() ;
			WDObjet vWD_pChaine=new WDChaineU() ;
			vWD_sValeur.setValeur(WDParametre.traiterParametre(vWD_ssValeur,3,true,0));
			// The current value is needed to build the exact block to remove.
			vWD_pChaine.setValeur(fWD_fgExtraitUneBalise(vWD_sChamp,vWD_sBalise));
			// Every occurrence of that exact block is removed, and the change is written into the
			// caller's object.
			vWD_sChamp.setValeur(WDAPIChaine.remplace(vWD_sChamp,new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_pChaine).opPlus("</").opPlus(vWD_sBalise).opPlus(">"), new WDChaineU("")));
			// Both tests are always evaluated. With an empty value and no forcing, an empty string
			// is returned, while the caller's object keeps the content with the tag removed.
			if((vWD_sValeur.opEgalSouple("") & vWD_sForceAjoutSiVide.opEgal(false)))
			{
				vWD_sChamp=new WDChaineU("");
				return vWD_sChamp;
			}//fin du if
			// With forcing, an empty value still adds "<tag></tag>".
			vWD_sChamp.setValeur(vWD_sChamp.opPlus(new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_sValeur).opPlus("</").opPlus(vWD_sBalise).opPlus(">")));
			return vWD_sChamp ;
		}
		finally {
			finExecProcGlobale() ;
		}
	}

	/**
	 * Without the fourth argument, an empty value is not added.
	 */
	public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur)
	{
		return fWD_fgAjouteUneBalise(vWD_sChamp,vWD_sBalise,vWD_ssValeur,new WDBooleen(false) ) ;
	}


}
