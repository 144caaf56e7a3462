package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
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
 * One line as a set of public, typed members, one per column of the "ligne" file. It also carries
 * a few extra members: a prefixed stock quantity and three ENTETE values. Quantities, dimensions
 * and rates use WDReel, amounts use WDMonetaire, and identifiers use WDEntier8.
 */
class GWDCCLigne_Mobile extends WDClasse {
	/**
	 * Kept apart from mWD_QuantiteMvtStock below, with its own name key. The two can hold
	 * different values.
	 */
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_NumeroLigne = new WDEntier();
	public WDObjet mWD_OrdreAffichage = new WDEntier8();
	public WDObjet mWD_LigneSousTotal = new WDBooleen();
	public WDObjet mWD_AvecComposant = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_CodeArticle = new WDChaineU();
	public WDObjet mWD_Designation = new WDChaineU();
	public WDObjet mWD_DesignationComplementaire = new WDChaineU();
	public WDObjet mWD_QuantiteNbColis = new WDEntier();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteColisage = new WDReel();
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
	public WDObjet mWD_IDTarifLigne = new WDEntier8();
	public WDObjet mWD_PrixSaisieAu = new WDEntier8();
	public WDObjet mWD_PrixBrutHT = new WDMonetaire();
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
	public WDObjet mWD_MontantBrutHT = new WDMonetaire();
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
	public WDObjet mWD_PrixNetHT = new WDMonetaire();
	public WDObjet mWD_PrixNetTTC = new WDMonetaire();
	public WDObjet mWD_MontantHT = new WDMonetaire();
	public WDObjet mWD_IDTVANom = new WDEntier8();
	public WDObjet mWD_IDTVATaux = new WDEntier8();
	public WDObjet mWD_CodeTVA = new WDChaineU();
	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
	public WDObjet mWD_MontantTTC = new WDMonetaire();
	public WDObjet mWD_MontantMarge = new WDMonetaire();
	public WDObjet mWD_Longueur = new WDReel();
	public WDObjet mWD_Largeur = new WDReel();
	public WDObjet mWD_Hauteur = new WDReel();
	public WDObjet mWD_PoidsBrut = new WDReel();
	public WDObjet mWD_PoidsNet = new WDReel();
	public WDObjet mWD_Tare = new WDReel();
	public WDObjet mWD_UnitePoids = new WDChaineU();
	public WDObjet mWD_NbLitre = new WDReel();
	public WDObjet mWD_LigneTransformee = new WDBooleen();
	public WDObjet mWD_NumeroSerieLot = new WDChaineU();
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	public WDObjet mWD_DateMvtStock = new WDDate();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();
	public WDObjet mWD_Commentaire = new WDChaineU();
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
	public WDObjet mWD_IDPrestataire = new WDEntier8();
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier();
	public WDObjet mWD_NumNiveau = new WDEntier8();
	public WDObjet mWD_PourcentageComposant = new WDReel();
	public WDObjet mWD_LigneValorisee = new WDBooleen();
	public WDObjet mWD_IDAnimal = new WDEntier8();
	public WDObjet mWD_NbPointsBonAchat = new WDMonetaire();
	public WDObjet mWD_ArticleGratuit = new WDEntier();
	public WDObjet mWD_ImprimeLigne = new WDBooleen();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_ChampParam1 = new WDChaineU();
	public WDObjet mWD_ChampParam2 = new WDChaineU();
	public WDObjet mWD_DatePeremption = new WDDate();
	public WDObjet mWD_OrigineDonnees = new WDEntier();
	public WDObjet mWD_UniteLLH = new WDEntier();
	public WDObjet mWD_TvaSurMarge = new WDBooleen();
	public WDObjet mWD_LigneHorsCA = new WDBooleen();
	public WDObjet mWD_DateHeureCreation = new WDDateHeure();
	public WDObjet mWD_MontantRemiseTTC = new WDMonetaire();
	public WDObjet mWD_LigneHorsStat = new WDBooleen();
	/**
	 * The ENTETE_ members have no counterpart in the ligne field list. Each is still reachable
	 * through its own lowercase key in getMembreByName.
	 */
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();
	public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU();
	public WDObjet mWD_ENTETE_DateDocument = new WDDate();
	/**
	 * Builds an instance from the ligne buffer after resetting that buffer. A new object therefore
	 * starts from defaults, not from the last record read.
	 */
	public GWDCCLigne_Mobile() {
		initExecConstructeurClasse();
		try {
			// The ligne buffer is reset before any copy so that fWD_fichierVersClasse starts from
			// default values rather than from whatever record the file last held. The file name is
			// resolved ignoring case and accents, so "ligne" matches however the file is spelled.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ligne"));
			// The prefixed member is zeroed explicitly. The reset only affects the file buffer and
			// never touches this member. It is separate from mWD_QuantiteMvtStock.
			mWD_LIGNE_QuantiteMvtStock.setValeur(0);
			// This must stay after the reset and after the explicit zero. Moving it earlier would
			// let stale buffer contents into the members.
			fWD_fichierVersClasse();
		}
		finally {
			// This is in a finally block, so the end-of-constructor call runs even if the reset or
			// the copy throws. Each initExecConstructeurClasse stays paired with its closing call.
			finExecConstructeurClasse();
		}

	}
	/**
	 * Returns the member for a lowercase name. The match uses equals, so it is case-sensitive:
	 * "IDLIGNE" will not match and falls through to super. A null name throws before any branch is
	 * tried, because equals is called on it. The first matching branch wins, so every key must be
	 * unique. "ligne_quantitemvtstock" and "quantitemvtstock" return different objects. A public
	 * field added to the class cannot be reached by name until it gets its own branch here.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		return sNomMembre.equals("ligne_quantitemvtstock")?this.mWD_LIGNE_QuantiteMvtStock:		sNomMembre.equals("idligne")?this.mWD_IDLIGNE:		sNomMembre.equals("identete")?this.mWD_IDENTETE:		sNomMembre.equals("numerodocument")?this.mWD_NumeroDocument:		sNomMembre.equals("numeroligne")?this.mWD_NumeroLigne:		sNomMembre.equals("ordreaffichage")?this.mWD_OrdreAffichage:		sNomMembre.equals("lignesoustotal")?this.mWD_LigneSousTotal:		sNomMembre.equals("aveccomposant")?this.mWD_AvecComposant:		sNomMembre.equals("idarticle")?this.mWD_IDARTICLE:		sNomMembre.equals("idarticlegammedetail")?this.mWD_IDArticleGammeDetail:		sNomMembre.equals("codearticle")?this.mWD_CodeArticle:		sNomMembre.equals("designation")?this.mWD_Designation:		sNomMembre.equals("designationcomplementaire")?this.mWD_DesignationComplementaire:		sNomMembre.equals("quantitenbcolis")?this.mWD_QuantiteNbColis:		sNomMembre.equals("quantitesaisie")?this.mWD_QuantiteSaisie:		sNomMembre.equals("quantitecolisage")?this.mWD_QuantiteColisage:		sNomMembre.equals("quantitemvtstock")?this.mWD_QuantiteMvtStock:		sNomMembre.equals("quantitefacturee")?this.mWD_QuantiteFacturee:		sNomMembre.equals("quantiteabonnement")?this.mWD_QuantiteAbonnement:		sNomMembre.equals("ligneht_ttc")?this.mWD_LigneHT_TTC:		sNomMembre.equals("pxu_achat_pourmarge")?this.mWD_PxU_Achat_PourMarge:		sNomMembre.equals("pxu_achat_pourmargeforcer")?this.mWD_PxU_Achat_PourMargeFORCER:		sNomMembre.equals("idtarifligne")?this.mWD_IDTarifLigne:		sNomMembre.equals("prixsaisieau")?this.mWD_PrixSaisieAu:		sNomMembre.equals("prixbrutht")?this.mWD_PrixBrutHT:		sNomMembre.equals("prixbrutttc")?this.mWD_PrixBrutTTC:		sNomMembre.equals("montantbrutht")?this.mWD_MontantBrutHT:		sNomMembre.equals("montantbrutttc")?this.mWD_MontantBrutTTC:		sNomMembre.equals("typeremise1")?this.mWD_TypeRemise1:		sNomMembre.equals("valeurremise1")?this.mWD_ValeurRemise1:		sNomMembre.equals("idtyperemise1")?this.mWD_IDTypeRemise1:		sNomMembre.equals("typeremise2")?this.mWD_TypeRemise2:		sNomMembre.equals("valeurremise2")?this.mWD_ValeurRemise2:		sNomMembre.equals("idtyperemise2")?this.mWD_IDTypeRemise2:		sNomMembre.equals("typeremise3")?this.mWD_TypeRemise3:		sNomMembre.equals("valeurremise3")?this.mWD_ValeurRemise3:		sNomMembre.equals("idtyperemise3")?this.mWD_IDTypeRemise3:		sNomMembre.equals("prixnetht")?this.mWD_PrixNetHT:		sNomMembre.equals("prixnetttc")?this.mWD_PrixNetTTC:		sNomMembre.equals("montantht")?this.mWD_MontantHT:		sNomMembre.equals("idtvanom")?this.mWD_IDTVANom:		sNomMembre.equals("idtvataux")?this.mWD_IDTVATaux:		sNomMembre.equals("codetva")?this.mWD_CodeTVA:		sNomMembre.equals("tauxtva")?this.mWD_TauxTVA:		sNomMembre.equals("tauxtvaxml")?this.mWD_TauxTvaXML:		sNomMembre.equals("mntecotaxettc_u")?this.mWD_MntEcotaxeTTC_U:		sNomMembre.equals("montantttc")?this.mWD_MontantTTC:		sNomMembre.equals("montantmarge")?this.mWD_MontantMarge:		sNomMembre.equals("longueur")?this.mWD_Longueur:		sNomMembre.equals("largeur")?this.mWD_Largeur:		sNomMembre.equals("hauteur")?this.mWD_Hauteur:		sNomMembre.equals("poidsbrut")?this.mWD_PoidsBrut:		sNomMembre.equals("poidsnet")?this.mWD_PoidsNet:		sNomMembre.equals("tare")?this.mWD_Tare:		sNomMembre.equals("unitepoids")?this.mWD_UnitePoids:		sNomMembre.equals("nblitre")?this.mWD_NbLitre:		sNomMembre.equals("lignetransformee")?this.mWD_LigneTransformee:		sNomMembre.equals("numeroserielot")?this.mWD_NumeroSerieLot:		sNomMembre.equals("codestock")?this.mWD_CodeSTOCK:		sNomMembre.equals("datemvtstock")?this.mWD_DateMvtStock:		sNomMembre.equals("mvtstock")?this.mWD_MvtStock:		sNomMembre.equals("dateheuremvtstockprevue")?this.mWD_DateheureMvtStockPrevue:		sNomMembre.equals("commentaire")?this.mWD_Commentaire:		sNomMembre.equals("typelivraisonenlevement")?this.mWD_TypeLivraisonEnlevement:		sNomMembre.equals("idprestataire")?this.mWD_IDPrestataire:		sNomMembre.equals("idlignemaitre")?this.mWD_IDLigneMaitre:		sNomMembre.equals("typecomposantnomenclature")?this.mWD_TypeComposantNomenclature:		sNomMembre.equals("numniveau")?this.mWD_NumNiveau:		sNomMembre.equals("pourcentagecomposant")?this.mWD_PourcentageComposant:		sNomMembre.equals("lignevalorisee")?this.mWD_LigneValorisee:		sNomMembre.equals("idanimal")?this.mWD_IDAnimal:		sNomMembre.equals("nbpointsbonachat")?this.mWD_NbPointsBonAchat:		sNomMembre.equals("articlegratuit")?this.mWD_ArticleGratuit:		sNomMembre.equals("imprimeligne")?this.mWD_ImprimeLigne:		sNomMembre.equals("infosxml")?this.mWD_InfosXML:		sNomMembre.equals("champparam1")?this.mWD_ChampParam1:		sNomMembre.equals("champparam2")?this.mWD_ChampParam2:		sNomMembre.equals("dateperemption")?this.mWD_DatePeremption:		sNomMembre.equals("originedonnees")?this.mWD_OrigineDonnees:		sNomMembre.equals("unitellh")?this.mWD_UniteLLH:		sNomMembre.equals("tvasurmarge")?this.mWD_TvaSurMarge:		sNomMembre.equals("lignehorsca")?this.mWD_LigneHorsCA:		sNomMembre.equals("dateheurecreation")?this.mWD_DateHeureCreation:		sNomMembre.equals("montantremisettc")?this.mWD_MontantRemiseTTC:		sNomMembre.equals("lignehorsstat")?this.mWD_LigneHorsStat:		sNomMembre.equals("entete_domaine")?this.mWD_ENTETE_Domaine:		sNomMembre.equals("entete_typedocument")?this.mWD_ENTETE_TypeDocument:		sNomMembre.equals("entete_datedocument")?this.mWD_ENTETE_DateDocument:		super.getMembreByName(sNomMembre);
	}

}
