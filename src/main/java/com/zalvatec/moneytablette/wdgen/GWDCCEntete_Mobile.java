/*
 * Models one commercial document header kept in step with the current record of the "entete" data
 * file, together with an in-memory table of line objects (GWDCCLigne_Mobile). A typical path is
 * valeurParDefaut, which prepares a new header from the cash session, user, third party and
 * address records, then enregistreENTETE, which inserts or updates it. ajouteArticle and
 * supprimeLigne change the line table and, while _CalculTotal_Active is true, call calculTotal and
 * enregistreENTETE right after. fichierVersClasse copies the file buffer into the fields and
 * classeVersFichier copies them back, so a method that reads or positions the entete, tiers,
 * adresse or utilisateur buffers changes what the next call sees.
 */
package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Each field from IDENTETE to TypeOperation mirrors one item of the entete record. TabLigne and
 * the fields after it are computed in memory and are not written by classeVersFichier. The runtime
 * reaches members by name through getMembreByName and by index through getMembreByIndex, so a new
 * field must be added to both, and also to the two file copy methods if it is stored.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	/**
	 * Record identifier. A value of 0 or less means the header is not saved yet: enregistreENTETE
	 * then inserts instead of updating, and cherche_CLIGNE, supprimeLigne, supprimeDocument,
	 * calcul_Fidelite, changeTarif and miseAJour_EnteteDossierXML return early.
	 */
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	/**
	 * Set by valeurParDefaut to true exactly when the header has no cash session; calcul_Fidelite
	 * uses it to skip some back-office invoices.
	 */
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * Document date, held as a string item; calcul_Fidelite and the hourly tariff scan compare it
	 * with record dates, sometimes after the heure field is added to it.
	 */
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
	/**
	 * Second date. valeurParDefaut fills it only for "DE" documents, as the document date moved
	 * forward by a configured number of days, weeks, months or years.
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
	 * Discount rate copied from the third party when the header is prepared.
	 */
	public WDObjet mWD_TauxEscompte = new WDReel();
	/**
	 * TotalHT, TotalTVA and TotalTTC are rebuilt by calculTotal from the footer's per-rate
	 * amounts, each rounded to two decimals.
	 */
	public WDObjet mWD_TotalHT = new WDMonetaire();
	public WDObjet mWD_TotalTVA = new WDMonetaire();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_IDUserCreateur = new WDEntier8();
	public WDObjet mWD_EnteteTransformee = new WDBooleen();
	public WDObjet mWD_IDBloquePar = new WDEntier8();
	public WDObjet mWD_IDGestionCaisse = new WDEntier8();
	public WDObjet mWD_Regle = new WDBooleen();
	/**
	 * Compared with TotalTTC on every save to set Regle.
	 */
	public WDObjet mWD_MontantPaye = new WDMonetaire();
	/**
	 * Lock flag. When it is true, an empty invoicing address is rebuilt on save and the dossier
	 * XML block is filled.
	 */
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_FraisFacturation = new WDBooleen();
	public WDObjet mWD_Commentaire = new WDChaineU();
	public WDObjet mWD_IDStatutDocument = new WDEntier8();
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
	public WDObjet mWD_DateHeureLivraisonPrevue = new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire = new WDEntier8();
	public WDObjet mWD_AdresseLivraison = new WDChaineU();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	/**
	 * Tag-based text block read and written with fgExtraitUneBalise and fgAjouteUneBalise;
	 * enregistreENTETE adds a DateHeureCreation_<type> tag the first time each type is saved.
	 */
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
	/**
	 * In purchase documents this amount is added once, to the TTC of the first valued line, during
	 * calculTotal.
	 */
	public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
	/**
	 * Refreshed from the global version number on each save, except for saved invoices (FAC or
	 * FAT) that already have a value and whose header is signed.
	 */
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	/**
	 * Number of elements in TabLigne, written just before each save.
	 */
	public WDObjet mWD_NbLignes = new WDEntier();
	/**
	 * A value of zero, together with domain VTE and type FAC, enables the invoicing address check
	 * in enregistreENTETE.
	 */
	public WDObjet mWD_OrigineDonnees = new WDEntier();
	/**
	 * Copy of the dossier's identity (name, address, identifiers, seller and representative names)
	 * kept by miseAJour_EnteteDossierXML; its IDEntete tag tells whether the block belongs to this
	 * header.
	 */
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_IDCAISSE = new WDEntier8();
	/**
	 * Daily sequence number. It is taken from the "NumeroJournalier" variable the first time a
	 * sales header is saved while the value is still 0.
	 */
	public WDObjet mWD_NumeroJournalier = new WDEntier();
	/**
	 * On each save in the VTE domain, set to VENTE or AVOIR from the sign of TotalTTC, unless it
	 * holds ANNULATION.
	 */
	public WDObjet mWD_TypeOperation = new WDChaineU();

	// Tableau des lignes du document (éléments GWDCCLigne_Mobile)
	public WDObjet mWD_TabLigne = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
 	{ 
 	// The table calls this whenever it needs a new element, so each slot starts as a fresh line
 	// object.
 	public WDObjet creerInstance()
	{ 
 	return new GWDCCLigne_Mobile();
	}

 	// Class of the elements, used by the table to check what it holds.
 	public Class getClasseWD()
	{ 
 	return GWDCCLigne_Mobile.class;
	}

 	public int getTypeWL()
	{ 
 	return 37;
	}

 	// Elements are stored as plain instances rather than dynamic references.
 	public boolean isDynamique()
	{ 
 	return false;
	}

})
 
 {public boolean isInstanceLocale()
 {return true;
	}
 };
	/**
	 * Sum of positive entered quantities on counted lines; loyalty rules compare it with their
	 * minimum article count.
	 */
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	/**
	 * Sum of the absolute values of negative entered quantities; a line with -2 adds 2.
	 */
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	/**
	 * Set to true by the constructor. While it is true, adding or deleting a line recomputes the
	 * totals and saves the header at once. Set it to false to batch several line changes, then
	 * call calculTotal and enregistreENTETE once at the end.
	 */
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	/**
	 * Total weight in kilograms. fichierVersClasse resets it and calculTotal fills it.
	 */
	public WDObjet mWD__Total_KILO = new WDReel();
	/**
	 * Sum of line margins, replaced by TotalHT when no purchase cost was found.
	 */
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	/**
	 * Sum of purchase unit price times billed quantity over counted lines.
	 */
	public WDObjet mWD__Total_Achat = new WDMonetaire();
	/**
	 * Highest OrdreAffichage among loaded or added lines; chargeDocument resets it to 0 before
	 * reloading.
	 */
	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

	

	/**
	 * Starts from a blank entete buffer, so the fields get empty values and zero totals.
	 * initExecConstructeurClasse and finExecConstructeurClasse frame the body the same way
	 * initExecMethodeClasse and finExecMethodeClasse frame every method here, with the closing
	 * call in finally so it runs on any exit.
	 */
	public GWDCCEntete_Mobile()
	{ 
 	super(); 
 	initExecConstructeurClasse(); 
 	try
	{ 
 	mWD__CalculTotal_Active.setValeur(true);
	
	// The reset clears the shared buffer, so any entete record another caller had positioned is
	// gone from it.
	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
	
	
	// Copies the blank buffer into the fields.
	fWD_fichierVersClasse();
	 } 
 	finally
	{ 
 	finExecConstructeurClasse();
	} 
 	}
	/**
	 * Keys are the lowercase field names without the mWD_ prefix; a name not listed here is passed
	 * to the parent class.
	 */
	protected WDObjet getMembreByName(String sNomMembre) 
 {return sNomMembre.equals("identete")?mWD_IDENTETE:
		sNomMembre.equals("domaine")?mWD_Domaine:
		sNomMembre.equals("codedossier")?mWD_CodeDossier:
		sNomMembre.equals("codedossiernumero")?mWD_CodeDossierNumero:
		sNomMembre.equals("codedossierstock")?mWD_CodeDossierStock:
		sNomMembre.equals("documentbackoffice")?mWD_DocumentBackOffice:
		sNomMembre.equals("numerodocument")?mWD_NumeroDocument:
		sNomMembre.equals("datedocument")?mWD_DateDocument:
		sNomMembre.equals("heuredocument")?mWD_HeureDocument:
		sNomMembre.equals("dateentete2")?mWD_DateEntete2:
		sNomMembre.equals("typedocument")?mWD_TypeDocument:
		sNomMembre.equals("idtiers")?mWD_IDTIERS:
		sNomMembre.equals("idadresselivraison")?mWD_IDAdresseLivraison:
		sNomMembre.equals("idadressefacture")?mWD_IDAdresseFacture:
		sNomMembre.equals("referencepiece")?mWD_ReferencePiece:
		sNomMembre.equals("idtarif")?mWD_IDTarif:
		sNomMembre.equals("idtvanom")?mWD_IDTVANom:
		sNomMembre.equals("idrepresentant")?mWD_IDRepresentant:
		sNomMembre.equals("idvendeur")?mWD_IDVendeur:
		sNomMembre.equals("idmodereglement")?mWD_IDModeReglement:
		sNomMembre.equals("idconditionpaiement")?mWD_IDConditionPaiement:
		sNomMembre.equals("tauxescompte")?mWD_TauxEscompte:
		sNomMembre.equals("totalht")?mWD_TotalHT:
		sNomMembre.equals("totaltva")?mWD_TotalTVA:
		sNomMembre.equals("totalttc")?mWD_TotalTTC:
		sNomMembre.equals("idusercreateur")?mWD_IDUserCreateur:
		sNomMembre.equals("entetetransformee")?mWD_EnteteTransformee:
		sNomMembre.equals("idbloquepar")?mWD_IDBloquePar:
		sNomMembre.equals("idgestioncaisse")?mWD_IDGestionCaisse:
		sNomMembre.equals("regle")?mWD_Regle:
		sNomMembre.equals("montantpaye")?mWD_MontantPaye:
		sNomMembre.equals("verrouille")?mWD_Verrouille:
		sNomMembre.equals("fraisfacturation")?mWD_FraisFacturation:
		sNomMembre.equals("commentaire")?mWD_Commentaire:
		sNomMembre.equals("idstatutdocument")?mWD_IDStatutDocument:
		sNomMembre.equals("typelivraisonenlevement")?mWD_TypeLivraisonEnlevement:
		sNomMembre.equals("dateheurelivraisonprevue")?mWD_DateHeureLivraisonPrevue:
		sNomMembre.equals("idcreneauhoraire")?mWD_IDCreneauHoraire:
		sNomMembre.equals("adresselivraison")?mWD_AdresseLivraison:
		sNomMembre.equals("adressefacture")?mWD_AdresseFacture:
		sNomMembre.equals("infosxml")?mWD_InfosXML:
		sNomMembre.equals("totalht_horsca")?mWD_TotalHT_HorsCA:
		sNomMembre.equals("totalttc_horsca")?mWD_TotalTTC_HorsCA:
		sNomMembre.equals("codedevise")?mWD_CodeDevise:
		sNomMembre.equals("tauxdevise")?mWD_TauxDevise:
		sNomMembre.equals("numerotable")?mWD_NumeroTable:
		sNomMembre.equals("nbcouverts")?mWD_NbCouverts:
		sNomMembre.equals("documentfinancier")?mWD_DocumentFinancier:
		sNomMembre.equals("enchaine1")?mWD_ENChaine1:
		sNomMembre.equals("enchaine2")?mWD_ENChaine2:
		sNomMembre.equals("enchaine3")?mWD_ENChaine3:
		sNomMembre.equals("endate1")?mWD_ENDate1:
		sNomMembre.equals("endate2")?mWD_ENDate2:
		sNomMembre.equals("endate3")?mWD_ENDate3:
		sNomMembre.equals("idtransporteur")?mWD_IDTransporteur:
		sNomMembre.equals("ecart_ttc_fournisseur")?mWD_Ecart_TTC_Fournisseur:
		sNomMembre.equals("numeroversionmoney")?mWD_NumeroVersionMoney:
		sNomMembre.equals("nblignes")?mWD_NbLignes:
		sNomMembre.equals("originedonnees")?mWD_OrigineDonnees:
		sNomMembre.equals("entetedossierxml")?mWD_EnteteDossierXML:
		sNomMembre.equals("idposte")?mWD_IDPoste:
		sNomMembre.equals("idcaisse")?mWD_IDCAISSE:
		sNomMembre.equals("numerojournalier")?mWD_NumeroJournalier:
		sNomMembre.equals("typeoperation")?mWD_TypeOperation:
		sNomMembre.equals("tabligne")?mWD_TabLigne:
		sNomMembre.equals("calcul_nbarticlevendu")?mWD_CALCUL_NbArticleVendu:
		sNomMembre.equals("calcul_nbarticlerendu")?mWD_CALCUL_NbArticleRendu:
		sNomMembre.equals("_calcultotal_active")?mWD__CalculTotal_Active:
		sNomMembre.equals("_total_kilo")?mWD__Total_KILO:
		sNomMembre.equals("_total_marge")?mWD__Total_Marge:
		sNomMembre.equals("_total_achat")?mWD__Total_Achat:
		sNomMembre.equals("_max_ordreaffichage_ligne")?mWD__Max_OrdreAffichage_LIGNE:
		super.getMembreByName(sNomMembre);	}


	// Maps an index to each member's reference, name and settings; higher indices go to the parent class.
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_IDENTETE;
				membre.m_strNomMembre = "mWD_IDENTETE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDENTETE";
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
				membre.m_refMembre = mWD__Max_OrdreAffichage_LIGNE;
				membre.m_strNomMembre = "mWD__Max_OrdreAffichage_LIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Max_OrdreAffichage_LIGNE";
				membre.m_bSerialisable = true;
				break;
			// Indices 0 to 71 are this class's 72 members, and larger ones continue in the parent,
			// so index 72 asks the parent for its member 0. Adding a member here needs a new case
			// and a larger offset.
			default :
				return super.getMembreByIndex(nIndice-72, membre);
		}
		// True tells the caller that the slot was filled.
		return true;
	}


	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// The class has no properties of its own, so every lookup goes to the parent.
		return super.getProprieteByName(sNomPropriete);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// An offset of 0 maps property indices straight onto the parent's.
		int nDecalage = 0;
		return super.getProprieteByIndex(nIndice + nDecalage);
	}

	/**
	 * Nothing is released when the object is destroyed.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Prepares a new, unsaved header. The entete buffer is blanked, filled from the parameters and
	 * from the gestioncaisse, utilisateur, tiers and adresse records, and finally copied into the
	 * fields. The document number is reserved here from the numbering of codedossiernumero, domain
	 * and type. Nothing is written to the file; enregistreENTETE must be called for that. The
	 * other buffers are left on the records read, and the rest of this method reads them in that
	 * state.
	 */
	public void fWD_valeurParDefaut(final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sIDGestionCaisse, final WDObjet vWD_sIDTiers, final WDObjet vWD_sIDTVANom)
	{
		initExecMethodeClasse("ValeurParDefaut");
		try
		{
			// Each argument is normalised by its position, 1 to 5, before use.
			WDObjet vWD_pDomaine = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
			WDObjet vWD_pTypeDocument = WDParametre.traiterParametre(vWD_sTypeDocument, 2, true, 0);
			WDObjet vWD_pIDGestionCaisse = WDParametre.traiterParametre(vWD_sIDGestionCaisse, 3, true, 0);
			WDObjet vWD_pIDTiers = WDParametre.traiterParametre(vWD_sIDTiers, 4, true, 0);
			WDObjet vWD_pIDTVANom = WDParametre.traiterParametre(vWD_sIDTVANom, 5, true, 0);

			// Lines from any previous document are dropped.
			WDAPITableau.tableauSupprimeTout(mWD_TabLigne);

			// The cash session is read first because its record later supplies dossier codes, the
			// till, the default third party and the till tariff. When no session is found the
			// buffer is blanked, so those reads give 0 or empty values.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"), vWD_pIDGestionCaisse);
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"));
			}
			// The current user's record supplies the default dossier codes when there is no cash
			// session.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);

			// Blanking entete before filling it makes every item not set below start empty or
			// zero.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
			// Domain, type and VAT regime are copied straight from the parameters.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").setValeur(vWD_pDomaine);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").setValeur(vWD_pTypeDocument);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(vWD_pIDTVANom);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(WDAPIDate.dateSys());
			// This second assignment replaces the system date with the date fgDateDocument derives
			// from the cash session, so that is the value kept.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(GWDCPProceduresGlobalesTMP.fWD_fgDateDocument(vWD_pIDGestionCaisse));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").setValeur(WDAPIDate.heureSys());

			// Three groups of types follow. ST, OF, TR, PIN and IN carry no third party. DE uses
			// the user's dossier and a looked-up third party. Every other type follows the cash
			// session and the third party.
			WDObjet vWD_pTypeDocumentSelon = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument");
			if (vWD_pTypeDocumentSelon.opEgal("ST") || vWD_pTypeDocumentSelon.opEgal("OF") || vWD_pTypeDocumentSelon.opEgal("TR") || vWD_pTypeDocumentSelon.opEgal("PIN") || vWD_pTypeDocumentSelon.opEgal("IN"))
			{
				// Dossier codes come from the user's defaults when there is no cash session, and
				// from the session otherwise.
				if (vWD_pIDGestionCaisse.opInfEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossier"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossiernumerodefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossierstockdefaut"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierentete"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossiernumero"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierstock"));
				}
				// The tiers buffer is blanked as well, so the later copies of third-party values
				// (addresses, tariff, carrier, discount rate) give zero or empty.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(0);
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
			}
			else if (vWD_pTypeDocumentSelon.opEgal("DE"))
			{
				// DE documents are not attached to a cash session.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(0);

				// A missing third party blanks the buffer, which makes idtiers 0 on the next copy.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), vWD_pIDTiers);
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers"));

				// DE headers take the user's default dossier codes whatever session was passed.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossier"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossiernumerodefaut"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossierstockdefaut"));

				// The invoicing-fee flag comes from the third party's record.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("fraisfacturation"));

				// Starts from the document date; the configured offset below is added only when
				// the count is above 0.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				WDObjet vWD_pNb = new WDEntier8();
				// The count is read from the DEPOTVENTE_DateEntete2_Nb variable into an integer.
				vWD_pNb.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_Nb")));
				if (vWD_pNb.opSup(0))
				{
					// Unit of the offset: J = days, S = weeks, M = months, A = years
					WDObjet vWD_pDuree = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_JSMA"));
					if (vWD_pDuree.opEgal("J"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_JOUR, vWD_pNb);
					}
					else if (vWD_pDuree.opEgal("S"))
					{
						// Weeks are converted to days, so a count of 2 adds 14 days.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_JOUR, vWD_pNb.opMult(7));
					}
					else if (vWD_pDuree.opEgal("M"))
					{
						// The month count is added, followed by a decrement on the day property.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_MOIS, vWD_pNb);
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opDecProp(EWDPropriete.PROP_JOUR, null);
					}
					else if (vWD_pDuree.opEgal("A"))
					{
						// Same pattern for years.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_ANNEE, vWD_pNb);
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opDecProp(EWDPropriete.PROP_JOUR, null);
					}
				}
			}
			else
			{
				// For every other type the session passed is kept on the header. With a session
				// above 0, its dossier codes and till are used; otherwise the user's defaults and
				// till 0.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
				if (vWD_pIDGestionCaisse.opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierentete"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossiernumero"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierstock"));
					// The till identifier comes from the session record read at the start.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossier"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossiernumerodefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossierstockdefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(0);
				}

				// An explicit third party is used if given; otherwise the session's default third
				// party, which is 0 or empty when no session was found.
				if (vWD_pIDTiers.opSup(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), vWD_pIDTiers);
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idtiers"));
				}
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}

				// The header takes the identifier of the record found, so an unknown third party
				// becomes 0. Its payment mode and conditions are copied along with it.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idmodereglement"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idconditionpaiement"));

				// When the third party is VAT-exempt and no VAT regime was passed (0), idtvanom is
				// set to 1. The single & evaluates both sides.
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tvaexonere").opEgal(true) & vWD_pIDTVANom.opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(1);
				}
			}

			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("FAD") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("DE") && WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").opEgal(0))
			{
				// Reads the IDTVANomDepotVente variable from the DEPOTVENTE section, with 1 as
				// default.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDTVANomDepotVente"), new WDChaineU("DEPOTVENTE"), new WDEntier(1)));
			}

			// The operation type stays blank except in the VTE domain, where it starts as VENTE.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur("");
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur("VENTE");
			}

			// The invoicing address comes from the third party; when it is not found the buffer is
			// blanked and the header gets 0.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadressefacture"));
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse"));
			// The delivery address is read the same way and falls back to the invoicing address
			// identifier when 0 or less.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison"));
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse"));
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").opInfEgal(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture"));
			}

			// A readable delivery address is stored only when the two addresses differ.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").opDiff(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison")))
			{
				// The adresse buffer is reread when it no longer holds the third party's delivery
				// address.
				if (WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison")))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison"));
				}
				// fgConstruitAdresse with "COURT" builds the first part, then
				// fgConstruitAdresseXML combines it with the address lines, postal code, town and
				// country.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison").setValeur(GWDCPProc_ALLMoney.fWD_fgConstruitAdresseXML(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(new WDChaineU("COURT")), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays"), new WDChaineU("")));
			}

			// Reserves the next document number for this numbering code, domain and type;
			// creationEnteteDefaut calls the same routine with true as last argument.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument").setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"), new WDBooleen(false)));

			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
			{
				// The delivery or pickup type is chosen in layers: first the
				// VTE_TypeLivraisonEnlevementPOSTE variable of the CAISSE section, then under the
				// test below VTE_TypeLivraisonEnlevement_CDE, then the VENTE section default, and
				// finally 1.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevementPOSTE"), new WDChaineU("CAISSE"), new WDChaineU("0")));
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")).opEgal(1) | GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")).opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")));
				}

				// Only 1 and 2 are kept; a value outside that range, such as 0 or -1, falls
				// through to the next source.
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opSup(2))
				{
					// The VENTE section variable defaults to -1, which the next test also rejects.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement"), new WDChaineU("VENTE"), new WDEntier(-1)));
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opSup(2))
				{
					// Last fallback when no configured value lies between 1 and 2.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(1);
				}

				// Planned delivery is now plus a waiting delay; a delay of 1 h 30 adds 1 hour and
				// then 30 minutes.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").setValeur(WDAPIDate.dateHeureSys());
				WDObjet vWD_pheureDelai = new WDHeure();
				// The delay is read as a time from the CAISSE_DELAI_ATTENTE1 variable of the
				// COMPTEUR section, with "0000" as default.
				vWD_pheureDelai.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("CAISSE_DELAI_ATTENTE1"), new WDChaineU("COMPTEUR"), new WDChaineU("0000")));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").opIncProp(EWDPropriete.PROP_HEURE, vWD_pheureDelai.getTHeure());
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").opIncProp(EWDPropriete.PROP_MINUTE, vWD_pheureDelai.getMinute());
			}
			// Tariff choice: VTE takes the third party's tariff, FAD and DE prefer the depot
			// tariff when it is above 0, and every other type gets 0.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtarif"));
			}
			else
			{
				WDObjet vWD_pTypeDocumentTarif = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument");
				boolean decisionCasseControle = vWD_pTypeDocumentTarif.opEgal("FAD") || vWD_pTypeDocumentTarif.opEgal("DE");
				if (decisionCasseControle)
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtarifdepot").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtarifdepot"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtarif"));
					}
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(0);
				}
			}

			// With a cash session, the till's forced tariff replaces the choice above when the
			// till is found and the value is above 0.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").opSup(0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"), WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
				if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("forcer_idtarif").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("forcer_idtarif"));
				}
			}

			// For the counter customer, every tarif_horaire row is scanned. Each row that matches
			// on date, month, day and hour sets the tariff, so the last matching row in
			// idtarif_horaire order is the one kept.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").opEgal(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir"))))
			{
				// Reading starts at the first row by idtarif_horaire, and the loop runs until the
				// read goes past the last one.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif_horaire"));
				while (!WDAPIHF.hEnDehors().getBoolean())
				{
					// The date range includes both of its ends.
					if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("datedebut")) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("datefin")))
					{
						WDObjet vWD_pOK = new WDBooleen();
						vWD_pOK.setValeur(false);
						// Month test: the all-months tag at 1, or a tag named after the month of
						// the document date at 1.
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TousLesMois"))).opEgal(1))
						{
							vWD_pOK.setValeur(true);
						}
						// The tag name is the month name that dateVersMoisEnLettre returns for the
						// document date.
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIDate.dateVersMoisEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument")))).opEgal(1))
						{
							vWD_pOK.setValeur(true);
						}
						if (vWD_pOK.opEgal(true))
						{
							// The day test restarts at false. It passes when the all-days tag is
							// 1, or when that tag is 2 and the tag named after the weekday is 1,
							// or when the day-of-month check below succeeds.
							vWD_pOK.setValeur(false);
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours12"))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							// The weekday tag name comes from dateVersJourEnLettre on the document
							// date.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours12"))).opEgal(2) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIDate.dateVersJourEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument")))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							// Day of month: the last two characters of the date are turned into a
							// number and used as tag name, so "07" looks up tag 7.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours3"))).opEgal(1) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIChaine.val(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"), 2)))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							if (vWD_pOK.opEgal(true))
							{
								WDObjet vWD_pHeureDebut = new WDHeure();
								// Start and end hours are read from the HeureDebut and HeureFin
								// tags of the row.
								vWD_pHeureDebut.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("HeureDebut")));
								WDObjet vWD_pHeureFin = new WDHeure();
								vWD_pHeureFin.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("HeureFin")));
								// The hour window includes both ends, so a document at exactly the
								// start or end hour still matches.
								if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").opSupEgal(vWD_pHeureDebut) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").opInfEgal(vWD_pHeureFin))
								{
									// A matching row imposes its forced tariff.
									WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("forcer_idtarif"));
								}
							}
						}
					}
					// The next row is read outside the date test so that every row is visited.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif_horaire"));
				}
			}

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtransporteur"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idrepresentant"));

			// Seller and creator are both the current global user.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tauxescompte"));

			// Totals start at zero; calculTotal fills them once there are lines.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca").setValeur(0);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);

			// New headers start not transformed, not settled and not locked.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").setValeur(false);
			// The name of the default status variable joins domain and type, so VTE with FAC reads
			// STATUT_DEFAUT_VTEFAC from the STATUT section, default "0".
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("STATUT_DEFAUT_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument")), new WDChaineU("STATUT"), new WDChaineU("0")));
			// VTE orders (CO) with MODULE_23 active start in the Cuisine_APreparer status of the
			// ECRANCUISINE section instead.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_23")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_APreparer"), new WDChaineU("ECRANCUISINE"), new WDEntier(0)));
			}

			// Without a default status, take the only status defined for this domain and document type
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opDiff("STK"))
			{
				WDObjet vWD_REQ_STATUT = new WDSourceDonnees("REQ_STATUT");
				WDObjet vWD_pRequete = new WDChaineU();
				// The placeholders %1 and %2 are replaced by chaineConstruit with the domain and
				// the type.
				vWD_pRequete.setValeur("SELECT" + "\r\n" + "StatutDocument.IDStatutDocument" + "\r\n" + "FROM	" + "\r\n" + "StatutDocument" + "\r\n" + "WHERE" + "\r\n" + "StatutDocument.Domaine='%1'" + "\r\n" + "AND StatutDocument.TypeDocument='%2'");
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]{WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").getString(), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").getString()}));
				// The query runs into the REQ_STATUT source, and its first row is read.
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_STATUT, new WDEntier(0), vWD_pRequete.getString());
				WDAPIHF.hLitPremier(vWD_REQ_STATUT);
				if (!WDAPIHF.hEnDehors().getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(vWD_REQ_STATUT.get("IDStatutDocument"));
					// A second row makes the status ambiguous, so it is reset to 0; with no row it
					// stays 0.
					WDAPIHF.hLitSuivant(vWD_REQ_STATUT);
					if (!WDAPIHF.hEnDehors().getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(0);
					}
				}
			}

			// A header is back-office exactly when it has no cash session.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").opSup(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(false);
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(true);
			}

			// One cover by default.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").setValeur(1);

			// Copies the prepared buffer into the fields; the header is still unsaved.
			fWD_fichierVersClasse();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

/*
 * Document header: its fields and the routine that loads them from the
 * current record of the "entete" file.
 */

	public void fWD_valeurParDefaut(fr.pcsoft.wdjava.core.WDObjet vWD_sDomaine, fr.pcsoft.wdjava.core.WDObjet vWD_sTypeDocument, fr.pcsoft.wdjava.core.WDObjet vWD_sIDGestionCaisse, fr.pcsoft.wdjava.core.WDObjet vWD_sIDTiers)
	{
		// Same as the five-argument form, with no VAT regime (0).
		fWD_valeurParDefaut(vWD_sDomaine, vWD_sTypeDocument, vWD_sIDGestionCaisse, vWD_sIDTiers, new fr.pcsoft.wdjava.core.types.WDEntier(0));
	}

	/**
	 * Copies each stored item of the current entete buffer into the matching field, so the caller
	 * must have positioned or prepared the buffer first. TabLigne, the article counters, the
	 * calculation flag and the highest display order are left as they are. The weight, margin and
	 * purchase totals are set to zero because only calculTotal rebuilds them.
	 */
	public void fWD_fichierVersClasse()
	{
		initExecMethodeClasse("FichierVersClasse");
		try
		{
			mWD_IDENTETE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			mWD_Domaine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
			mWD_CodeDossier.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier"));
			mWD_CodeDossierNumero.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"));
			mWD_CodeDossierStock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock"));
			mWD_DocumentBackOffice.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice"));
			mWD_NumeroDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"));
			mWD_DateDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
			mWD_HeureDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument"));
			mWD_DateEntete2.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2"));
			mWD_TypeDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
			mWD_IDTIERS.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
			mWD_IDAdresseLivraison.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison"));
			mWD_IDAdresseFacture.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture"));
			mWD_ReferencePiece.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("referencepiece"));
			mWD_IDTarif.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"));
			mWD_IDTVANom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom"));
			mWD_IDRepresentant.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant"));
			mWD_IDVendeur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur"));
			mWD_IDModeReglement.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement"));
			mWD_IDConditionPaiement.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement"));
			mWD_TauxEscompte.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte"));
			mWD_TotalHT.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht"));
			mWD_TotalTVA.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva"));
			mWD_TotalTTC.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc"));
			mWD_IDUserCreateur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur"));
			mWD_EnteteTransformee.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee"));
			mWD_IDBloquePar.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idbloquepar"));
			mWD_IDGestionCaisse.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse"));
			mWD_Regle.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle"));
			mWD_MontantPaye.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("montantpaye"));
			mWD_Verrouille.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille"));
			mWD_FraisFacturation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation"));
			mWD_Commentaire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire"));
			mWD_IDStatutDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument"));
			mWD_TypeLivraisonEnlevement.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement"));
			mWD_DateHeureLivraisonPrevue.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue"));
			mWD_IDCreneauHoraire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcreneauhoraire"));
			mWD_AdresseLivraison.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"));
			mWD_AdresseFacture.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adressefacture"));
			mWD_InfosXML.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"));
			mWD_TotalHT_HorsCA.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca"));
			mWD_TotalTTC_HorsCA.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca"));
			mWD_CodeDevise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedevise"));
			mWD_TauxDevise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxdevise"));
			mWD_NumeroTable.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable"));
			mWD_NbCouverts.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts"));
			mWD_DocumentFinancier.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentfinancier"));
			mWD_ENChaine1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine1"));
			mWD_ENChaine2.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine2"));
			mWD_ENChaine3.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine3"));
			mWD_ENDate1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate1"));
			mWD_ENDate2.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate2"));
			mWD_ENDate3.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate3"));
			mWD_IDTransporteur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur"));
			mWD_Ecart_TTC_Fournisseur.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("ecart_ttc_fournisseur"));
			mWD_NumeroVersionMoney.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numeroversionmoney"));
			mWD_NbLignes.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nblignes"));
			mWD_OrigineDonnees.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("originedonnees"));
			mWD_EnteteDossierXML.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetedossierxml"));
			mWD_IDPoste.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idposte"));
			mWD_IDCAISSE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse"));
			mWD_NumeroJournalier.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerojournalier"));
			mWD_TypeOperation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation"));
			// These three are not stored in the file, so a fresh load clears them.
			mWD__Total_KILO.setValeur(0);
			mWD__Total_Marge.setValeur(0);
			mWD__Total_Achat.setValeur(0);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Completes and saves a header whose fields are already set: reserves a document number,
	 * stamps the time and calls enregistreENTETE. Returns false, after a message, when no number
	 * could be produced, and true otherwise whatever the save reported.
	 */
	public WDObjet fWD_creationEnteteDefaut()
	{
		this.initExecMethodeClasse("CreationEnteteDefaut");
		try
		{
			// A FAT header draws its number from the ATT series with true as last argument, while
			// its type stays FAT.
			if(mWD_TypeDocument.opEgal("FAT")== true)
			{
				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, new WDChaineU("ATT"),new WDBooleen(true)));
			}
			else
			{
				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, mWD_TypeDocument,new WDBooleen(true)));
			}
			// The time is refreshed to the moment of creation; the date is kept.
			mWD_HeureDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
			// An empty number means no numbering is set up for this dossier, domain and type.
			if(mWD_NumeroDocument.opEgalSouple("")== true)
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Numéro de document non paramétré");
				return new WDBooleen(false);
			}
			this.fWD_enregistreENTETE();
			return new WDBooleen(true);
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
	}
	/**
	 * Writes each stored field into the entete buffer without saving; enregistreENTETE calls it
	 * just before fgMODIFIE or fgAJOUTE. historiquerubriquexml is not among the items, so the
	 * update path keeps its value separately.
	 */
	public void fWD_classeVersFichier()
	{
		this.initExecMethodeClasse("ClasseVersFichier");
		try
		{
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").setValeur(mWD_Domaine);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(mWD_CodeDossier);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(mWD_CodeDossierNumero);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(mWD_CodeDossierStock);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(mWD_DocumentBackOffice);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(mWD_DateDocument);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").setValeur(mWD_HeureDocument);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").setValeur(mWD_DateEntete2);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").setValeur(mWD_TypeDocument);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(mWD_IDTIERS);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(mWD_IDAdresseLivraison);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").setValeur(mWD_IDAdresseFacture);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("referencepiece").setValeur(mWD_ReferencePiece);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(mWD_IDTarif);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(mWD_IDTVANom);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(mWD_IDRepresentant);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur").setValeur(mWD_IDVendeur);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(mWD_IDModeReglement);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement").setValeur(mWD_IDConditionPaiement);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte").setValeur(mWD_TauxEscompte);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht").setValeur(mWD_TotalHT);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva").setValeur(mWD_TotalTVA);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur").setValeur(mWD_IDUserCreateur);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee").setValeur(mWD_EnteteTransformee);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(mWD_IDBloquePar);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(mWD_IDGestionCaisse);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").setValeur(mWD_Verrouille);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation").setValeur(mWD_FraisFacturation);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_Commentaire);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(mWD_IDStatutDocument);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(mWD_TypeLivraisonEnlevement);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").setValeur(mWD_DateHeureLivraisonPrevue);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcreneauhoraire").setValeur(mWD_IDCreneauHoraire);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison").setValeur(mWD_AdresseLivraison);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adressefacture").setValeur(mWD_AdresseFacture);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml").setValeur(mWD_InfosXML);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca").setValeur(mWD_TotalHT_HorsCA);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca").setValeur(mWD_TotalTTC_HorsCA);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedevise").setValeur(mWD_CodeDevise);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxdevise").setValeur(mWD_TauxDevise);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable").setValeur(mWD_NumeroTable);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").setValeur(mWD_NbCouverts);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentfinancier").setValeur(mWD_DocumentFinancier);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine1").setValeur(mWD_ENChaine1);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine2").setValeur(mWD_ENChaine2);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine3").setValeur(mWD_ENChaine3);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate1").setValeur(mWD_ENDate1);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate2").setValeur(mWD_ENDate2);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate3").setValeur(mWD_ENDate3);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur").setValeur(mWD_IDTransporteur);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("ecart_ttc_fournisseur").setValeur(mWD_Ecart_TTC_Fournisseur);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numeroversionmoney").setValeur(mWD_NumeroVersionMoney);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nblignes").setValeur(mWD_NbLignes);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("originedonnees").setValeur(mWD_OrigineDonnees);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetedossierxml").setValeur(mWD_EnteteDossierXML);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idposte").setValeur(mWD_IDPoste);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(mWD_IDCAISSE);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerojournalier").setValeur(mWD_NumeroJournalier);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur(mWD_TypeOperation);
		}
		finally
		{
			this.finExecMethodeClasse();
		}
	}


	/**
	 * Enregistrer l'en-t&ecirc;te du document
	 */
	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance, WDObjet vWD_sAvecConstructionAdresse)
	{
		// Normalises the fields, refreshes the XML blocks and the third party's role flags, then
		// updates the record when IDENTETE is above 0 or inserts it otherwise. Returns true when
		// the write succeeds, and false when it fails or when the identifier is not found. The
		// parameters are the import mode (which skips the role updates), whether a due-date record
		// is added on insert, and whether the invoicing address block is rebuilt.
		initExecMethodeClasse("EnregistreENTETE");
		try
		{
			// Only the import mode is normalised; the other two are used as passed, and the
			// address flag may be changed below.
			vWD_sModeImportation = WDParametre.traiterParametre(vWD_sModeImportation, 1, false, 1);
			// numéro journalier des ventes, hors devis et éditions
			if ((mWD_Domaine.opEgal("VTE") & mWD_NumeroJournalier.opEgal(0)) && (mWD_TypeDocument.opEgal("DV") || (mWD_TypeDocument.opEgal("EDT") || mWD_TypeDocument.opEgal("EDP"))) == false)
			{
				// The counter lives in the variablebig file: a missing entry is created with "1"
				// and an existing one is incremented, so "41" becomes 42.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"),WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),new WDChaineU("NumeroJournalier"));
				if ((WDAPIHF.hTrouve().getBoolean()) == false)
				{
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur("NumeroJournalier");
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur("1");
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur("");
					// fgAJOUTE adds the new variablebig record, named by its file.
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
				}
				else
				{
					// The stored text is turned into a number, incremented and stored back.
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(WDAPIChaine.val(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")).opPlus(1)));
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
				}
				// The header takes the stored value, so the first sale after the variable is
				// created gets 1.
				mWD_NumeroJournalier.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")));
			}
			// The workstation defaults to the global one when not set.
			if (mWD_IDPoste.opInfEgal(0))
			{
				mWD_IDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}
			// The line count reflects the in-memory table at save time.
			mWD_NbLignes.setValeur(mWD_TabLigne.getOccurrence());
			boolean vWD_facture = mWD_TypeDocument.opEgal("FAT");
			vWD_facture = mWD_TypeDocument.opEgal("FAC") | vWD_facture;
			// Any other header (not an invoice, no version yet, or unsaved) takes the current
			// global version number.
			if (mWD_NumeroVersionMoney.opEgalSouple("") == false & vWD_facture & mWD_IDENTETE.opSup(0))
			{
				// ce test permet de ne pas forcer le changement si l'en-tête est déjà signé
				if (GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_IDENTETE).opEgal(false)) {
					mWD_NumeroVersionMoney.setValeur(GWDPMoneyMobile.vWD_gNumeroVersionMoney);
				}
			}
			else
			{
				mWD_NumeroVersionMoney.setValeur(GWDPMoneyMobile.vWD_gNumeroVersionMoney);
			}
			// Runs before classeVersFichier so that the refreshed block is written with the
			// record.
			fWD_miseAJour_EnteteDossierXML();
			// The creation tag is added only when missing, so the first save time of each type is
			// kept, for example in DateHeureCreation_FAC.
			if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument)).opEgalSouple(""))
			{
				// date / heure de création
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument), WDAPIDate.dateHeureSys());
			}
			// en-tête verrouillé sans adresse facture : on reconstruit l'adresse facture
			if (mWD_Verrouille.opEgal(true) & mWD_AdresseFacture.opEgal(""))
			{
				vWD_sAvecConstructionAdresse.setValeur(true);
			}
			// A rebuild is also forced when the address identifier stored in the block differs
			// from the field, for instance after the invoicing address changed from 12 to 15.
			if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("IDAdresseFacture"))).opDiff(mWD_IDAdresseFacture))
			{
				vWD_sAvecConstructionAdresse.setValeur(true);
			}
			// The rebuild is skipped while the NePasToucherAdresse or ValiderPar tag holds a
			// non-zero value.
			if (vWD_sAvecConstructionAdresse.opEgal(true) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NePasToucherAdresse")))).opEgal(0) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("ValiderPar")))).opEgal(0))
			{
				// The tiers and adresse records are reread only when needed; a missing record
				// blanks the buffer, so its tags come out empty.
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),mWD_IDTIERS);
					if ((WDAPIHF.hTrouve().getBoolean()) == false)
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
					}
				}
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"),mWD_IDAdresseFacture);
				if ((WDAPIHF.hTrouve().getBoolean()) == false)
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
				}
				// Each value is trimmed with sansEspace and escaped with texteVersXML before being
				// written as a tag.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("IDAdresseFacture"), mWD_IDAdresseFacture);
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Civilite"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("civilite"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Intitule"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("NomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("PrenomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Adresse1"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Adresse2"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Adresse3"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("CodePostal"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Ville"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("Pays"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("CodeNAF"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("codenaf"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("TVAIntracommunautaire"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tvaintracommunautaire"))));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("NumeroSiret"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("numersiret"))));
			}
			// For manual sales invoices whose address block is not protected, a validity flag is
			// computed.
			if (mWD_Domaine.opEgal("VTE") & mWD_TypeDocument.opEgal("FAC") & mWD_OrigineDonnees.opEgal(0) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NePasToucherAdresse")))).opEgal(0) & (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("ValiderPar")))).opEgal(0))
			{
				// vérification de l'adresse facture
				WDObjet vWD_pAdresseValide = new WDBooleen();
				vWD_pAdresseValide.setValeur(true);
				WDObjet vWD_pNomSociete = new WDChaineU();
				// The company name, contact name and first name are joined, so the flag turns
				// false only when all three are blank after trimming.
				vWD_pNomSociete.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("Intitule")).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NomContact"))).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("PrenomContact"))));
				if (WDAPIChaine.sansEspace(vWD_pNomSociete).opEgalSouple(""))
				{
					vWD_pAdresseValide.setValeur(false);
				}
				// An empty postal code also makes the address invalid.
				if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("CodePostal")).opEgalSouple(""))
				{
					vWD_pAdresseValide.setValeur(false);
				}
			}
			// Settled exactly when the amount paid equals the total: 50 paid on 50 gives true, 30
			// on 50 gives false.
			if (mWD_MontantPaye.opEgal(mWD_TotalTTC))
			{
				mWD_Regle.setValeur(true);
			}
			else
			{
				mWD_Regle.setValeur(false);
			}
			// A negative total turns a sale into a credit note: -12.50 gives AVOIR, 0 gives VENTE.
			if (mWD_Domaine.opEgal("VTE") && mWD_TypeOperation.opDiff("ANNULATION"))
			{
				if (mWD_TotalTTC.opSupEgal(0))
				{
					mWD_TypeOperation.setValeur("VENTE");
				}
				else
				{
					mWD_TypeOperation.setValeur("AVOIR");
				}
			}
			// Outside import mode, the third party's role flags follow the document. DE and FAD
			// mark a depositor, ACH marks a supplier and VTE marks a customer. Each change is
			// saved at once with fgMODIFIE.
			if (mWD_IDTIERS.opSup(0) & vWD_sModeImportation.opEgal(false))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),mWD_IDTIERS);
					if ((WDAPIHF.hTrouve().getBoolean()) == false)
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
					}
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opSup(0))
				{
					if (mWD_TypeDocument.opEgal("DE") | mWD_TypeDocument.opEgal("FAD"))
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").opEgal(false))
						{
							WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").setValeur(true);
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom());
						}
					}
					else
					{
						if (mWD_Domaine.opEgal("ACH") & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").opEgal(false))
						{
							WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").setValeur(true);
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom());
						}
					}
					if (mWD_Domaine.opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").opEgal(false))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").setValeur(true);
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom());
					}
				}
			}
			// Update path: the record must be found first so that classeVersFichier writes into
			// the right buffer.
			if (mWD_IDENTETE.opSup(0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),mWD_IDENTETE);
				if ((WDAPIHF.hTrouve().getBoolean()))
				{
					// l'historique XML de l'enregistrement est conservé
					WDObjet vWD_pHistoXML = new WDChaineU();
					// The stored history is read before the fields overwrite the buffer and put
					// back afterwards, so an update keeps it.
					vWD_pHistoXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml"));
					if (mWD_Domaine.opEgal("VTE"))
					{
					}
					fWD_classeVersFichier();
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml").setValeur(vWD_pHistoXML);
					// The method returns what fgMODIFIE reports.
					if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("entete").getNom()).getBoolean())
					{
						if (vWD_sAvecMajEcheance.opEgal(true) && mWD_Domaine.opEgal("ACH") == false && (mWD_Domaine.opEgal("VTE") || mWD_Domaine.opEgal("ADM")) && mWD_TypeDocument.opEgal("EDT") == false && mWD_TypeDocument.opEgal("EDP"))
						{
						}
						return new WDBooleen(true);
					}
					else
					{
						return new WDBooleen(false);
					}
				}
			}
			else
			{
				// Insert path: a blank buffer makes items without a field start empty.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
				fWD_classeVersFichier();
				if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete").getNom()).getBoolean())
				{
					// The identifier produced by the insert is read back, so later saves update
					// the record and the lines can refer to it.
					mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
					// For a new VTE or ADM header, when requested and except for EDT and EDP, one
					// due-date record is added. It uses the document date as due date and copies
					// the total, the amount paid and the settled flag.
					if (vWD_sAvecMajEcheance.opEgal(true) && mWD_Domaine.opEgal("ACH") == false && (mWD_Domaine.opEgal("VTE") || mWD_Domaine.opEgal("ADM")) && mWD_TypeDocument.opEgal("EDT") == false && mWD_TypeDocument.opEgal("EDP") == false)
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance"));
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("dateecheance").setValeur(mWD_DateDocument);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
						// Third party and type are taken from the entete buffer just written.
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("typedocument").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
						GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getNom());
					}
					// Waiting documents (ATT) also get an entete_docattente record holding the
					// identifier and the number.
					if (mWD_TypeDocument.opEgal("ATT"))
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente"));
						WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
						WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
						GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getNom());
					}
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			// Reached when IDENTETE is above 0 but no record has it.
			return new WDBooleen(false);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}



	public WDObjet fWD_enregistreENTETE()
	{
		// Defaults: not an import, due-date record on insert, no forced address rebuild.
		return fWD_enregistreENTETE(new WDBooleen(false), new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation)
	{
		// The caller chooses only the import mode.
		return fWD_enregistreENTETE(vWD_sModeImportation, new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation,
			WDObjet vWD_sAvecMajEcheance)
	{
		// The address rebuild stays off unless a rule inside the save forces it.
		return fWD_enregistreENTETE(vWD_sModeImportation, vWD_sAvecMajEcheance, new WDBooleen(false));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante)
	{
		// Defaults: not free (0), no forced tariff (0), with control.
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, new WDEntier(0), new WDEntier(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, new WDEntier(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc,
			WDObjet vWD_sIDArticleT2,
			WDObjet vWD_sQteDefaut,
			WDObjet vWD_sligneExistante,
			WDObjet vWD_sGratuit,
			WDObjet vWD_sForcerIDTarif,
			WDObjet vWD_sAvecControle) {
		// Pricing is left to the line's own ajouteArticle. When that reports a value above 0, the
		// line is kept in TabLigne, the highest display order is updated and, if the flag is set,
		// totals are recomputed and the header saved. A new line is created when sligneExistante
		// is null; otherwise the given line is updated and returned. NULL is returned when the
		// line rejects the article.
		initExecMethodeClasse("AjouteArticle");
		try {
			// The document and the existing line are checked as class instances; the article
			// identifier and default quantity are normalised as plain values.
			vWD_sMonDoc=WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
			vWD_sIDArticleT2=WDParametre.traiterParametre(vWD_sIDArticleT2,2,true,16);
			vWD_sQteDefaut=WDParametre.traiterParametre(vWD_sQteDefaut,3,true,0);
			vWD_sligneExistante=WDParametre.traiterParametreClasse(vWD_sligneExistante,4,false,GWDCCLigne_Mobile.class,37);
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RD")) {
			}
			if (vWD_sligneExistante.isNull()) {
				WDVarNonAllouee ref_maligne = WDVarNonAllouee.ref;
				// A fresh line object is built for this call; it becomes part of the document only
				// if it accepts the article.
				WDObjet vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, vWD_sAvecControle).opSup(0)) {
					// The line is appended only after it accepted the article, so a rejected
					// article leaves the table unchanged.
					WDAPICollection.ajoute(this.mWD_TabLigne, vWD_maligne);
					if (vWD_sAvecControle.opEgal(true)) {
					}
					WDObjet vWD_I = new WDEntier();
					// The count after the append is the new element's 1-based index: with 3 lines
					// before, the new one is at 4.
					vWD_I.setValeur(this.mWD_TabLigne.getOccurrence());
					WDVarNonAllouee ref_php_ordre = WDVarNonAllouee.ref;
					WDObjet vWD_php_ordre = new WDInstanceDynamique();
					// The display order is read back from the copy found by IDLIGNE in sMonDoc;
					// cherche_CLIGNE returns NULL when that document is unsaved.
					vWD_php_ordre.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE));
					if (this.mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_php_ordre.get("OrdreAffichage"))) {
						this.mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_php_ordre.get("OrdreAffichage"));
					}
					if (vWD_sAvecControle.opEgal(true)) {
					}
					// Totals and header are refreshed after each line while the flag is set.
					if (this.mWD__CalculTotal_Active.opEgal(true)) {
                        fWD_calculTotal();
                        fWD_enregistreENTETE();
					}
					// Returns the element stored in the table rather than the local variable.
					return this.mWD_TabLigne.get(vWD_I);
				}
			} else {
				// The existing line reprices itself with the same arguments.
				if (vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, vWD_sAvecControle).opSup(0)) {
					if (vWD_sAvecControle.opEgal(true)) {
					}
					// For an existing line only the highest display order is updated; the table
					// itself is unchanged.
					if (this.mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage)) {
						this.mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
					}
					if (this.mWD__CalculTotal_Active.opEgal(true)) {
                        fWD_calculTotal();
                        fWD_enregistreENTETE();
					}
					// On success the line passed in is returned.
					return vWD_sligneExistante;
				}
			}
			return WDObjet.NULL;
		} finally {
			finExecMethodeClasse();
		}
	}

// Computes the header totals from the lines of a document and stores the VAT breakdown.

    public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete, WDObjet vWD_sQueUneSeuleLigne)
    {
        // Resets the header totals, walks TabLigne and feeds each counted line into a footer
        // object (GWDCcPIEDv2_Mobile) that accumulates amounts per VAT code; the totals are then
        // summed from the footer's rows. Returns the number of non-subtotal lines whose
        // transformed flag matches the header. With sAvecEnregistrement_EnteteTVA true, the
        // header's entete_tva rows are replaced by the footer's TABI_OK rows. A footer may be
        // passed in to receive the breakdown; without one a new one is created.
        initExecMethodeClasse("CalculTotal");
        WDObjet vWD_nbLigneActive;
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_PoidsLigne = new WDReel();
            WDObjet vWD_SousTotalHT = new WDMonetaire();
            WDObjet vWD_SousTotalTTC = new WDMonetaire();
            WDObjet vWD_pCodeTVALigne = new WDChaineU();
            WDObjet vWD_pTauxTVALigne = new WDReel();
            WDObjet vWD_pMargePartiel = new WDMonetaire();
            WDObjet vWD_pRemisePartiel = new WDMonetaire();
            WDObjet vWD_pHTPartiel = new WDMonetaire();
            WDObjet vWD_pTTCPartiel = new WDMonetaire();
            WDObjet vWD_pPremiereLigneAjouteeTVA = new WDBooleen();
            vWD_nbLigneActive = new WDEntier();
            WDObjet vWD_REQ_DEL = new WDSourceDonnees();
            WDObjet vWD_Pied = WDParametre.traiterParametreClasse(vWD_PiedEntete, 2, false, GWDCcPIEDv2_Mobile.class, 0x25);
            // 0 means every line. An IDLIGNE restricts amounts, weight and counters to that one
            // line, though the returned count still covers all lines.
            WDObjet vWD_QueUneSeuleLigne = WDParametre.traiterParametre(vWD_sQueUneSeuleLigne, 3, true, 0x9);

            // All derived totals start from zero on each call.
            mWD_TotalHT.setValeur(0);
            mWD_TotalTVA.setValeur(0);
            mWD_TotalTTC.setValeur(0);
            mWD_TotalHT_HorsCA.setValeur(0);
            mWD_TotalTTC_HorsCA.setValeur(0);
            mWD_CALCUL_NbArticleVendu.setValeur(0);
            mWD_CALCUL_NbArticleRendu.setValeur(0);
            mWD__Total_KILO.setValeur(0);
            mWD__Total_Marge.setValeur(0);
            mWD__Total_Achat.setValeur(0);

            // The iteration variable is typed as a line so each element can be read through
            // checkType.
            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

            if (vWD_Pied.isNull())
            {
                // Without a footer from the caller a new one is created, and its per-rate rows
                // exist only for this call.
                vWD_Pied.setValeur(new GWDCcPIEDv2_Mobile());
            }

            // Sub-totals restart at 0 here and again after each sub-total line.
            vWD_SousTotalHT.setValeur(0);
            vWD_SousTotalTTC.setValeur(0);
            vWD_pPremiereLigneAjouteeTVA.setValeur(false);
            vWD_nbLigneActive.setValeur(0);

            IWDParcours parcoursLignes = null;
            try
            {
                // The iteration is released in the finally block below, even when an exception
                // leaves the loop.
                parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                while (parcoursLignes.testParcours())
                {
                    // Each element is cast once so its fields can be read.
                    GWDCCLigne_Mobile ligne = parcoursLignes.getVariableParcours().checkType(GWDCCLigne_Mobile.class);
                    // Only lines whose transformed flag equals the header's are counted, so an
                    // untransformed header ignores lines already transformed.
                    if (ligne.mWD_LigneTransformee.opEgal(mWD_EnteteTransformee))
                    {
                        if (ligne.mWD_LigneSousTotal.opEgal(false))
                        {
                            // Counted before the valued and single-line filters.
                            vWD_nbLigneActive.opInc();
                            if (ligne.mWD_LigneValorisee.opEgal(true))
                            {
                                // The single | evaluates both comparisons; a call for all lines
                                // (0) or the matching line passes.
                                if (vWD_QueUneSeuleLigne.opEgal(0) | vWD_QueUneSeuleLigne.opEgal(ligne.mWD_IDLIGNE))
                                {
                                    // Total weight, converted to kilograms
                                    if (ligne.mWD_IDARTICLE.opSup(0) & ligne.mWD_PoidsBrut.opDiff(0))
                                    {
                                        vWD_PoidsLigne.setValeur(ligne.mWD_PoidsBrut.opMult(ligne.mWD_QuantiteFacturee));
                                        WDObjet vWD_UnitePoids = ligne.mWD_UnitePoids;
                                        // A line with 250 gross weight in unit G and 4 billed
                                        // gives 1000, divided by 1000, which adds 1 kg. M divides
                                        // by 1,000,000, Q multiplies by 100, T by 1000, and any
                                        // other unit adds nothing.
                                        if (vWD_UnitePoids.opEgal("M"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opDiv(1000000)));
                                        } else if (vWD_UnitePoids.opEgal("G"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opDiv(1000)));
                                        } else if (vWD_UnitePoids.opEgal("K"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne));
                                        } else if (vWD_UnitePoids.opEgal("Q"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opMult(100)));
                                        } else if (vWD_UnitePoids.opEgal("T"))
                                        {
                                            mWD__Total_KILO.setValeur(mWD__Total_KILO.opPlus(vWD_PoidsLigne.opMult(1000)));
                                        }
                                    }

                                    // Working copies of the line amounts, so the line itself is
                                    // not changed while its amounts are split.
                                    WDObjet vWD_pTotalMarge_Initial = new WDMonetaire();
                                    vWD_pTotalMarge_Initial.setValeur(ligne.mWD_MontantMarge);
                                    WDObjet vWD_pTotalRemiseTTC_Initial = new WDMonetaire();
                                    vWD_pTotalRemiseTTC_Initial.setValeur(ligne.mWD_MontantRemiseTTC);
                                    WDObjet vWD_pTotalHT_Initial = new WDMonetaire();
                                    vWD_pTotalHT_Initial.setValeur(ligne.mWD_MontantHT);
                                    WDObjet vWD_pTotalTTC_Initial = new WDMonetaire();
                                    vWD_pTotalTTC_Initial.setValeur(ligne.mWD_MontantTTC);

                                    // Supplier TTC difference is added once, on the first line of a purchase
                                    if (vWD_pPremiereLigneAjouteeTVA.opEgal(false) & mWD_Domaine.opEgal("ACH") & mWD_Ecart_TTC_Fournisseur.opDiff(0))
                                    {
                                        // Only the first line that reaches this point receives the
                                        // difference; the flag stops it being added again.
                                        vWD_pTotalTTC_Initial.setValeur(vWD_pTotalTTC_Initial.opPlus(mWD_Ecart_TTC_Fournisseur));
                                        vWD_pPremiereLigneAjouteeTVA.setValeur(true);
                                    }

                                    // Eco-tax gets its own VAT line and is removed from the line totals
                                    if (ligne.mWD_MntEcotaxeTTC_U.opDiff(0))
                                    {
                                        // The ecotax code and rate come from the CodeTVAEco and
                                        // TauxTVAEco tags of the line's rate XML.
                                        vWD_pCodeTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("CodeTVAEco")));
                                        vWD_pTauxTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("TauxTVAEco")));
                                        // Ecotax HT is quantity times unit ecotax TTC divided by
                                        // gTauxEcoTaxe, sent as its own footer line with the
                                        // ecotax flag true. With 2 units at 0.60 and a divisor of
                                        // 1.2, TTC 1.20 and HT 1.00 go to that line and are taken
                                        // out of the product's amounts.
                                        vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(vWD_pCodeTVALigne, vWD_pTauxTVALigne, new WDBooleen(false), new WDEntier(0), new WDEntier(0), ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe), ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U), new WDBooleen(true), ligne.mWD_LigneHorsCA);
                                        vWD_pTotalHT_Initial.setValeur(vWD_pTotalHT_Initial.opMoins(ligne.mWD_QuantiteFacturee.opMult(ligne.mWD_MntEcotaxeTTC_U).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                                        vWD_pTotalTTC_Initial.setValeur(vWD_pTotalTTC_Initial.opMoins(ligne.mWD_MntEcotaxeTTC_U.opMult(ligne.mWD_QuantiteFacturee)));
                                    }

                                    // Remainders start equal to the initial amounts and shrink as
                                    // shares are sent.
                                    WDObjet vWD_pTotalMarge_Reste = new WDMonetaire();
                                    vWD_pTotalMarge_Reste.setValeur(vWD_pTotalMarge_Initial);
                                    WDObjet vWD_pTotalRemiseTTC_Reste = new WDMonetaire();
                                    vWD_pTotalRemiseTTC_Reste.setValeur(vWD_pTotalRemiseTTC_Initial);
                                    WDObjet vWD_pTotalHT_Reste = new WDMonetaire();
                                    vWD_pTotalHT_Reste.setValeur(vWD_pTotalHT_Initial);
                                    WDObjet vWD_pTotalTTC_Reste = new WDMonetaire();
                                    vWD_pTotalTTC_Reste.setValeur(vWD_pTotalTTC_Initial);

                                    //  ---- TAUX SIMPLE ----
                                    if (ligne.mWD_IDTVATaux.opSup(0))
                                    {
                                        // Single rate: the whole remaining amounts go to one
                                        // footer line for the line's code and rate.
                                        vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(ligne.mWD_CodeTVA, ligne.mWD_TauxTVA, ligne.mWD_TvaSurMarge, vWD_pTotalMarge_Reste, vWD_pTotalRemiseTTC_Reste, vWD_pTotalHT_Reste, vWD_pTotalTTC_Reste, new WDBooleen(false), ligne.mWD_LigneHorsCA);
                                    } else
                                    {
                                        //---- MULTI TAUX ----
                                        WDObjet vWD_i = new WDEntier(1);
                                        // Multi-rate: up to six slots, Pourcentage1 to
                                        // Pourcentage6, are read from the line's rate XML; a slot
                                        // whose rounded percentage is 0 is skipped.
                                        while (vWD_i.opInfEgal(6))
                                        {
                                            WDObjet vWD_pTR = new WDReel();
                                            // The slot's percentage is rounded to two decimals, so
                                            // 33.333 becomes 33.33.
                                            vWD_pTR.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i))));
                                            vWD_pTR.setValeur(WDAPIMath.arrondi(vWD_pTR, 2));
                                            if (WDAPIMath.arrondi(vWD_pTR, 2).opDiff(0))
                                            {
                                                vWD_pCodeTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("CodeTVA").opPlus(vWD_i)));
                                                vWD_pTauxTVALigne.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i)));
                                                // When the next slot has a percentage, this slot
                                                // takes its share of the initial amounts, with HT
                                                // rounded to two decimals and TTC derived from that
                                                // HT. Otherwise it takes whatever remains, which
                                                // absorbs rounding. With HT 100, TTC 113 and slots
                                                // of 60 % at 20 and 40 % at 5.5, the first gets HT
                                                // 60.00 and TTC 72.00, the second HT 40.00 and TTC
                                                // 41.00.
                                                if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(ligne.mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(WDAPIChaine.val(vWD_i.opPlus(1))))).opDiff(0))
                                                {
                                                    //TVA multi-taux, parties concernées
                                                    vWD_pMargePartiel.setValeur(vWD_pTR.opMult(vWD_pTotalMarge_Initial).opDiv(100));
                                                    vWD_pRemisePartiel.setValeur(vWD_pTR.opMult(vWD_pTotalRemiseTTC_Initial).opDiv(100));
                                                    vWD_pHTPartiel.setValeur(WDAPIMath.arrondi(vWD_pTR.opMult(vWD_pTotalHT_Initial).opDiv(100), 2));
                                                    // TTC share is HT times 1 plus rate/100, so HT 60.00
                                                    // at 20 gives 72.00.
                                                    vWD_pTTCPartiel.setValeur(vWD_pHTPartiel.opMult(new WDEntier(1).opPlus(vWD_pTauxTVALigne.opDiv(100))));
                                                } else
                                                {
                                                    // Last rate of the line takes what is left
                                                    vWD_pMargePartiel.setValeur(vWD_pTotalMarge_Reste);
                                                    vWD_pRemisePartiel.setValeur(vWD_pTotalRemiseTTC_Reste);
                                                    vWD_pHTPartiel.setValeur(vWD_pTotalHT_Reste);
                                                    vWD_pTTCPartiel.setValeur(vWD_pTotalTTC_Reste);
                                                }
                                                //Enregistrement de la balise de degroupage pour la ligne en cours
                                                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).fWD_ajouteLigne(vWD_pCodeTVALigne, vWD_pTauxTVALigne, ligne.mWD_TvaSurMarge, vWD_pMargePartiel, vWD_pRemisePartiel, vWD_pHTPartiel, vWD_pTTCPartiel, new WDBooleen(false), ligne.mWD_LigneHorsCA);
                                                //mise a jour valeur reste si multitaux
                                                vWD_pTotalRemiseTTC_Reste.setValeur(vWD_pTotalRemiseTTC_Reste.opMoins(vWD_pRemisePartiel));
                                                vWD_pTotalMarge_Reste.setValeur(vWD_pTotalMarge_Reste.opMoins(vWD_pMargePartiel));
                                                vWD_pTotalHT_Reste.setValeur(vWD_pTotalHT_Reste.opMoins(vWD_pHTPartiel));
                                                vWD_pTotalTTC_Reste.setValeur(vWD_pTotalTTC_Reste.opMoins(vWD_pTTCPartiel));
                                            }
                                            vWD_i.opInc();
                                        }
                                    }
                                    if (ligne.mWD_QuantiteSaisie.opSup(0))
                                    {
                                        // Positive entered quantities count as sold and negative
                                        // ones as returned, so -2 adds 2 to the returned count.
                                        mWD_CALCUL_NbArticleVendu.setValeur(mWD_CALCUL_NbArticleVendu.opPlus(ligne.mWD_QuantiteSaisie));
                                    }
                                    if (ligne.mWD_QuantiteSaisie.opInf(0))
                                    {
                                        mWD_CALCUL_NbArticleRendu.setValeur(mWD_CALCUL_NbArticleRendu.opMoins(ligne.mWD_QuantiteSaisie));
                                    }
                                    // Running sub-totals use the line's full amounts, ecotax
                                    // included and supplier difference excluded, and are handed to
                                    // the next sub-total line.
                                    vWD_SousTotalHT.setValeur(vWD_SousTotalHT.opPlus(ligne.mWD_MontantHT));
                                    vWD_SousTotalTTC.setValeur(vWD_SousTotalTTC.opPlus(ligne.mWD_MontantTTC));
                                    mWD__Total_Marge.setValeur(mWD__Total_Marge.opPlus(ligne.mWD_MontantMarge));
                                    mWD__Total_Achat.setValeur(mWD__Total_Achat.opPlus(ligne.mWD_PxU_Achat_PourMarge.opMult(ligne.mWD_QuantiteFacturee)));
                                }
                            }
                        } else
                        {
                            // Sub-total line receives the running sub-totals, which then restart
                            ligne.mWD_MontantHT.setValeur(vWD_SousTotalHT);
                            // Sub-total amounts are written into the line object only; this method
                            // does not save the line.
                            ligne.mWD_MontantTTC.setValeur(vWD_SousTotalTTC);
                            vWD_SousTotalHT.setValeur(0);
                            vWD_SousTotalTTC.setValeur(0);
                        }
                    }
                }
            } finally
            {
                if (parcoursLignes != null)
                {
                    parcoursLignes.finParcours();
                }
            }

            // Rounds the partial totals per rate and adds them up into the general totals
            WDObjet vWD_BorneMaxTVA = new WDEntier(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_CodeTVA.getOccurrence());
            WDObjet vWD_i = new WDEntier(1);
            while (vWD_i.opInfEgal(vWD_BorneMaxTVA))
            {
                // Each footer amount is rounded in place before being summed: 10.004 and 5.004
                // become 10.00 and 5.00, so the total is 15.00 where the raw sum 15.008 would
                // round to 15.01.
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i), 2));
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i), 2));
                mWD_TotalHT.setValeur(mWD_TotalHT.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantHT.get(vWD_i), 2)));
                mWD_TotalTTC.setValeur(mWD_TotalTTC.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_MontantTTC.get(vWD_i), 2)));
                vWD_i.opInc();
            }

            // cumul récap hors ca
            WDObjet vWD_BorneMaxHorsCA = new WDEntier(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.getOccurrence());
            WDObjet vWD_j = new WDEntier(1);
            while (vWD_j.opInfEgal(vWD_BorneMaxHorsCA))
            {
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j), 2));
                vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j).setValeur(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j), 2));
                mWD_TotalHT_HorsCA.setValeur(mWD_TotalHT_HorsCA.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_j), 2)));
                mWD_TotalTTC_HorsCA.setValeur(mWD_TotalTTC_HorsCA.opPlus(WDAPIMath.arrondi(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_j), 2)));
                vWD_j.opInc();
            }

            //Arrondi total HT et TTC
            mWD_TotalHT.setValeur(WDAPIMath.arrondi(mWD_TotalHT, 2));
            mWD_TotalTTC.setValeur(WDAPIMath.arrondi(mWD_TotalTTC, 2));
            //Calcul du total TVA
            mWD_TotalTVA.setValeur(WDAPIMath.arrondi(mWD_TotalTTC.opMoins(mWD_TotalHT), 2));
            mWD_TotalHT_HorsCA.setValeur(WDAPIMath.arrondi(mWD_TotalHT_HorsCA, 2));
            mWD_TotalTTC_HorsCA.setValeur(WDAPIMath.arrondi(mWD_TotalTTC_HorsCA, 2));
            // With no purchase cost at all, the margin is the whole HT total; the test is repeated
            // after the purchase total is rounded.
            if (mWD__Total_Achat.opEgal(0))
            {
                mWD__Total_Marge.setValeur(mWD_TotalHT);
            }
            mWD__Total_Marge.setValeur(WDAPIMath.arrondi(mWD__Total_Marge, 2));
            mWD__Total_Achat.setValeur(WDAPIMath.arrondi(mWD__Total_Achat, 2));
            if (mWD__Total_Achat.opEgal(0))
            {
                mWD__Total_Marge.setValeur(mWD_TotalHT);
            }

            //Enregistrement des lignes de TVA dans la table permettant l'impression de degroupage TVA dans les éditions.
            if (vWD_sAvecEnregistrement_EnteteTVA.opEgal(false))
            {
                return vWD_nbLigneActive;
            }

            ((WDSourceDonnees) vWD_REQ_DEL).setNomSource("REQ_DEL");
            // All existing VAT rows of this header are deleted first, so the rewrite leaves no
            // stale rate; the identifier is appended to the SQL text.
            WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DEL, new WDEntier(0), new WDChaineU("DELETE FROM ENTETE_TVA WHERE IDENTETE=").opPlus(mWD_IDENTETE).getString());

            WDObjet vWD_NumeroLigne = new WDEntier(1);
            while (vWD_NumeroLigne.opInfEgal(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.getOccurrence()))
            {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_tva"));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
                // Row numbers follow footer positions, so a skipped empty entry leaves a gap, as
                // with rows 1 and 3 only.
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("numeroligne").setValeur(vWD_NumeroLigne);
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("codetva").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_CodeTVA.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("tauxtva").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_TauxTVA.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantmarge").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantMarge.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantHT.get(vWD_NumeroLigne));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantTTC.get(vWD_NumeroLigne));
                // Each row's VAT is its own TTC minus HT, rounded to two decimals.
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montanttva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht")), 2));
                WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantremisettc").setValeur(vWD_Pied.checkType(GWDCcPIEDv2_Mobile.class).mWD_TABI_OK_MontantRemise.get(vWD_NumeroLigne));
                // Only non-empty VAT lines are stored
                if (WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantht").opDiff(0) | WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("montantttc").opDiff(0))
                {
                    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getNom());
                }
                vWD_NumeroLigne.opInc();
            }
        } finally
        {
            finExecMethodeClasse();
        }
        // Reached after the VAT rows were written.
        return vWD_nbLigneActive;
    }


  public WDObjet fWD_calculTotal() {
    // Defaults: no VAT rows, a new footer, every line (0).
    return fWD_calculTotal(new WDBooleen(false), WDObjet.NULL, new WDEntier8(0));
  }

  public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA) {
    return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, WDObjet.NULL, new WDEntier8(0));
  }

  public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete) {
    return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, vWD_PiedEntete, new WDEntier8(0));
  }

  /**
   * Returns the first line in TabLigne whose IDLIGNE matches, or NULL; while the header is unsaved
   * it returns NULL without searching.
   */
  public WDObjet fWD_cherche_CLIGNE(WDObjet vWD_sIDLigne) {
    initExecMethodeClasse("Cherche_CLIGNE");

    try
    {
      // Paramètres en entrée
      vWD_sIDLigne = WDParametre.traiterParametre(vWD_sIDLigne,1,true,9);

      if (mWD_IDENTETE.opSup(0))
      {
        WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

        IWDParcours parcoursLignes=null;
        try
        {

          parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne,null,null,null,0,2);
          while (parcoursLignes.testParcours())
          {

            // The first match ends the loop, and the finally block still ends the iteration.
            if (parcoursLignes.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
            {
              // Retour de la fonction
              return  parcoursLignes.getVariableParcours();
            }
          }//Fin tant que
        }
        finally
        {
          if ( parcoursLignes!=null)
          {
            parcoursLignes.finParcours();
          }
        }//Fin pourtout
      }
      return WDObjet.NULL;
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne) {
    // Forced deletion after payment is off.
    return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, new WDBooleen(false));
  }

  public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement) {
    // Deletes the line with the given identifier through the line's own supprime, together with
    // its child lines by recursion, then removes it from TabLigne. Returns true when the target
    // was deleted, and false for identifier 0, an unsaved header or a line that was not found.
    // With the calculation flag set, totals are recomputed and the header saved.
    initExecMethodeClasse("SupprimeLigne");

    try
    {
      // Paramètres en entrée
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false, GWDCCEntete_Mobile.class,37);
      vWD_sIDLigne = WDParametre.traiterParametre(vWD_sIDLigne,2,true,0);

      WDObjet vWD_ligneASupprimer = new WDBooleen()/*!booléen*/;
      WDObjet vWD_pTypeRecalculNomenclature = new WDEntier8()/*!numérique*/;
      WDObjet vWD_pRecalculNomenclature_IDLigneMaitre = new WDEntier8()/*!numérique*/;
      if (vWD_sIDLigne.opEgal(0))
      {
        vWD_ligneASupprimer=new WDBooleen(false);
        return  vWD_ligneASupprimer;
      }
      if (mWD_IDENTETE.opInfEgal(0))
      {

        vWD_ligneASupprimer = new WDBooleen(false);
        return  vWD_ligneASupprimer;
      }
      vWD_ligneASupprimer.setValeur(false);
      vWD_pTypeRecalculNomenclature.setValeur(0);
      vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(0);
      // Pour chaque ligne de cet entete si le numero de ligne passé est
      // trouvé on la supprime
      WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      WDObjet vWD_pIndiceLigneMaitre = new WDEntier()/*!numérique*/;
      vWD_pIndiceLigneMaitre.setValeur(0);
      WDObjet vWD_pIndiceLigne = new WDEntier()/*!numérique*/;
      vWD_pIndiceLigne.setValeur(0);
      vWD_pIndiceLigne.setValeur(1);
      // The loop uses an index because recursive calls shrink TabLigne while it runs.
      while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getOccurrence()))
      {
        vWD_maligne.setValeur(mWD_TabLigne.get(vWD_pIndiceLigne));
        // on recherche la ligne dont l'ID est passé en paramètre
        if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
        {
          // si la ligne est un composant on retient l'ID de la ligne
          // maitre et le type de recalcul de la nomenclature
          WDObjet vWD_pAvecComposant = new WDEntier8()/*!Réel long*/;
          // Component data is captured before the line deletes itself.
          vWD_pAvecComposant.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant);
          WDObjet vWD_pArticleGratuit = new WDEntier()/*!numérique*/;
          vWD_pArticleGratuit.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ArticleGratuit);
          WDObjet vWD_pIDArticle = new WDEntier8()/*!Réel long*/;
          vWD_pIDArticle.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
          // For a component (master above 0), the kind of master recalculation is noted:
          // percentage -1 gives type 1 and percentage 0 gives type 2.
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opSup(0))
          {
            if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(-1))
            {
              vWD_pTypeRecalculNomenclature.setValeur(1);
            }
            if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(0))
            {
              vWD_pTypeRecalculNomenclature.setValeur(2);
            }
            vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre);
          }
          // fWD_supprime removes the line record; only a successful deletion marks the target as
          // found.
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_supprime().getBoolean())
          {
            if (vWD_pArticleGratuit.opEgal(0))
            {
            }

            // Records the index where the target was found.
            vWD_pIndiceLigneMaitre.setValeur(vWD_pIndiceLigne);
            vWD_ligneASupprimer.setValeur(true);
          }
          // A line without components ends the scan, as there are no children to remove.
          if (vWD_pAvecComposant.opEgal(0))
          {
            break;
          }
        }
        // c'est une ligne fils de la ligne passée : on la supprime aussi
        if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(vWD_sIDLigne))
        {
          // A child is removed by a recursive call on sMonDoc. On success the index steps back one
          // so the element that moved into its slot is not skipped: removing the child at 5 brings
          // the index to 4, and the increment returns it to 5.
          if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_sMonDoc,vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getBoolean())
          {
            vWD_pIndiceLigne.opDec();
          }
        }
        vWD_pIndiceLigne.opInc();
      }//Fin tant que
      if (vWD_ligneASupprimer.opEgal(true))
      {
        // on supprime la ligne dans le tableau
        vWD_pIndiceLigne.setValeur(1);
        // A second pass removes the target from TabLigne by index; its file record was already
        // deleted above.
        while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getOccurrence()))
        {
          vWD_maligne.setValeur(mWD_TabLigne.get(vWD_pIndiceLigne));
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal(vWD_sIDLigne))
          {
            // Only the first matching element is removed.
            WDAPITableau.tableauSupprime(mWD_TabLigne, vWD_pIndiceLigne);
            break;
          }
          vWD_pIndiceLigne.opInc();
        }//Fin tant que
        // Si un composant de nomenclature a été supprimé
        if (vWD_pRecalculNomenclature_IDLigneMaitre.opSup(0))
        {
          WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

          if (vWD_pTypeRecalculNomenclature.opEgal(1))
          {
          }

          if (vWD_pTypeRecalculNomenclature.opEgal(2))
          {
            // va chercher la ligne parent
            vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_pRecalculNomenclature_IDLigneMaitre));
          }
        }
        // Totals and header are refreshed only after an actual deletion.
        if (mWD__CalculTotal_Active.opEgal(true))
        {
          fWD_calculTotal();
          fWD_enregistreENTETE();
        }
      }//Fin si
      // Retour de la fonction
      return  vWD_ligneASupprimer;
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  /**
   * Unsaved headers return false; otherwise deletion is left to eNTETE_SUPPRIME, whose result is
   * returned.
   */
  public WDObjet fWD_supprimeDocument() {
    initExecMethodeClasse("SupprimeDocument");

    try
    {
      // Retour de la fonction
      if (mWD_IDENTETE.opInfEgal(0))
      {
        return  new WDBooleen( false);
      }
      return  GWDCPProceduresGlobalesTMP.fWD_eNTETE_SUPPRIME(mWD_IDENTETE);
    }//_CAuFinFonction
    finally
    {			finExecMethodeClasse();
    }
  }

  public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete) {
    // Lines already transformed are left out.
    return fWD_chargeDocument(vWD_sIDentete, new WDBooleen(false));
  }

  public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete, WDObjet vWD_sAvecLigneTransferer) {
    // Reloads the header and its lines: TabLigne is cleared, the entete record is read and copied
    // into the fields, then each LIGNE row of the header is loaded in display order and appended.
    // Returns false when the header is missing (fields then blank), when its domain is ADM (fields
    // loaded, no lines) or when the line query fails.
    initExecMethodeClasse("ChargeDocument");

    try
    {
      // Paramètres en entrée
      vWD_sIDentete = WDParametre.traiterParametre(vWD_sIDentete,1,true,9);

      WDObjet vWD_pRequete = new WDChaineU();
      // The query source is named REQ_SELECT just before it runs.
      WDObjet vWD_REQ_SELECT = new WDSourceDonnees();
      WDAPITableau.tableauSupprimeTout(mWD_TabLigne);
      // on charge l'entete
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),vWD_sIDentete);
      // For a missing header the buffer is blanked and copied, so the object shows an empty header
      // rather than the previous one.
      if (WDAPIHF.hTrouve().getBoolean()==false)
      {
        // entete non trouvée : on vide le buffer du fichier
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
        fWD_fichierVersClasse();
        return new WDBooleen(false);
      }
      // Fields are loaded even for ADM, which then returns false without lines.
      fWD_fichierVersClasse();
      if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("ADM"))
      {
        return new WDBooleen(false);
      }

      // For header 57 without transferred lines the query is "SELECT IDLIGNE , OrdreAffichage FROM
      // LIGNE WHERE IDEntete=57 AND LigneTransformee=0 ORDER BY OrdreAffichage".
      vWD_pRequete.setValeur(new WDChaineU("SELECT IDLIGNE , OrdreAffichage FROM LIGNE WHERE IDEntete=").opPlus(vWD_sIDentete));
      if (vWD_sAvecLigneTransferer.opEgal(false))
      {
        vWD_pRequete.setValeur(vWD_pRequete.opPlus(" AND LigneTransformee=0"));
      }
      vWD_pRequete.setValeur(vWD_pRequete.opPlus(" ORDER BY OrdreAffichage"));

      ((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT");
      // A failed query shows an error and returns false, with the header fields loaded and no
      // lines.
      if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier(0),vWD_pRequete.getString()).getBoolean())
      {
        WDAPIDialogue.erreur("Erreur sur la requete de selection");
        return new WDBooleen(false);
      }
      // récupération des données de la table LIGNE
      WDObjet vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());
      // The highest display order is rebuilt from the loaded lines.
      mWD__Max_OrdreAffichage_LIGNE.setValeur(0);
      // Rows are read in query order until the read goes past the last one.
      WDAPIHF.hLitPremier(vWD_REQ_SELECT);
      while (WDAPIHF.hEnDehors().getBoolean()==false)
      {
        // Each row's line is loaded by identifier through the line's chargeLigne, with no document
        // passed.
        vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(WDObjet.NULL,vWD_REQ_SELECT.get("IDLIGNE"));
        WDAPICollection.ajoute(mWD_TabLigne, vWD_maligne);
        if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage))
        {
          mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
        }
        WDAPIHF.hLitSuivant(vWD_REQ_SELECT);
      }//Fin tant que
      // Retour de la fonction
      return  new WDBooleen(true);
    }
    finally
    {			finExecMethodeClasse();
    }
  }

  /**
   * Sets EnteteTransformee true only when every line is transformed. The first untransformed line
   * stops the scan, and an empty table leaves the result true.
   */
  public void fWD_controle_EnteteTransformee() {
    initExecMethodeClasse("Controle_EnteteTransformee");

    try
    {
      WDObjet vWD_ToutLesLignesSontTransformees = new WDBooleen()/*!booléen*/;
      // Starts true and turns false at the first untransformed line.
      vWD_ToutLesLignesSontTransformees.setValeur(true);
      WDObjet vWD_pLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      IWDParcours parcoursLignes=null;
      try
      {

        parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_pLigne,null,null,null,0,2);
        while (parcoursLignes.testParcours())
        {

          if (parcoursLignes.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false))
          {
            vWD_ToutLesLignesSontTransformees.setValeur(false);
            break;
          }
        }//Fin pourtout
      }
      finally
      {
        if ( parcoursLignes!=null)
        {
          parcoursLignes.finParcours();
        }
      }

      // The result is stored in the field only; nothing is saved here.
      mWD_EnteteTransformee.setValeur(vWD_ToutLesLignesSontTransformees);
    }
    finally
    {			finExecMethodeClasse();
    }
  }


	/**
	 * Calcule les euros et points de fidélité du document et met à jour l'enregistrement clientsfidelite
	 */
	public WDObjet fWD_calcul_Fidelite( WDObjet vWD_sCalculMontantFidelite)
	{
		// Computes the document's loyalty gains and writes them into its clientsfidelite record.
		// Returns false for an unsaved header, some back-office invoices, missing gain settings or
		// a failing customer query. Returns 0 when the document earns nothing, after marking any
		// existing record deleted and to replicate, and true once the record is written. The loop
		// reads every reglefidelite rule and relies on the fidelitegain buffer staying on its
		// first record.
		initExecMethodeClasse( "Calcul_Fidelite");
		try {
	WDObjet vWD_BaseTTC_Fidelite = new WDMonetaire(  );
	WDObjet vWD_NbPoints_Fidelite = new WDEntier(  );
	WDObjet vWD_CoefMultiplicateurPassage = new WDEntier8(  );
	WDObjet vWD_CoefMultiplicateurEuro = new WDEntier8(  );
	WDObjet vWD_CoefMultiplicateurPoint = new WDEntier8(  );
		// Nothing is computed for an unsaved header.
		if ( mWD_IDENTETE.opInfEgal( 0 ) )
		{
			return( new WDBooleen( false ) );
		}
		if ( mWD_DocumentBackOffice.opEgal( true ) )
		{
			// A back-office invoice whose number equals its own numeric value, such as "1045", is
			// skipped.
			if ( mWD_TypeDocument.opEgal( "FAC" ) && mWD_NumeroDocument.opEgal(WDAPIChaine.val( mWD_NumeroDocument)) )
			{
				return( new WDBooleen( false ) );
			}
			if ( mWD_TypeDocument.opEgal( "FAC" ) & mWD_DateDocument.opInf( "20140101" ) && mWD_NumeroDocument.opEgal(WDAPIChaine.val( mWD_NumeroDocument)) )
			{
				return( new WDBooleen( false ) );
			}
		}
		// When the amount is computed, only FAC, FAT, ATT and EDP documents for a named customer
		// go on. The counter customer and every other type cancel any existing record and return
		// 0.
		if ( vWD_sCalculMontantFidelite.opEgal( true ) )
		{
			WDObjet _WDExpSelon0 = mWD_TypeDocument;
			if(_WDExpSelon0.opEgal( "FAC" ) || _WDExpSelon0.opEgal( "FAT" ) || _WDExpSelon0.opEgal( "ATT" ) || _WDExpSelon0.opEgal( "EDP" ))
			{
				if ( mWD_IDTIERS.opEgal(GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "IDClientComptoir" ) )) )
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
					if ( WDAPIHF.hTrouve().getBoolean() )
					{
						// Cancelling sets both enrsupprime and arepliquerweb, so the deletion is
						// also replicated.
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
					}
					return( new WDEntier( 0 ) );
				}
			}
			else
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() )
				{
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
				}
				return( new WDEntier( 0 ) );
			}
		}
		// tiers is reread only when its buffer holds another third party; a missing one returns 0.
		if ( mWD_IDTIERS.opDiff(WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "idtiers" )) )
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "tiers" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtiers" ), mWD_IDTIERS );
			if ( !WDAPIHF.hTrouve().getBoolean() )
			{
				return( new WDEntier( 0 ) );
			}
		}
		// An excluded customer has any existing loyalty record marked deleted, unless both flags
		// are already set, and earns nothing.
		if ( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "exclurefidelite" ).opEgal( true ) )
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
			if ( WDAPIHF.hTrouve().getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( false ) | WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( false )) )
			{
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
			}
			return( new WDEntier( 0 ) );
		}
		vWD_BaseTTC_Fidelite.setValeur( 0 );
		vWD_NbPoints_Fidelite.setValeur( 0 );
		// Without any gain settings the method stops; the buffer left on the first record is the
		// one calculTotal_Fidelite reads.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idfidelitegain" ) );
		if ( WDAPIHF.hEnDehors().getBoolean() )
		{
			return( new WDBooleen( false ) );
		}
		// Coefficients start at 1, so outside any multiplier window the gains are unchanged.
		vWD_CoefMultiplicateurPassage.setValeur( 1 );
		vWD_CoefMultiplicateurEuro.setValeur( 1 );
		vWD_CoefMultiplicateurPoint.setValeur( 1 );
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
		while( !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" )).getBoolean() )
		{
			// A rule applies when it is active, the document date lies within its application
			// dates, and enough articles were sold.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ensommeil" ).opEgal( false ) && mWD_DateDocument.opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutapplication" )) & mWD_DateDocument.opInfEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefinapplication" )) && mWD_CALCUL_NbArticleVendu.opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" )) )
			{
				// Each applying rule runs its own count query into REQ_FID.
				WDObjet vWD_REQ_FID = new WDSourceDonnees( "REQ_FID" );
				WDObjet vWD_pReq = new WDChaineU(  );
				vWD_pReq.setValeur( "SELECT COUNT(*) as nb FROM TIERS,ADRESSE WHERE TIERS.IDTiers=ADRESSE.IDTiers " );
				vWD_pReq.setValeur( vWD_pReq.opPlus( " AND TIERS.ExclureFidelite=0 " ) );
				// The rule's customer fragment is appended as stored, between the fixed conditions
				// and the third-party filter, so it must fit that position in the WHERE clause.
				vWD_pReq.setValeur( vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "requeteclients" )) );
				vWD_pReq.setValeur( vWD_pReq.opPlus( new WDChaineU( " AND TIERS.IDTiers=" ).opPlus( mWD_IDTIERS ) ) );
				// A failing query shows an error and returns false, leaving the rule loop.
				if ( !WDAPIHF.hExecuteRequeteSQL(vWD_REQ_FID, new WDEntier( 0 ), vWD_pReq.getString()).getBoolean() )
				{
					WDAPIDialogue.erreur( "erreur SQL" );
					return( new WDBooleen( false ) );
				}
				WDAPIHF.hLitPremier( vWD_REQ_FID );
				// A count of 1 or more means this customer matches the rule.
				if ( !WDAPIHF.hEnDehors().getBoolean() && WDAPIChaine.val(vWD_REQ_FID.get( "nb" )).opSupEgal( 1 ) )
				{
					// When the customer matches, the base is replaced, not added to, by the TTC of
					// the eligible lines, and the points from article records are added to
					// NbPoints_Fidelite through the parameter.
					vWD_BaseTTC_Fidelite.setValeur(this.fWD_calculTotal_Fidelite( vWD_NbPoints_Fidelite ) );
				}
				// Multiplier window: both bounds must start with a valid date, and the document
				// date plus time must fall from the start up to, but not including, the end. Each
				// gain kind with a threshold above 0 then takes the rule's coefficient.
				if ( WDAPIDate.dateValide(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ),8)).getBoolean() & WDAPIDate.dateValide(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ),8)).getBoolean() && mWD_DateDocument.opPlus(mWD_HeureDocument).opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" )) && mWD_DateDocument.opPlus(mWD_HeureDocument).opInf(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" )) )
				{
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxpassage" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurPassage.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxeuros" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurEuro.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxpoints" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurPoint.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
				}
			}
			// A non-negative document whose base is under the rule's euro threshold earns nothing:
			// with a threshold of 10 and a base of 8, base and points are both reset to 0.
			if ( mWD_TotalTTC.opSupEgal( 0 ) && vWD_BaseTTC_Fidelite.opInf(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuileuro" )) )
			{
				vWD_BaseTTC_Fidelite.setValeur( 0 );
				vWD_NbPoints_Fidelite.setValeur( 0 );
			}
			// Points from euros are floored: a base of 47.80 at 1 point per 10 euros gives 4.78,
			// so 4 points.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ).opDiff( 0 ) )
			{
				WDObjet vWD_NbPointReel = new WDReel(  );
				vWD_NbPointReel.setValeur( vWD_BaseTTC_Fidelite.opMult(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeenpoints" )).opDiv(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" )) );
				vWD_NbPoints_Fidelite.setValeur( vWD_NbPoints_Fidelite.opPlus(WDAPIMath.partieEntiere( vWD_NbPointReel )) );
			}
			// Moves to the next rule whether or not this one applied.
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
		}
		// One record per header: an existing one is updated, and a new one gets the header
		// identifier and a creation timestamp.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
		if ( !WDAPIHF.hTrouve().getBoolean() )
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ) );
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
			// The creation timestamp is the system date plus the system time.
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "dateheurecreation" ).setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()) );
		}
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idtiers" ).setValeur( mWD_IDTIERS );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
		// Documents with a negative total TTC do not count as a visit. In a rule's multiplier
		// window, each gain is multiplied by the coefficient found for it above.
		if ( mWD_TotalTTC.opSupEgal( 0 ) )
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( vWD_CoefMultiplicateurPassage );
		}
		else
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
		}
		// Each gain is multiplied by its coefficient: a base of 30 with coefficient 2 stores 60.00
		// euros. Points are rounded to whole numbers.
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbeuros" ).setValeur(WDAPIMath.arrondi( vWD_BaseTTC_Fidelite.opMult( vWD_CoefMultiplicateurEuro ), 2 ) );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpoints" ).setValeur(WDAPIMath.arrondi( vWD_NbPoints_Fidelite.opMult( vWD_CoefMultiplicateurPoint ), 0 ) );
		// Links to vouchers, generated lines and a using header are reset to 0 on each write.
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idbonnumerote" ).setValeur( 0 );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idlignegeneree" ).setValeur( 0 );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete_utilise" ).setValeur( 0 );
		// The record is marked active again and flagged for replication.
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( false );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
		// New records are added with codesite 0, and existing ones are modified.
		if ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNouvelEnregistrement().getBoolean() )
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "codesite" ).setValeur( 0 );
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
		}
		else
		{
			GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
		}
		return( new WDBooleen( true ) );
		} finally {
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_calcul_Fidelite( )
	{
		// By default the amount is computed.
		return (fWD_calcul_Fidelite(new WDBooleen(true)));
	}
    /**
     * Returns the TTC total of the lines eligible for loyalty under the rule currently in the
     * reglefidelite buffer, and adds the article points into sNbPoints_Fidelite. The caller must
     * have positioned reglefidelite; fidelitegain is read here from its first record.
     */
    public WDObjet fWD_calculTotal_Fidelite(WDObjet vWD_sNbPoints_Fidelite) {
        WDObjet vWD_BaseTTC_Fidelite = null ;
        initExecMethodeClasse("CalculTotal_Fidelite") ;
        try {
            WDVarNonAllouee vWD_sSQL = WDVarNonAllouee.ref;
            vWD_BaseTTC_Fidelite = new WDMonetaire() ;
            WDObjet vWD_pReq = new WDChaineU() ;
            WDObjet vWD_pLigneValide = new WDBooleen() ;
            WDVarNonAllouee vWD_pFidelite = WDVarNonAllouee.ref;
            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
            vWD_BaseTTC_Fidelite.setValeur(0) ;
            // Collect the tariffs excluded from loyalty
            WDObjet vWD_TAB_ListeTarifExclue = new WDTableauSimple(1, new int[]{0} , 0 ,9) ;
            // The tarif file is read in identifier order to collect the tariffs excluded from
            // loyalty, so each line can be checked against them.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif")) ;
            while (!WDAPIHF.hEnDehors( ).getBoolean()) {
                if ((WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("exclurefidelite")).opEgal(true)) {
                    WDAPITableau.tableauAjoute(vWD_TAB_ListeTarifExclue, WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")) ;
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif")) ;
            }
            // Positions the gain settings, whose reward article is excluded below.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain"), WDAPIHF.getRubriqueSansCasseNiAccent("idfidelitegain")) ;
            IWDParcours parcoursLignes = null;
            try {
                parcoursLignes = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne,null,null,null, 0, 2);
                while (parcoursLignes.testParcours()) {
                    vWD_maligne = parcoursLignes.getVariableParcours();
                    boolean articleRenseigne = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0);
                    // Candidate lines are not transformed, carry an article, are not sub-totals
                    // and are valued.
                    if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false) & articleRenseigne) {
                        boolean ligneValorisee = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.opEgal(true);
                        if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneSousTotal.opEgal(false) & ligneValorisee) {

                            // Each candidate starts valid, and each test below can only clear the
                            // flag.
                            vWD_pLigneValide.setValeur(true) ;
                            // The line's own tariff is checked when it is above 0, otherwise the
                            // header's tariff.
                            if (vWD_TAB_ListeTarifExclue.getOccurrence().opSup(0)) {
                                if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0)) {
                                    // A search result above 0 means the tariff is in the excluded
                                    // list.
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2, vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false) ;
                                    }
                                }else {
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2, mWD_IDTarif).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false) ;
                                    }
                                }
                            }
                            if ((WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("exclurearticleavecremise")).opEgal(true)) {
                                // When the rule excludes discounted articles, a line is excluded
                                // if its TTC differs from its gross TTC by at least 0.01, or if it
                                // is flagged as promotion, degressive or sale price.
                                if ((WDAPIMath.arrondi(WDAPIMath.abs(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC.opMoins(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantBrutTTC)),2)).opSupEgal(0.01)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixPromotion"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixDegressif"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixSolde"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false) ;
                                }
                            }
                            // The loyalty reward article itself earns nothing.
                            if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain").getRubriqueSansCasseNiAccent("idarticleremise"))) {
                                vWD_pLigneValide.setValeur(false) ;
                            }
                            // The rule's article query must also match this article
                            boolean ligneEncoreValide = vWD_pLigneValide.opEgal(true);
                            if (!WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("requetearticles").opEgalSouple("") & ligneEncoreValide) {
                                // The query counts the article among ARTICLE rows that are not
                                // excluded from loyalty and that match the rule's article
                                // fragment. A count of 0 excludes the line, while a failing query
                                // leaves it valid.
                                vWD_pReq.setValeur(new WDChaineU("SELECT COUNT(*) as nb FROM ARTICLE WHERE IDARTICLE<>").opPlus(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain").getRubriqueSansCasseNiAccent("idarticleremise")).opPlus(" AND ExclureFidelite=0 ")) ;
                                vWD_pReq.setValeur(vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("requetearticles"))) ;
                                vWD_pReq.setValeur(vWD_pReq.opPlus(new WDChaineU(" AND IDArticle=").opPlus(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE))) ;

                                WDObjet vWD_REQ_ART = new WDSourceDonnees ("REQ_ART") ;
                                if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ART, new WDEntier(0), vWD_pReq.getString()).getBoolean()) {
                                    WDAPIHF.hLitPremier(vWD_REQ_ART) ;
                                    if (!WDAPIHF.hEnDehors( ).getBoolean()) {
                                        if (WDAPIChaine.val(vWD_REQ_ART.get("nb")).opInfEgal(0)) {
                                            vWD_pLigneValide.setValeur(false) ;
                                        }
                                    }
                                }
                            }
                            if (vWD_pLigneValide.opEgal(true)) {
                                // The line's TTC is added to the base.
                                vWD_BaseTTC_Fidelite.setValeur(vWD_BaseTTC_Fidelite.opPlus(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC)) ;
                                if ((WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getRubriqueSansCasseNiAccent("cherchepointfichearticle")).opEgal(true)) {
                                    // Lines fully discounted (100 %) earn no points
                                    boolean remisePourcentage = vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(1);
                                    if (!(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opEgal(100) & remisePourcentage)) {
                                        // The article buffer is reread only when it holds another
                                        // article; a missing one is blanked, and the line then
                                        // earns no points.
                                        if (vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"))) {
                                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE) ;
                                            if (!WDAPIHF.hTrouve( ).getBoolean()) {
                                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article")) ;
                                            }
                                        }
                                        if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opEgal(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)) {
                                            // Points come from the article's record times the
                                            // entered quantity: 5 points with 3 entered adds 15.
                                            vWD_sNbPoints_Fidelite.setValeur(vWD_sNbPoints_Fidelite.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite").opMult(vWD_maligne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie))) ;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }finally {
                if (parcoursLignes != null){
                    parcoursLignes.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse() ;
        }
        return vWD_BaseTTC_Fidelite;
    }

    /**
     * Applies a new tariff to a saved sales document. Each top-level article line whose tariff
     * does not force its price is repriced, recalculated, then either saved or reloaded from the
     * file depending on which discount is kept. Returns true when the tariff is unchanged and not
     * forced, or after totals are recomputed and the header saved. Returns false for an unsaved
     * header or another domain.
     */
    public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer) {
        initExecMethodeClasse("ChangeTarif");
        try {
            WDObjet vWD_pGarderMeilleurRemise = new WDEntier();
            WDVarNonAllouee nonAllouee = WDVarNonAllouee.ref;
            WDObjet vWD_pYaRemise = new WDBooleen();
            WDObjet docParam = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
            vWD_pGarderMeilleurRemise.setValeur(-1);
            if (mWD_IDTarif.opEgal(vWD_sNouvelIDTarif) & vWD_sForcer.opEgal(false)) {
                return new WDBooleen(true);
            }
            // The new tariff is stored before the checks below, so the field keeps it even when
            // false is returned.
            mWD_IDTarif.setValeur(vWD_sNouvelIDTarif);

            if (mWD_IDENTETE.opInfEgal(0)) {
                return new WDBooleen(false);
            }

            boolean sansLigne = mWD_TabLigne.getOccurrence().opInf(0);
            if (!mWD_Domaine.opEgal("VTE") | sansLigne) {
                return new WDBooleen(false);
            }

            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

            IWDParcours parcours = null;
            try {
                parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                while (parcours.testParcours()) {
                    // Component lines (those with a master) are left to their master.
                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0) & parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(0)) {
                        WDObjet vWD_OnRecalcul = new WDBooleen();
                        vWD_OnRecalcul.setValeur(true);
                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0)) {
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"), parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne);
                            if (WDAPIHF.hTrouve().getBoolean()) {
                                // A line tariff with forcerprixtarif at 1 keeps its imposed price.
                                if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(1)) {
                                    // Si cette option est coché on doit absolument garder le prix imposé par la config du tarif
                                    vWD_OnRecalcul.setValeur(false);
                                }
                            }
                        }
                        if (vWD_OnRecalcul.getBoolean()) {
                            // Pour tout les articles qui n'ont pas de ligne Maitre (donc ceux n'étant pas des composants)
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
                            if (WDAPIHF.hTrouve().getBoolean()) {
                                WDObjet vWD_pMontantTTC = new WDMonetaire();
                                // The TTC and the prices before repricing are saved for the
                                // comparison and the restore below.
                                vWD_pMontantTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC);
                                vWD_pYaRemise.setValeur(false);
                                // A discount exists when gross and net HT differ.
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT)) {
                                    vWD_pYaRemise.setValeur(true);
                                }

                                // The unit ecotax is refreshed from the article record.
                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
                                WDObjet vWD_pSavePrixBrutHT = new WDMonetaire();
                                vWD_pSavePrixBrutHT.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT);
                                WDObjet vWD_pSavePrixNetHT = new WDMonetaire();
                                vWD_pSavePrixNetHT.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT);
                                WDObjet vWD_pSavePrixBrutTTC = new WDMonetaire();
                                vWD_pSavePrixBrutTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC);
                                WDObjet vWD_pSavePrixNetTTC = new WDMonetaire();
                                vWD_pSavePrixNetTTC.setValeur(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC);

                                // Ici en fonction des paramètres appliqué sur la fiches articles, on va rechercher les prix corrects (dans l'article / dans le tarif)
                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_cherchePrix_EnFonctionDomaine(docParam);

                                // Lines with LigneHT_TTC 1 are checked on HT prices and those with
                                // 2 on TTC prices. A gross price of 0 after the lookup means no
                                // price was found, and the saved prices are restored.
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1)) {
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0)) {
                                        // Cela veut dire qu'aucun prix n'a pu etre trouvé, on remet donc la sauvegarde
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_pSavePrixBrutHT);
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT.setValeur(vWD_pSavePrixNetHT);
                                    }

                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT)) {
                                        vWD_pYaRemise.setValeur(true);
                                    }
                                }

                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2)) {
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0)) {
                                        // Cela veut dire qu'aucun prix n'a pu etre trouvé, on remet donc la sauvegarde
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_pSavePrixBrutTTC);
                                        parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC.setValeur(vWD_pSavePrixNetTTC);
                                    }

                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opDiff(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC)) {
                                        vWD_pYaRemise.setValeur(true);
                                    }
                                }
                                // Amounts are recalculated from the new prices before the
                                // comparison.
                                parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();

                                // Caisse_QuestionConserverRemise chooses the behaviour: QUESTION
                                // asks, OUI keeps the better discount, NON applies the new prices.
                                WDObjet _WDExpSelon0 = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Caisse_QuestionConserverRemise"), new WDChaineU("CAISSE"), new WDChaineU("QUESTION"));
                                // Si cette option est à OUI, cela veut dire qu'on ne va pas demander la question a chaque fois.
                                // Mais va prendre systématiquement la remise la plus interressante pour le client
                                if (_WDExpSelon0.opEgal("QUESTION")) {
                                    // The question is asked only while the choice is still -1, so
                                    // one answer covers the remaining lines. It is asked only for
                                    // a line that was cheaper before and has a discount.
                                    boolean garderNonChoisi = vWD_pGarderMeilleurRemise.opEgal(-1);
                                    if (vWD_pMontantTTC.opInf(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderNonChoisi & vWD_pYaRemise.opEgal(true)) {
                                        if (WDAPIDialogue.ouiNon("Gestion des remises\r\n\r\nConserver la remise la plus intéressante pour le client ?").getBoolean()) {
                                            vWD_pGarderMeilleurRemise.setValeur(1);
                                        } else {
                                            vWD_pGarderMeilleurRemise.setValeur(0);
                                        }
                                    }
                                } else if (_WDExpSelon0.opEgal("OUI")) {
                                    vWD_pGarderMeilleurRemise.setValeur(1);
                                } else if (_WDExpSelon0.opEgal("NON")) {
                                    vWD_pGarderMeilleurRemise.setValeur(0);
                                }

                                // Si c'est plus intéressant pour le client de rester sur la remise existante
                                // Ou bien si le prix client est égal à zéro alors on recharge la ligne enregistrée
                                boolean prixBrutNul = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0);
                                boolean garderOui = vWD_pGarderMeilleurRemise.opEgal(1);
                                // Java gives & priority over |, so the saved line is reloaded when
                                // it was cheaper before, the better discount is kept and there is
                                // a discount, or when its gross TTC is 0.
                                if (vWD_pMontantTTC.opInf(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderOui & vWD_pYaRemise.getBoolean() | prixBrutNul) {
                                    // Reloading from the file discards the repricing for this
                                    // line.
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(docParam, parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
                                } else {
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                                    // The repriced line is saved with the document passed in.
                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(docParam);

                                    // C'est un composé et il a des composants
                                    boolean avecComposant = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opSup(0);
                                    // Composite lines with AvecComposant from 1 to 3 also have
                                    // their components recalculated and saved.
                                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opInfEgal(3) & avecComposant) {
                                        WDObjet vWD_REQ_UP = new WDSourceDonnees("REQ_UP");
                                        // Children are found by IDLigneMaitre in LIGNE; a failing
                                        // query shows "Erreur SQL".
                                        if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_UP, new WDEntier(0), new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getString()).getBoolean()) {
                                            WDAPIHF.hLitPremier(vWD_REQ_UP);
                                            WDVarNonAllouee nonAlloueeSousLigne = WDVarNonAllouee.ref;
                                            WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
                                            while (WDAPIHF.hEnDehors().getBoolean() == false) {
                                                // A child is taken from the document's table; one
                                                // not found there is skipped.
                                                vWD_sousLigne.setValeur(docParam.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_REQ_UP.get("IDLigne")));
                                                if (vWD_sousLigne.isNull() == false) {
                                                    vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                                                    vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(docParam);
                                                }
                                                WDAPIHF.hLitSuivant(vWD_REQ_UP);
                                            }
                                        } else {
                                            WDAPIDialogue.erreur("Erreur SQL");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
            // Totals and header are refreshed once, after all lines.
            fWD_calculTotal();
            fWD_enregistreENTETE();
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif) {
        // Not forced: an unchanged tariff returns true at once.
        return fWD_changeTarif(vWD_sMonDoc, vWD_sNouvelIDTarif, new WDBooleen(false));
    }


/**
 *<B>Description :</B><br>
 *Mise à jour de l'entete du dossier XML<br>
 *utilisé seulement pour le domaine vente<br>
 *et seulement pour les FAC,FAT,EDT,EDP verrouillés<br>
 */
	public void fWD_miseAJour_EnteteDossierXML() 
	{
		// Fills or refreshes the dossier identity block, so a locked sales document keeps the
		// dossier data it was issued with.
		initExecMethodeClasse("MiseAJour_EnteteDossierXML") ;
		try{
			WDObjet vWD_pAncienID = new WDEntier8();
			
			// An unsaved header has no block.
			if (mWD_IDENTETE.opInfEgal(0)) {
				mWD_EnteteDossierXML.setValeur("") ;
				return ;
			}
			
			// recuperer l'IDENTETE Initial
			vWD_pAncienID.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_EnteteDossierXML,new WDChaineU("IDEntete"))) ;
			// si l'ID en train d'etre sauvé n'est pas le bon => RAZ EnteteDossierXML
			if (mWD_IDENTETE.opSup(0) & vWD_pAncienID.opSup(0) && !mWD_IDENTETE.opEgal(vWD_pAncienID)) {
				// A block carrying another identifier, for example copied from header 40 into
				// header 41, is cleared and rebuilt below; both identifiers must be above 0 for
				// this test.
				mWD_EnteteDossierXML.setValeur("") ;
			}
			
			// si RAZ alors ré intégrer toutes les données Entete
			if (!mWD_Domaine.opEgal("VTE")) {
				return ;
			}
			// Only FAC, FAT, EDT and EDP sales headers that are locked go further; the others keep
			// their block as it is.
			WDObjet _WDExpSelon0 = mWD_TypeDocument;
			if (_WDExpSelon0.opEgal("FAC") || _WDExpSelon0.opEgal("FAT") || _WDExpSelon0.opEgal("EDT") || _WDExpSelon0.opEgal("EDP")) {
			}
			else {
				return ;
			}
			
			// Si non verrouillé alors RIEN
			if (mWD_Verrouille.opEgal(false)) {
				return ;
			}
			
			// For an existing block only the seller name is refreshed, and only while the header
			// is not signed.
			if (!mWD_EnteteDossierXML.opEgal("")) {
				// entete déjà rempli : seul le nom du vendeur est repris, tant que l'entete n'est pas signé
				if (GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_IDENTETE).opEgal(false)) {
					// The utilisateur buffer is moved to the seller only when it holds someone
					// else; an unknown seller blanks it.
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur) ;
						if (!WDAPIHF.hTrouve().getBoolean()) {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
						}
					}
					// The seller name tag is rewritten from the current record.
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				}
				return ;
			}
			else {
				// Remplir avec tout ce qui vient du dossier
				// toujours dans le meme dossier?
				if (!WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codedossier").opEgal(mWD_CodeDossier)) {
					// The dossier buffer is reused when it already holds this dossier; an unknown
					// dossier leaves the block empty.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), mWD_CodeDossier) ;
					if (!WDAPIHF.hTrouve().getBoolean()) {
						return ;
					}
				}
				
				// IDEntete is written first so that later saves can tell whether the block belongs
				// to this header.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("IDEntete"), mWD_IDENTETE) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Intitule"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("intitule")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse1"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse1")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse2"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse2")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse3"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse3")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodePostal"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codepostal")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Ville"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("ville")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Pays"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("pays")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telecopie"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telecopie")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telephone"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telephone")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("SiteInternet"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("siteinternet")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("AdresseEMail"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresseemail")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NumeroSiret"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("numerosiret")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodeNAF"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codenaf")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("TVAIntracommunautaire"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("tvaintracommunautaire")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("RegistreCommerce"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("registrecommerce")) ;
				// The utilisateur buffer is moved to the seller and blanked if not found, so an
				// unknown seller gives an empty name.
				if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur) ;
					if (WDAPIHF.hTrouve().getBoolean()) {
						// ok
					}
					else {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
					}
				}
				
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				// on cherche le nom du représentant seulement si le code est renseigné
				if (mWD_IDRepresentant.opSup(0)) {
					// The representative's name is added only when a representative is set, and
					// this leaves the utilisateur buffer on the representative.
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDRepresentant)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDRepresentant) ;
						if (WDAPIHF.hTrouve().getBoolean()) {
							// ok
						}
						else {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
						}
					}
					
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomRepresentant"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				}
				
			}
		}
		finally{
			finExecMethodeClasse();
		}
	}


} // Fin classe GWDCCEntete_Mobile
