package com.zalvatec.moneytablette.wdgen;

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
 * Holds one header record as a class with 72 members, each a public WDObjet created with the
 * field, so none is null after construction. The members are exposed by index through
 * getMembreByIndex so the runtime can list them by name and serialize them.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	/**
	 * Identifiers use WDEntier8, while the counters NbLignes, OrigineDonnees and NumeroJournalier
	 * further down use WDEntier.
	 */
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * The document date and time are held as text, while DateEntete2 below is a real date.
	 * Comparing or sorting them needs a conversion first, or the text will compare character by
	 * character.
	 */
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
	/**
	 * This is the only header date typed as WDDate, and DateHeureLivraisonPrevue is the only
	 * date-time.
	 */
	public WDObjet mWD_DateEntete2 = new WDDate();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDTIERS = new WDEntier8();
	public WDObjet mWD_IDAdresseLivraison = new WDEntier8();
	public WDObjet mWD_IDAdresseFacture = new WDEntier8();
	public WDObjet mWD_ReferencePiece = new WDChaineU();
	public WDObjet mWD_IDTarif = new WDEntier8();
	public WDObjet mWD_IDTVANom = new WDEntier8();
	public WDObjet mWD_IDRepresentant = new WDEntier8();
	public WDObjet mWD_IDVendeur = new WDEntier8();
	public WDObjet mWD_IDModeReglement = new WDEntier8();
	public WDObjet mWD_IDConditionPaiement = new WDEntier8();
	/**
	 * Rates use WDReel while amounts use WDMonetaire. Moving a value between the two kinds changes
	 * the numeric type it is held in.
	 */
	public WDObjet mWD_TauxEscompte = new WDReel();
	/**
	 * The totals, the amount paid and the supplier gap all share WDMonetaire, so arithmetic among
	 * them stays in one type.
	 */
	public WDObjet mWD_TotalHT = new WDMonetaire();
	public WDObjet mWD_TotalTVA = new WDMonetaire();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_IDUserCreateur = new WDEntier8();
	public WDObjet mWD_EnteteTransformee = new WDBooleen();
	public WDObjet mWD_IDBloquePar = new WDEntier8();
	public WDObjet mWD_IDGestionCaisse = new WDEntier8();
	public WDObjet mWD_Regle = new WDBooleen();
	public WDObjet mWD_MontantPaye = new WDMonetaire();
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_FraisFacturation = new WDBooleen();
	public WDObjet mWD_Commentaire = new WDChaineU();
	public WDObjet mWD_IDStatutDocument = new WDEntier8();
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
	public WDObjet mWD_DateHeureLivraisonPrevue = new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire = new WDEntier8();
	public WDObjet mWD_AdresseLivraison = new WDChaineU();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
	public WDObjet mWD_CodeDevise = new WDChaineU();
	public WDObjet mWD_TauxDevise = new WDReel();
	public WDObjet mWD_NumeroTable = new WDChaineU();
	public WDObjet mWD_NbCouverts = new WDEntier8();
	public WDObjet mWD_DocumentFinancier = new WDBooleen();
	public WDObjet mWD_ENChaine1 = new WDChaineU();
	public WDObjet mWD_ENChaine2 = new WDChaineU();
	public WDObjet mWD_ENChaine3 = new WDChaineU();
	public WDObjet mWD_ENDate1 = new WDDate();
	public WDObjet mWD_ENDate2 = new WDDate();
	public WDObjet mWD_ENDate3 = new WDDate();
	public WDObjet mWD_IDTransporteur = new WDEntier8();
	public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	public WDObjet mWD_NbLignes = new WDEntier();
	public WDObjet mWD_OrigineDonnees = new WDEntier();
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_IDCAISSE = new WDEntier8();
	public WDObjet mWD_NumeroJournalier = new WDEntier();
	public WDObjet mWD_TypeOperation = new WDChaineU();
	/**
	 * The sold and returned article counts are WDReel, so they can hold fractional quantities and
	 * not only whole units.
	 */
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	/**
	 * This flag and the three _Total_ values after it have names starting with an underscore.
	 * Their WL names keep that underscore as well.
	 */
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();

	// Maps an index to each member's reference, name and settings; higher indices go to the parent class.
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		// The index a member gets comes only from its case label, not from where its field is
		// declared above. Reordering cases changes which member a given index returns.
		switch(nIndice)
		{
			// Indices must stay contiguous from 0 with no gaps, because any index without a case
			// falls to the default branch and is sent to the parent class.
			case 0 :
				// This stores the object the field holds at the time of the call. If the field is
				// later given a new object, a Membre filled earlier still points to the old one.
				membre.m_refMembre = mWD_IDENTETE;
				// This string must match the Java field name exactly. The compiler does not check
				// it against the reference on the line above, so renaming a field means editing
				// both strings by hand.
				membre.m_strNomMembre = "mWD_IDENTETE";
				membre.m_bStatique = false;
				// This is the field name without its "mWD_" prefix, and any underscore that
				// follows is kept. For example, "mWD__Total_KILO" becomes "_Total_KILO", not
				// "Total_KILO".
				membre.m_strNomMembreWL = "IDENTETE";
				// Every member here is marked serializable. To leave one out of serialization, set
				// this to false in that member's case only.
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_Domaine;
				membre.m_strNomMembre = "mWD_Domaine";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Domaine";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_CodeDossier;
				membre.m_strNomMembre = "mWD_CodeDossier";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeDossier";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_CodeDossierNumero;
				membre.m_strNomMembre = "mWD_CodeDossierNumero";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeDossierNumero";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_CodeDossierStock;
				membre.m_strNomMembre = "mWD_CodeDossierStock";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeDossierStock";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_DocumentBackOffice;
				membre.m_strNomMembre = "mWD_DocumentBackOffice";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DocumentBackOffice";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_NumeroDocument;
				membre.m_strNomMembre = "mWD_NumeroDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroDocument";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_DateDocument;
				membre.m_strNomMembre = "mWD_DateDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateDocument";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_HeureDocument;
				membre.m_strNomMembre = "mWD_HeureDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "HeureDocument";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_DateEntete2;
				membre.m_strNomMembre = "mWD_DateEntete2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateEntete2";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = mWD_TypeDocument;
				membre.m_strNomMembre = "mWD_TypeDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeDocument";
				membre.m_bSerialisable = true;
				break;
			case 11 :
				membre.m_refMembre = mWD_IDTIERS;
				membre.m_strNomMembre = "mWD_IDTIERS";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTIERS";
				membre.m_bSerialisable = true;
				break;
			case 12 :
				membre.m_refMembre = mWD_IDAdresseLivraison;
				membre.m_strNomMembre = "mWD_IDAdresseLivraison";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDAdresseLivraison";
				membre.m_bSerialisable = true;
				break;
			case 13 :
				membre.m_refMembre = mWD_IDAdresseFacture;
				membre.m_strNomMembre = "mWD_IDAdresseFacture";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDAdresseFacture";
				membre.m_bSerialisable = true;
				break;
			case 14 :
				membre.m_refMembre = mWD_ReferencePiece;
				membre.m_strNomMembre = "mWD_ReferencePiece";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ReferencePiece";
				membre.m_bSerialisable = true;
				break;
			case 15 :
				membre.m_refMembre = mWD_IDTarif;
				membre.m_strNomMembre = "mWD_IDTarif";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTarif";
				membre.m_bSerialisable = true;
				break;
			case 16 :
				membre.m_refMembre = mWD_IDTVANom;
				membre.m_strNomMembre = "mWD_IDTVANom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTVANom";
				membre.m_bSerialisable = true;
				break;
			case 17 :
				membre.m_refMembre = mWD_IDRepresentant;
				membre.m_strNomMembre = "mWD_IDRepresentant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDRepresentant";
				membre.m_bSerialisable = true;
				break;
			case 18 :
				membre.m_refMembre = mWD_IDVendeur;
				membre.m_strNomMembre = "mWD_IDVendeur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDVendeur";
				membre.m_bSerialisable = true;
				break;
			case 19 :
				membre.m_refMembre = mWD_IDModeReglement;
				membre.m_strNomMembre = "mWD_IDModeReglement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDModeReglement";
				membre.m_bSerialisable = true;
				break;
			case 20 :
				membre.m_refMembre = mWD_IDConditionPaiement;
				membre.m_strNomMembre = "mWD_IDConditionPaiement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDConditionPaiement";
				membre.m_bSerialisable = true;
				break;
			case 21 :
				membre.m_refMembre = mWD_TauxEscompte;
				membre.m_strNomMembre = "mWD_TauxEscompte";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TauxEscompte";
				membre.m_bSerialisable = true;
				break;
			case 22 :
				membre.m_refMembre = mWD_TotalHT;
				membre.m_strNomMembre = "mWD_TotalHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TotalHT";
				membre.m_bSerialisable = true;
				break;
			case 23 :
				membre.m_refMembre = mWD_TotalTVA;
				membre.m_strNomMembre = "mWD_TotalTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TotalTVA";
				membre.m_bSerialisable = true;
				break;
			case 24 :
				membre.m_refMembre = mWD_TotalTTC;
				membre.m_strNomMembre = "mWD_TotalTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TotalTTC";
				membre.m_bSerialisable = true;
				break;
			case 25 :
				membre.m_refMembre = mWD_IDUserCreateur;
				membre.m_strNomMembre = "mWD_IDUserCreateur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDUserCreateur";
				membre.m_bSerialisable = true;
				break;
			case 26 :
				membre.m_refMembre = mWD_EnteteTransformee;
				membre.m_strNomMembre = "mWD_EnteteTransformee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EnteteTransformee";
				membre.m_bSerialisable = true;
				break;
			case 27 :
				membre.m_refMembre = mWD_IDBloquePar;
				membre.m_strNomMembre = "mWD_IDBloquePar";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDBloquePar";
				membre.m_bSerialisable = true;
				break;
			case 28 :
				membre.m_refMembre = mWD_IDGestionCaisse;
				membre.m_strNomMembre = "mWD_IDGestionCaisse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDGestionCaisse";
				membre.m_bSerialisable = true;
				break;
			case 29 :
				membre.m_refMembre = mWD_Regle;
				membre.m_strNomMembre = "mWD_Regle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Regle";
				membre.m_bSerialisable = true;
				break;
			case 30 :
				membre.m_refMembre = mWD_MontantPaye;
				membre.m_strNomMembre = "mWD_MontantPaye";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantPaye";
				membre.m_bSerialisable = true;
				break;
			case 31 :
				membre.m_refMembre = mWD_Verrouille;
				membre.m_strNomMembre = "mWD_Verrouille";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Verrouille";
				membre.m_bSerialisable = true;
				break;
			case 32 :
				membre.m_refMembre = mWD_FraisFacturation;
				membre.m_strNomMembre = "mWD_FraisFacturation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "FraisFacturation";
				membre.m_bSerialisable = true;
				break;
			case 33 :
				membre.m_refMembre = mWD_Commentaire;
				membre.m_strNomMembre = "mWD_Commentaire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Commentaire";
				membre.m_bSerialisable = true;
				break;
			case 34 :
				membre.m_refMembre = mWD_IDStatutDocument;
				membre.m_strNomMembre = "mWD_IDStatutDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDStatutDocument";
				membre.m_bSerialisable = true;
				break;
			case 35 :
				membre.m_refMembre = mWD_TypeLivraisonEnlevement;
				membre.m_strNomMembre = "mWD_TypeLivraisonEnlevement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeLivraisonEnlevement";
				membre.m_bSerialisable = true;
				break;
			case 36 :
				membre.m_refMembre = mWD_DateHeureLivraisonPrevue;
				membre.m_strNomMembre = "mWD_DateHeureLivraisonPrevue";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateHeureLivraisonPrevue";
				membre.m_bSerialisable = true;
				break;
			case 37 :
				membre.m_refMembre = mWD_IDCreneauHoraire;
				membre.m_strNomMembre = "mWD_IDCreneauHoraire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDCreneauHoraire";
				membre.m_bSerialisable = true;
				break;
			case 38 :
				membre.m_refMembre = mWD_AdresseLivraison;
				membre.m_strNomMembre = "mWD_AdresseLivraison";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "AdresseLivraison";
				membre.m_bSerialisable = true;
				break;
			case 39 :
				membre.m_refMembre = mWD_AdresseFacture;
				membre.m_strNomMembre = "mWD_AdresseFacture";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "AdresseFacture";
				membre.m_bSerialisable = true;
				break;
			case 40 :
				membre.m_refMembre = mWD_InfosXML;
				membre.m_strNomMembre = "mWD_InfosXML";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "InfosXML";
				membre.m_bSerialisable = true;
				break;
			case 41 :
				membre.m_refMembre = mWD_TotalHT_HorsCA;
				membre.m_strNomMembre = "mWD_TotalHT_HorsCA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TotalHT_HorsCA";
				membre.m_bSerialisable = true;
				break;
			case 42 :
				membre.m_refMembre = mWD_TotalTTC_HorsCA;
				membre.m_strNomMembre = "mWD_TotalTTC_HorsCA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TotalTTC_HorsCA";
				membre.m_bSerialisable = true;
				break;
			case 43 :
				membre.m_refMembre = mWD_CodeDevise;
				membre.m_strNomMembre = "mWD_CodeDevise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeDevise";
				membre.m_bSerialisable = true;
				break;
			case 44 :
				membre.m_refMembre = mWD_TauxDevise;
				membre.m_strNomMembre = "mWD_TauxDevise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TauxDevise";
				membre.m_bSerialisable = true;
				break;
			case 45 :
				membre.m_refMembre = mWD_NumeroTable;
				membre.m_strNomMembre = "mWD_NumeroTable";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroTable";
				membre.m_bSerialisable = true;
				break;
			case 46 :
				membre.m_refMembre = mWD_NbCouverts;
				membre.m_strNomMembre = "mWD_NbCouverts";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbCouverts";
				membre.m_bSerialisable = true;
				break;
			case 47 :
				membre.m_refMembre = mWD_DocumentFinancier;
				membre.m_strNomMembre = "mWD_DocumentFinancier";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DocumentFinancier";
				membre.m_bSerialisable = true;
				break;
			case 48 :
				membre.m_refMembre = mWD_ENChaine1;
				membre.m_strNomMembre = "mWD_ENChaine1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENChaine1";
				membre.m_bSerialisable = true;
				break;
			case 49 :
				membre.m_refMembre = mWD_ENChaine2;
				membre.m_strNomMembre = "mWD_ENChaine2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENChaine2";
				membre.m_bSerialisable = true;
				break;
			case 50 :
				membre.m_refMembre = mWD_ENChaine3;
				membre.m_strNomMembre = "mWD_ENChaine3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENChaine3";
				membre.m_bSerialisable = true;
				break;
			case 51 :
				membre.m_refMembre = mWD_ENDate1;
				membre.m_strNomMembre = "mWD_ENDate1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENDate1";
				membre.m_bSerialisable = true;
				break;
			case 52 :
				membre.m_refMembre = mWD_ENDate2;
				membre.m_strNomMembre = "mWD_ENDate2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENDate2";
				membre.m_bSerialisable = true;
				break;
			case 53 :
				membre.m_refMembre = mWD_ENDate3;
				membre.m_strNomMembre = "mWD_ENDate3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENDate3";
				membre.m_bSerialisable = true;
				break;
			case 54 :
				membre.m_refMembre = mWD_IDTransporteur;
				membre.m_strNomMembre = "mWD_IDTransporteur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTransporteur";
				membre.m_bSerialisable = true;
				break;
			case 55 :
				membre.m_refMembre = mWD_Ecart_TTC_Fournisseur;
				membre.m_strNomMembre = "mWD_Ecart_TTC_Fournisseur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Ecart_TTC_Fournisseur";
				membre.m_bSerialisable = true;
				break;
			case 56 :
				membre.m_refMembre = mWD_NumeroVersionMoney;
				membre.m_strNomMembre = "mWD_NumeroVersionMoney";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroVersionMoney";
				membre.m_bSerialisable = true;
				break;
			case 57 :
				membre.m_refMembre = mWD_NbLignes;
				membre.m_strNomMembre = "mWD_NbLignes";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbLignes";
				membre.m_bSerialisable = true;
				break;
			case 58 :
				membre.m_refMembre = mWD_OrigineDonnees;
				membre.m_strNomMembre = "mWD_OrigineDonnees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "OrigineDonnees";
				membre.m_bSerialisable = true;
				break;
			case 59 :
				membre.m_refMembre = mWD_EnteteDossierXML;
				membre.m_strNomMembre = "mWD_EnteteDossierXML";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EnteteDossierXML";
				membre.m_bSerialisable = true;
				break;
			case 60 :
				membre.m_refMembre = mWD_IDPoste;
				membre.m_strNomMembre = "mWD_IDPoste";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDPoste";
				membre.m_bSerialisable = true;
				break;
			case 61 :
				membre.m_refMembre = mWD_IDCAISSE;
				membre.m_strNomMembre = "mWD_IDCAISSE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDCAISSE";
				membre.m_bSerialisable = true;
				break;
			case 62 :
				membre.m_refMembre = mWD_NumeroJournalier;
				membre.m_strNomMembre = "mWD_NumeroJournalier";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroJournalier";
				membre.m_bSerialisable = true;
				break;
			case 63 :
				membre.m_refMembre = mWD_TypeOperation;
				membre.m_strNomMembre = "mWD_TypeOperation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeOperation";
				membre.m_bSerialisable = true;
				break;
			case 64 :
				// Index 64 sits between TypeOperation and CALCUL_NbArticleVendu in the index
				// order, even though its field is not among the declarations listed above.
				membre.m_refMembre = mWD_TabLigne;
				membre.m_strNomMembre = "mWD_TabLigne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TabLigne";
				membre.m_bSerialisable = true;
				break;
			case 65 :
				membre.m_refMembre = mWD_CALCUL_NbArticleVendu;
				membre.m_strNomMembre = "mWD_CALCUL_NbArticleVendu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CALCUL_NbArticleVendu";
				membre.m_bSerialisable = true;
				break;
			case 66 :
				membre.m_refMembre = mWD_CALCUL_NbArticleRendu;
				membre.m_strNomMembre = "mWD_CALCUL_NbArticleRendu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CALCUL_NbArticleRendu";
				membre.m_bSerialisable = true;
				break;
			case 67 :
				membre.m_refMembre = mWD__CalculTotal_Active;
				membre.m_strNomMembre = "mWD__CalculTotal_Active";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_CalculTotal_Active";
				membre.m_bSerialisable = true;
				break;
			case 68 :
				membre.m_refMembre = mWD__Total_KILO;
				membre.m_strNomMembre = "mWD__Total_KILO";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Total_KILO";
				membre.m_bSerialisable = true;
				break;
			case 69 :
				membre.m_refMembre = mWD__Total_Marge;
				membre.m_strNomMembre = "mWD__Total_Marge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Total_Marge";
				membre.m_bSerialisable = true;
				break;
			case 70 :
				membre.m_refMembre = mWD__Total_Achat;
				membre.m_strNomMembre = "mWD__Total_Achat";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Total_Achat";
				membre.m_bSerialisable = true;
				break;
			case 71 :
				// This is the last index this class handles. Any member added after it must take
				// index 72, and the offset in the default branch must then become 73.
				membre.m_refMembre = mWD__Max_OrdreAffichage_LIGNE;
				membre.m_strNomMembre = "mWD__Max_OrdreAffichage_LIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Max_OrdreAffichage_LIGNE";
				membre.m_bSerialisable = true;
				break;
			default :
				// The 72 here must equal the number of cases above (0 to 71), so index 72 becomes
				// the parent's index 0 and, for example, 75 becomes its index 3. If a case is
				// added or removed without changing this number, every parent member shifts and is
				// read under the wrong index.
				return super.getMembreByIndex(nIndice-72, membre);
		}
		// This is reached only by handled indices, so each of them reports success. For any other
		// index, the parent's result is returned unchanged from the default branch.
		return true;
	}

}
