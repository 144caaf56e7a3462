package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Document line data, with the lookup that maps a member index to its member descriptor.
 */
class GWDCCLigne_Mobile extends WDClasse
{

	// données membres publiques
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	/**
	 * Member indices come from the case order in getMembreByIndex, not from the order of these
	 * declarations. Keep both lists aligned when adding a field so the two are easy to check
	 * against each other.
	 */
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	/**
	 * Identifier fields are WDEntier8, an 8-byte integer type. Values copied into them from a
	 * 4-byte WDEntier field widen without loss.
	 */
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * The line number is a WDEntier, while the display order is a WDEntier8. The two fields do not
	 * share a type, so assigning one to the other crosses integer widths.
	 */
	public WDObjet mWD_NumeroLigne = new WDEntier();
	public WDObjet mWD_OrdreAffichage = new WDEntier8();
	public WDObjet mWD_LigneSousTotal = new WDBooleen();
	/**
	 * This field is declared WDEntier8, not WDBooleen like mWD_LigneSousTotal. It holds an integer
	 * value rather than a true or false flag.
	 */
	public WDObjet mWD_AvecComposant = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_CodeArticle = new WDChaineU();
	public WDObjet mWD_Designation = new WDChaineU();
	public WDObjet mWD_DesignationComplementaire = new WDChaineU();
	/**
	 * The package count is a WDEntier, a whole number. The entered, packing and billed quantities
	 * that follow are WDReel and can hold fractions.
	 */
	public WDObjet mWD_QuantiteNbColis = new WDEntier();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteColisage = new WDReel();
	/**
	 * This is a separate WDReel from mWD_LIGNE_QuantiteMvtStock. They sit at index 16 and index 0,
	 * so setting one leaves the other unchanged.
	 */
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
	/**
	 * This flag sits at the index right after the purchase price it accompanies, 21 after 20. The
	 * pair are registered and serialised independently.
	 */
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
	public WDObjet mWD_IDTarifLigne = new WDEntier8();
	public WDObjet mWD_PrixSaisieAu = new WDEntier8();
	public WDObjet mWD_PrixBrutHT = new WDMonetaire();
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
	public WDObjet mWD_MontantBrutHT = new WDMonetaire();
	public WDObjet mWD_MontantBrutTTC = new WDMonetaire();
	/**
	 * The three discount slots share one layout of type, value and ID. That layout maps to indices
	 * 28 to 30, 31 to 33 and 34 to 36, so each slot starts at 28 plus three times its number minus
	 * one.
	 */
	public WDObjet mWD_TypeRemise1 = new WDEntier8();
	/**
	 * Discount values are WDReel, while the prices they apply to are WDMonetaire. Any computation
	 * combining them mixes the two types.
	 */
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
	/**
	 * The rate is kept twice, as the numeric WDReel here and as the WDChaineU in mWD_TauxTvaXML.
	 * Nothing in this class keeps the two in step.
	 */
	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
	public WDObjet mWD_MontantTTC = new WDMonetaire();
	public WDObjet mWD_MontantMarge = new WDMonetaire();
	/**
	 * The length, width and height fields are WDReel. No unit is stored for them in this class,
	 * whereas mWD_UnitePoids gives the weight unit as a string.
	 */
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
	/**
	 * The stock movement date is a WDDate without time. The planned movement at index 61 is a
	 * WDDateHeure, so comparing them mixes a date with a date and time.
	 */
	public WDObjet mWD_DateMvtStock = new WDDate();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();
	public WDObjet mWD_Commentaire = new WDChaineU();
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
	public WDObjet mWD_IDPrestataire = new WDEntier8();
	/**
	 * The master line ID is a WDEntier8 like mWD_IDLIGNE. That lets a line refer to another line's
	 * ID without any conversion.
	 */
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier();
	public WDObjet mWD_NumNiveau = new WDEntier8();
	public WDObjet mWD_PourcentageComposant = new WDReel();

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

}
