package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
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
 * Document line, loaded from a record of the "ligne" file.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	// Propriétés
	public WDObjet	mWD_IDLIGNE= new WDEntier8();
	public WDObjet	mWD_IDENTETE= new WDEntier8();
	public WDObjet	mWD_NumeroDocument= new WDChaineU();
	public WDObjet	mWD_NumeroLigne= new WDEntier();
	public WDObjet	mWD_OrdreAffichage= new WDEntier8();

	public WDObjet	mWD_LigneSousTotal= new WDBooleen();
	public WDObjet	mWD_AvecComposant= new WDEntier8();
	public WDObjet	mWD_IDARTICLE= new WDEntier8();
	public WDObjet	mWD_IDArticleGammeDetail= new WDEntier8();
	public WDObjet	mWD_CodeArticle= new WDChaineU();
	public WDObjet	mWD_Designation= new WDChaineU();
	public WDObjet	mWD_DesignationComplementaire= new WDChaineU();
	/**
	 * Held as an integer. The loader rounds the stored count to 0 decimals before assigning it.
	 */
	public WDObjet	mWD_QuantiteNbColis= new WDEntier();
	public WDObjet	mWD_QuantiteSaisie= new WDReel();
	public WDObjet	mWD_QuantiteColisage= new WDReel();
	public WDObjet	mWD_QuantiteMvtStock= new WDReel();
	public WDObjet	mWD_QuantiteFacturee= new WDReel();
	public WDObjet	mWD_QuantiteAbonnement= new WDEntier8();
	/**
	 * A value of 2 makes the loader round the TTC amounts. Any other value makes it round the HT
	 * amounts instead.
	 */
	public WDObjet	mWD_LigneHT_TTC= new WDEntier8();
	public WDObjet	mWD_PxU_Achat_PourMarge= new WDMonetaire();
	public WDObjet	mWD_PxU_Achat_PourMargeFORCER= new WDBooleen();
	public WDObjet	mWD_IDTarifLigne= new WDEntier8();
	public WDObjet	mWD_PrixSaisieAu= new WDEntier8();
	public WDObjet	mWD_PrixBrutHT= new WDMonetaire();
	public WDObjet	mWD_PrixBrutTTC= new WDMonetaire();
	public WDObjet	mWD_MontantBrutHT= new WDMonetaire();
	public WDObjet	mWD_MontantBrutTTC= new WDMonetaire();
	/**
	 * Each of the three discounts is stored as a type, a value and an ID. They are loaded field by
	 * field, with no check that the three agree.
	 */
	public WDObjet	mWD_TypeRemise1= new WDEntier8();
	public WDObjet	mWD_ValeurRemise1= new WDReel();
	public WDObjet	mWD_IDTypeRemise1= new WDEntier8();
	public WDObjet	mWD_TypeRemise2= new WDEntier8();
	public WDObjet	mWD_ValeurRemise2= new WDReel();
	public WDObjet	mWD_IDTypeRemise2= new WDEntier8();
	public WDObjet	mWD_TypeRemise3= new WDEntier8();
	public WDObjet	mWD_ValeurRemise3= new WDReel();
	public WDObjet	mWD_IDTypeRemise3= new WDEntier8();
	
	public WDObjet	mWD_PrixNetHT= new WDMonetaire();
	public WDObjet	mWD_PrixNetTTC= new WDMonetaire();
	public WDObjet	mWD_MontantHT= new WDMonetaire();
	public WDObjet	mWD_IDTVANom= new WDEntier8();
	public WDObjet	mWD_IDTVATaux= new WDEntier8();
	public WDObjet	mWD_CodeTVA= new WDChaineU();
	public WDObjet	mWD_TauxTVA= new WDReel();
	public WDObjet	mWD_TauxTvaXML= new WDChaineU();
	public WDObjet	mWD_MntEcotaxeTTC_U= new WDMonetaire();
	public WDObjet	mWD_MontantTTC= new WDMonetaire();
	public WDObjet	mWD_MontantMarge= new WDMonetaire();

	public WDObjet	mWD_Longueur= new WDReel();
	public WDObjet	mWD_Largeur= new WDReel();
	public WDObjet	mWD_Hauteur= new WDReel();
	public WDObjet	mWD_PoidsBrut= new WDReel();
	public WDObjet	mWD_PoidsNet= new WDReel();
	public WDObjet	mWD_Tare= new WDReel();
	public WDObjet	mWD_UnitePoids= new WDChaineU();
	public WDObjet	mWD_NbLitre= new WDReel();

	public WDObjet	mWD_LigneTransformee= new WDBooleen();
	public WDObjet	mWD_NumeroSerieLot= new WDChaineU();
	public WDObjet	mWD_CodeSTOCK= new WDChaineU();
	public WDObjet	mWD_DateMvtStock= new WDDate();
	public WDObjet	mWD_MvtStock= new WDBooleen();
	public WDObjet	mWD_DateheureMvtStockPrevue= new WDDateHeure();
	public WDObjet	mWD_Commentaire= new WDChaineU();
	public WDObjet	mWD_TypeLivraisonEnlevement= new WDEntier8();
	public WDObjet	mWD_IDPrestataire= new WDEntier8();
	public WDObjet	mWD_IDLigneMaitre= new WDEntier8();
	public WDObjet	mWD_TypeComposantNomenclature= new WDEntier();
	
	public WDObjet	mWD_NumNiveau= new WDEntier8();
	public WDObjet	mWD_PourcentageComposant= new WDReel();
	public WDObjet	mWD_LigneValorisee= new WDBooleen();

	/**
	 * Reads the current record of the "ligne" file into the line fields.
	 */
	public void fWD_fichierVersClasse(){
		// Must stay paired with finExecMethodeClasse in the finally block below. Every read in
		// between assumes the "ligne" file is already on the record to load, because nothing here
		// reads, seeks or checks that a record is current.
		initExecMethodeClasse("FichierVersClasse");
		try {
			//1 Propriétés ENTETE
			mWD_IDLIGNE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
			mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete"));
			mWD_OrdreAffichage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ordreaffichage"));
			mWD_CodeSTOCK.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
			mWD_NumeroDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numerodocument"));
			mWD_NumeroLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroligne"));
	
			//2 Mise à jour des rubriques 
			mWD_LigneSousTotal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignesoustotal"));
			mWD_AvecComposant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("aveccomposant"));
			mWD_IDARTICLE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
			mWD_IDArticleGammeDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticlegammedetail"));
			mWD_CodeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codearticle"));
			mWD_Designation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designation"));
			mWD_DesignationComplementaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designationcomplementaire"));
			// The stored count is rounded to 0 decimals before it reaches the integer field, so
			// 3.6 loads as 4.
			mWD_QuantiteNbColis.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitenbcolis"),0));
			// The entered, packaging and invoiced quantities are rounded to the global quantity
			// decimals. With gNbDecimaleQte at 3, 2.34567 loads as 2.346. These fields therefore
			// never hold more decimals than that setting allows.
			mWD_QuantiteSaisie.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitesaisie"),GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			mWD_QuantiteColisage.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitecolisage"),GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			// Unlike the quantities around it, the stock movement quantity is kept as stored, with
			// no rounding.
			mWD_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			mWD_MvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock"));
			mWD_QuantiteFacturee.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee"),GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			mWD_QuantiteAbonnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantiteabonnement"));
			// The same file field is tested again further down to choose which amount set gets
			// rounded, so both reads see the same record value.
			mWD_LigneHT_TTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc"));
			mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmarge"));
			mWD_PxU_Achat_PourMargeFORCER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmargeforcer"));
			mWD_IDTarifLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtarifligne"));
			mWD_PrixSaisieAu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixsaisieau"));
			mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutht"));
			mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvanom"));
			mWD_IDTVATaux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux"));
			mWD_CodeTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codetva"));
			mWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtva"));
			mWD_TauxTvaXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtvaxml"));
			
			mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutttc"));
			mWD_PrixNetHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetht"));
			mWD_PrixNetTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetttc"));
			mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise1"));
			mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise1"));
			mWD_IDTypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise1"));
			mWD_TypeRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise2"));
			mWD_ValeurRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise2"));
			mWD_IDTypeRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise2"));
			mWD_TypeRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise3"));
			mWD_ValeurRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise3"));
			mWD_IDTypeRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise3"));
			mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u"));
			
			// The trailing "| true" makes this condition always hold
			if (( mWD_ENTETE_DateDocument.opEgalSouple("") |( mWD_ENTETE_DateDocument.opSup(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MethodeChargeLIGNE"),new WDChaineU("CALCUL"),new WDChaineU("")))) |true)){
				//Mise à jour des Montants avec suivant le TYPE de montant HT ou TTC 
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(2)){
					//Montant TTC
					mWD_MontantBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"));
					// In TTC mode (ligneht_ttc equal to 2), only the TTC amounts are rounded to 2
					// decimals, so 12.3456 loads as 12.35. The HT amounts keep their stored
					// precision.
					mWD_MontantBrutTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"),2));
					mWD_MontantHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"));
					mWD_MontantTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"),2));
				}else{
					//Montant HT
					mWD_MontantBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"),2));
					// In any other mode, including 0 or 1, the roles swap: the HT amounts are
					// rounded to 2 decimals and the TTC amounts are kept as stored.
					mWD_MontantBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"));
					mWD_MontantHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"),2));
					mWD_MontantTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"));
				}
				// The margin is copied unrounded whichever mode the line is in.
				mWD_MontantMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
			}else{
				mWD_MontantBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"),2));
				mWD_MontantBrutTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"),2));
				mWD_MontantHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"),2));
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"),2));
				mWD_MontantMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"),2));
			}
			// Dimensions, weights, tare and volume are copied without rounding or unit conversion.
			// The weight unit travels separately in unitepoids.
			mWD_Longueur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("longueur"));
			mWD_Largeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("largeur"));
			mWD_Hauteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("hauteur"));
			mWD_PoidsBrut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsbrut"));
			mWD_PoidsNet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsnet"));
			mWD_Tare.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tare"));
			mWD_UnitePoids.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitepoids"));
			mWD_NbLitre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nblitre"));
			mWD_LigneTransformee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee"));
			mWD_NumeroSerieLot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroserielot"));
			mWD_DateMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("datemvtstock"));
			mWD_DateheureMvtStockPrevue.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheuremvtstockprevue"));
			mWD_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("commentaire"));
			mWD_TypeLivraisonEnlevement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typelivraisonenlevement"));
			mWD_IDPrestataire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
			mWD_IDAnimal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idanimal"));
			mWD_IDLigneMaitre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idlignemaitre"));
			mWD_PourcentageComposant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pourcentagecomposant"));
			mWD_LigneValorisee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee"));
	
			//3 Propriétés spécifiques MOBILE
			mWD_NbPointsBonAchat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nbpointsbonachat"));
			mWD_ArticleGratuit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("articlegratuit"));
			mWD_ImprimeLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("imprimeligne"));
			mWD_TypeComposantNomenclature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature"));
			mWD_NumNiveau.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numniveau"));
			mWD_InfosXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("infosxml"));
			mWD_DatePeremption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateperemption"));
			//Zones utilisateurs
			mWD_ChampParam1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam1"));
			mWD_ChampParam2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam2"));
			mWD_OrigineDonnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("originedonnees"));
			mWD_UniteLLH.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitellh"));
			mWD_DateHeureCreation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheurecreation"));
			mWD_MontantRemiseTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantremisettc"));
	
			//4 Montant 
			mWD_TvaSurMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tvasurmarge"));
			mWD_LigneHorsCA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsca"));
			mWD_LigneHorsStat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat"));
		} finally {
			// Runs even when a field read throws, so the execution state opened at the start of
			// the method is always closed.
			finExecMethodeClasse();
		}
	}

}
