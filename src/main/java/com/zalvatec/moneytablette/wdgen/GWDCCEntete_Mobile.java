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

/**
 * In-memory copy of one "entete" file record (a document header), plus its lines in mWD_TabLigne
 * and running totals. Field names mirror the keys accepted by getMembreByName.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * The document date and time are held as text, while DateEntete2 uses the date type. Do not
	 * mix the two without converting.
	 */
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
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
	public WDObjet mWD_TauxEscompte = new WDReel();
	/**
	 * Totals and paid amounts use the currency type. Rates such as TauxEscompte and TauxDevise use
	 * reals.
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

	// Tableau des lignes du document (éléments GWDCCLigne_Mobile)
	public WDObjet mWD_TabLigne = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur()
 	{ 
 	// Each array element is built as a new GWDCCLigne_Mobile, so every slot of mWD_TabLigne holds
 	// a line object of that class.
 	public WDObjet creerInstance()
	{ 
 	return new GWDCCLigne_Mobile();
	}

 	public Class getClasseWD()
	{ 
 	return GWDCCLigne_Mobile.class;
	}

 	public int getTypeWL()
	{ 
 	return 37;
	}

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
	 * These computed totals and the display-order maximum are also reachable through
	 * getMembreByName, under their lowercase names with the leading underscores kept.
	 */
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();
	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

	

	/**
	 * Every new instance starts from a blank record, not from whatever record the file buffer held
	 * last.
	 */
	public GWDCCEntete_Mobile()
	{ 
 	super(); 
 	initExecConstructeurClasse(); 
 	try
	{ 
 	// Total calculation is switched on for every new header, before any record data is copied in.
 	mWD__CalculTotal_Active.setValeur(true);
	
	// hRaz resets the current record buffer of the "entete" file to its default values. It must
	// run before the copy below, or the object would pick up the last record read or written.
	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
	
	
	// Copies the freshly reset file buffer into the class members, so their initial values follow
	// the file's defaults.
	fWD_fichierVersClasse();
	 } 
 	finally
	{ 
 	// In the finally block so that the constructor bracket opened by initExecConstructeurClasse is
 	// always closed, even if the file reset or copy throws.
 	finExecConstructeurClasse();
	} 
 	}
	/**
	 * Resolves a member from its lowercase name by exact, case-sensitive match. A name not listed
	 * falls through to the superclass lookup. A null name throws on the first equals call. When a
	 * field is added, it must also be listed here under its lowercase name, or it cannot be found
	 * by name from this class.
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


} // Fin classe GWDCCEntete_Mobile
