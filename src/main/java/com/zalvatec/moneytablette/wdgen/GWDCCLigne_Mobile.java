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
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.m;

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

/**
 * Document line data, with the lookup that maps a member index to its member descriptor.
 */

	/**
	 * Maps a member index to the field it names and fills the descriptor with that field's object,
	 * its Java name, its WL name, and its static and serialisable flags. Indices 0 to 87 are
	 * answered here and anything else goes to the parent. Callers rely on each index staying bound
	 * to the same member, so reordering the cases changes which field an index reaches.
	 */
	protected boolean getMembreByIndex(int nIndice, Membre membre )
	{
		// Stays true for every index handled by a case. Only the default branch can change it, by
		// taking whatever the parent reports.
		boolean bResultat=true;
		switch(nIndice)
		{
			case 0:
				// The descriptor receives a reference to this instance's field, not a copy. A
				// value written through membre.m_refMembre therefore lands in the field itself.
				membre.m_refMembre=mWD_LIGNE_QuantiteMvtStock;
				// The member name must be the Java field name spelled exactly. The $NON-NLS-1$
				// marker keeps the string out of translation, since renaming it would break lookup
				// by name.
				membre.m_strNomMembre="mWD_LIGNE_QuantiteMvtStock";//$NON-NLS-1$
				// Every member here is an instance member. None is static, so each line object
				// carries its own values.
				membre.m_bStatique=false;
				// The WL name is the Java name with the mWD_ prefix removed. For example,
				// mWD_LIGNE_QuantiteMvtStock gives LIGNE_QuantiteMvtStock.
				membre.m_strNomMembreWL="LIGNE_QuantiteMvtStock";//$NON-NLS-1$
				// Every member of this class is flagged serialisable, so each one is written and
				// read when the line is serialised.
				membre.m_bSerialisable=true;
			break;
			case 1:
				membre.m_refMembre=mWD_IDLIGNE;
				membre.m_strNomMembre="mWD_IDLIGNE";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDLIGNE";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 2:
				membre.m_refMembre=mWD_IDENTETE;
				membre.m_strNomMembre="mWD_IDENTETE";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDENTETE";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 3:
				membre.m_refMembre=mWD_NumeroDocument;
				membre.m_strNomMembre="mWD_NumeroDocument";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NumeroDocument";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 4:
				membre.m_refMembre=mWD_NumeroLigne;
				membre.m_strNomMembre="mWD_NumeroLigne";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NumeroLigne";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 5:
				membre.m_refMembre=mWD_OrdreAffichage;
				membre.m_strNomMembre="mWD_OrdreAffichage";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="OrdreAffichage";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 6:
				membre.m_refMembre=mWD_LigneSousTotal;
				membre.m_strNomMembre="mWD_LigneSousTotal";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneSousTotal";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 7:
				membre.m_refMembre=mWD_AvecComposant;
				membre.m_strNomMembre="mWD_AvecComposant";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="AvecComposant";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 8:
				membre.m_refMembre=mWD_IDARTICLE;
				membre.m_strNomMembre="mWD_IDARTICLE";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDARTICLE";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 9:
				membre.m_refMembre=mWD_IDArticleGammeDetail;
				membre.m_strNomMembre="mWD_IDArticleGammeDetail";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDArticleGammeDetail";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 10:
				membre.m_refMembre=mWD_CodeArticle;
				membre.m_strNomMembre="mWD_CodeArticle";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="CodeArticle";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 11:
				membre.m_refMembre=mWD_Designation;
				membre.m_strNomMembre="mWD_Designation";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Designation";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 12:
				membre.m_refMembre=mWD_DesignationComplementaire;
				membre.m_strNomMembre="mWD_DesignationComplementaire";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="DesignationComplementaire";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 13:
				membre.m_refMembre=mWD_QuantiteNbColis;
				membre.m_strNomMembre="mWD_QuantiteNbColis";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteNbColis";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 14:
				membre.m_refMembre=mWD_QuantiteSaisie;
				membre.m_strNomMembre="mWD_QuantiteSaisie";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteSaisie";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 15:
				membre.m_refMembre=mWD_QuantiteColisage;
				membre.m_strNomMembre="mWD_QuantiteColisage";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteColisage";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 16:
				// Index 16 is mWD_QuantiteMvtStock, while index 0 is the separate
				// mWD_LIGNE_QuantiteMvtStock. Each is serialised under its own WL name.
				membre.m_refMembre=mWD_QuantiteMvtStock;
				membre.m_strNomMembre="mWD_QuantiteMvtStock";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteMvtStock";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 17:
				membre.m_refMembre=mWD_QuantiteFacturee;
				membre.m_strNomMembre="mWD_QuantiteFacturee";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteFacturee";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 18:
				membre.m_refMembre=mWD_QuantiteAbonnement;
				membre.m_strNomMembre="mWD_QuantiteAbonnement";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="QuantiteAbonnement";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 19:
				membre.m_refMembre=mWD_LigneHT_TTC;
				membre.m_strNomMembre="mWD_LigneHT_TTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneHT_TTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 20:
				membre.m_refMembre=mWD_PxU_Achat_PourMarge;
				membre.m_strNomMembre="mWD_PxU_Achat_PourMarge";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PxU_Achat_PourMarge";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 21:
				membre.m_refMembre=mWD_PxU_Achat_PourMargeFORCER;
				membre.m_strNomMembre="mWD_PxU_Achat_PourMargeFORCER";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PxU_Achat_PourMargeFORCER";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 22:
				membre.m_refMembre=mWD_IDTarifLigne;
				membre.m_strNomMembre="mWD_IDTarifLigne";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTarifLigne";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 23:
				membre.m_refMembre=mWD_PrixSaisieAu;
				membre.m_strNomMembre="mWD_PrixSaisieAu";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PrixSaisieAu";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 24:
				membre.m_refMembre=mWD_PrixBrutHT;
				membre.m_strNomMembre="mWD_PrixBrutHT";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PrixBrutHT";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 25:
				membre.m_refMembre=mWD_PrixBrutTTC;
				membre.m_strNomMembre="mWD_PrixBrutTTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PrixBrutTTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 26:
				membre.m_refMembre=mWD_MontantBrutHT;
				membre.m_strNomMembre="mWD_MontantBrutHT";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantBrutHT";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 27:
				membre.m_refMembre=mWD_MontantBrutTTC;
				membre.m_strNomMembre="mWD_MontantBrutTTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantBrutTTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 28:
				membre.m_refMembre=mWD_TypeRemise1;
				membre.m_strNomMembre="mWD_TypeRemise1";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TypeRemise1";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 29:
				membre.m_refMembre=mWD_ValeurRemise1;
				membre.m_strNomMembre="mWD_ValeurRemise1";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ValeurRemise1";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 30:
				membre.m_refMembre=mWD_IDTypeRemise1;
				membre.m_strNomMembre="mWD_IDTypeRemise1";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTypeRemise1";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 31:
				membre.m_refMembre=mWD_TypeRemise2;
				membre.m_strNomMembre="mWD_TypeRemise2";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TypeRemise2";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 32:
				membre.m_refMembre=mWD_ValeurRemise2;
				membre.m_strNomMembre="mWD_ValeurRemise2";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ValeurRemise2";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 33:
				membre.m_refMembre=mWD_IDTypeRemise2;
				membre.m_strNomMembre="mWD_IDTypeRemise2";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTypeRemise2";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 34:
				membre.m_refMembre=mWD_TypeRemise3;
				membre.m_strNomMembre="mWD_TypeRemise3";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TypeRemise3";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 35:
				membre.m_refMembre=mWD_ValeurRemise3;
				membre.m_strNomMembre="mWD_ValeurRemise3";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ValeurRemise3";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 36:
				membre.m_refMembre=mWD_IDTypeRemise3;
				membre.m_strNomMembre="mWD_IDTypeRemise3";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTypeRemise3";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 37:
				membre.m_refMembre=mWD_PrixNetHT;
				membre.m_strNomMembre="mWD_PrixNetHT";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PrixNetHT";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 38:
				membre.m_refMembre=mWD_PrixNetTTC;
				membre.m_strNomMembre="mWD_PrixNetTTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PrixNetTTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 39:
				membre.m_refMembre=mWD_MontantHT;
				membre.m_strNomMembre="mWD_MontantHT";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantHT";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 40:
				membre.m_refMembre=mWD_IDTVANom;
				membre.m_strNomMembre="mWD_IDTVANom";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTVANom";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 41:
				membre.m_refMembre=mWD_IDTVATaux;
				membre.m_strNomMembre="mWD_IDTVATaux";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDTVATaux";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 42:
				membre.m_refMembre=mWD_CodeTVA;
				membre.m_strNomMembre="mWD_CodeTVA";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="CodeTVA";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 43:
				membre.m_refMembre=mWD_TauxTVA;
				membre.m_strNomMembre="mWD_TauxTVA";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TauxTVA";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 44:
				membre.m_refMembre=mWD_TauxTvaXML;
				membre.m_strNomMembre="mWD_TauxTvaXML";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TauxTvaXML";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 45:
				membre.m_refMembre=mWD_MntEcotaxeTTC_U;
				membre.m_strNomMembre="mWD_MntEcotaxeTTC_U";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MntEcotaxeTTC_U";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 46:
				membre.m_refMembre=mWD_MontantTTC;
				membre.m_strNomMembre="mWD_MontantTTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantTTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 47:
				membre.m_refMembre=mWD_MontantMarge;
				membre.m_strNomMembre="mWD_MontantMarge";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantMarge";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 48:
				membre.m_refMembre=mWD_Longueur;
				membre.m_strNomMembre="mWD_Longueur";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Longueur";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 49:
				membre.m_refMembre=mWD_Largeur;
				membre.m_strNomMembre="mWD_Largeur";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Largeur";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 50:
				membre.m_refMembre=mWD_Hauteur;
				membre.m_strNomMembre="mWD_Hauteur";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Hauteur";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 51:
				membre.m_refMembre=mWD_PoidsBrut;
				membre.m_strNomMembre="mWD_PoidsBrut";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PoidsBrut";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 52:
				membre.m_refMembre=mWD_PoidsNet;
				membre.m_strNomMembre="mWD_PoidsNet";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PoidsNet";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 53:
				membre.m_refMembre=mWD_Tare;
				membre.m_strNomMembre="mWD_Tare";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Tare";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 54:
				membre.m_refMembre=mWD_UnitePoids;
				membre.m_strNomMembre="mWD_UnitePoids";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="UnitePoids";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 55:
				membre.m_refMembre=mWD_NbLitre;
				membre.m_strNomMembre="mWD_NbLitre";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NbLitre";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 56:
				membre.m_refMembre=mWD_LigneTransformee;
				membre.m_strNomMembre="mWD_LigneTransformee";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneTransformee";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 57:
				membre.m_refMembre=mWD_NumeroSerieLot;
				membre.m_strNomMembre="mWD_NumeroSerieLot";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NumeroSerieLot";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 58:
				membre.m_refMembre=mWD_CodeSTOCK;
				membre.m_strNomMembre="mWD_CodeSTOCK";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="CodeSTOCK";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 59:
				membre.m_refMembre=mWD_DateMvtStock;
				membre.m_strNomMembre="mWD_DateMvtStock";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="DateMvtStock";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 60:
				membre.m_refMembre=mWD_MvtStock;
				membre.m_strNomMembre="mWD_MvtStock";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MvtStock";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 61:
				membre.m_refMembre=mWD_DateheureMvtStockPrevue;
				membre.m_strNomMembre="mWD_DateheureMvtStockPrevue";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="DateheureMvtStockPrevue";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 62:
				membre.m_refMembre=mWD_Commentaire;
				membre.m_strNomMembre="mWD_Commentaire";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="Commentaire";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 63:
				membre.m_refMembre=mWD_TypeLivraisonEnlevement;
				membre.m_strNomMembre="mWD_TypeLivraisonEnlevement";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TypeLivraisonEnlevement";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 64:
				membre.m_refMembre=mWD_IDPrestataire;
				membre.m_strNomMembre="mWD_IDPrestataire";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDPrestataire";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 65:
				membre.m_refMembre=mWD_IDLigneMaitre;
				membre.m_strNomMembre="mWD_IDLigneMaitre";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDLigneMaitre";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 66:
				membre.m_refMembre=mWD_TypeComposantNomenclature;
				membre.m_strNomMembre="mWD_TypeComposantNomenclature";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TypeComposantNomenclature";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 67:
				membre.m_refMembre=mWD_NumNiveau;
				membre.m_strNomMembre="mWD_NumNiveau";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NumNiveau";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 68:
				membre.m_refMembre=mWD_PourcentageComposant;
				membre.m_strNomMembre="mWD_PourcentageComposant";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="PourcentageComposant";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 69:
				membre.m_refMembre=mWD_LigneValorisee;
				membre.m_strNomMembre="mWD_LigneValorisee";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneValorisee";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 70:
				membre.m_refMembre=mWD_IDAnimal;
				membre.m_strNomMembre="mWD_IDAnimal";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="IDAnimal";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 71:
				membre.m_refMembre=mWD_NbPointsBonAchat;
				membre.m_strNomMembre="mWD_NbPointsBonAchat";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="NbPointsBonAchat";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 72:
				membre.m_refMembre=mWD_ArticleGratuit;
				membre.m_strNomMembre="mWD_ArticleGratuit";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ArticleGratuit";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 73:
				membre.m_refMembre=mWD_ImprimeLigne;
				membre.m_strNomMembre="mWD_ImprimeLigne";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ImprimeLigne";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 74:
				membre.m_refMembre=mWD_InfosXML;
				membre.m_strNomMembre="mWD_InfosXML";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="InfosXML";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 75:
				membre.m_refMembre=mWD_ChampParam1;
				membre.m_strNomMembre="mWD_ChampParam1";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ChampParam1";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 76:
				membre.m_refMembre=mWD_ChampParam2;
				membre.m_strNomMembre="mWD_ChampParam2";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ChampParam2";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 77:
				membre.m_refMembre=mWD_DatePeremption;
				membre.m_strNomMembre="mWD_DatePeremption";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="DatePeremption";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 78:
				membre.m_refMembre=mWD_OrigineDonnees;
				membre.m_strNomMembre="mWD_OrigineDonnees";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="OrigineDonnees";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 79:
				membre.m_refMembre=mWD_UniteLLH;
				membre.m_strNomMembre="mWD_UniteLLH";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="UniteLLH";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 80:
				membre.m_refMembre=mWD_TvaSurMarge;
				membre.m_strNomMembre="mWD_TvaSurMarge";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="TvaSurMarge";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 81:
				membre.m_refMembre=mWD_LigneHorsCA;
				membre.m_strNomMembre="mWD_LigneHorsCA";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneHorsCA";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 82:
				membre.m_refMembre=mWD_DateHeureCreation;
				membre.m_strNomMembre="mWD_DateHeureCreation";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="DateHeureCreation";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 83:
				membre.m_refMembre=mWD_MontantRemiseTTC;
				membre.m_strNomMembre="mWD_MontantRemiseTTC";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="MontantRemiseTTC";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 84:
				membre.m_refMembre=mWD_LigneHorsStat;
				membre.m_strNomMembre="mWD_LigneHorsStat";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="LigneHorsStat";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 85:
				membre.m_refMembre=mWD_ENTETE_Domaine;
				membre.m_strNomMembre="mWD_ENTETE_Domaine";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ENTETE_Domaine";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 86:
				membre.m_refMembre=mWD_ENTETE_TypeDocument;
				membre.m_strNomMembre="mWD_ENTETE_TypeDocument";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ENTETE_TypeDocument";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			case 87:
				membre.m_refMembre=mWD_ENTETE_DateDocument;
				membre.m_strNomMembre="mWD_ENTETE_DateDocument";//$NON-NLS-1$
				membre.m_bStatique=false;
				membre.m_strNomMembreWL="ENTETE_DateDocument";//$NON-NLS-1$
				membre.m_bSerialisable=true;
			break;
			// The cases 0 to 87 cover 88 members, so index 88 reaches the parent as 0 and index 90
			// as 2. Adding or removing a case here means changing 88 to match, or every parent
			// member shifts by one.
			default:
				// indices beyond this class's members are resolved by the parent class
				bResultat=super.getMembreByIndex(nIndice-88,membre);
			break;
		}
		return bResultat;
	}
	/**
	 * This class declares no properties of its own, so lookup by name is left entirely to the
	 * parent.
	 */
	protected WDPropriete getProprieteByName( String sNomPropriete )
	{
		return super.getProprieteByName(sNomPropriete);
	}
	protected WDPropriete getProprieteByIndex( int nIndice )
	{
		// The offset is 0 because this class adds no properties. Property indices therefore pass
		// to the parent unchanged, unlike member indices, which are shifted by 88.
		return super.getProprieteByIndex(nIndice+0);
	}
	/**
	 * Nothing is released here. The members are plain framework value objects owned by this
	 * instance.
	 */
	protected void destructeur()
	{
	}

/**
 * Document line, loaded from a record of the "ligne" file.
 */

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


	/**
	 * Copies the line fields into the "ligne" record buffer, item by item: the reverse of
	 * fWD_fichierVersClasse. Nothing is written to the file here, so the caller must still add or
	 * modify the record after it. The ENTETE_ members and mWD_LIGNE_QuantiteMvtStock have no item
	 * in the file and are not copied.
	 */
	public void fWD_classeVersFichier(){
		initExecMethodeClasse("ClasseVersFichier");
		try {
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne").setValeur(mWD_IDLIGNE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ordreaffichage").setValeur(mWD_OrdreAffichage);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock").setValeur(mWD_CodeSTOCK);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroligne").setValeur(mWD_NumeroLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignesoustotal").setValeur(mWD_LigneSousTotal);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("aveccomposant").setValeur(mWD_AvecComposant);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").setValeur(mWD_IDARTICLE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticlegammedetail").setValeur(mWD_IDArticleGammeDetail);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codearticle").setValeur(mWD_CodeArticle);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designation").setValeur(mWD_Designation);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designationcomplementaire").setValeur(mWD_DesignationComplementaire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitenbcolis").setValeur(mWD_QuantiteNbColis);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitesaisie").setValeur(mWD_QuantiteSaisie);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitecolisage").setValeur(mWD_QuantiteColisage);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock").setValeur(mWD_QuantiteMvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").setValeur(mWD_MvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(mWD_QuantiteFacturee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantiteabonnement").setValeur(mWD_QuantiteAbonnement);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").setValeur(mWD_LigneHT_TTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmarge").setValeur(mWD_PxU_Achat_PourMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmargeforcer").setValeur(mWD_PxU_Achat_PourMargeFORCER);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtarifligne").setValeur(mWD_IDTarifLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixsaisieau").setValeur(mWD_PrixSaisieAu);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutht").setValeur(mWD_PrixBrutHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvanom").setValeur(mWD_IDTVANom);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux").setValeur(mWD_IDTVATaux);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codetva").setValeur(mWD_CodeTVA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtva").setValeur(mWD_TauxTVA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtvaxml").setValeur(mWD_TauxTvaXML);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutttc").setValeur(mWD_PrixBrutTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetht").setValeur(mWD_PrixNetHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetttc").setValeur(mWD_PrixNetTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise1").setValeur(mWD_TypeRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise1").setValeur(mWD_ValeurRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise1").setValeur(mWD_IDTypeRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise2").setValeur(mWD_TypeRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise2").setValeur(mWD_ValeurRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise2").setValeur(mWD_IDTypeRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise3").setValeur(mWD_TypeRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise3").setValeur(mWD_ValeurRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise3").setValeur(mWD_IDTypeRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").setValeur(mWD_MntEcotaxeTTC_U);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht").setValeur(mWD_MontantBrutHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc").setValeur(mWD_MontantBrutTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").setValeur(mWD_MontantHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").setValeur(mWD_MontantTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge").setValeur(mWD_MontantMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("longueur").setValeur(mWD_Longueur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("largeur").setValeur(mWD_Largeur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("hauteur").setValeur(mWD_Hauteur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsbrut").setValeur(mWD_PoidsBrut);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsnet").setValeur(mWD_PoidsNet);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tare").setValeur(mWD_Tare);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitepoids").setValeur(mWD_UnitePoids);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nblitre").setValeur(mWD_NbLitre);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").setValeur(mWD_LigneTransformee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroserielot").setValeur(mWD_NumeroSerieLot);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("datemvtstock").setValeur(mWD_DateMvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheuremvtstockprevue").setValeur(mWD_DateheureMvtStockPrevue);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_Commentaire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(mWD_TypeLivraisonEnlevement);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire").setValeur(mWD_IDPrestataire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idanimal").setValeur(mWD_IDAnimal);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idlignemaitre").setValeur(mWD_IDLigneMaitre);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pourcentagecomposant").setValeur(mWD_PourcentageComposant);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee").setValeur(mWD_LigneValorisee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nbpointsbonachat").setValeur(mWD_NbPointsBonAchat);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("articlegratuit").setValeur(mWD_ArticleGratuit);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("imprimeligne").setValeur(mWD_ImprimeLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature").setValeur(mWD_TypeComposantNomenclature);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numniveau").setValeur(mWD_NumNiveau);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("infosxml").setValeur(mWD_InfosXML);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateperemption").setValeur(mWD_DatePeremption);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam1").setValeur(mWD_ChampParam1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam2").setValeur(mWD_ChampParam2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("originedonnees").setValeur(mWD_OrigineDonnees);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitellh").setValeur(mWD_UniteLLH);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(mWD_DateHeureCreation);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantremisettc").setValeur(mWD_MontantRemiseTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tvasurmarge").setValeur(mWD_TvaSurMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsca").setValeur(mWD_LigneHorsCA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat").setValeur(mWD_LigneHorsStat);
		} finally {
			finExecMethodeClasse();
		}
	}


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

	// Adds an article line to the document: checks the document, prepares the line,
	// checks the stock quantity and saves the line. Returns the line id, or 0 on failure.
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc,WDObjet vWD_sIDArticleTXT,WDObjet vWD_sQteDefaut,WDObjet vWD_sGratuit,WDObjet vWD_sForcerIDTarif,WDObjet vWD_sAvecControle)
	{
		initExecMethodeClasse("AjouteArticle");
		try
		{
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,0x25);

			// A document id of zero or below means the header is not created yet, so nothing is
			// added.
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0)) 
			{
				WDAPIDialogue.info("Le document n'est pas encore cr\u00e9e");
				return(new WDEntier(0));
			}
			
			if (!fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit,
				new WDEntier(0), vWD_sForcerIDTarif).getBoolean())
				return(new WDEntier(0));
			
			// Vérifie et affiche si besoin la quantité restante en stock
			if (!fWD_controleQteStock(vWD_sMonDoc).getBoolean())
				return(new WDEntier(0));

			// The stock check runs before saving, so a line that fails it is never saved; any
			// failed step returns 0 and skips the steps after it.
			if (!fWD_enregistreLIGNE(vWD_sMonDoc).getBoolean())
				return(new WDEntier(0));
			
			
			if (vWD_sAvecControle.getBoolean()) {
			}
	
			// This returns the field object itself, not a copy.
			return(this.mWD_IDLIGNE);
		}
		finally
		{
			// This runs on every return path, matching the init call above.
			finExecMethodeClasse();
		}
	}

	/**
	 * The shorter overloads default to quantity 1, not free, no forced tariff, and control on.
	 */
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, new WDEntier(1), new WDEntier(0), new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, new WDEntier(0), new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit, new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true)));
	}

	/**
	 * Ajoute un article sur une ligne.
	 */
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, final WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, final WDObjet vWD_sGratuit, final WDObjet vWD_sNiveauRecursivite, final WDObjet vWD_sForcerIDTarif)
	{
		initExecMethodeClasse("AjouteArticle_PREPARE");
		try
		{
			WDObjet vWD_locIDSendingLET = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_locIDRecordLET = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_locNumRecursiviteDepuisRattach = new fr.pcsoft.wdjava.core.types.WDEntier8();
			WDObjet vWD_locIDARTICLEGAMMEDETAIL = new fr.pcsoft.wdjava.core.types.WDEntier8();

			vWD_sMonDoc = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			vWD_sQteDefaut = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sQteDefaut, 3, true, 12);

			if (mWD_IDLIGNE.opEgal(0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne"));
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
									mWD_IDLIGNE);
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
					return new fr.pcsoft.wdjava.core.types.WDEntier(0);
			}
			mWD_LIGNE_QuantiteMvtStock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			fWD_fichierVersClasse();
			mWD_ENTETE_Domaine.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine);
			mWD_ENTETE_DateDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			mWD_ENTETE_TypeDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
			mWD_IDENTETE.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE);

			if (mWD_IDLIGNE.opEgal(0))
			{
				vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.opPlus(10000));
				mWD_OrdreAffichage.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE);
			}

			mWD_CodeSTOCK.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 3));
			if (mWD_CodeSTOCK.opEgalSouple("") | mWD_CodeSTOCK.opEgalSouple("\u0004"))
			{
				mWD_CodeSTOCK.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_CodeDossierStock);
			}

			mWD_NumeroDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
			mWD_LigneSousTotal.setValeur(false);
			mWD_IDARTICLE.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 1));
			mWD_IDArticleGammeDetail.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 2));

			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article"),
								fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
								mWD_IDARTICLE);
			if (!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()))
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(1)
						&& vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Cet article doit être ajouté sur un ticket lié à une TABLE");
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(2)
						&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Cet article doit être ajouté sur un ticket en mode LIMONADE");
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			// L'article liste cadeaux n'est accepté que sur les documents ATT, FAC et FAT
			if (!vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("ATT")
							&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("FAC")
							&& !vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("FAT")
							&& GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("IDArticleListeCadeaux"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("VENTE"),
									new fr.pcsoft.wdjava.core.types.WDEntier(0)).opEgal(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue
						.info(fr.pcsoft.wdjava.api.WDAPIHF
								.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("designationlongue")
								.opPlus("\r\n")
								.opPlus("Impossible d'ajouter cet article sur ce type document")
								.getString());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte").opEgalSouple(""))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU(
									"Message d'alerte !!!\r\n\r\n")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte"))
									.getString());
			}
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")
							& fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true))
			{
				if (!fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Cet article est en sommeil.\r\nVoulez vous le vendre ?").getBoolean())
					return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			mWD_TvaSurMarge.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge"));
			mWD_LigneHorsCA.setValeur(false);
			mWD_LigneHorsStat.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horsstatistique"));

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nonimprimedocument").opEgal(true))
			{
				mWD_ImprimeLigne.setValeur(false);
			}
			else
			{
				mWD_ImprimeLigne.setValeur(true);
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ventebloquee").opEgal(true)
						& mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineU("Vente bloqué pour cet article\r\n")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"))
									.getString());
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}

			mWD_CodeArticle.setValeur(GWDCPProc_ALLMoney.fWD_gRefArticle());
			mWD_Designation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"));

			if (mWD_IDArticleGammeDetail.opInfEgal(0))
			{
			}
			if (mWD_IDArticleGammeDetail.opSup(0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticlegammedetail"),
									mWD_IDArticleGammeDetail);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
				{
					mWD_Designation.setValeur(mWD_Designation.opPlus(
										new fr.pcsoft.wdjava.core.types.WDChaineU(" [")
										.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("intituledes4gammes"))
										.opPlus("]")));
					if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres").opEgalSouple(""))
						mWD_CodeArticle
								.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres"));
				}
			}

			if (vWD_sForcerIDTarif.opSup(0))
			{
				mWD_IDTarifLigne.setValeur(vWD_sForcerIDTarif);
			}

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT_COPY_DESIG_COMPLEMENTAIRE"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT"), new fr.pcsoft.wdjava.core.types.WDEntier(1)))
									.opEgal(1))
				{
					mWD_DesignationComplementaire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationcomplementaire"));
				}

				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(0)
									& fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantiejsma")).opSup(0))
				{
					if (!mWD_DesignationComplementaire.opEgalSouple(""))
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("\r\n"));
					mWD_DesignationComplementaire
							.setValeur(mWD_DesignationComplementaire.opPlus(
									new fr.pcsoft.wdjava.core.types.WDChaineU("Garantie ")
									.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb"))));
					// Unité de garantie : 1=heure, 2=jour, 3=semaine, 4=mois, 5=an
					WDObjet vWD_locTempDureeGaranti = fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF
											.getFichierSansCasseNiAccent("article")
											.getRubriqueSansCasseNiAccent("garantiejsma"));
					if (vWD_locTempDureeGaranti.opEgal(1))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Heure"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(2))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Jour"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(3))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Semaine"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(4))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" Mois"));
					}
					else if (vWD_locTempDureeGaranti.opEgal(5))
					{
						mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus(" An"));
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1))
							mWD_DesignationComplementaire.setValeur(mWD_DesignationComplementaire.opPlus("s"));
					}
				}
				if (fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT_COPY_DESCRIPTIF_LONG"),
									new fr.pcsoft.wdjava.core.types.WDChaineU("FONCT"), new fr.pcsoft.wdjava.core.types.WDEntier(1)))
									.opEgal(1))
				{
					mWD_Commentaire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("descriptif"));
				}
			}

			mWD_QuantiteSaisie.setValeur(vWD_sQteDefaut);
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("estuncasier").opEgal(false))
			{
				mWD_QuantiteColisage.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("colisage"));
			}

			mWD_LigneHT_TTC.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("venduht_ttc"));
			mWD_PrixSaisieAu.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixsaisieau"));
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
			{
				mWD_IDTVANom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				mWD_IDTVANom.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
			}

			mWD_TypeRemise1.setValeur(1);
			mWD_ValeurRemise1.setValeur(0);
			mWD_IDTypeRemise1.setValeur(0);

			if (mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers")
									.opDiff(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
										fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers"),
										fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),
										vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
					if (!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()))
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne").opDiff(0))
				{
					mWD_ValeurRemise1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne"));
					mWD_IDTypeRemise1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise"));
				}
			}

			mWD_TypeRemise2.setValeur(1);
			mWD_ValeurRemise2.setValeur(0);
			mWD_IDTypeRemise2.setValeur(0);

			mWD_TypeRemise3.setValeur(1);
			mWD_ValeurRemise3.setValeur(0);
			mWD_IDTypeRemise3.setValeur(0);

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				mWD_MntEcotaxeTTC_U.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
			}
			else
			{
				mWD_MntEcotaxeTTC_U.setValeur(0);
			}

			fWD_construit_TauxTvaXML(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument, mWD_IDTVANom);
			mWD_PxU_Achat_PourMargeFORCER.setValeur(false);
			fWD_cherchePrix_EnFonctionDomaine(vWD_sMonDoc);

			// Article en dépôt-vente : le type de remise dépend du mode de rétrocession
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3)
						& mWD_TypeRemise1.opEgal(1))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),
									fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
				{
					WDObjet vWD_locTypeRetrocession = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("typereductionremiseretrocession");
					if (vWD_locTypeRetrocession.opEgal(2))
					{
						mWD_TypeRemise1.setValeur(3);
						mWD_TypeRemise2.setValeur(3);
						mWD_TypeRemise3.setValeur(3);
					}
					else if (vWD_locTypeRetrocession.opEgal(3))
					{
						mWD_TypeRemise1.setValeur(5);
						mWD_TypeRemise2.setValeur(5);
						mWD_TypeRemise3.setValeur(5);
					}
					else if (vWD_locTypeRetrocession.opEgal(4))
					{
						mWD_TypeRemise1.setValeur(7);
						mWD_TypeRemise2.setValeur(7);
						mWD_TypeRemise3.setValeur(7);
					}
				}
			}

			mWD_Longueur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("longueur"));
			mWD_Largeur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("largeur"));
			mWD_Hauteur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("hauteur"));
			mWD_UniteLLH.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(
								new fr.pcsoft.wdjava.core.types.WDChaineU("UniteLongueur"),
								new fr.pcsoft.wdjava.core.types.WDChaineU("ARTICLE"), new fr.pcsoft.wdjava.core.types.WDEntier(3)));
			mWD_PoidsBrut.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsbrut"));
			mWD_PoidsNet.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsnet"));
			mWD_Tare.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tare"));
			mWD_UnitePoids.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("unitepoids"));
			mWD_NbLitre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("volumebouteille"));
			mWD_NbPointsBonAchat.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("valeurbonachat"));
			mWD_ArticleGratuit.setValeur(vWD_sGratuit);

			if (mWD_ArticleGratuit.opEgal(1))
			{
				mWD_Designation.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("(GRATUIT)")
							.opPlus(mWD_Designation));
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte").opDiff(0))
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML,
									new fr.pcsoft.wdjava.core.types.WDChaineU("MvtCagnotte"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte"));
			}
			else
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML, new fr.pcsoft.wdjava.core.types.WDChaineU("MvtCagnotte"),
									new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			}

			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite").opDiff(0))
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML,
									new fr.pcsoft.wdjava.core.types.WDChaineU("NbPointsFidelite"),
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite"));
			}
			else
			{
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(
									mWD_InfosXML, new fr.pcsoft.wdjava.core.types.WDChaineU("NbPointsFidelite"),
									new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			}

			fWD_calculMvtStock(vWD_sMonDoc);
			if (mWD_MvtStock.getBoolean())
			{
				mWD_DateMvtStock.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			}

			mWD_TypeLivraisonEnlevement.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeLivraisonEnlevement);
			mWD_DateheureMvtStockPrevue.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue);
			mWD_DateHeureCreation.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE"))
			{
				fWD_recherche_PxUnitairePourMarge(vWD_sMonDoc);
			}
			else
			{
				mWD_PxU_Achat_PourMarge.setValeur(0);
			}
			mWD_LigneTransformee.setValeur(false);
			mWD_NumeroSerieLot.setValeur("");
			mWD_IDPrestataire.setValeur(0);
			mWD_IDAnimal.setValeur(0);
			mWD_IDLigneMaitre.setValeur(0);
			mWD_PourcentageComposant.setValeur(0);
			mWD_LigneValorisee.setValeur(true);
			fWD_calculMontantLIGNE();

			if (mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeanimal").opEgal(true))
				{
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0)
									& fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("operationabonnement").opDiff(0))
				{
				}
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeprestataire").opEgal(true))
				{
				}
			}

			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_sNiveauRecursivite.opEgal(0))
			{
			}
			mWD_NumNiveau.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("numniveau"));
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & mWD_IDARTICLE.opSup(0))
			{
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandercuisson").opEgal(true))
				{
				}
			}
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

/**
 * One document line: its article, IDArticleGammeDetail, stock code and the stock quantities it
 * moves.
 */

	
	/**
	 * The shorter overloads use quantity 1 and 0 for each remaining argument.
	 */
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, new WDReel(1), new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sNiveauRecursivite)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, vWD_sNiveauRecursivite, new WDEntier(0));
	}
	/**
	 * Returns true when the line may be kept. Returns false when its article cannot be found or a
	 * negative stock is refused.
	 */
	public WDObjet fWD_controleQteStock(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("ControleQteStock");
		try
		{		
			WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// Lines with no article or a zero quantity never touch stock, so they pass unchecked.
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				return new WDBooleen(true);
			}
			if (mWD_QuantiteMvtStock.opEgal(0))
			{
				return new WDBooleen(true);
			}
			// The article is read only when the buffer holds a different one. The checks below
			// rely on that record being current.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (WDAPIHF.hTrouve().getBoolean() == false)
				{
					return new WDBooleen(false);
				}
			}
			// This applies only when the article forbids negative stock and this line moves stock.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true) & mWD_MvtStock.opEgal(true))
			{
				WDObjet fWD_v_fgLIT_Stock = new WDReel();
				fWD_v_fgLIT_Stock.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail));
				// The quantity this line already booked is taken back before the new one is added:
				// stock 3, booked -2, new -6 gives 3 + 2 - 6 = -1, so the line is refused.
				if (fWD_v_fgLIT_Stock.opMoins(mWD_LIGNE_QuantiteMvtStock).opPlus(mWD_QuantiteMvtStock).opInf(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					// Only an administrator found in the user file may force a negative stock
					if (!(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Stock négatif interdit !!!\r\nDésignation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString());
						return new WDBooleen(false);
					}
					else
					{
						// Answering no keeps the refusal. Answering yes lets the negative stock
						// through.
						if (WDAPIDialogue.ouiNon(new WDChaineU("Stock négatif interdit sur cet article !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).opPlus("\r\n").opPlus("Forcer la saisie ?").getString()).getBoolean() == false)
						{
							return new WDBooleen(false);
						}
					}
				}
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
			{
			}
			return new WDBooleen(true);
		}
		finally
		{
			// This runs on every return, closing what initExecMethodeClasse opened.
			finExecMethodeClasse();
		}	
	}

/**
 * One document line, kept as properties and copied into the "ligne" file when saved. Saving it
 * also updates stock, unpaid note splits, the meal counter, article stats, VAT sub-lines and the
 * kitty cash movement.
 */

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
					// The entered quantity before the change, for the meal counter below.
					vWD_QteSaisie_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitesaisie"));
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
					if (!WDAPIHF.hTrouve().getBoolean()) {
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

/**
 * Document line: stock movement and invoiced quantity calculation.
 */

	public WDObjet fWD_enregistreLIGNE(final WDObjet vWD_sDoc) {
		// The two-argument form is called with COMPLET as the mode.
		return fWD_enregistreLIGNE(vWD_sDoc, new WDChaineU("COMPLET"));
	}

	public void fWD_calculMvtStock(WDObjet vWD_sMonDoc) {
		initExecMethodeClasse("CalculMvtStock");
		try {
			WDObjet vWD_pQte = new WDReel();
			WDObjet vWD_pQtefacture = new WDReel();
			WDObjet vWD_pTypeDoc = new WDChaineU();
			WDObjet vWD_pDocumentFinancier = new WDBooleen();

			// Parameter 1 must be a GWDCCEntete_Mobile or null.
			WDObjet vWD_sMonDoc_chk = WDParametre
					.traiterParametreClasse(vWD_sMonDoc, 1, false,
							GWDCCEntete_Mobile.class, 37);
			// Calcul de la quantité colis
			vWD_pQte.setValeur(mWD_QuantiteSaisie);
			// A packing size of 0 means no parcels, and it avoids dividing by zero below.
			if (mWD_QuantiteColisage.opEgal(0)) {
				mWD_QuantiteNbColis.setValeur(0);
			} else {
				if (mWD_QuantiteSaisie.opMod(mWD_QuantiteColisage).opEgal(0)) {
					mWD_QuantiteNbColis.setValeur(mWD_QuantiteSaisie
							.opDiv(mWD_QuantiteColisage));
				} else {
					// A partial parcel counts as a full one: 10 entered with a packing of 4 gives
					// 2.5, whose whole part is 2, plus 1 gives 3.
					mWD_QuantiteNbColis.setValeur(WDAPIMath
							.partieEntiere(
									mWD_QuantiteSaisie.opDiv(mWD_QuantiteColisage))
							.opPlus(1));
				}
			}

			// Calcul de la quantité facturée
			WDObjet selonmWD_PrixSaisieAu = mWD_PrixSaisieAu;
			if (selonmWD_PrixSaisieAu.opEgal(1)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			} else if (selonmWD_PrixSaisieAu.opEgal(2)) {
				WDObjet selonmWD_UnitePoids = mWD_UnitePoids;
				if (selonmWD_UnitePoids.opEgal("M")) {
					// Within each pricing mode the weight unit sets a power-of-ten factor on
					// PoidsNet. Here K uses 1000, so 3 entered with a net weight of 2 bills 6000.
					// Unknown units use the net weight as is.
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else if (selonmWD_UnitePoids.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(1000)));
				} else if (selonmWD_UnitePoids.opEgal("Q")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(1000).opMult(100)));
				} else if (selonmWD_UnitePoids.opEgal("T")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(1000).opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(3)) {
				WDObjet selonmWD_UnitePoids2 = mWD_UnitePoids;
				if (selonmWD_UnitePoids2.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(100000)));
				} else if (selonmWD_UnitePoids2.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(100)));
				} else if (selonmWD_UnitePoids2.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(10)));
				} else if (selonmWD_UnitePoids2.opEgal("Q")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(10).opMult(100)));
				} else if (selonmWD_UnitePoids2.opEgal("T")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(10).opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(4)) {
				WDObjet selonmWD_UnitePoids3 = mWD_UnitePoids;
				if (selonmWD_UnitePoids3.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (selonmWD_UnitePoids3.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids3.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else if (selonmWD_UnitePoids3.opEgal("Q")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(100)));
				} else if (selonmWD_UnitePoids3.opEgal("T")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(5)) {
				WDObjet selonmWD_UnitePoids4 = mWD_UnitePoids;
				if (selonmWD_UnitePoids4.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000000L)));
				} else if (selonmWD_UnitePoids4.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (selonmWD_UnitePoids4.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids4.opEgal("Q")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(10)));
				} else if (selonmWD_UnitePoids4.opEgal("T")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
				// Prix au Litre
			} else if (selonmWD_PrixSaisieAu.opEgal(6)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_NbLitre));
				// Prix au mètre linéaire
			} else if (selonmWD_PrixSaisieAu.opEgal(7)) {
				WDObjet selonvWD_gchUniteLongueur = GWDCPProc_ALLMoney
						.fWD_fgVariable(new WDChaineU("UniteLongueur"),
								new WDChaineU("ARTICLE"), new WDEntier(3));
				// Only values 1 to 3 are handled. Any other value leaves the billed quantity at
				// its initial value.
				if (selonvWD_gchUniteLongueur.opEgal(1)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur).opDiv(1000));
				} else if (selonvWD_gchUniteLongueur.opEgal(2)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur).opDiv(100));
				} else if (selonvWD_gchUniteLongueur.opEgal(3)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur));
				}
				// Prix au mètre carré
			} else if (selonmWD_PrixSaisieAu.opEgal(8)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_Longueur).opMult(mWD_Largeur));
				// Prix au mètre cube
			} else if (selonmWD_PrixSaisieAu.opEgal(9)) {
				// Quantity times the three dimensions: 2 × 1.5 × 1 × 0.8 gives 2.4.
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_Longueur).opMult(mWD_Largeur)
						.opMult(mWD_Hauteur));
			} else {
				// Any other pricing mode bills the entered quantity unchanged.
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			}

			// On calcul ses quantités selon son domaine
			WDObjet selonmWD_ENTETE_Domaine = mWD_ENTETE_Domaine;
			if (selonmWD_ENTETE_Domaine.opEgal("STK")) {
				WDAPIHF.hLitRecherche(
						WDAPIHF.getFichierSansCasseNiAccent("statutdocument"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idstatutdocument"),
						vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_IDStatutDocument);
				// No status record found means the stock quantity equals the billed quantity. A
				// status of type IN leaves the stock quantity at its previous value; other types
				// follow typees, where 2 negates and any other value keeps the sign.
				if (!WDAPIHF.hTrouve().getBoolean()) {
					mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				} else if (WDAPIHF
						.getFichierSansCasseNiAccent("statutdocument")
						.getRubriqueSansCasseNiAccent("typedocument")
						.opDiff("IN")) {
					WDObjet selonWDVAR_ACL = WDAPIHF
							.getFichierSansCasseNiAccent("statutdocument")
							.getRubriqueSansCasseNiAccent("typees");
					if (selonWDVAR_ACL.opEgal(1)) {
						mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
					} else if (selonWDVAR_ACL.opEgal(2)) {
						mWD_QuantiteMvtStock
								.setValeur(vWD_pQtefacture.opMoinsUnaire());
					} else {
						mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
					}
				}
				// Quantité saisi = quantité facturée
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (selonmWD_ENTETE_Domaine.opEgal("ACH")) {
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (selonmWD_ENTETE_Domaine.opEgal("VTE")) {
				// VTE lines store a negative stock quantity, while ACH lines store a positive one.
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture
						.opMoinsUnaire());
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
				// Gestion de l'abonnement
				if (!WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("idarticle")
						.opEgal(mWD_IDARTICLE)
						& mWD_IDARTICLE.opSup(0)) {
					WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("article"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
					if (!WDAPIHF.hTrouve().getBoolean()) {
						// Returning here skips rounding, the free-article check and the movement
						// flag, so those keep their previous values.
						return;
					}
				}
				// Subscription quantity is the article's operationabonnement times the billed
				// quantity, e.g. 2 × 3 gives 6.
				mWD_QuantiteAbonnement
						.setValeur(WDAPIHF
								.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent(
										"operationabonnement").opMult(
										vWD_pQtefacture));
			} else {
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
			}

			// Arrondi de la quantité facturé
			this.mWD_QuantiteFacturee.setValeur(WDAPIMath
					.arrondi(this.mWD_QuantiteFacturee, GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));

			// Si l'article est gratuit, pas de mvt stock
			if (mWD_ArticleGratuit.opEgal(1)) {
				mWD_QuantiteMvtStock.setValeur(0);
				mWD_MvtStock.setValeur(false);
				return;
			}
			// Fin calcul quantité

			// Composant de nomenclature de type 6 : traité comme document financier
			if (mWD_TypeComposantNomenclature.opEgal(6)) {
				vWD_pDocumentFinancier.setValeur(true);
			} else {
				// The header parameter may be null. In that case type and financial flag are read
				// from ENTETE by IDEntete.
				if (!vWD_sMonDoc_chk.isNull()) {
					vWD_pTypeDoc.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
					vWD_pDocumentFinancier.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier);
				} else {
					// Sans document en paramètre, on relit l'entête en base
					WDObjet vWD_REQ_Type = new WDSourceDonnees("REQ_Type");
					WDAPIHF.hExecuteRequeteSQL(
							vWD_REQ_Type,
							new WDEntier(0),
							new WDChaineU(
									"SELECT TypeDocument , DocumentFinancier FROM ENTETE WHERE IDEntete=")
									.opPlus(mWD_IDENTETE).getString());
					WDAPIHF.hLitPremier(vWD_REQ_Type);
					// No row for this header: show the error and stop, leaving the movement flag
					// untouched.
					if (WDAPIHF.hEnDehors().getBoolean()) {
						WDAPIDialogue
								.erreur("Impossible de retrouver l\u2019ent\u00eate");
						return;
					}
					vWD_pTypeDoc.setValeur(vWD_REQ_Type.get("TypeDocument"));
					vWD_pDocumentFinancier.setValeur(vWD_REQ_Type
							.get("DocumentFinancier"));
				}
			}

			// Reset first, so only a stock-tracked article with one of the listed type codes sets
			// the flag; any other code leaves it false.
			mWD_MvtStock.setValeur(false);
			if (mWD_IDARTICLE.opSup(0)) {
				// Si l'article n'est pas déjà en mémoire
				if (!WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("idarticle")
						.opEgal(mWD_IDARTICLE)) {
					WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("article"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
					if (!WDAPIHF.hTrouve().getBoolean()) {
						return;
					}
				}
				// Si l'article suit un stock
				if (WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("suivistock").getBoolean()) {
					// Selon le type de document on le définie comme mouvement
					// de stock
					WDObjet selonvWD_pTypeDoc = vWD_pTypeDoc;
					// Si c'est un Inventaire
					if (selonvWD_pTypeDoc.opEgal("ST")
							|| selonvWD_pTypeDoc.opEgal("IN")
							|| selonvWD_pTypeDoc.opEgal("TR")
							|| selonvWD_pTypeDoc.opEgal("OF")) {
						mWD_MvtStock.setValeur(true);
						// Si on entre dans les marchandises
					} else if (selonvWD_pTypeDoc.opEgal("DE")
							|| selonvWD_pTypeDoc.opEgal("RD")
							|| selonvWD_pTypeDoc.opEgal("FAD")) {
						mWD_MvtStock.setValeur(true);
						// Si on sort les marchandises
					} else if (selonvWD_pTypeDoc.opEgal("RS")
							|| selonvWD_pTypeDoc.opEgal("BL")) {
						mWD_MvtStock.setValeur(true);
						// Si on facture
					} else if (selonvWD_pTypeDoc.opEgal("FAT")
							|| selonvWD_pTypeDoc.opEgal("FAC")
							|| selonvWD_pTypeDoc.opEgal("ATT")) {
						mWD_MvtStock.setValeur(true);
					}
				}
			}
			// Attribution de la date de mouvement de stock
			if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()
					& mWD_MvtStock.opEgal(true)) {
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(mWD_DateheureMvtStockPrevue
							.getPartieDate());
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock
							.setValeur(vWD_sMonDoc_chk
									.checkType(
											GWDCCEntete_Mobile.class)
									.mWD_DateHeureLivraisonPrevue
									.getPartieDate());
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(WDAPIDate.dateSys());
				}
			}
			// Document financier : pas de mouvement de stock
			if (vWD_pDocumentFinancier.opEgal(true)) {
				mWD_QuantiteMvtStock.setValeur(0);
				mWD_MvtStock.setValeur(false);
				return;
			}

		} finally {
			// Paired with initExecMethodeClasse, it runs on every return path.
			finExecMethodeClasse();
		}

	}

/**
 * A document line. mWD_LigneHT_TTC = 1 means the HT price fields are in use, 2 the TTC ones.
 * Discount slots 1 to 3 each hold a type, a type id and a value.
 */

	/**
	 * Fills the price, VAT, discount and ecotax fields of the line from the article, supplier,
	 * tariff and promo records, according to the header domain: ACH, VTE or "DE" documents, and
	 * STK.
	 */
	public void fWD_cherchePrix_EnFonctionDomaine(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("CherchePrix_EnFonctionDomaine");
		try
		{
			// définition des paramètres WL
			WDObjet entete = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);

			// CONDITION
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				// An article id of 0 or less leaves every field of the line unchanged, including
				// the discounts.
				return;
			}

			// se positionne sur l'article de la ligne s'il n'est pas déjà chargé
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				// The article record is read only if the shared file buffer holds another article.
				// Every later read of "article" relies on this positioning.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
						mWD_IDARTICLE);
			}

			// on ré-initialise les remises
			mWD_TypeRemise1.setValeur(1);
			// All three discount slots are reset to type 1 with no value. Domains that set no
			// discount, such as STK, therefore never keep the discount from a previous call.
			mWD_IDTypeRemise1.setValeur(0);
			mWD_ValeurRemise1.setValeur(0);
			mWD_TypeRemise2.setValeur(1);
			mWD_IDTypeRemise2.setValeur(0);
			mWD_ValeurRemise2.setValeur(0);
			mWD_TypeRemise3.setValeur(1);
			mWD_IDTypeRemise3.setValeur(0);
			mWD_ValeurRemise3.setValeur(0);

			// ACHAT (hors devis)
			boolean vWD_cACHAT = entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("ACH");

			// The purchase branch runs for the ACH domain except on "DE" documents, which always
			// go to the sale branch at 146. ACH is never VTE, so at most one of the two branches
			// runs.
			if((!(entete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) & (vWD_cACHAT==true)))
			{
				// Purchase lines are always priced in HT.
				mWD_LigneHT_TTC.setValeur(1);

				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
				{
					// A header VAT id of 0 or less means there is no header VAT, so the article's
					// sale VAT is used.
					mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
				} else
				{
					mWD_IDTVANom.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
				}

				// Zero is the marker that triggers the cost-price fallback at 135 when neither the
				// article nor the supplier record gives a price.
				this.mWD_PrixBrutHT.setValeur(0);

				// si le tiers est le fournisseur de l'article, on prend le prix d'achat de la fiche article
				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS.opEgal(
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur")))
				{
					// le PA = celui de l'article
					this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatbrut"),
							GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
					// remises de l'article (présentes dans le fichier article)
					mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typeremisefournisseur"));
					mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("remisefournisseur"));

				}
				else
				{
					// on regarde si le fournisseur a ce produit en référence
					java.util.ArrayList<WDObjet> ap_ArticleFournisseur = new java.util.ArrayList<WDObjet>();
					// The values must follow the order of the composite key karttiers2: article id
					// first, then tiers id.
					ap_ArticleFournisseur.add(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
					ap_ArticleFournisseur.add(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("karttiers2"),
							new WDSerie(ap_ArticleFournisseur.toArray(new WDObjet[ap_ArticleFournisseur.size()]))
					);

					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur")).getBoolean())
					{
						this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
								WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("prixachatbrut"),
								GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
						// remises du fournisseur pour cet article
						mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("typeremise"));
						mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("valeurremise"));
					}
				}

				// dans le cas où l'article a un prix d'achat à zéro, par défaut prendre le prix de revient
				if (this.mWD_PrixBrutHT.opEgal(0))
				{
					this.mWD_PrixBrutHT.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient")
					);
				}
			}

			// VENTE / devis
			boolean vWD_cVENTE = entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE");
			
			if( ( entete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) | vWD_cVENTE==true)
			{

				// cherche TVA VENTE de l'article
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
				{
					// The article buffer is checked again before its VAT and prices are read in
					// the sale branch.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
				}

				// sans TVA dans l'entête, c'est celle de l'article
				if (entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0))
				{
					mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
				} else
				{
					mWD_IDTVANom.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);
				}

				// GESTION DU TARIF VENTE
				WDObjet vWD_pTarifBase = new WDBooleen();
				// True means the article's own base price is used. It is set to false only when
				// the tariff provides the price or a frozen rate.
				vWD_pTarifBase.setValeur(true);

				// cherche le tiers, pour savoir s'il a une remise
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers")
						.opDiff(entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS))
				{
					// The tiers buffer must hold the header's tiers before idtyperemise and
					// remiseligne are read.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),
							entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
				}

				// REMISE CLIENT / ARTICLE
				mWD_TypeRemise1.setValeur(1);
				// An article marked pasderemise gets no client discount at all.
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true))
				{
					// l'article sans remise est prioritaire sur la remise du client
					mWD_IDTypeRemise1.setValeur(0);
					mWD_ValeurRemise1.setValeur(0);
				} else
				{
					mWD_IDTypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise"));
					mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne"));
				}

				// pas d'autre remise par défaut
				mWD_TypeRemise2.setValeur(1);
				mWD_IDTypeRemise2.setValeur(0);
				mWD_ValeurRemise2.setValeur(0);

				mWD_TypeRemise3.setValeur(1);
				mWD_IDTypeRemise3.setValeur(0);
				mWD_ValeurRemise3.setValeur(0);

				// tarif de la ligne, sinon celui de l'entête
				if (mWD_IDTarifLigne.opSup(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
							mWD_IDTarifLigne);
					// hTrouve() without a file tests the last lookup, which is the tarif one. On a
					// miss the user is told, and the header tariff is read instead.
					if (WDAPIHF.hTrouve().getBoolean()==false)
					{
						WDAPIDialogue.info("Tarif non trouvé");
						// on reprend le tarif de l'entête
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
								entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif);
					}
				} else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
							entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif);
				}

				// This tests whichever tarif lookup ran last. If even the header tariff is
				// missing, the line falls to mode 2 (TTC) with the article's base price.
				if (WDAPIHF.hTrouve().getBoolean())
				{

					// si le tarif n'est pas le tarif de base, on cherche le prix de l'article dans ce tarif
					if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tarifbase").opEgal(true) == false)
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(true))
						{
							vWD_pTarifBase.setValeur(false);
							// With forcerprixtarif, the tariff price applies even without a
							// tarif_article record. The buffer is reset with hRaz and filled with
							// the tariff id and rate, so later reads of tarif_article see the
							// tariff's rate instead of the data of another record.
							WDAPIHF.hLitRecherchePremier(
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article"), WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2"),
									new WDSerie(new WDObjet[]{
											WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"),
											mWD_IDARTICLE
									})
							);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean()==false)
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarif_article"));
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")
								);
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise")
								);
							}

							GWDCPProc_ALLMoney.fWD_fgTARIF_Article(
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"),
									WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise")
							);
						} else
						{
							WDAPIHF.hLitRecherchePremier(
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article"), WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2"),
									new WDSerie(new WDObjet[]{
											WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"),
											mWD_IDARTICLE
									})
							);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean())
							{
								GWDCPProc_ALLMoney.fWD_fgTARIF_Article(
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"),
										WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise")
								);

								// un prix défini dans le tarif remplace le prix de base
								if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc")
										.opDiff(0))
								{
									// Only a nonzero price in tarif_article switches away from the
									// base price. A zero there keeps the article's own price.
									vWD_pTarifBase.setValeur(false);
								}
							} else
							{
								// pas de ligne pour l'article dans ce tarif : on la prépare à partir du tarif
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarif_article"));
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")
								);
								// reprend le taux de remise du tarif
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(
										WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise")
								);
								if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff(0))
								{
									// la remise du tarif est figée
									WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").setValeur(2);
									vWD_pTarifBase.setValeur(false);
								}
							}
						}
					}

					// venduht_ttc of the tariff decides whether the HT fields (1) or the TTC
					// fields (2) of the line are filled below.
					mWD_LigneHT_TTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc"));
				} else
				{
					mWD_LigneHT_TTC.setValeur(2);
				}

				// prix de base de l'article (tarif de base, ou tarif avec remise figée)
				if(vWD_pTarifBase.opEgal(true) |
					(vWD_pTarifBase.opEgal(false) & 
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise")
							.opDiff(0) & WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2) ))
				{
					if( mWD_LigneHT_TTC.opEgal(1))
					{
						this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"));
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
						{
							// le prix brut inclut l'écotaxe
							this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)),
									GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}
					} else if( mWD_LigneHT_TTC.opEgal(2))
					{
						this.mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"));
						
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
						{
							// In TTC mode the ecotax TTC amount is subtracted directly, without
							// the divisor used for HT.
							this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc")), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}

						// la TVA de la ligne n'est pas celle de l'article : on recalcule le TTC à partir du HT
						if (mWD_IDTVANom.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente")))
						{
							this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"));
							
							// séparation écotaxe
							if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article")
									.getRubriqueSansCasseNiAccent("mntecotaxettc").opSup(0))
							{
								// le prix brut inclut l'écotaxe
								this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
										this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("article")
												.getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix
												.getInt()));
								this.mWD_MntEcotaxeTTC_U.setValeur(0);
							}

							this.mWD_PrixBrutTTC.setValeur(
									GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(
											mWD_ENTETE_Domaine, // domaine
											mWD_PxU_Achat_PourMarge,	// prix d'achat
											mWD_PrixBrutHT,	// prix de vente HT
											mWD_TauxTVA, 		// taux TVA
											mWD_TauxTvaXML, 		// taux TVA pour le XML
											GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe, 		// type de calcul de l'écotaxe
											mWD_MntEcotaxeTTC_U,		// montant écotaxe
											WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge") 	// TVA sur marge (gérée par l'article)
									)
							);
						}
					}
				}

				if(vWD_pTarifBase.opEgal(false))
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff(0) &
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2) )	
					{
						// la remise figée du tarif remplace la remise ligne si elle est plus forte
						if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opSup(mWD_ValeurRemise1))
						{
							mWD_TypeRemise1.setValeur(1);
							mWD_IDTypeRemise1.setValeur(0);
							mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise"));
							
							if( mWD_LigneHT_TTC.opEgal(1) & this.mWD_PrixBrutHT.opEgal(0))
							{
								// prix à zéro : on annule la remise tarif
								mWD_ValeurRemise1.setValeur(0);
							}
							if( mWD_LigneHT_TTC.opEgal(2) & this.mWD_PrixBrutTTC.opEgal(0))
							{
								// prix à zéro : on annule la remise tarif
								mWD_ValeurRemise1.setValeur(0);
							}
						}
						// on reste sur le prix de base avec la remise en ligne
						vWD_pTarifBase.setValeur(true);
					}
				}

				// prix issu du tarif
				if(vWD_pTarifBase.opEgal(false))
				{
					if( mWD_LigneHT_TTC.opEgal(1))
					{
						// prixventeht_ttc holds an HT or a TTC price depending on the tariff mode,
						// which is why the same field feeds both branches.
						this.mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc"));
						
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
								.opSup(0))
						{
							// le prix brut inclut l'écotaxe
							this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(
									this.mWD_PrixBrutHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
											.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}
					} else if( mWD_LigneHT_TTC.opEgal(2))
					{
						this.mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc"));
						// séparation écotaxe
						if (mWD_IDTVANom.opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc")
								.opSup(0))
						{
							this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent(
									"article").getRubriqueSansCasseNiAccent("mntecotaxettc")), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
							this.mWD_MntEcotaxeTTC_U.setValeur(0);
						}

						if (mWD_IDTVANom.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente")))
						{
							// TODO: continuer le calcul en cas de changement de nature TVA Vente (ou pas?)
						}
					}
				}

				// balises XML de la ligne
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU(""));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixDegressif"), new WDChaineU(""));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixSolde"), new WDChaineU(""));

				if ( entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") )
				{
					// on recharge l'article
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
								mWD_IDARTICLE);
					}

					// article sans prix, sans fournisseur, avec un taux de marge entre 0 et 100
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient").opEgal(0)
							& WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc").opEgal(0)
							&
							(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opSup(0))
							&
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opInfEgal(100)
							&
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur").opInfEgal(0)
							&WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0)
						)
					{
						// on ajoute la marge forcée comme info mais pas en attribut de la ligne
						GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("MargeForcerA"), WDAPIHF.getFichierSansCasseNiAccent(
								"article").getRubriqueSansCasseNiAccent("tauxmarge"));
					}
				}

				// article hors promotion
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horspromotion").opEgal(true))
				{
					return;
				}

				// avec promo
				fWD_calculMontantLIGNE();
				
				// vérification si des promos existent
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article_promo"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					// promos en cours de l'article pour le tarif de l'entête (ou tous tarifs)
					WDObjet vWD_pRequete = new WDChaineU();
					vWD_pRequete.setValeur(
							"SELECT\r\nARTICLE_Promo.IDARTICLE,\r\nARTICLE_Promo.IDTARIF,\r\nNULL,\r\nARTICLE_Promo.DateDebutPromo,\r\nARTICLE_Promo.DateFinPromo,\r\nARTICLE_Promo.PrixVenteHT,\t//6\r\nARTICLE_Promo.PrixVenteTTC,\t//7\r\nARTICLE_Promo.TauxRemise,\t//8\r\nARTICLE_Promo.MontantRemiseU,\t//9\r\nARTICLE_Promo.IDTypeRemise,\r\nARTICLE_Promo.PrixAchatPromo\t//11\r\nFROM\r\nARTICLE_Promo\r\nWHERE\r\nARTICLE_Promo.IDARTICLE=%1\r\nAND ARTICLE_Promo.DateDebutPromo<='%2'\r\nAND ARTICLE_Promo.DateFinPromo>='%2'\r\nAND ARTICLE_Promo.EnSommeil=0\r\nAND ( ARTICLE_Promo.IDTARIF=0\r\nOR ARTICLE_Promo.IDTARIF=%3)");
					// %1, %2 and %3 are replaced in order. %2 is the current date plus time as a
					// string, used for both the start and end bounds. IDTARIF=0 rows apply to
					// every tariff.
					vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]
					{
					mWD_IDARTICLE.getString(), (WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()))
							.getString(), entete.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif.getString()}));

					WDObjet vWD_REQ_PROMO = new WDSourceDonnees("REQ_PROMO");
					WDAPIHF.hExecuteRequeteSQL(vWD_REQ_PROMO, new WDEntier(0), vWD_pRequete.getString());
					WDAPIHF.hLitPremier(vWD_REQ_PROMO);

					// prix de référence avant promo
					WDObjet vWD_pPrixInitial_HT = new WDMonetaire();
					vWD_pPrixInitial_HT.setValeur(this.mWD_PrixBrutHT);
					WDObjet vWD_pPrixInitial_TTC = new WDMonetaire();
					vWD_pPrixInitial_TTC.setValeur(this.mWD_PrixBrutTTC);

					WDObjet vWD_pPrixPromo = new WDMonetaire();
					vWD_pPrixPromo.setValeur(0);
					if (mWD_LigneHT_TTC.opEgal(1))
					{
						vWD_pPrixPromo.setValeur(vWD_pPrixInitial_HT);
					}
					if( mWD_LigneHT_TTC.opEgal(2))
					{
						vWD_pPrixPromo.setValeur(vWD_pPrixInitial_TTC);
					}

					// on garde la promo qui donne le meilleur prix
					while(WDAPIHF.hEnDehors().getBoolean()==false)
					{
						// promo en prix fixe
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")).opDiff(0) | WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC"))
								.opDiff(0))
						{
							if( mWD_LigneHT_TTC.opEgal(1)){
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")));
								
							// le prix promo est inférieur au prix net actuel
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
							{
								// j'affecte ce prix au prix de base
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixPromo);
								// pas de remise
								mWD_IDTypeRemise1.setValeur(0);
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(0);
								// le net est égal au brut
								this.mWD_PrixNetHT.setValeur(vWD_pPrixPromo);
								// prix d'achat propre à la promo
								if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0))
								{
									// Only a positive promo purchase price replaces the margin
									// purchase price and sets the FORCER flag.
									this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									// je le fige
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
								}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")));
								// le prix promo est inférieur au prix net actuel
								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixPromo);
									// pas de remise
									mWD_IDTypeRemise1.setValeur(0);
									mWD_TypeRemise1.setValeur(1);
									mWD_ValeurRemise1.setValeur(0);
									// le net est égal au brut
									this.mWD_PrixNetTTC.setValeur(vWD_pPrixPromo);
									
									// prix d'achat propre à la promo
									if (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0))
									{
										this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
										mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
									}
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									
								}
							}
						}

						// promo en taux de remise
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")).opDiff(0))
						{
							WDObjet vWD_pPrix = new WDMonetaire();
							if( mWD_LigneHT_TTC.opEgal(1))
							{
								// prix remisé hors écotaxe
								vWD_pPrix.setValeur(vWD_pPrixInitial_HT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
								vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(
										vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt())));
								
								// on rajoute l'écotaxe
								vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));

							// alors elle est plus intéressante que l'original
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
							{
								// prix de base initial et remise de la promo
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								// le net = le brut hors écotaxe
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixBrutHT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));								
								// je fais la remise
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(
										this.mWD_PrixNetHT.opMoins(this.mWD_PrixNetHT.opMult(mWD_ValeurRemise1).opDiv(100)),
										GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
								
								// et je rajoute le montant d'écotaxe
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));

								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
								}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								// prix remisé hors écotaxe
								vWD_pPrix.setValeur(vWD_pPrixInitial_TTC.opMoins(this.mWD_MntEcotaxeTTC_U));
								vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(
										vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt())));
								
								// on rajoute l'écotaxe
								vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U));							
								
								// alors elle est plus intéressante que l'original
								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// prix de base initial et remise de la promo
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(1);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
									// le net = le brut hors écotaxe
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U));
									// je fais la remise
									this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(
											this.mWD_PrixNetTTC.opMoins(this.mWD_PrixNetTTC.opMult(mWD_ValeurRemise1).opDiv(100)),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									
									// et je rajoute le montant d'écotaxe
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U));									
									
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
								
							}
						}

						// promo en montant de remise unitaire
						if (WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")).opDiff(0))
						{
							if( mWD_LigneHT_TTC.opEgal(1))
							{
								// An amount promo is a plain subtraction: 50.00 - 5.00 = 45.00,
								// rounded to gNbDecimaleVentePrix. Type 2 below marks
								// ValeurRemise1 as an amount, not a rate.
								vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(
										vWD_pPrixInitial_HT.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));

								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
									// on applique la remise (en valeur absolue)
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(2);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
									// net = prix de base - la remise
									this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(mWD_ValeurRemise1),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
							} else if( mWD_LigneHT_TTC.opEgal(2))
							{
								vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(
										vWD_pPrixInitial_TTC.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));

								if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC))
								{
									// j'affecte ce prix au prix de base
									this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
									// on applique la remise (en valeur absolue)
									mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
									mWD_TypeRemise1.setValeur(2);
									mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
									// net = prix de base - la remise
									this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(mWD_ValeurRemise1),
											GWDPMoneyMobile.vWD_gNbDecimaleVentePrix.getInt()));
									GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("PrixPromotion"), new WDChaineU("1"));
									}
							}
						}
						// This must stay the last statement of the loop body, or the loop never
						// ends.
						WDAPIHF.hLitSuivant(vWD_REQ_PROMO);

					}
				}
			}
			// FIN VENTE

			// STOCK : prix de revient
			if(entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("STK"))
			{
				// Stock lines are always HT and valued at the cost price, rounded to the purchase
				// decimals.
				mWD_LigneHT_TTC.setValeur(1);
				this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
						GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
				
				// article en dépôt-vente
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					if (WDAPIHF.hTrouve().getBoolean())
					{
						WDObjet vWD_gDecote = new WDInstance(new GWDCCDecote());
						
						// The commission replaces the cost price only when fWD_calcul returns
						// true. Otherwise the rounded cost price stays.
						if(vWD_gDecote.checkType(GWDCCDecote.class).fWD_calcul(mWD_IDARTICLE).getBoolean())
						{
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_DEPOTVENTE.fWD_fgCalculCommission(mWD_IDARTICLE, vWD_gDecote.checkType(GWDCCDecote.class).mWD_PrixDecote));
						}
					}
				}
			}
			// fin STOCK
		}
		finally
		{
			// This pairs with initExecMethodeClasse on every exit, including the early returns at
			// 60 and 467.
			finExecMethodeClasse();
		}
	}

/**
 * Document line class; among others, works out the unit purchase price
 * used for margin calculation on a line.
 */

public void fWD_recherche_PxUnitairePourMarge(WDObjet vWD_sDoc)
	{
		initExecMethodeClasse("Recherche_PxUnitairePourMarge");
		try
		{
			WDObjet local_date1 = new WDDate();
			WDObjet wd_param_local_zentete = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A forced price is kept as it is and nothing else is recomputed, not even the article
			// lookup.
			if (mWD_PxU_Achat_PourMargeFORCER.opEgal(true)) {
				return;
			}
			// DV, CO and RS documents use a far-future reference date instead of the stock movement date
			if ((wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DV") || wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("CO") || wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RS"))) {
				// The date chosen here is only compared with today's date in modes 2 and 3.
				local_date1.setValeur("20991231");
			}
			else {
				local_date1.setValeur(mWD_DateMvtStock);
			}
			// The article record is only read again when the current buffer holds a different
			// article. If no record is found, hRaz clears the buffer so that the earlier article's
			// prices are not used.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
				if (!WDAPIHF.hTrouve().getBoolean()) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
				}
			}
			// Article types other than 1 and 2 have prixderevientlie set to -1 in the buffer. That
			// value matches no branch below, so only the final zero check can change the price.
			if (!(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(1) || WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(2))) {
				WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").setValeur(-1);
			}
			// For modes outside 0 to 5, the previous value is kept unless it is 0.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(1)) {
				// Net purchase price plus arzonenum1 percent, rounded to gNbDecimaleAchatPrix
				// decimals. With 10.00 and 20 this gives 12.00; adding arzonenum2 = 0.50 then
				// gives 12.50.
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum1").opMult(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet")).opDiv(100)),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(mWD_PxU_Achat_PourMarge.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum2")),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
				if (mWD_PxU_Achat_PourMarge.opEgal(0)) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(2)) {
				if (!local_date1.opEgal(WDAPIDate.dateSys())) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
				else {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(3)) {
				if (!local_date1.opEgal(WDAPIDate.dateSys())) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
				else {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4)) {
				mWD_PxU_Achat_PourMarge.setValeur(0);
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(5)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
			// Any zero result ends up as prixderevient. This includes mode 4, so its 0 is never
			// the final value.
			if (mWD_PxU_Achat_PourMarge.opEgal(0)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

// Holds the line-data fields and the method that deletes a document line,
// with its related stock, gift-list and log updates.
// Members used here but declared elsewhere in the class:
//   public WDObjet fWD_formatRemiseTXT(WDObjet vWD_sPourImpression)
//   public WDObjet fWD_formatRemiseTXT()

	/**
	 * Deletes this line and its dependent records, then logs and moves stock. Returns false
	 * without deleting the line when the ID is zero or negative, the header or article is
	 * missing, a gift cheque or subscription is already used, the line is a transfer departure, or
	 * an SQL step fails.
	 */
	public WDObjet fWD_supprime(WDObjet vWD_sForceSuppressionApresEncaissement)
	{
		initExecMethodeClasse("Supprime");
		try {
		  WDObjet vWD_pTypeArticle = new fr.pcsoft.wdjava.core.types.WDEntier();
		  WDObjet vWD_REQ_UPDATE = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		  WDObjet vWD_pCommentaire = new fr.pcsoft.wdjava.core.types.WDChaineU();
		  WDObjet vWD_REQ_DELETE = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		  /* NOM    : Supprime
		  FONCTION : Supprime une ligne de commande (et déclenche les mouvements de
		  stock) */
		  if (mWD_IDLIGNE.opInfEgal(0))
		  {
		    // Si la ligne ne possède pas d'ID valide, on ne fait rien
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // Cherche l'entete associée
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("entete"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("identete"),
		  	mWD_IDENTETE);
		  // The header must exist. Its buffer also supplies domaine and typedocument further on.
		  if (! WDAPIHF.hTrouve().getBoolean())
		  {
		    // Si la ligne ne possède pas d'entete, on ne fait rien
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  if (mWD_IDARTICLE.opSup(0))
		  {
		    // The article file is read again only when its buffer holds another article; otherwise
		    // the current record is reused as is.
		    if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
		    {
		      // Cherche l'article associé
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("article"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
		      	mWD_IDARTICLE);
		      if (! WDAPIHF.hTrouve().getBoolean())
		      {
		        // Si l'article est introuvable, on ne fait rien
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		    }
		  }
		  else
		  {
		    // Clears the article buffer so later reads of typearticle, idabonnement and ensommeil
		    // give empty values instead of those of an article read earlier.
		    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
		  }
		  // Read after the article buffer was positioned or reset. 3..6 selects retrocession and
		  // sleep handling, ≤ 2 selects paton stock.
		  vWD_pTypeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));
		  if (mWD_IDARTICLE.opSup(0) & WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ArticleChequeCadeau"),new WDChaineU("VENTE"))).opSup(0))
		  {
		    // #################Annulation d'un chèque cadeau
		    WDObjet vWD_gIDModeReg_ChequeCadeau = new fr.pcsoft.wdjava.core.types.WDEntier8();
		    vWD_gIDModeReg_ChequeCadeau.setValeur(-1);
		    // IDModeReglement correspondant aux chèques cadeaux
		    vWD_gIDModeReg_ChequeCadeau.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ModeDeReglementChequeCadeau"),new WDChaineU("VENTE"),new WDEntier(0)));
		    // The setting defaults to 0, which skips the cheque handling.
		    if (vWD_gIDModeReg_ChequeCadeau.opSup(0))
		    {
		      // Filtre sur la ligne
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("creepar_idligne"),
		      	mWD_IDLIGNE);
		      // Abort happens before any write if the cheque's use date is valid. Otherwise the
		      // bon is soft-deleted and flagged for web replication.
		      if (WDAPIHF.hTrouve().getBoolean())
		      {
		        // Chèque déjà utilisé ?
		        if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").getPartieDate()).getBoolean())
		        {
		          WDAPIDialogue.info("Impossible !!! Le chèque cadeau a déjà été utilisé");
		          return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		        }
		        else
		        {
		          // Marque le bon comme supprimé
		          WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("enrsupprime").setValeur(true);
		          WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
		          // Writes the modified buffer. Both flags must be set before this call.
		          GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom());
		        }
		      }
		    }
		  }
		  // #################Test si la ligne est inter-dépôt
		  // Cherche le lien sur le transfert
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne_depart"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    WDAPIDialogue.info("Interdit !",new String[]{
		      "Cette ligne a déjà été transformée !!!"});
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Test si l'article a été utilisé comme abonnement : annulation de l'abonnement
		  if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
		  {
		    WDObjet vWD_REQ_SUP = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees("REQ_SUP");
		    // A positive quantity means this line created subscriptions. Otherwise the line
		    // consumed one, which is released by clearing its usage fields.
		    if (mWD_QuantiteAbonnement.opSup(0))
		    {
		      // Vérifie que l'abonnement n'a pas encore été utilisé
		      WDAPIHF.hExecuteRequeteSQL(
		      	vWD_REQ_SUP,
		      	new WDEntier(0),
		      	new WDChaineU("SELECT COUNT(*) as nb FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(mWD_IDLIGNE).opPlus(" AND UtiliseSur_IDDocument>0").getString());
		      WDAPIHF.hLitPremier(vWD_REQ_SUP);
		      // Any subscription created by this line and already used on a document blocks the
		      // deletion.
		      if (WDAPIChaine.val(vWD_REQ_SUP.get("nb")).opSup(0))
		      {
		        WDAPIHF.hLitRecherche(
		        	WDAPIHF.getFichierSansCasseNiAccent("abonnement"),
		        	WDAPIHF.getRubriqueSansCasseNiAccent("idabonnement"),
		        	WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement"));
		        if (! WDAPIHF.hTrouve().getBoolean())
		        {
		          // Resets the buffer so the message shows an empty title instead of one left from
		          // an earlier read.
		          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("abonnement"));
		        }
		        WDAPIDialogue.info(new WDChaineU("Cet abonnement a déjà été utilisé !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("abonnement").getRubriqueSansCasseNiAccent("intituleabonnement")).getString());
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		      if (mWD_QuantiteAbonnement.opSup(0))
		      {
		        // Efface la ligne d'abonnement
		        WDAPIHF.hExecuteRequeteSQL(
		        	vWD_REQ_SUP,
		        	new WDEntier(0),
		        	new WDChaineU("DELETE FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(mWD_IDLIGNE).getString());
		      }
		    }
		    else
		    {
		      // Frees subscriptions this line consumed. A failure aborts the deletion.
		      if (! WDAPIHF.hExecuteRequeteSQL(
		      	vWD_REQ_SUP,
		      	new WDEntier(0),
		      	new WDChaineU("UPDATE AbonnementClient SET UtiliseLe='' , UtiliseSur_IDDocument=0 , UtiliseSur_IDLigne=0 WHERE UtiliseSur_IDLigne=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		      {
		        WDAPIDialogue.erreur("Erreur SQL");
		        return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		      }
		    }
		  }
		  // #################Suppression du bordereau de rétrocession lié
		  if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
		  {
		    // Types 3 to 6 have a retrocession record. It is deleted only while the depositor has
		    // not been paid.
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("retrocession"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idlignemouvement"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      if (WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmodereglement").opSup(0))
		      {
		        // Information only: no return, so the retrocession record is kept and the deletion
		        // continues.
		        WDAPIDialogue.info(new WDChaineU("Le déposant a déjà été payé sur cet article\r\n").opPlus(mWD_Designation).getString());
		      }
		      else
		      {
		        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("retrocession"));
		      }
		    }
		  }
		  // #################Invalidation jusqu'au lancement du WEB des lignes d'historique de points de fidélité liées à l'article
		  ((WDSourceDonnees) vWD_REQ_UPDATE).setNomSource("REQ_UPDATE");
		  // Loyalty history rows are soft-deleted and flagged for web replication. A failure
		  // aborts the deletion.
		  if (! WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_UPDATE,
		  	new WDEntier(0),
		  	new WDChaineU("UPDATE ClientsFidelite Set EnrSupprime=1 , ARepliquerWEB=1 WHERE IDLigneGeneree=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		  {
		    WDAPIDialogue.erreur("Erreur SQL");
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Suppression d'un inter-dépôt
		  // S'il y a un lien : efface le lien
		  // Cherche le lien sur le transfert
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"),
		  	mWD_IDLIGNE);
		  // This line is a transfer destination. Dropping the link lets the departure line pass
		  // the transfer check above when it is deleted.
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    if (mWD_IDARTICLE.opSup(0) & mWD_QuantiteSaisie.opDiff(0) | mWD_IDARTICLE.opEgal(0))
		    {
		    }
		    // efface le lien
		    WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"));
		  }
		  // #################Suppression des liaisons dans le cas des achats/ventes
		  if (mWD_ENTETE_Domaine.opEgal("ACH"))
		  {
		    // Supprime le lien avec ligne V
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligneachat"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"));
		    }
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("lignepiedach"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignepiedach"));
		    }
		  }
		  // Only the record found by the search is deleted. Other records with the same key stay.
		  if (mWD_ENTETE_Domaine.opEgal("VTE"))
		  {
		    // Supprime le lien avec ligne A
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idlignevente"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"));
		    }
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("lignestat"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		    	mWD_IDLIGNE);
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
		    }
		  }
		  // #################Gestion du stockage patons
		  // S'il s'agit d'un article plat ou composé, du domaine "Vente",
		  // que l'article est lu, que l'article n'est pas une transformation
		  // la quantité est suceptible d'avoir une répercutions sur les quantité
		  // de patons
		  if (vWD_pTypeArticle.opInfEgal(2) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE") & mWD_IDARTICLE.opSup(0) & mWD_LigneTransformee.opEgal(false))
		  {
		    // If the article is missing, the reset leaves StatArticle empty and the paton update
		    // is skipped.
		    if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
		    {
		      WDAPIHF.hLitRecherche(
		      	WDAPIHF.getFichierSansCasseNiAccent("article"),
		      	WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
		      	mWD_IDARTICLE);
		      if (! WDAPIHF.hTrouve().getBoolean())
		      {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
		      }
		    }
		    WDObjet vWD_pQte = new fr.pcsoft.wdjava.core.types.WDEntier();
		    vWD_pQte.setValeur(0);
		    WDObjet vWD_NumStatArticle = new fr.pcsoft.wdjava.core.types.WDEntier();
		    // The default 6 lies outside 1..5, so paton stock is untouched unless the setting is
		    // set to 1..5.
		    vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"),new WDChaineU("ECRANCUISINE"),new WDEntier(6)));
		    if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5))
		    {
		      // For setting 3 the indirection reads ARTICLE.StatArticle3. An empty statistic skips
		      // the paton update.
		      if (! (WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple("")))
		      {
		        WDObjet vWD_NomPaton = new fr.pcsoft.wdjava.core.types.WDChaineU();
		        // Qte actuelle
		        vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
		        vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton,new WDChaineU("PATON"),new WDEntier(0)));
		        // Ajoute
		        vWD_pQte.setValeur(vWD_pQte.opPlus(mWD_QuantiteSaisie));
		        // Enregistre la quantité
		        // Supprimant une ligne, je rajoute donc la quantité au stock patons car je suis dans le cadre de la Vente
		        GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"),vWD_NomPaton,vWD_pQte);
		      }
		    }
		  }
		  // #################Gestion du fichier LOG
		  vWD_pCommentaire.setValeur("Suppression d'une ligne\r\n");
		  // Leaves a blank line after the title in the log text.
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
		  	GWDPMoneyMobile.vWD_gIDUtilisateur);
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Utilisateur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Document : ").opPlus(mWD_NumeroDocument).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("CodeStock : ").opPlus(mWD_CodeSTOCK).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("IDArticle : ").opPlus(mWD_IDARTICLE).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Réf : ").opPlus(mWD_CodeArticle).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Designation : ").opPlus(mWD_Designation).opPlus("\r\n")));
		  vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Quantité : ").opPlus(mWD_QuantiteSaisie).opPlus("\r\n")));
		  // Value 1 selects HT labels and prices, any other value TTC ones.
		  if (mWD_LigneHT_TTC.opEgal(1))
		  {
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixBrutHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixNetHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_MontantHT,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		  }
		  else
		  {
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixBrutTTC,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixNetTTC,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_MontantTTC,GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
		  }
		  if (mWD_IDPrestataire.opDiff(0))
		  {
		    // Trouve les infos du prestataire
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
		    // The connected user's name is already in the text, so reusing the user buffer here
		    // loses nothing.
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
		    	mWD_IDPrestataire);
		    vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prestataire : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
		  }
		  // #################Libère le bon numéroté utilisé sur la ligne
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("utilisesur_idligne"),
		  	mWD_IDLIGNE);
		  // Looks up the bon used on this line, unlike the gift-cheque step that looks up the bon
		  // created by it. Bons of type 3 are never released.
		  if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("typebon").opDiff(3))
		  {
		    // Uniquement si le type de bon n'est pas 3
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").setValeur("");
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_iddocument").setValeur(0);
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_idligne").setValeur(0);
		    WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
		    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom());
		  }
		  // #################Suppression de la note scindée associée à la ligne (sauf s'il s'agit d'une note scindée qui a déjà été encaissée)
		  ((WDSourceDonnees) vWD_REQ_DELETE).setNomSource("REQ_DELETE");
		  // The result is not checked, so a failure does not stop the deletion. Rows with
		  // LignePayee other than 0 are kept.
		  WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_DELETE,
		  	new WDEntier(0),
		  	new WDChaineU("DELETE FROM Entete_DivisionNote WHERE IDLIGNE=").opPlus(mWD_IDLIGNE).opPlus(" AND LignePayee=0").getString());
		  // #################Suppression du fichier liens avec les articles liste de cadeaux
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idlignearticlelistecadeaux"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    // Only the participant record found is deleted.
		    WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants"));
		  }
		  // On enregistre l'annulation d'une cloture dans le fichier de gestion des listes de cadeaux
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("listecadeaux"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux"),
		  	mWD_IDLIGNE);
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    // Reopens the gift list whose closing was recorded on this line.
		    WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("evenementcloture").setValeur(false);
		    WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux").setValeur(0);
		    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getNom());
		  }
		  // #################Suppression de la ligne
		  if (! WDAPIHF.hExecuteRequeteSQL(
		  	vWD_REQ_DELETE,
		  	new WDEntier(0),
		  	new WDChaineU("DELETE FROM LIGNE WHERE IDLIGNE=").opPlus(mWD_IDLIGNE).getString()).getBoolean())
		  {
		    // Every dependent update above is already written when this delete runs, so a failure
		    // here returns false with those changes kept.
		    WDAPIDialogue.erreur("Erreur sur la requête de suppression");
		    return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
		  }
		  // #################Retranscription de la suppression de la ligne dans le fichier LOG
		  if (vWD_sForceSuppressionApresEncaissement.opEgal(true))
		  {
		    // Suppression forcée après encaissement : la commande est considérée comme encaissée
		    GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		    	new WDEntier(10),
		    	new WDEntier(2),
		    	vWD_pCommentaire,
		    	mWD_NumeroDocument,
		    	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		    	mWD_IDLIGNE);
		  }
		  else
		  {
		    // ligne supprimée sans contrainte
		    WDAPIHF.hLitRecherche(
		    	WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),
		    	WDAPIHF.getRubriqueSansCasseNiAccent("identete"),
		    	mWD_IDENTETE);
		    // Both a forced deletion and a header with a cash movement log with second argument 2.
		    // Otherwise it is 1.
		    if (WDAPIHF.hTrouve().getBoolean())
		    {
		      // Le document a un mouvement de caisse
		      GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		      	new WDEntier(10),
		      	new WDEntier(2),
		      	vWD_pCommentaire,
		      	mWD_NumeroDocument,
		      	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		      	mWD_IDLIGNE);
		    }
		    else
		    {
		      // Le document n'a pas de mouvement de caisse
		      GWDCPProc_ALLMoney.fWD_fgFichierLOG(
		      	new WDEntier(10),
		      	new WDEntier(1),
		      	vWD_pCommentaire,
		      	mWD_NumeroDocument,
		      	WDAPIHF.getFichierSansCasseNiAccent("ligne").getNom(),
		      	mWD_IDLIGNE);
		    }
		  }
		  // #################Suppression la ligne associée dans le fichier Mouvement de caisse
		  WDAPIHF.hLitRecherche(
		  	WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),
		  	WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
		  	mWD_IDLIGNE);
		  // This runs after the log step on purpose: the cash-movement lookup by header there
		  // still sees this line's own movement. A header whose only movement belongs to this line
		  // is therefore logged with 2, not 1.
		  if (WDAPIHF.hTrouve().getBoolean())
		  {
		    GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNom());
		  }
		  // #################Mouvemente le stock si le flag est placé
		  if (! mWD_ENTETE_Domaine.opEgal("TMP") && mWD_MvtStock.opEgal(true))
		  {
		    // TMP documents never move stock. The adjustment uses QuantiteMvtStock, not the
		    // entered quantity.
		    GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(
		    	WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"),
		    	mWD_CodeSTOCK,
		    	mWD_IDARTICLE,
		    	mWD_IDArticleGammeDetail,
		    	mWD_QuantiteMvtStock,
		    	new WDEntier(0));
		    if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
		    {
		      // Met l'article en sommeil ou le réveille selon son stock
		      WDObjet vWD_pStockReelArticle = new fr.pcsoft.wdjava.core.types.WDReel();
		      // Stock is read after the adjustment above. The two tests below are disjoint: stock
		      // ≤ 0 puts the article to sleep, stock > 0 wakes it.
		      vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(
		      	mWD_CodeSTOCK,
		      	mWD_IDARTICLE,
		      	mWD_IDArticleGammeDetail));
		      // Relies on the article buffer read at the start. The paton block only re-reads it
		      // for types ≤ 2, never for types 3 to 6.
		      if (vWD_pStockReelArticle.opInfEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(false))
		      {
		        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(true);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getNom());
		      }
		      if (vWD_pStockReelArticle.opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true))
		      {
		        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(false);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getNom());
		      }
		    }
		  }
		  return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
		}
		finally
		{
			// Runs on every return, pairing with initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

/**
 * Holds one document line's discount data: three slots, each with a type code, a value and an
 * optional reference to a typeremise record, plus the VAT rate and header fields that control
 * printing.
 */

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

   /**
    * Same as FormatRemiseTXT(False).
    */
   public WDObjet fWD_formatRemiseTXT() {
      return fWD_formatRemiseTXT(new WDBooleen(false));
   }
   /**
    * Returns false when no ligne record has this id. Without a document, the header fields come
    * from whatever record the entete buffer currently holds.
    */
   public WDObjet fWD_chargeLigne(final WDObjet vWD_sMonDoc, final WDObjet vWD_sIDLigne) {
      initExecMethodeClasse("ChargeLigne");
      try {
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne,2,false,9);
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),vWD_IDLigne);
      if ((WDAPIHF.hTrouve().getBoolean())) {
         mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
         if ((vWD_MonDoc.isNull())) {
            mWD_ENTETE_Domaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
            mWD_ENTETE_DateDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
            mWD_ENTETE_TypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
         } else {
            mWD_ENTETE_Domaine.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine);
            mWD_ENTETE_DateDocument.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
            mWD_ENTETE_TypeDocument.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
         }
         // The header fields are filled before FichierVersClasse runs.
         fWD_fichierVersClasse();
         return new WDBooleen(true);
      } else {
         return new WDBooleen(false);
      }
      } finally {
      finExecMethodeClasse();
      }
   }
   public WDObjet fWD_changeQuantite(final WDObjet vWD_sMonDoc, final WDObjet vWD_sNouvelleQte, final WDObjet vWD_sQteAjoute) {
      initExecMethodeClasse("ChangeQuantite");
      try {
      WDObjet vWD_pRetour = new WDBooleen();
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_SAVE_QuantiteSaisie = new WDReel();
      WDObjet vWD_pNouvelleQuantite = new WDReel();
      WDObjet vWD_pDifferenceQuantite = new WDReel();
      // Only saved article lines that are neither subtotals nor transformed can change quantity;
      // every other line returns false untouched.
      if ((mWD_IDLIGNE.opInfEgal(0))) {
         return new WDBooleen(false);
      }
      if ((mWD_LigneSousTotal.opEgal(true))) {
         return new WDBooleen(false);
      }
      if ((mWD_LigneTransformee.opEgal(true))) {
         return new WDBooleen(false);
      }
      if ((mWD_IDARTICLE.opInfEgal(0))) {
         return new WDBooleen(false);
      }
      // The old quantity is kept so that Suite_ChangementQuantite can restore it when the stock
      // check refuses the change.
      vWD_SAVE_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
      vWD_pNouvelleQuantite.setValeur(0);
      // A non-zero NouvelleQte is an absolute target; zero means "add QteAjoute to the current
      // quantity", e.g. QuantiteSaisie 3, NouvelleQte 0, QteAjoute 2 gives 5. A target of exactly
      // 0 therefore has to be reached through QteAjoute.
      if ((vWD_sNouvelleQte.opDiff(0))) {
         vWD_pNouvelleQuantite.setValeur(vWD_sNouvelleQte);
      } else {
         vWD_pNouvelleQuantite.setValeur(mWD_QuantiteSaisie.opPlus(vWD_sQteAjoute));
      }
      // A negative target quantity is refused only on a subscription line (QuantiteAbonnement
      // non-zero); other lines accept it, so returns can be entered as negative quantities.
      if (!(vWD_pNouvelleQuantite.opInf(0) & mWD_QuantiteAbonnement.opDiff(0))) {
         vWD_pDifferenceQuantite.setValeur(vWD_pNouvelleQuantite.opMoins(mWD_QuantiteSaisie));
         mWD_QuantiteSaisie.setValeur(vWD_pNouvelleQuantite);
         fWD_calculMvtStock(vWD_MonDoc);
         fWD_calculMontantLIGNE();
         // ****** ENREGISTRER la quantité de base
         fWD_enregistreLIGNE(vWD_MonDoc);
         vWD_pRetour.setValeur(fWD_suite_ChangementQuantite(vWD_MonDoc,vWD_SAVE_QuantiteSaisie));
      } else {
         // Si on retire une quantité uniquement sur un article en abonnement
         WDAPIDialogue.info("Pas de quantité négative sur un article [Abonnement]");
         return new WDBooleen(false);
      }
      return vWD_pRetour;
      } finally {
      finExecMethodeClasse();
      }
   }
   public WDObjet fWD_suite_ChangementQuantite(final WDObjet vWD_sMonDoc, final WDObjet vWD_AncienneQte) {
      initExecMethodeClasse("Suite_ChangementQuantite");
      try {
      WDObjet vWD_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pDifferenceQuantite = new WDReel();
      vWD_pDifferenceQuantite.setValeur(mWD_QuantiteSaisie.opMoins(vWD_AncienneQte));
      // SI ARTICLE
      if ((mWD_IDARTICLE.opSup(0))) {
         // The article buffer is reread only when it holds another article. When the article is
         // not found, it is cleared so that fields of an unrelated article are not used by the
         // checks below.
         if ((mWD_IDARTICLE.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")))) {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
            if (!WDAPIHF.hTrouve().getBoolean()) {
               WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
            }
         }
         WDObjet vWD_pIDNomenclatureArticle = new WDEntier8();
         vWD_pIDNomenclatureArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idnomenclatureprincipale"));
         WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
         WDObjet requete;
         // GESTION DES LIGNES de COMPOSANTS - les composants ont le même nombre de pièces...		
         if ((mWD_AvecComposant.opSupEgal(1)) & (mWD_AvecComposant.opInfEgal(3))) {
            requete=new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature<>6");
            if ((WDAPISQLWS.sqlExec(requete.getString(), "REQ_UP").getBoolean())) {
               WDAPISQLWS.sqlPremier("REQ_UP");
               while (!WDAPISQL.EnDehors.getBoolean()) {
                  // Sub-lines are looked up in the in-memory document; an id that is not found
                  // there is skipped.
                  vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP", 1)));
                  if ((!vWD_sousLigne.isNull())) {
                     if ((vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opEgal(1))) {
                        // Composants principaux --> LE + SIMPLE POUR LA QUANTITE						
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,mWD_QuantiteSaisie,new WDEntier(0));
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                        vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                     } else {
                        // The knomart2 key is searched with the nomenclature id, the component
                        // article and its range detail, in that order. When no entry is found, the
                        // sub-line keeps its quantity.
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("knomart2"),new WDSerie(new WDObjet[]{vWD_pIDNomenclatureArticle,vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE,vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDArticleGammeDetail}));
                        if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature")).getBoolean()) && (WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))) {
                           WDObjet vWD_pNouvelleQte = new WDReel();
                           vWD_pNouvelleQte.setValeur(0);
                           vWD_pNouvelleQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("qtecomposant"));
                           // Verifier si la quantité est variable 														
                           if ((WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))) {
                              // The component quantity scales with the master, e.g. qtecomposant 2
                              // and master quantity 3 give 6.
                              vWD_pNouvelleQte.setValeur(vWD_pNouvelleQte.opMult(mWD_QuantiteSaisie));
                           }
                           // APPEL Réccursif
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,vWD_pNouvelleQte,new WDEntier(0));
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                           vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                        }
                     }
                  }
                  WDAPISQLWS.sqlSuivant("REQ_UP");
               }
            }
         }
         // les composants ont des quantitées spécifiques car ils proviennent des paramètres						
         if ((mWD_AvecComposant.opEgal(4))) {
            // SOUS LIGNE ----
            requete=new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND (TypeComposantNomenclature=11 OR TypeComposantNomenclature=12 ) ");
            if ((WDAPISQLWS.sqlExec(requete.getString(), "REQ_UP2").getBoolean())) {
               WDAPISQLWS.sqlPremier("REQ_UP2");
               while (!WDAPISQL.EnDehors.getBoolean()) {
                  vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP2", 1)));
                  if ((!vWD_sousLigne.isNull())) {
                     // APPEL Réccursif
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDoc,mWD_QuantiteSaisie,new WDEntier(0));
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_MonDoc);
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                     vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_MonDoc);
                  }
                  WDAPISQLWS.sqlSuivant("REQ_UP2");
               }
            }
         }
         // SI RELIQUAT
         WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"),mWD_IDLIGNE);
         if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("gestionreliquat").opEgal(true)) {
         }
         // **RECHERCHE QU'UNE QUANTITE EN STOCK
         if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("suivistock").opEgal(true)) {
            fWD_controleQteStock(vWD_MonDoc);// CONTROLE DE STOCK
            if ((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true)) & (mWD_MvtStock.getBoolean())) {
               WDObjet vWD_pStockReelArticle = new WDReel();
               // Stock is read after the line was saved, so the value already includes the new
               // quantity.
               vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK,mWD_IDARTICLE,mWD_IDArticleGammeDetail));
               if ((vWD_pStockReelArticle.opInf(0))) {
                  WDAPIDialogue.avertissement("Stock négatif interdit sur cet article !!!",new String[]{"",(new WDChaineU("Désignation : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString()});
                  WDObjet vWD_pAnnuleChangementQte = new WDBooleen();
                  vWD_pAnnuleChangementQte.setValeur(false);
                  // A user who is not found counts as a non-administrator and always has the
                  // change cancelled. Administrators may confirm to force the sale.
                  WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),GWDPMoneyMobile.vWD_gIDUtilisateur);
                  if ((WDAPIHF.hTrouve().getBoolean()) & (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean())) {
                     if ((!WDAPIDialogue.ouiNon("Forcer la vente ?").getBoolean())) {
                        vWD_pAnnuleChangementQte.setValeur(true);
                     }
                  } else {
                     vWD_pAnnuleChangementQte.setValeur(true);
                  }
                  if (vWD_pAnnuleChangementQte.getBoolean()) {
                     // Cancelling restores and saves only this line; sub-lines updated above keep
                     // their new quantities.
                     mWD_QuantiteSaisie.setValeur(vWD_AncienneQte);
                     fWD_calculMvtStock(vWD_MonDoc);
                     fWD_calculMontantLIGNE();
                     fWD_enregistreLIGNE(vWD_MonDoc);
                     return new WDBooleen(false);
                  }
               }
            }
         }
         // SI Forfait, changement de la quantité autorisée				
         if ((mWD_AvecComposant.opEgal(2))) {
         }
         // SECTION SI LIGNE A UN COMPOSANT PRINCIPALE --
         if ((mWD_IDLigneMaitre.opSup(0)) & (mWD_PourcentageComposant.opEgal(-1))) {
            vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
         }
         // Afin d'atteindre la ligne principale
         if ((mWD_IDLigneMaitre.opSup(0)) & (mWD_PourcentageComposant.opEgal(0))) {
            vWD_sousLigne.setValeur(vWD_MonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
         }
      }
      return new WDBooleen(true);
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * All formatting is done by the NF525 variant.
    */
   public WDObjet fWD_formatLigneTable(final WDObjet vWD_sTypeDocument, final WDObjet vWD_sAfficherHT_TTC, final WDObjet vWD_sEditionChiffree) {
      initExecMethodeClasse("FormatLigneTable");
      try {
      return fWD_formatLigneTable_NF525(vWD_sTypeDocument,vWD_sAfficherHT_TTC,vWD_sEditionChiffree);
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * EditionChiffree defaults to true.
    */
   public WDObjet fWD_formatLigneTable(final WDObjet vWD_sTypeDocument, final WDObjet vWD_sAfficherHT_TTC) {
      return fWD_formatLigneTable(vWD_sTypeDocument,vWD_sAfficherHT_TTC,new WDBooleen(true));
   }
   /**
    * Takes the first "<...>" group out of the designation and returns it. If there is no "<", or
    * no ">" after it, "" is returned and the designation is unchanged.
    */
   public WDObjet fWD_enleverCuisson(final WDObjet vWD_sDesignation) {
      initExecMethodeClasse("EnleverCuisson");
      try {
      WDObjet vWD_pCuisson = new WDChaineU();
      WDObjet vWD_PosD = new WDEntier();
      WDObjet vWD_PosF = new WDEntier();
      vWD_PosD.setValeur(WDAPIChaine.position(vWD_sDesignation,new WDChaineU("<")));
      if ((vWD_PosD.opInfEgal(0))) {
         return new WDChaineU("");
      }
      vWD_PosF.setValeur(WDAPIChaine.position(vWD_sDesignation,new WDChaineU(">"),vWD_PosD.getInt()));
      if ((vWD_PosF.opInfEgal(0))) {
         return new WDChaineU("");
      }
      // Extracts the "<...>" part, both delimiters included
      vWD_pCuisson.setValeur(WDAPIChaine.milieu(vWD_sDesignation,vWD_PosD.getInt(),vWD_PosF.getInt() - vWD_PosD.getInt() + 1));
      // Remplace drops every occurrence of the group, e.g. "Steak <saignant>" becomes "Steak ".
      vWD_sDesignation.setValeur(WDAPIChaine.remplace(vWD_sDesignation,vWD_pCuisson,new WDChaineU("")));
      return vWD_pCuisson;
      } finally {
      finExecMethodeClasse();
      }
   }
   /**
    * Reads the AfficherleDetail flag of the master line's article. Returns true when no row
    * matches, otherwise the flag's numeric value.
    */
   public WDObjet fWD_nomenclature_AfficheCompose() {
      initExecMethodeClasse("Nomenclature_AfficheCompose");
      try {
      WDObjet vWD_pRequete = new WDChaineU();
      WDObjet vWD_REQ_NomenclatureCompo = new WDSourceDonnees();
      vWD_pRequete.setValeur("SELECT\r\nNomenclature.AfficherleDetail\r\nFROM\r\nLIGNE,\r\nNomenclature\r\nWHERE\r\nLIGNE.IDARTICLE=Nomenclature.IDARTICLE\r\nand LIGNE.IDLIGNE=%1");
      vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,mWD_IDLigneMaitre));
      ((WDSourceDonnees) vWD_REQ_NomenclatureCompo).setNomSource("REQ_NomenclatureCompo");
      // A failed query shows an error but still falls through to the read, which then finds no
      // row.
      if (!(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_NomenclatureCompo,new WDEntier(0),vWD_pRequete.getString())).getBoolean()) {
         WDAPIDialogue.erreur("erreur");
      }
      WDAPIHF.hLitPremier(vWD_REQ_NomenclatureCompo);
      if ((WDAPIHF.hEnDehors()).getBoolean()) {
         return new WDBooleen(true);
      }
      return WDAPIChaine.val(vWD_REQ_NomenclatureCompo.get("AfficherleDetail"));
      } finally {
      finExecMethodeClasse();
      }
   }

/**
 * Holds the VAT data of one line: the VAT name and rate identifiers, the rate, its print code, the
 * rate XML and the unit eco-tax amount.
 */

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
	
	/**
	 * Builds the ticket text for this line: rows joined by CRLF, then a tab and a code, ".D." for
	 * a subtotal and ".G." otherwise. sAfficherHT_TTC 1 selects HT prices, any other value TTC.
	 * sEditionChiffree true prints amounts.
	 */
	public WDObjet fWD_formatLigneTable_NF525(final WDObjet vWD_stypedocument, final WDObjet vWD_sAfficherHT_TTC, final WDObjet vWD_sEditionChiffree)
	{
		// Paired with finExecMethodeClasse in the finally block, so it is undone on the early
		// returns too.
		initExecMethodeClasse("FormatLigneTable_NF525") ;
		try
		{
			WDObjet vWD_AfficherLesRefArticle = new WDEntier() ;
			WDObjet vWD_EcrireTarifMENU = new WDChaineU() ;
			WDObjet vWD_pModeleImpression = new WDEntier() ;
			WDObjet vWD_pNbDecimale = new WDEntier() ;
			WDObjet vWD_TKLigne = new WDChaineU() ;
			WDObjet vWD_TKCode = new WDChaineU() ;
			WDObjet vWD_pPrixBrut = new WDMonetaire() ;
			WDObjet vWD_pPrixNet = new WDMonetaire() ;
			WDObjet vWD_pMontantNET = new WDMonetaire() ;
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_pCuisson = new WDChaineU() ;
			WDObjet vWD_pRemise = new WDChaineU() ;
			
			vWD_AfficherLesRefArticle.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TicketAfficherRefArticle"), new WDChaineU("CAISSE"), new WDEntier(2))));
			vWD_EcrireTarifMENU.setValeur("");
			vWD_pModeleImpression.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ModeleImpressionLignesTicket"), new WDChaineU("FONCT"), new WDEntier(2))));
			{ 
				WDObjet _WDExpSelon0 = vWD_sAfficherHT_TTC ;
				if (_WDExpSelon0.opEgal(1)) {
					vWD_pPrixBrut.setValeur(mWD_PrixBrutHT);
					vWD_pPrixNet.setValeur(mWD_PrixNetHT);
					vWD_pMontantNET.setValeur(mWD_MontantHT);
				} else {
					vWD_pPrixBrut.setValeur(mWD_PrixBrutTTC);
					vWD_pPrixNet.setValeur(mWD_PrixNetTTC);
					vWD_pMontantNET.setValeur(mWD_MontantTTC);
				}
			} 
			// Subtotal row: the amount is cut to its last 9 characters (12.5 gives "    12.50"),
			// two spaces are appended, and the right cut to the ticket width drops the start of a
			// long designation, never the amount.
			if (mWD_LigneSousTotal.opEgal(true)) {
				vWD_TKLigne.setValeur(WDAPIChaine.droite(mWD_Designation.opPlus(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(vWD_pMontantNET, "10.2f"), 9)).opPlus("  "), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				vWD_TKCode.setValeur(".D.");
				return vWD_TKLigne.opPlus("\t").opPlus(vWD_TKCode);
			} else if (mWD_IDARTICLE.opInfEgal(0)) {
				vWD_TKLigne.setValeur(WDAPIChaine.gauche(mWD_Designation, 31));
				vWD_TKCode.setValeur(".G.");
				return vWD_TKLigne.opPlus("\t").opPlus(vWD_TKCode);
			} 
			// Rows are printed in the order they are added below, so moving a block moves it on
			// the ticket.
			WDObjet vWD_TABLigneTicket = new WDTableauSimple(1, new int[] {0} , 0, 16) ;
			// A menu tariff label is looked up only for a zero gross price on a line with a
			// tariff. Once set, it replaces the price columns and suppresses the price detail row.
			if (vWD_pPrixBrut.opEgal(0) & mWD_IDTarifLigne.opSup(0)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"), mWD_IDTarifLigne);
				// hTrouve() without a file refers to the last read, here tarif.
				if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tarifbase").opEgal(false) & WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(true)) {
					vWD_EcrireTarifMENU.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("intituletarif"));
				} 
			} 
			vWD_pCuisson.setValeur(fWD_enleverCuisson(mWD_Designation));
			if (mWD_IDARTICLE.opSup(0) & mWD_IDPrestataire.opSup(0)) {
				if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_FaireApparaitre_CodePrestataire"), new WDChaineU("TICKET"), new WDEntier(1))).opEgal(true)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDPrestataire);
					// Captured straight after the read so the later field access cannot change
					// which search it reflects.
					boolean found = WDAPIHF.hTrouve().getBoolean();
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codeuser").opEgalSouple("") == false & found) {
						WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU("[").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codeuser")).opPlus("]"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
					} 
				} 
			} 
			if (mWD_IDARTICLE.opSup(0)) {
				WDObjet vWD_pLigneAvant = new WDChaineU() ;
				vWD_pLigneAvant.setValeur("");
				{ 
					// Setting values: 1 prints the article code, or gRefArticle from the article
					// record; 2 prints nothing; 3 prints the supplier reference, then falls back
					// to the code, then gRefArticle. The default read above is 2.
					WDObjet _WDExpSelon1 = vWD_AfficherLesRefArticle ;
					if (_WDExpSelon1.opEgal(1)) {
						if (mWD_CodeArticle.opEgalSouple("") == false) {
							WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU("[").opPlus(mWD_CodeArticle).opPlus("]"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
						} else {
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
							if (WDAPIHF.hTrouve().getBoolean()) {
								WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU("[").opPlus(GWDCPProc_ALLMoney.fWD_gRefArticle()).opPlus("]"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
							} 
						} 
					} else if (_WDExpSelon1.opEgal(2)) {
						// 2: no article reference on the ticket
					} else if (_WDExpSelon1.opEgal(3)) {
					{ 
						WDObjet vWD_pCode = new WDChaineU() ;
						vWD_pCode.setValeur("");
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
						if (WDAPIHF.hTrouve().getBoolean()) {
							// The composite key karttiers2 is searched with the article id and its
							// supplier id together.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("karttiers2"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur")}));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur")).getBoolean()) {
								vWD_pCode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("referencefournisseur"));
							} 
						} 
						if (vWD_pCode.opEgalSouple("")) {
							vWD_pCode.setValeur(mWD_CodeArticle);
						} 
						if (vWD_pCode.opEgalSouple("")) {
							vWD_pCode.setValeur(GWDCPProc_ALLMoney.fWD_gRefArticle());
						} 
						WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU("[").opPlus(vWD_pCode).opPlus("]"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
					} 
					} 
				} 
			} 
			if (mWD_LigneValorisee.opEgal(true)) {
				if (vWD_sEditionChiffree.opEgal(true)) {
					{ 
					vWD_TKLigne.setValeur("");
					// Component types 1 and 6 are indented with " ->".
					if ((mWD_TypeComposantNomenclature.opEgal(1) | mWD_TypeComposantNomenclature.opEgal(6))) {
						vWD_TKLigne.setValeur(" ->");
					} 
					// Model 1 fixed layout: designation 19, quantity 4, space, net price 7, space,
					// amount 8, space, VAT code 1, so 19+5+8+9+1 = 42 columns. The other layout is
					// 31+9+1+1 = 42 too.
					if (vWD_pModeleImpression.opEgal(1)) {
						// Padding to 99 before cutting gives the designation a fixed 19-column
						// width even when it is short.
						vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.complete(mWD_Designation, 99, " ")));
						vWD_TKLigne.setValeur(WDAPIChaine.gauche(vWD_TKLigne, 19));
						// The quantity is right-aligned in 4 columns: 2 gives "   2". Wider values
						// keep only their last 4 characters.
						vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(mWD_QuantiteSaisie), 4).opPlus(" ")));
						if (vWD_EcrireTarifMENU.opEgalSouple("")) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f")), 7).opPlus(" ")));
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(WDAPINum.numeriqueVersChaine(vWD_pMontantNET, "10.2f")), 8).opPlus(" ")));
							// EDT documents get no VAT code column.
							if (mWD_ENTETE_TypeDocument.opEgal("EDT") == false) {
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
								// A VAT-on-margin article, or an article not found, prints "9"
								// instead of the last character of CodeTVA.
								if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge").opEgal(false)) {
									vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(mWD_CodeTVA, 1)));
								} else {
									vWD_TKLigne.setValeur(vWD_TKLigne.opPlus("9"));
								} 
							} 
						} else {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(vWD_EcrireTarifMENU), 16).opPlus(" ")));
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(" "));
						} 
					} else {
						vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.complete(mWD_Designation, 99, " ")));
						vWD_TKLigne.setValeur(WDAPIChaine.gauche(vWD_TKLigne, 31));
						if (vWD_EcrireTarifMENU.opEgalSouple("")) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(WDAPINum.numeriqueVersChaine(vWD_pMontantNET, "10.2f")), 9).opPlus(" ")));
							if (mWD_ENTETE_TypeDocument.opEgal("EDT") == false) {
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
								if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge").opEgal(false)) {
									vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(mWD_CodeTVA, 1)));
								} else {
									vWD_TKLigne.setValeur(vWD_TKLigne.opPlus("9"));
								} 
							} 
						} else {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" ").opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(vWD_EcrireTarifMENU), 8)).opPlus(" ")));
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(" "));
						} 
					} 
					} 
				} else {
					// Not figured: designation on 31 columns and quantity right-aligned on 11, 42
					// columns in all.
					vWD_TKLigne.setValeur(WDAPIChaine.gauche(WDAPIChaine.complete(mWD_Designation, 99, " "), 31).opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(mWD_QuantiteSaisie), 11)));
				} 
			} else if (vWD_sEditionChiffree.opEgal(true) & mWD_IDTVATaux.opEgal(0)) {
				{ 
				// Line not valued but printed with figures and with no VAT rate: designation,
				// quantity and net price, no amount or VAT code. vWD_TKLigne is still empty here.
				vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.complete(mWD_Designation, 99, " ")));
				vWD_TKLigne.setValeur(WDAPIChaine.gauche(vWD_TKLigne, 19));
				vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(mWD_QuantiteSaisie), 4).opPlus(" ")));
				vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(WDAPIChaine.droite(new WDChaineU("                     ").opPlus(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f")), 7).opPlus(" ")));
				} 
			} else {
				vWD_TKLigne.setValeur(WDAPIChaine.gauche(WDAPIChaine.complete(mWD_Designation, 99, " "), 31));
			} 
			WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
			// Continues the long designation on a second row from where the first cut it:
			// characters 20 to 38 after a 19-column designation, 32 to 62 otherwise.
			if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_Ajouter2LigneGrandeDesignationArticle"), new WDChaineU("FONCT"), new WDEntier(0)).opEgal(1)) {
				if (mWD_LigneValorisee.opEgal(true) & vWD_sEditionChiffree.opEgal(true) & vWD_pModeleImpression.opEgal(1)) {
					vWD_TKLigne.setValeur(WDAPIChaine.milieu(mWD_Designation, 20, 19));
				} else {
					vWD_TKLigne.setValeur(WDAPIChaine.milieu(mWD_Designation, 32, 31));
				} 
				if (vWD_TKLigne.opEgalSouple("") == false) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
			} 
			// The cooking row is added only for document type CO.
			if (vWD_pCuisson.opEgalSouple("") == false & vWD_stypedocument.opEgalSouple("CO")) {
				WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_pCuisson, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
			} 
			if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_FaireApparaitre_LLH"), new WDChaineU("FONCT"), new WDEntier(0)).opEgal(1)) {
				WDObjet vWD_LlH = new WDChaineU() ;
				vWD_LlH.setValeur("");
				WDObjet vWD_pNbDecimaleLongueur = new WDEntier() ;
				// The decimal count is the length of the mask text after the comma. The default
				// "+999 999,999" gives "999", so 3.
				vWD_pNbDecimaleLongueur.setValeur(WDAPIChaine.taille(WDAPIChaine.extraitChaine(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MasqueSaisieLongueur"), new WDChaineU("ARTICLE"), new WDChaineU("+999 999,999")), 2, new WDChaineU(","))));
				// No dimension row when the rounded length is 0. A zero width prints "L" plus the
				// length. Otherwise it prints length x width, plus x height when the height is
				// nonzero, e.g. 1.5, 0.8, 0 gives "1.5x0.8".
				if (WDAPIMath.arrondi(mWD_Longueur, vWD_pNbDecimaleLongueur.getInt()).opDiff(0)) {
					if (WDAPIMath.arrondi(mWD_Largeur, vWD_pNbDecimaleLongueur.getInt()).opEgal(0)) {
						vWD_LlH.setValeur(vWD_LlH.opPlus(new WDChaineU("L").opPlus(WDAPIMath.arrondi(mWD_Longueur, vWD_pNbDecimaleLongueur.getInt()))));
					} else {
						vWD_LlH.setValeur(vWD_LlH.opPlus(WDAPIMath.arrondi(mWD_Longueur, vWD_pNbDecimaleLongueur.getInt()).opPlus("x").opPlus(WDAPIMath.arrondi(mWD_Largeur, vWD_pNbDecimaleLongueur.getInt()))));
						if (WDAPIMath.arrondi(mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt()).opDiff(0)) {
							vWD_LlH.setValeur(vWD_LlH.opPlus(new WDChaineU("x").opPlus(WDAPIMath.arrondi(mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt()))));
						} 
					} 
				} 
				if (vWD_LlH.opEgalSouple("") == false) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_LlH, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
			} 
			if (mWD_DesignationComplementaire.opEgalSouple("") == false) {
				// Unlike the other rows, this one is not cut to the ticket width.
				WDAPITableau.tableauAjoute(vWD_TABLigneTicket, new WDChaineU("[").opPlus(mWD_DesignationComplementaire).opPlus("]"));
			} 
			vWD_pRemise.setValeur(fWD_formatRemiseTXT(new WDBooleen(true)));
			// Price detail row only for valued, figured lines without a menu tariff.
			if (vWD_EcrireTarifMENU.opEgal("") & vWD_sEditionChiffree.opEgal(true) & mWD_LigneValorisee.opEgal(true)) {
				{ 
				vWD_TKLigne.setValeur("");
				if (vWD_pModeleImpression.opEgal(2)) {
					// Price entered per unit: quantity x gross price. Decimals drop to 0 for a
					// whole quantity, so 3 with gNbDecimaleQte 3 uses "10.0f" and prints "3".
					if (mWD_PrixSaisieAu.opEgal(1)) {
						vWD_pNbDecimale.setValeur(GWDPMoneyMobile.vWD_gNbDecimaleQte);
						if (WDAPIMath.partieDecimale(mWD_QuantiteFacturee).opEgal(0)) {
							vWD_pNbDecimale.setValeur(0);
						} 
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(vWD_pNbDecimale).opPlus("f").getString()))).opPlus(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixBrut, "10.2f").opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR))));
						if (vWD_pRemise.opEgalSouple("") == false) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" (").opPlus(vWD_pRemise).opPlus(")")));
						} 
					} else if (vWD_pRemise.opEgalSouple("") == false) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixBrut, "10.2f").opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus(" (").opPlus(vWD_pRemise).opPlus(")"))));
					} 
				} 
				// Model 1 shows the gross price only when there is a discount text.
				if (vWD_pRemise.opEgalSouple("") == false & vWD_pModeleImpression.opEgal(1)) {
					vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixBrut, "10.2f").opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus(" (").opPlus(vWD_pRemise).opPlus(")"))));
				} 
				if (vWD_TKLigne.opEgalSouple("") == false) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
				} 
			} 
			// FC documents shown in TTC also print the HT unit price, HT amount and VAT rate, with
			// 3 decimals for money.
			if (vWD_sAfficherHT_TTC.opEgal(2) & WDAPIChaine.gauche(mWD_NumeroDocument, 2).opEgal("FC") & mWD_LigneValorisee.opEgal(true)) {
				vWD_TKLigne.setValeur("");
				vWD_TKLigne.setValeur(new WDChaineU("PxHT=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_PrixBrutHT, "10.3f"))).opPlus("E MntHT=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_MontantHT, "10.3f"))).opPlus("E TVA=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_TauxTVA, "10.2f"))).opPlus("%"));
				if (vWD_TKLigne.opEgalSouple("") == false) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
			} 
			// Model 2 unit rows: 2 g, 3 per 100 g, 4 kg, 5 t, 6 L, 7 ML. Other values leave the
			// row empty, so nothing is added. The quantity prints even when not figured; the price
			// only when figured.
			if (vWD_pModeleImpression.opEgal(2) & mWD_PrixSaisieAu.opDiff(1)) {
				vWD_TKLigne.setValeur("");
				{ 
					WDObjet _WDExpSelon2 = mWD_PrixSaisieAu ;
					if (_WDExpSelon2.opEgal(2)) {
						// Uses gNbDecimaleQte as is, without the whole-number trimming done for
						// per-unit prices.
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" g"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/g")));
						} 
					} else if (_WDExpSelon2.opEgal(3)) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" (100g)"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/(100g)")));
						} 
					} else if (_WDExpSelon2.opEgal(4)) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" kg"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/kg")));
						} 
					} else if (_WDExpSelon2.opEgal(5)) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" t"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/t")));
						} 
					} else if (_WDExpSelon2.opEgal(6)) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" L"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/L")));
						} 
					} else if (_WDExpSelon2.opEgal(7)) {
						vWD_TKLigne.setValeur(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee, new WDChaineU("10.").opPlus(GWDPMoneyMobile.vWD_gNbDecimaleQte).opPlus("f").getString()))).opPlus(" ML"));
						if (vWD_sEditionChiffree.opEgal(true)) {
							vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(new WDChaineU(" x ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_pPrixNet, "10.2f"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR).opPlus("/ML")));
						} 
					} 
				} 
				if (vWD_TKLigne.opEgalSouple("") == false) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
			} 
			if (mWD_QuantiteAbonnement.opDiff(0)) {
				// The subscription is found through the line id that created it. The expiry row
				// appears only when that date is valid.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("abonnementclient"), WDAPIHF.getRubriqueSansCasseNiAccent("creepar_idligne"), mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean() & WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("abonnementclient").getRubriqueSansCasseNiAccent("dateexpiration")).getBoolean()) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU(" Valide jusqu au ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("abonnementclient").getRubriqueSansCasseNiAccent("dateexpiration"), "JJ/MM/AAAA")), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
				} 
			} 
			// The animal name row is cut to 31 characters rather than the ticket width.
			if (mWD_IDAnimal.opSup(0) & WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TicketAfficherNomAnimal"), new WDChaineU("CAISSE"), new WDEntier(2))).opEgal(1)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("animal"), WDAPIHF.getRubriqueSansCasseNiAccent("idanimal"), mWD_IDAnimal);
				boolean found = WDAPIHF.hTrouve().getBoolean();
				if (WDAPIHF.getFichierSansCasseNiAccent("animal").getRubriqueSansCasseNiAccent("nomanimal").opEgalSouple("") == false & found) {
					WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU(" >").opPlus(WDAPIHF.getFichierSansCasseNiAccent("animal").getRubriqueSansCasseNiAccent("nomanimal")), 31));
				} 
			} 
			if (mWD_NumeroSerieLot.opEgalSouple("") == false) {
				// The prefix comes from the PrefixeSN setting, "S/N : " by default.
				WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(new WDChaineU(" ").opPlus(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PrefixeSN"), new WDChaineU("ARTICLE"), new WDChaineU("S/N : "))).opPlus(mWD_NumeroSerieLot), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
			} 
			if (this.mWD_MntEcotaxeTTC_U.opDiff(0) & vWD_sEditionChiffree.opEgal(true)) {
				{ 
					WDObjet _WDExpSelon3 = mWD_LigneHT_TTC ;
					if (_WDExpSelon3.opEgal(1)) {
						// Documents dated on or after 2014-01-01 divide the unit eco amount by
						// gTauxEcoTaxe and round to 4 decimals; earlier ones use gTauxEcoTaxe_2013
						// and 3 decimals. Rounding is per unit, before multiplying by the invoiced
						// quantity, so the printed total can differ from rounding the product.
						if (mWD_ENTETE_DateDocument.opSupEgal("20140101")) {
							vWD_TKLigne.setValeur(new WDChaineU(" Dont eco-participation ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee.opMult(WDAPIMath.arrondi(mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe), 4)), "10.4fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR));
						} else {
							vWD_TKLigne.setValeur(new WDChaineU(" Dont eco-participation ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_QuantiteFacturee.opMult(WDAPIMath.arrondi(mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013), 3)), "10.3fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR));
						} 
					} else if (_WDExpSelon3.opEgal(2)) {
						// TTC lines skip the rate division: quantity times unit amount, rounded
						// once to 2 decimals.
						vWD_TKLigne.setValeur(new WDChaineU(" Dont eco-participation ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_QuantiteFacturee.opMult(mWD_MntEcotaxeTTC_U), 2), "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPaysEUR));
					} 
				} 
				WDAPITableau.tableauAjoute(vWD_TABLigneTicket, WDAPIChaine.gauche(vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()));
			} 
			if (mWD_AvecComposant.opEgal(1) & mWD_LigneValorisee.opEgal(true) | mWD_AvecComposant.opEgal(2) | mWD_AvecComposant.opEgal(3) | mWD_AvecComposant.opEgal(4)) {
			} 
			{ 
			// Rows are joined with CRLF. A separator is added only after non-empty text, so
			// leading empty rows add no blank line.
			vWD_TKLigne.setValeur("");
			WDObjet vWD_i = new WDEntier(1) ;
			// The array is 1-based, so the loop runs from 1 to the occurrence count.
			while ((vWD_i.opInfEgal(vWD_TABLigneTicket.getOccurrence()))) {
				if (vWD_TKLigne.opEgalSouple("") == false) {
					vWD_TKLigne.setValeur(vWD_TKLigne.opPlus("\r\n"));
				} 
				vWD_TKLigne.setValeur(vWD_TKLigne.opPlus(vWD_TABLigneTicket.get(vWD_i)));
				vWD_i.opInc();
			}
			} 
			vWD_TKCode.setValeur(".G.");
		// Same return shape as the early exits: text, tab, code.
		return vWD_TKLigne.opPlus("\t").opPlus(vWD_TKCode);
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}

/**
 * A document line. Several fields share names with LIGNE columns used in the queries below.
 */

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
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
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
