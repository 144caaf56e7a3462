package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.m;

/**
 * Holds one document line's discount data: three slots, each with a type code, a value and an
 * optional reference to a typeremise record, plus the VAT rate and header fields that control
 * printing.
 */
class GWDCCLigne_Mobile extends WDClasse  
{
	// Propriétés globales de la classe
	public WDObjet mWD_LigneHT_TTC=new WDEntier8();	// 1 HT
	/**
	 * Slot 1 of 3. A type-ID of 0 means no typeremise record is linked, and the value is then
	 * shown as it stands.
	 */
	public WDObjet mWD_TypeRemise1=new WDEntier8();
	public WDObjet mWD_ValeurRemise1=new WDReel();
	public WDObjet mWD_IDTypeRemise1=new WDEntier8();
	public WDObjet mWD_TypeRemise2=new WDEntier8();
	public WDObjet mWD_ValeurRemise2=new WDReel();
	public WDObjet mWD_IDTypeRemise2=new WDEntier8();
	public WDObjet mWD_TypeRemise3=new WDEntier8();
	public WDObjet mWD_ValeurRemise3=new WDReel();
	public WDObjet mWD_IDTypeRemise3=new WDEntier8();
	public WDObjet mWD_TauxTVA=new WDReel();
	public WDObjet mWD_InfosXML=new WDChaineU();
	public WDObjet mWD_MontantRemiseTTC=new WDMonetaire();
	public WDObjet mWD_ENTETE_Domaine=new WDChaineU();
	public WDObjet mWD_ENTETE_TypeDocument=new WDChaineU();

/**
* Appelle fWD_supprime avec sForceSuppressionApresEncaissement à faux.
*/

	public WDObjet fWD_supprime() {
		// The default call never forces deletion after a payment has been received.
		return fWD_supprime(new WDBooleen(false));
	}




/**
* Construit le texte des remises de la ligne (pourcentage, montant ou intitulé du type de remise).
* Si sPourImpression est vrai, ajoute le montant de la remise pour certains documents de vente.
* <br>
* @param vWD_sPourImpression
* @return {chaîneU}
*/

	public WDObjet fWD_formatRemiseTXT(WDObjet vWD_sPourImpression) {
	// This is paired with finExecMethodeClasse in the finally block, so the pair stays balanced
	// even if a database read throws.
	initExecMethodeClasse("FormatRemiseTXT");
	try
		{
		WDObjet vWD_pRemise=new WDChaineU();
		WDObjet vWD_pValRem1=new WDMonetaire();
		WDObjet vWD_pValRem2=new WDMonetaire();
		WDObjet vWD_pValRem3=new WDMonetaire();
		WDObjet vWD_YaTilUneRemisePourcentage=new WDBooleen();
		WDObjet vWD_sPourImpressionTraite=null;
		vWD_sPourImpressionTraite=WDParametre.traiterParametre(vWD_sPourImpression,1,false,1);
		// Rounding to two decimals happens before every test below, so a value such as 0.004
		// counts as zero and its discount is skipped entirely. The comparison with the default
		// rate or amount also uses the rounded figure.
		vWD_pValRem1.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise1,2));
		vWD_pValRem2.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise2,2));
		vWD_pValRem3.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise3,2));
		vWD_pRemise.setValeur("");
		// The "SOLDE " prefix is written first, so a later discount gets a separating space even
		// when the first slot is empty.
		if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML,new WDChaineU("PrixSolde")).opEgalSouple(""))
			{
			}
		else
			{
			vWD_pRemise.setValeur(vWD_pRemise.opPlus("SOLDE "));
			}
		vWD_YaTilUneRemisePourcentage.setValeur(false);
		if (vWD_pValRem1.opDiff(0))
			{
			// Odd codes 1, 3, 5 and 7 are shown as percentages, and even codes 2 to 8 as amounts.
			// A nonzero value with any other code adds nothing to the text.
			if (mWD_TypeRemise1.opEgal(1)|mWD_TypeRemise1.opEgal(3)|mWD_TypeRemise1.opEgal(5)|mWD_TypeRemise1.opEgal(7))
				{
				vWD_YaTilUneRemisePourcentage.setValeur(true);
				if (mWD_IDTypeRemise1.opEgal(0))
					{
					if (vWD_pValRem1.opSup(0))
						{
						// A positive value is written with "-", since it lowers the price. A
						// negative value is written with "+" and its absolute value.
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus("%")));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus("%")));
						}
					}
				else
					{
					// This search replaces the current record of the typeremise file. Any caller
					// relying on that file's position will see it moved.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise1);
					// If the referenced type no longer exists, the raw percentage is shown
					// instead, the same as when no type is linked.
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem1.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus("%")));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem1))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem1.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus("%")));
							}
						}
					}
				}
			if (mWD_TypeRemise1.opEgal(2)|mWD_TypeRemise1.opEgal(4)|mWD_TypeRemise1.opEgal(6)|mWD_TypeRemise1.opEgal(8))
				{
				if (mWD_IDTypeRemise1.opEgal(0))
					{
					if (vWD_pValRem1.opSup(0))
						{
						// Amounts are followed by the project's currency suffix rather than "%".
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					}
				else
					{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise1);
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem1.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem1))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem1.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem1 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem1) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					}
				}
			}
		if (vWD_pValRem2.opDiff(0))
			{
			// A space is added only between two pieces of text, which keeps the string from
			// starting with a space. If the type code of this slot is unknown, the space is still
			// added and nothing follows it.
			if (vWD_pRemise.opEgalSouple(""))
				{
				}
			else
				{
				vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				}
			if (mWD_TypeRemise2.opEgal(1)|mWD_TypeRemise2.opEgal(3)|mWD_TypeRemise2.opEgal(5)|mWD_TypeRemise2.opEgal(7))
				{
				vWD_YaTilUneRemisePourcentage.setValeur(true);
				if (mWD_IDTypeRemise2.opEgal(0))
					{
					if (vWD_pValRem2.opSup(0))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus("%")));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus("%")));
						}
					}
				else
					{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise2);
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem2.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus("%")));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem2))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem2.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus("%")));
							}
						}
					}
				}
			if (mWD_TypeRemise2.opEgal(2)|mWD_TypeRemise2.opEgal(4)|mWD_TypeRemise2.opEgal(6)|mWD_TypeRemise2.opEgal(8))
				{
				if (mWD_IDTypeRemise2.opEgal(0))
					{
					if (vWD_pValRem2.opSup(0))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					}
				else
					{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise2);
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem2.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem2))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem2.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem2 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem2) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					}
				}
			}
		// The third slot follows the same rules as the first two.
		if (vWD_pValRem3.opDiff(0))
			{
			if (vWD_pRemise.opEgalSouple(""))
				{
				}
			else
				{
				vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				}
			if (mWD_TypeRemise3.opEgal(1)|mWD_TypeRemise3.opEgal(3)|mWD_TypeRemise3.opEgal(5)|mWD_TypeRemise3.opEgal(7))
				{
				vWD_YaTilUneRemisePourcentage.setValeur(true);
				if (mWD_IDTypeRemise3.opEgal(0))
					{
					if (vWD_pValRem3.opSup(0))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus("%")));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus("%")));
						}
					}
				else
					{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise3);
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem3.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus("%")));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem3))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem3.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus("%")));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus("%")));
							}
						}
					}
				}
			if (mWD_TypeRemise3.opEgal(2)|mWD_TypeRemise3.opEgal(4)|mWD_TypeRemise3.opEgal(6)|mWD_TypeRemise3.opEgal(8))
				{
				if (mWD_IDTypeRemise3.opEgal(0))
					{
					if (vWD_pValRem3.opSup(0))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					else
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
						}
					}
				else
					{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"),WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"),mWD_IDTypeRemise3);
					if (!WDAPIHF.hTrouve().getBoolean())
						{
						if (vWD_pValRem3.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					else if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem3))
						{
						vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
						}
					else
						{
						if (vWD_pValRem3.opSup(0))
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus( vWD_pValRem3 ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						else
							{
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus( WDAPIMath.abs(vWD_pValRem3) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
							}
						}
					}
				}
			}
		// The printed amount is added only when at least one percentage-type discount is present,
		// printing was requested, the domain is "VTE" and the document type is in the list.
		// Amount-type discounts alone never trigger it.
		if (vWD_YaTilUneRemisePourcentage.opEgal(true) & vWD_sPourImpressionTraite.opEgal(true) && mWD_ENTETE_Domaine.opEgal("VTE"))
			{
			if (mWD_ENTETE_TypeDocument.opEgal("ATT") || mWD_ENTETE_TypeDocument.opEgal("FAC") || mWD_ENTETE_TypeDocument.opEgal("FAT")
					|| mWD_ENTETE_TypeDocument.opEgal("EDT") || mWD_ENTETE_TypeDocument.opEgal("EDP"))
				{
				if (mWD_LigneHT_TTC.opEgal(1))
					{
					// Montant de la remise ramené en HT
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC.opDiv(new WDEntier(1).opPlus( mWD_TauxTVA.opDiv(100) )),2),"10.2fS")) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
					}
				else
					{
					// Lines not marked as HT show the TTC amount unchanged. Spaces from the
					// formatted number are removed before the currency suffix is added.
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus( WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC,2),"10.2fS")) ).opPlus( GWDPMoneyMobile.ms_Project.vWD_gPaysEUR )));
					}
				}
			}
		// An empty string is returned when every slot rounds to zero and there is no PrixSolde
		// tag.
		return vWD_pRemise;
		}
	finally
		{
		finExecMethodeClasse();
		}
	}




}
