package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Holds the VAT data of one line: the VAT name and rate identifiers, the rate, its print code, the
 * rate XML and the unit eco-tax amount.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDTVANom = new WDEntier8() ;
	public WDObjet mWD_IDTVATaux = new WDEntier8() ;
	public WDObjet mWD_CodeTVA = new WDChaineU() ;
	public WDObjet mWD_TauxTVA = new WDReel() ;
	public WDObjet mWD_TauxTvaXML = new WDChaineU() ;
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire() ;
	// Builds the VAT rate XML of the line from the VAT tables, with the eco-tax rate if any
	// and one block per VAT rate found.
	public void fWD_construit_TauxTvaXML(WDObjet vWD_sDateDocument, WDObjet vWD_sIDTVANom)
	{
		
		initExecMethodeClasse("Construit_TauxTvaXML") ;
		try
		{
			vWD_sIDTVANom = WDParametre.traiterParametre(vWD_sIDTVANom, 2, true, 9) ;
			
			// The XML is cleared first because every tag below is appended, so a second call would
			// otherwise carry the previous call's tags.
			mWD_TauxTvaXML.setValeur("") ;
			// The eco-tax tags are only written when the line has a unit eco-tax amount; with zero
			// the XML holds only the VAT rate blocks.
			if (mWD_MntEcotaxeTTC_U.opDiff(0)   )
			{
				//Détermination du TX TVA
				if (vWD_sDateDocument.opInf("20140101")   )
				{
					// The coefficient becomes a percentage, for example 1.2 gives 100 × 0.2 = 20,
					// rounded to 2 decimals. The VAT rate record is then looked up by that
					// percentage so that CodeTVAEco below can take its print code.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi((new WDEntier(100)).opMult(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe_2013.opMoins(1)), 2)) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi((new WDEntier(100)).opMult(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe_2013.opMoins(1).getClone()), 2)) ;
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi((new WDEntier(100)).opMult(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe.opMoins(1)), 2)) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi((new WDEntier(100)).opMult(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe.opMoins(1).getClone()), 2)) ;
				}
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVAEco"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
			}
			// If the VAT name is not found, its record buffer is reset, so idtvataux2 reads as
			// zero and the single-rate branch below is taken.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom) ;
			if (!WDAPIHF.hTrouve().getBoolean()  )
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom")) ;
			}
			// With no second rate the line has a single rate. Its rate and code go into the fields
			// directly and no rate block is written to the XML.
			if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opEgal(0)  )
			{
				mWD_IDTVATaux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1")) ;
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), mWD_IDTVATaux) ;
				mWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
				mWD_CodeTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
			}
			else
			{
				// With several rates, the line takes the ID of the first VAT name printed as "M",
				// and its own rate and code are left empty.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("codeimpression"), new WDChaineU("M")) ;
				mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvanom")) ;
				mWD_TauxTVA.setValeur(0) ;
				mWD_CodeTVA.setValeur("") ;
				// The requested VAT name is read again because the search above moved the record
				// buffer onto the "M" record. Without it, the blocks below would describe that
				// record.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom) ;
				if (!WDAPIHF.hTrouve().getBoolean()  )
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom")) ;
				}
				// Block 1 is always written. Blocks 2 to 6 are only written when their rate ID is
				// above zero.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage1")) ;
				// Each rate lookup must sit between the ID and percentage tags and the rate and
				// code tags, since the latter read the VAT rate buffer. Reading the rate file
				// leaves the VAT name buffer in place, so its fields stay valid for the next
				// block.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opSup(0)  )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage2")) ;
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3").opSup(0)  )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage3")) ;
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4").opSup(0)  )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage4")) ;
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5").opSup(0)  )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage5")) ;
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6").opSup(0)  )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage6")) ;
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva")) ;
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression")) ;
				}
			}
		}
		finally
		{
			// This pairs with the start call at the top of the method and runs even when a read or
			// an append throws.
			finExecMethodeClasse() ;
		}
		
	}
}
