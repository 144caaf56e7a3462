package com.zalvatec.moneytablette.wdgen;

class GWDCCLigne_Mobile extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDARTICLE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_QuantiteFacturee = new fr.pcsoft.wdjava.core.types.WDReel();
	/**
	 * 1 means the line's prices are entered HT and TTC is derived; 2 means the reverse.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_LigneHT_TTC = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PxU_Achat_PourMarge = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * When true, the flat-rate commission branch keeps the current PxU_Achat_PourMarge instead of
	 * recomputing it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_PxU_Achat_PourMargeFORCER = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PrixBrutHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PrixBrutTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantBrutHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantBrutTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * Type codes: 1, 3, 5 are percentages, 2, 4, 6 are fixed amounts, 7 is a percentage of the
	 * cost, and 8 is an amount spread as a percentage. A slot with value zero is ignored.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeRemise1 = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ValeurRemise1 = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeRemise2 = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ValeurRemise2 = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeRemise3 = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ValeurRemise3 = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PrixNetHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PrixNetTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TauxTVA = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TauxTvaXML = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MntEcotaxeTTC_U = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantMarge = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * Together with PourcentageComposant, used only when TypeComposantNomenclature is 1.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDLigneMaitre = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeComposantNomenclature = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PourcentageComposant = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_InfosXML = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantRemiseTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * "VTE" enables the margin calculation; "ACH" and "STK" select purchase price rounding.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENTETE_Domaine = new fr.pcsoft.wdjava.core.types.WDChaineU();


	// Works out the gross, net, VAT, eco-tax and margin amounts of the line from the article data.
	public void fWD_calculMontantLIGNE()
	{
		// Paired with finExecMethodeClasse in the finally block, so it is also closed on the early
		// return.
		initExecMethodeClasse("CalculMontantLIGNE");
		try {
			fr.pcsoft.wdjava.core.WDObjet wL_WD_TauxCommission = new fr.pcsoft.wdjava.core.types.WDReel();
			fr.pcsoft.wdjava.core.WDObjet wL_WD_pRequete = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Lines without a positive article id keep all their amounts unchanged.
			if (mWD_IDARTICLE.opInfEgal(0)) {
				return;
			}
			
			// The article record is read only when the buffer holds another article. If the search
			// fails, the buffer is cleared so later reads of typearticle, tvasurmarge and
			// prixderevient do not use the previous article's values.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE)) {
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article"));
				}
				
			}
			
			wL_WD_TauxCommission.setValeur(0);
			// A component of type 1 takes its gross price as a share of the master line's gross
			// price on the entered side. Example: master 200.00, PourcentageComposant 25 gives
			// 50.00.
			if (mWD_TypeComposantNomenclature.opEgal(1)) {
				fr.pcsoft.wdjava.core.WDObjet wL_WD_REQ_MAITRE = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees("REQ_MAITRE");
				if (mWD_LigneHT_TTC.opEgal(1)) {
					wL_WD_pRequete.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT PrixBrutHT as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
				}
				else {
					if (mWD_LigneHT_TTC.opEgal(2)) {
						wL_WD_pRequete.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT PrixBrutTTC as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
					}
					
				}
				
				// Reset so that this value never carries over from an earlier call.
				mWD_PrixNetTTC.setValeur(0);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(wL_WD_REQ_MAITRE,new fr.pcsoft.wdjava.core.types.WDEntier(0),wL_WD_pRequete.getString()).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(wL_WD_REQ_MAITRE);
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean()) {
						fr.pcsoft.wdjava.core.WDObjet wL_WD_pPrixLigneMaitre = new fr.pcsoft.wdjava.core.types.WDMonetaire();
						wL_WD_pPrixLigneMaitre.setValeur(wL_WD_REQ_MAITRE.get("Prix"));
						// A zero master price leaves the component's own gross price unchanged.
						if (wL_WD_pPrixLigneMaitre.opDiff(0)) {
							if (mWD_LigneHT_TTC.opEgal(1)) {
								mWD_PrixBrutHT.setValeur(mWD_PourcentageComposant.opMult(wL_WD_pPrixLigneMaitre).opDiv(100));
								// Purchase and stock documents round to the project's purchase
								// price decimals; other documents round to 2 decimals.
								if (mWD_ENTETE_Domaine.opEgal("ACH") || mWD_ENTETE_Domaine.opEgal("STK")) {
									mWD_PrixBrutHT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutHT,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
								}
								else {
									mWD_PrixBrutHT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutHT,2));
								}
								
							}
							else {
								if (mWD_LigneHT_TTC.opEgal(2)) {
									mWD_PrixBrutTTC.setValeur(mWD_PourcentageComposant.opMult(wL_WD_pPrixLigneMaitre).opDiv(100));
									if (mWD_ENTETE_Domaine.opEgal("ACH") || mWD_ENTETE_Domaine.opEgal("STK")) {
										mWD_PrixBrutTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
									}
									else {
										mWD_PrixBrutTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutTTC,2));
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			
			// On an HT line the TTC price is always derived from HT, never the reverse.
			if (mWD_LigneHT_TTC.opEgal(1)) {
				mWD_PrixBrutTTC.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,mWD_PrixBrutHT,mWD_TauxTVA,mWD_TauxTvaXML,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
			}
			else {
				if (mWD_LigneHT_TTC.opEgal(2)) {
					// For articles not of type 3, or in SUISSE, HT is derived directly from TTC;
					// type 3 lines go through the commission calculation instead.
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3) | com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gPays.opEgalSouple("SUISSE")) {
						mWD_PrixBrutHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixBrutTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
					}
					else {
						// The net price starts from the gross TTC so the discount slots below can
						// reduce it.
						mWD_PrixNetTTC.setValeur(mWD_PrixBrutTTC);
						fr.pcsoft.wdjava.core.WDObjet wL_WD_PxU_Achat_PourMarge_BRUT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
						fr.pcsoft.wdjava.core.WDObjet wL_WD_CommissionAvecPaler = new fr.pcsoft.wdjava.core.types.WDBooleen();
						// Project setting that defaults to "0" and chooses between a flat
						// commission rate (false) and tiered commission (true).
						wL_WD_CommissionAvecPaler.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_fgVariable(new fr.pcsoft.wdjava.core.types.WDChaineU("INT_CommissionParPalier"),new fr.pcsoft.wdjava.core.types.WDChaineU("DEPOTVENTE"),new fr.pcsoft.wdjava.core.types.WDChaineU("0")));
						fr.pcsoft.wdjava.core.WDObjet wL_WD_REQ_DP = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees("REQ_DP");
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
						if (wL_WD_CommissionAvecPaler.opEgal(false)) {
							// Without an articledepotvente record the rate stays 0, so the cost
							// equals the TTC price.
							if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente")).getBoolean()) {
								wL_WD_TauxCommission.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission"));
							}
							
							// The rate from the tier matched on PrixBrutTTC replaces the
							// articledepotvente rate. This happens only when
							// DEPOT_RecalculerTauxRetrocession is 1 and the query succeeds. If no
							// tier matches, the earlier rate is kept.
							if (fr.pcsoft.wdjava.api.WDAPIChaine.val(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_fgVariable(new fr.pcsoft.wdjava.core.types.WDChaineU("DEPOT_RecalculerTauxRetrocession"),new fr.pcsoft.wdjava.core.types.WDChaineU("DEPOTVENTE"),new fr.pcsoft.wdjava.core.types.WDChaineU("0"))).opEgal(1) && fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(wL_WD_REQ_DP,new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat")).getString()).getBoolean()) {
								fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(wL_WD_REQ_DP);
								if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean()) {
									fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.WDObjet[]{wL_WD_REQ_DP.get("IDTarif")});
									fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),mWD_PrixBrutTTC);
									if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean()) {
										wL_WD_TauxCommission.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession"));
									}
									
								}
								
							}
							
							if (mWD_PxU_Achat_PourMargeFORCER.opEgal(false)) {
								// Cost is the TTC price less the commission. Example: 100.00 at
								// rate 30 gives 70.00.
								wL_WD_PxU_Achat_PourMarge_BRUT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutTTC.opMoins(wL_WD_TauxCommission.opMult(mWD_PrixBrutTTC).opDiv(100)),2));
								mWD_PxU_Achat_PourMarge.setValeur(wL_WD_PxU_Achat_PourMarge_BRUT);
							}
							else {
								// A forced cost is kept and is also the starting value used by the
								// sign check after the discounts.
								wL_WD_PxU_Achat_PourMarge_BRUT.setValeur(mWD_PxU_Achat_PourMarge);
							}
							
						}
						else {
							// Tiered commission: the commission of the lower tiers plus the tier
							// rate on the part above the previous threshold. Example: 10.00
							// already earned, rate 20, price 150.00, previous threshold 100.00
							// gives 10.00 + 20 × 50 / 100 = 20.00, so the cost is 130.00. This
							// branch overwrites the cost even when PxU_Achat_PourMargeFORCER is
							// true.
							fr.pcsoft.wdjava.core.WDObjet wL_WD_Commission = new fr.pcsoft.wdjava.core.types.WDMonetaire();
							if (!fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(wL_WD_REQ_DP,new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat")).getString()).getBoolean()) {
								// The error is only shown. The method goes on, and the read below
								// then finds no row.
								fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("erreur");
							}
							
							fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(wL_WD_REQ_DP);
							if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean()) {
								fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.WDObjet[]{wL_WD_REQ_DP.get("IDTarif")});
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),mWD_PrixBrutTTC);
								wL_WD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(mWD_PrixBrutTTC.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
								wL_WD_PxU_Achat_PourMarge_BRUT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_PrixBrutTTC.opMoins(wL_WD_Commission),2));
								mWD_PxU_Achat_PourMarge.setValeur(wL_WD_PxU_Achat_PourMarge_BRUT);
							}
							else {
								if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) {
									fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Entete achat pas trouv\u00e9e");
								}
								
							}
							
						}
						
						// Discount slots run in order 1, 2, 3, each against the running
						// PrixNetTTC, so reordering them changes the result. In each slot the
						// purchase cost is reduced before PrixNetTTC, so types 1 and 5 take their
						// percentage of the price before that slot's own discount. Types 3 and 4
						// lower the price but leave the cost alone.
						fr.pcsoft.wdjava.core.WDObjet wL_WD_pRemise = new fr.pcsoft.wdjava.core.types.WDReel();
						if (mWD_ValeurRemise1.opDiff(0)) {
							if (mWD_TypeRemise1.opEgal(1)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise1.opEgal(2)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1));
							}
							
							if (mWD_TypeRemise1.opEgal(5)) {
								// Type 5 charges half the percentage to the cost but the full
								// percentage to the price. Example: net 100.00, value 10 takes
								// 5.00 off the cost and 10.00 off the price.
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opMult(mWD_PrixNetTTC).opDiv(100).opDiv(2)));
							}
							
							if (mWD_TypeRemise1.opEgal(6)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opDiv(2)));
							}
							
							if (mWD_TypeRemise1.opEgal(7)) {
								// Type 7 takes the percentage of the cost itself rather than of
								// the price.
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							// Type 8 turns a fixed amount into a percentage of the current net
							// price and takes that percentage off the cost. Example: net 80.00,
							// value 20 gives 25 %, so net becomes 60.00 and a cost of 40.00
							// becomes 30.00. With a net price of zero the slot is skipped, which
							// avoids dividing by zero.
							if (mWD_TypeRemise1.opEgal(8) & mWD_PrixNetTTC.opDiff(0)) {
								wL_WD_pRemise.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(100).opMult(mWD_ValeurRemise1).opDiv(mWD_PrixNetTTC));
								if (mWD_TypeRemise1.opEgal(8)) {
									mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
								}
								
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(wL_WD_pRemise.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							if (mWD_TypeRemise1.opEgal(1) | mWD_TypeRemise1.opEgal(3) | mWD_TypeRemise1.opEgal(5) | mWD_TypeRemise1.opEgal(7)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise1.opEgal(2) | mWD_TypeRemise1.opEgal(4) | mWD_TypeRemise1.opEgal(6)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
							}
							
						}
						
						if (mWD_ValeurRemise2.opDiff(0)) {
							if (mWD_TypeRemise2.opEgal(1)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise2.opEgal(2)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2));
							}
							
							if (mWD_TypeRemise2.opEgal(5)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opMult(mWD_PrixNetTTC).opDiv(100).opDiv(2)));
							}
							
							if (mWD_TypeRemise2.opEgal(6)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opDiv(2)));
							}
							
							if (mWD_TypeRemise2.opEgal(7)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							if (mWD_TypeRemise2.opEgal(8) & mWD_PrixNetTTC.opDiff(0)) {
								wL_WD_pRemise.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(100).opMult(mWD_ValeurRemise2).opDiv(mWD_PrixNetTTC));
								if (mWD_TypeRemise2.opEgal(8)) {
									mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
								}
								
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(wL_WD_pRemise.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							if (mWD_TypeRemise2.opEgal(1) | mWD_TypeRemise2.opEgal(3) | mWD_TypeRemise2.opEgal(5) | mWD_TypeRemise2.opEgal(7)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise2.opEgal(2) | mWD_TypeRemise2.opEgal(4) | mWD_TypeRemise2.opEgal(6)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
							}
							
						}
						
						if (mWD_ValeurRemise3.opDiff(0)) {
							if (mWD_TypeRemise3.opEgal(1)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise3.opEgal(2)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3));
							}
							
							if (mWD_TypeRemise3.opEgal(5)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opMult(mWD_PrixNetTTC).opDiv(100).opDiv(2)));
							}
							
							if (mWD_TypeRemise3.opEgal(6)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opDiv(2)));
							}
							
							if (mWD_TypeRemise3.opEgal(7)) {
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							if (mWD_TypeRemise3.opEgal(8) & mWD_PrixNetTTC.opDiff(0)) {
								wL_WD_pRemise.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(100).opMult(mWD_ValeurRemise3).opDiv(mWD_PrixNetTTC));
								if (mWD_TypeRemise3.opEgal(8)) {
									mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
								}
								
								mWD_PxU_Achat_PourMarge.setValeur(mWD_PxU_Achat_PourMarge.opMoins(wL_WD_pRemise.opMult(mWD_PxU_Achat_PourMarge).opDiv(100)));
							}
							
							if (mWD_TypeRemise3.opEgal(1) | mWD_TypeRemise3.opEgal(3) | mWD_TypeRemise3.opEgal(5) | mWD_TypeRemise3.opEgal(7)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3.opMult(mWD_PrixNetTTC).opDiv(100)));
							}
							
							if (mWD_TypeRemise3.opEgal(2) | mWD_TypeRemise3.opEgal(4) | mWD_TypeRemise3.opEgal(6)) {
								mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
							}
							
						}
						
						// The discounts may not flip the sign of the cost computed before them. A
						// non-negative starting cost that went negative, or a negative one that
						// went positive, is set to 0.
						if (wL_WD_PxU_Achat_PourMarge_BRUT.opSupEgal(0) & mWD_PxU_Achat_PourMarge.opInf(0)) {
							mWD_PxU_Achat_PourMarge.setValeur(0);
						}
						
						if (wL_WD_PxU_Achat_PourMarge_BRUT.opInf(0) & mWD_PxU_Achat_PourMarge.opSup(0)) {
							mWD_PxU_Achat_PourMarge.setValeur(0);
						}
						
						// Gross HT comes from gross TTC using the cost before discounts. Net HT
						// comes from net TTC using the discounted cost, since both depend on the
						// article's tvasurmarge field.
						mWD_PrixBrutHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,wL_WD_PxU_Achat_PourMarge_BRUT,mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixBrutTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						mWD_PrixNetHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixNetTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
					}
					
				}
				
			}
			
			// Gross amounts are left unrounded.
			mWD_MontantBrutHT.setValeur(mWD_QuantiteFacturee.opMult(mWD_PrixBrutHT));
			mWD_MontantBrutTTC.setValeur(mWD_QuantiteFacturee.opMult(mWD_PrixBrutTTC));
			// Every line is recomputed here except a TTC line of article type 3 outside SUISSE,
			// whose net prices come from the branch above. Eco-tax is taken out before the
			// discounts and added back after, so percentage discounts never reduce it. Example:
			// gross TTC 120.00, eco-tax 6.00, 10 % gives 114.00 × 0.9 + 6.00 = 108.60.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3) | mWD_LigneHT_TTC.opEgal(1) | com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gPays.opEgalSouple("SUISSE")) {
				mWD_PrixNetHT.setValeur(mWD_PrixBrutHT.opMoins(mWD_MntEcotaxeTTC_U.opDiv(com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
				mWD_PrixNetTTC.setValeur(mWD_PrixBrutTTC.opMoins(mWD_MntEcotaxeTTC_U));
				if (mWD_ValeurRemise1.opDiff(0)) {
					if (mWD_TypeRemise1.opEgal(1) | mWD_TypeRemise1.opEgal(3) | mWD_TypeRemise1.opEgal(5)) {
						mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise1.opMult(mWD_PrixNetHT).opDiv(100)));
						mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1.opMult(mWD_PrixNetTTC).opDiv(100)));
					}
					
					// A fixed-amount discount is taken off the entered side only, and the other
					// side is recalculated from it with the article's prixderevient. Types 7 and 8
					// are not handled in this recomputation.
					if (mWD_TypeRemise1.opEgal(2) | mWD_TypeRemise1.opEgal(4) | mWD_TypeRemise1.opEgal(6)) {
						if (mWD_LigneHT_TTC.opEgal(1)) {
							mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise1));
							mWD_PrixNetTTC.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_PrixNetHT,mWD_TauxTVA,mWD_TauxTvaXML,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						else {
							mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
							mWD_PrixNetHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixNetTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						
					}
					
				}
				
				if (mWD_ValeurRemise2.opDiff(0)) {
					if (mWD_TypeRemise2.opEgal(1) | mWD_TypeRemise2.opEgal(3) | mWD_TypeRemise2.opEgal(5)) {
						mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise2.opMult(mWD_PrixNetHT).opDiv(100)));
						mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2.opMult(mWD_PrixNetTTC).opDiv(100)));
					}
					
					if (mWD_TypeRemise2.opEgal(2) | mWD_TypeRemise2.opEgal(4) | mWD_TypeRemise2.opEgal(6)) {
						if (mWD_LigneHT_TTC.opEgal(1)) {
							mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise2));
							mWD_PrixNetTTC.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_PrixNetHT,mWD_TauxTVA,mWD_TauxTvaXML,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						else {
							mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
							mWD_PrixNetHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixNetTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						
					}
					
				}
				
				if (mWD_ValeurRemise3.opDiff(0)) {
					if (mWD_TypeRemise3.opEgal(1) | mWD_TypeRemise3.opEgal(3) | mWD_TypeRemise3.opEgal(5)) {
						mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise3.opMult(mWD_PrixNetHT).opDiv(100)));
						mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3.opMult(mWD_PrixNetTTC).opDiv(100)));
					}
					
					if (mWD_TypeRemise3.opEgal(2) | mWD_TypeRemise3.opEgal(4) | mWD_TypeRemise3.opEgal(6)) {
						if (mWD_LigneHT_TTC.opEgal(1)) {
							mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opMoins(mWD_ValeurRemise3));
							mWD_PrixNetTTC.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_PrixNetHT,mWD_TauxTVA,mWD_TauxTvaXML,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						else {
							mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
							mWD_PrixNetHT.setValeur(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),mWD_TauxTVA,mWD_TauxTvaXML,mWD_PrixNetTTC,com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe,mWD_MntEcotaxeTTC_U,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}
						
					}
					
				}
				
				mWD_PrixNetHT.setValeur(mWD_PrixNetHT.opPlus(mWD_MntEcotaxeTTC_U.opDiv(com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
				mWD_PrixNetTTC.setValeur(mWD_PrixNetTTC.opPlus(mWD_MntEcotaxeTTC_U));
			}
			
			mWD_MontantHT.setValeur(mWD_QuantiteFacturee.opMult(mWD_PrixNetHT));
			mWD_MontantTTC.setValeur(mWD_QuantiteFacturee.opMult(mWD_PrixNetTTC));
			// Only the entered side is rounded to 2 decimals; the other side keeps full precision.
			if (mWD_LigneHT_TTC.opEgal(1)) {
				mWD_MontantHT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_MontantHT,2));
			}
			
			if (mWD_LigneHT_TTC.opEgal(2)) {
				mWD_MontantTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_MontantTTC,2));
			}
			
			// When HT and TTC agree, for example at zero VAT, both are rounded so they stay equal.
			if (mWD_MontantHT.opEgal(mWD_MontantTTC)) {
				mWD_MontantHT.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_MontantHT,2));
				mWD_MontantTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_MontantTTC,2));
			}
			
			// Net minus gross, so a discount gives a negative value. Example: 108.60 − 120.00 =
			// −11.40.
			mWD_MontantRemiseTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(mWD_MontantTTC.opMoins(mWD_MontantBrutTTC),2));
			// Margin is computed only for the VTE domain. Other domains get zero cost and zero
			// margin.
			if (mWD_ENTETE_Domaine.opEgal("VTE")) {
				// When prixderevientlie is 4, the cost is the net HT price, so the margin is
				// always zero.
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4)) {
					mWD_PxU_Achat_PourMarge.setValeur(mWD_PrixNetHT);
					mWD_MontantMarge.setValeur(0);
				}
				else {
					fr.pcsoft.wdjava.core.WDObjet wL_WD_ForcerTauxMarge = new fr.pcsoft.wdjava.core.types.WDReel();
					wL_WD_ForcerTauxMarge.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(com.zalvatec.moneytablette.wdgen.GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML,new fr.pcsoft.wdjava.core.types.WDChaineU("MargeForcerA"))));
					// Only a positive MargeForcerA overrides the cost, which becomes gross HT × (1
					// − rate / 100). Example: 50.00 at 20 gives 40.00.
					if (wL_WD_ForcerTauxMarge.opSup(0)) {
						mWD_PxU_Achat_PourMarge.setValeur(mWD_PrixBrutHT.opMult(new fr.pcsoft.wdjava.core.types.WDEntier(1).opMoins(wL_WD_ForcerTauxMarge.opDiv(100))));
					}
					
					// Margin is the HT amount less the eco-tax on the quantity, converted with the
					// project eco-tax rate, less quantity × cost. Example: no eco-tax, HT 100.00,
					// quantity 2, cost 30.00 gives 40.00.
					mWD_MontantMarge.setValeur(mWD_MontantHT.opMoins(mWD_QuantiteFacturee.opMult(mWD_MntEcotaxeTTC_U).opDiv(com.zalvatec.moneytablette.wdgen.GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
					mWD_MontantMarge.setValeur(mWD_MontantMarge.opMoins(mWD_QuantiteFacturee.opMult(mWD_PxU_Achat_PourMarge)));
				}
				
			}
			else {
				mWD_PxU_Achat_PourMarge.setValeur(0);
				mWD_MontantMarge.setValeur(0);
			}
			
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
