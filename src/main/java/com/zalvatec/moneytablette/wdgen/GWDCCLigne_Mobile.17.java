package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * A document line. Several fields share names with LIGNE columns used in the queries below.
 */
class GWDCCLigne_Mobile extends WDClasse
{

	public WDObjet mWD_IDLIGNE = new WDEntier8();

	public WDObjet mWD_OrdreAffichage = new WDEntier8();

	public WDObjet mWD_AvecComposant = new WDEntier8();

	public WDObjet mWD_IDARTICLE = new WDEntier8();

	public WDObjet mWD_Designation = new WDChaineU();

	public WDObjet mWD_QuantiteSaisie = new WDReel();

	public WDObjet mWD_QuantiteFacturee = new WDReel();

	public WDObjet mWD_LigneHT_TTC = new WDEntier8();

	public WDObjet mWD_PrixBrutHT = new WDMonetaire();

	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();

	public WDObjet mWD_MontantBrutTTC = new WDMonetaire();

	public WDObjet mWD_TypeRemise1 = new WDEntier8();

	public WDObjet mWD_ValeurRemise1 = new WDReel();

	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();

	public WDObjet mWD_TypeRemise2 = new WDEntier8();

	public WDObjet mWD_ValeurRemise2 = new WDReel();

	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();

	public WDObjet mWD_TypeRemise3 = new WDEntier8();

	public WDObjet mWD_ValeurRemise3 = new WDReel();

	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();

	public WDObjet mWD_MontantHT = new WDMonetaire();

	public WDObjet mWD_IDTVATaux = new WDEntier8();

	public WDObjet mWD_CodeTVA = new WDChaineU();

	public WDObjet mWD_TauxTVA = new WDReel();

	public WDObjet mWD_TauxTvaXML = new WDChaineU();

	public WDObjet mWD_MontantTTC = new WDMonetaire();

	/**
	 * On a VAT sub-line this holds the IDLIGNE of the line it was split from.
	 */
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();

	/**
	 * The value 6 marks a VAT sub-line.
	 */
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier();

	public WDObjet mWD_PourcentageComposant = new WDReel();

	public WDObjet mWD_LigneValorisee = new WDBooleen();

	/**
	 * Rebuilds the VAT sub-lines of a line from the VAT rates listed in mWD_TauxTvaXML.
	 */
	public void fWD_mAJ_SousLigneTVA(WDObjet vWD_sDoc)
	{
		initExecMethodeClasse("MAJ_SousLigneTVA");
		try
		{
			WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;

			WDObjet vWD_REQ_SousSEL = new WDSourceDonnees();
			WDObjet vWD_pIDerniereLigneAjoutee = new WDEntier8();
			WDObjet vWD_pIDTauxTVA = new WDEntier8();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			WDObjet vWD_pSommeHT = new WDMonetaire();
			WDObjet vWD_pSommeTTC = new WDMonetaire();
			WDObjet vWD_MntDif = new WDMonetaire();
			// The document header, which supplies the domain, the delete and add operations, and
			// the header passed to the stock and save calls.
			WDObjet entete = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);

			//Si le document de la ligne est de la VTE alors ainsi soit-il
			if (entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) 
			{
				// je supprime les sous-lignes de TVA existantes de la ligne
				if (mWD_IDARTICLE.opInfEgal(0)) 
				{
					// ligne sans article : rien à faire
					return;
				}
				((WDSourceDonnees) vWD_REQ_SousSEL).setNomSource("REQ_SousSEL");
				// Existing sub-lines are selected first and deleted in the loop, so running this
				// again never leaves duplicates.
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SousSEL,new WDEntier(0),new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre="). opPlus(
						mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature=6").getString());
				for (
					WDAPIHF.hLitPremier(vWD_REQ_SousSEL); 
					!WDAPIHF.hEnDehors().getBoolean(); 
					WDAPIHF.hLitSuivant(vWD_REQ_SousSEL)
				)
				{
					entete.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(entete,WDAPIChaine.val(vWD_REQ_SousSEL.get("IDLigne")));
				}
				// ajout
				switch (mWD_AvecComposant.getInt()) 
				{
					// Cases 0, 2, 3 and 4 rebuild the sub-lines. Cases 1, 5 and 6 still lose their
					// old sub-lines but get no new ones.
					case 0 :
					case 2: case 3: case 4 : 
						vWD_pIDerniereLigneAjoutee.setValeur(0);
						// A line with its own single VAT rate is not split. Its old sub-lines are
						// removed and none are added.
						if (mWD_IDTVATaux.opSup(0)) 
						{
							break;
						}
						// Up to six rate slots are read. A slot whose IDTauxTVA is not above 0 is
						// skipped.
						for (vWD_i.setValeur(1); vWD_i.opInfEgal(6); vWD_i.opInc()) 
						{
							vWD_pIDTauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML,new WDChaineU("IDTauxTVA").
								opPlus(vWD_i)));
							if (vWD_pIDTauxTVA.opSup(0)) 
							{
								// This positions the tvataux record so that its idarticleassocie
								// can be read on the next call.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"),WDAPIHF.
									getRubriqueSansCasseNiAccent("idtvataux"),vWD_pIDTauxTVA);
								vWD_maligne.setValeur(entete.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(entete,WDAPIHF.
									getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("idarticleassocie").
									opPlus("\t").opPlus("0"),
									new WDEntier(1), WDObjet.NULL));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.setValeur(mWD_IDARTICLE);
								// For example, if TauxTVA1 is 20 and the master designation is
								// "Widget", this gives "(20%) Widget".
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("("). opPlus(
										GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML,new WDChaineU("TauxTVA").opPlus(vWD_i))).opPlus(
												"%) "). opPlus(mWD_Designation));
								// The sub-line is ordered right after its master line.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.setValeur(mWD_OrdreAffichage.opPlus(1));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux.setValeur(vWD_pIDTauxTVA);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_CodeTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(
									mWD_TauxTvaXML,new WDChaineU("CodeTVA").opPlus(vWD_i)));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(
									mWD_TauxTvaXML,new WDChaineU("TauxTVA").opPlus(vWD_i)));
								// The sub-line is given an empty rate list of its own.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTvaXML.setValeur("");
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(mWD_IDLIGNE);
								// Type 6 is the marker that both the delete query and the SUM
								// query filter on.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur(6);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.setValeur(GWDCPProc_ALLMoney.
									fWD_fgExtraitUneBalise(mWD_TauxTvaXML,new WDChaineU("Pourcentage").opPlus(vWD_i)));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur(true);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise1.setValeur(mWD_IDTypeRemise1);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.setValeur(mWD_TypeRemise1);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1);
								// Even discount types are scaled by the sub-line's share, and odd
								// types are copied unchanged. For example, a value of 10 with
								// Pourcentage 40 becomes 4.
								if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opMod(2).opEgal(0)) 
								{
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1.
										opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
								}
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise2.setValeur(mWD_IDTypeRemise2);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.setValeur(mWD_TypeRemise2);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2);
								if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opMod(2).opEgal(0)) 
								{
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2.
											opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
								}
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise3.setValeur(mWD_IDTypeRemise3);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.setValeur(mWD_TypeRemise3);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3);
								if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opMod(2).opEgal(0)) {
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3.opMult(
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
								}
								WDObjet vWD_REQ_SUM = new WDSourceDonnees("REQ_SUM");
								// Applies when discount 1 is type 2 and discounts 2 and 3 are each
								// either type 2 or a zero type 1. The values scaled above are then
								// replaced by the sums over the master's other components that
								// share this VAT rate.
								if (((vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(2) & 
								(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(2) ||
								(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0) &
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(1)))) &
								(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(2) ||
								(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opEgal(0) &
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(1)))))
								{				
									// TypeComposantNomenclature<>6 keeps the VAT sub-lines
									// themselves out of the sums.
									WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUM,new WDEntier(0),new WDChaineU("SELECT SUM(ValeurRemise1) as R1"
									+",SUM(ValeurRemise2) as R2,SUM(ValeurRemise3) as R3 FROM LIGNE WHERE IDLigneMaitre="). opPlus(
										mWD_IDLIGNE).opPlus(" AND IDTvaTaux=")
											.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux).
											opPlus(" AND TypeComposantNomenclature<>6").getString());
									WDAPIHF.hLitPremier(vWD_REQ_SUM);
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_REQ_SUM.get("R1"));
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_REQ_SUM.get("R2"));
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_REQ_SUM.get("R3"));
								}
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(entete);
								// Share of the master gross price, rounded to 2 decimals. For
								// example, 40% of 12.345 is 4.938, which rounds to 4.94. With a
								// 20% rate, TTC is 4.94 × 1.2 = 5.928, which rounds to 5.93.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opMult(mWD_PrixBrutHT).
										opDiv(100),2));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opMult(new WDEntier(1). opPlus(
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.opDiv(100))),2));
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
								// Running totals over the sub-lines written so far, compared with
								// the master's amounts on the last sub-line.
								vWD_pSommeHT.setValeur(vWD_pSommeHT.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantHT));
								vWD_pSommeTTC.setValeur(vWD_pSommeTTC.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC));
								//Sur la dernière sous-ligne, on corrige l'écart d'arrondi avec le montant de la ligne maître
								if ((GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML,new WDChaineU("IDTauxTVA"). opPlus(WDAPIChaine.val(
										vWD_i.opPlus(1)))).opEgalSouple(""))) 
								{
								}
								// Only the last sub-line gets the rounding correction: it is the
								// one whose next slot (i+1) reads as an empty string. A zero
								// QuantiteFacturee skips the correction, which also keeps the
								// per-unit divisions below from dividing by zero.
								if ((GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML,new WDChaineU("IDTauxTVA"). opPlus(WDAPIChaine.val(
										vWD_i.opPlus(1)))).opEgalSouple("")) &
										mWD_QuantiteFacturee.opDiff(0)) 
								{
									vWD_MntDif.setValeur(0);
									// LigneHT_TTC 1 reconciles the HT amounts and 2 reconciles the
									// TTC amounts. Any other value leaves the gap at 0.
									if (mWD_LigneHT_TTC.opEgal(1)) {
										// The rounding gap is worked out per unit. For example,
										// sub-line HT totals of 10.03 against a master MontantHT
										// of 10.00, with quantity 3, give 0.01.
										vWD_MntDif.setValeur( WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee),2));
									}
									if (mWD_LigneHT_TTC.opEgal(2)) {
										vWD_MntDif.setValeur( WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee),2));
									}
									if (vWD_MntDif.opDiff(0)) {
										// The gap goes into the last non-zero type-2 discount,
										// tried in the order 3, 2, 1.
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opDiff(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3. opEgal(2)) 
										{
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3 . opPlus(vWD_MntDif));
										}
										else if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opDiff(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2. opEgal(2)) 
										{
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2 . opPlus(vWD_MntDif));
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										}
										else if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opDiff(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1. opEgal(2)) 
										{
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1 . opPlus(vWD_MntDif));
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										}	
										// The gap is measured again after the discount change, so
										// the price fallback below only acts on what is left.
										if (mWD_LigneHT_TTC.opEgal(1)) 
										{
											vWD_MntDif.setValeur( WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee),2));
										}
										if (mWD_LigneHT_TTC.opEgal(2)) 
										{
											vWD_MntDif.setValeur( WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee),2));
										}
										// If a gap remains and this sub-line has no discounts at
										// all, its gross price absorbs the gap instead.
										if ((vWD_MntDif.opDiff(0) &
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opEgal(0) & vWD_maligne.checkType(
												GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0)) && vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3. opEgal(0)) 
										{
											if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1) & 
										(WDAPIMath.arrondi(vWD_pSommeHT,2).opDiff(
											WDAPIMath.arrondi(mWD_MontantHT,2))))
											{
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT . opMoins(vWD_MntDif));
											}
											if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2) & WDAPIMath.arrondi(
													vWD_pSommeTTC,2).opDiff(WDAPIMath.arrondi(mWD_MontantBrutTTC,2))) {
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC . opMoins(vWD_MntDif));
											}
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										}
									}
								}
								// The sub-line is saved only after every adjustment has been made.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(entete);
							}
						}
						break;	
					case 1 :
						break;
					case 5 : 
						break;
					case 6 :
						break;
				}
			}
		}
		finally
		{
			// Runs on every exit, including the early return for a line without an article, so it
			// always pairs with initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

}
