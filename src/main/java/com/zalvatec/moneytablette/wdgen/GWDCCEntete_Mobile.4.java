package com.zalvatec.moneytablette.wdgen;

/*
 * Document header: its fields and the routine that loads them from the
 * current record of the "entete" file.
 */
class GWDCCEntete_Mobile extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * Each public member holds one item of the "entete" file, apart from the three totals at the
	 * end. Its declared type decides how fWD_fichierVersClasse converts the stored value, so
	 * changing a type here changes what gets loaded.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDENTETE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Domaine = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_CodeDossier = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_CodeDossierNumero = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_CodeDossierStock = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DocumentBackOffice = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NumeroDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * The document date and time are kept as strings, unlike DateEntete2 and the delivery
	 * date-time. Whatever format the file holds is copied as is, with no date parsing.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_DateDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_HeureDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DateEntete2 = new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeDocument = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDTIERS = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDAdresseLivraison = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDAdresseFacture = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ReferencePiece = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDTarif = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDTVANom = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDRepresentant = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDVendeur = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDModeReglement = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDConditionPaiement = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TauxEscompte = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TotalHT = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TotalTVA = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TotalTTC = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDUserCreateur = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_EnteteTransformee = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDBloquePar = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDGestionCaisse = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Regle = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MontantPaye = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Verrouille = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FraisFacturation = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Commentaire = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDStatutDocument = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeLivraisonEnlevement = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DateHeureLivraisonPrevue = new fr.pcsoft.wdjava.core.types.WDDateHeure();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDCreneauHoraire = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_AdresseLivraison = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_AdresseFacture = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_InfosXML = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TotalHT_HorsCA = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TotalTTC_HorsCA = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_CodeDevise = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TauxDevise = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NumeroTable = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NbCouverts = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_DocumentFinancier = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENChaine1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENChaine2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENChaine3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENDate1 = new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENDate2 = new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_ENDate3 = new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDTransporteur = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Ecart_TTC_Fournisseur = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NumeroVersionMoney = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NbLignes = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrigineDonnees = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_EnteteDossierXML = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDPoste = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDCAISSE = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NumeroJournalier = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeOperation = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * These three totals are never read from "entete". fWD_fichierVersClasse only resets them to
	 * 0, so whatever they hold is set after the load.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD__Total_KILO = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD__Total_Marge = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD__Total_Achat = new fr.pcsoft.wdjava.core.types.WDMonetaire();

	/**
	 * Four-argument form of the default-value routine. It passes a fifth argument of integer 0, so
	 * callers that leave it out get 0.
	 */
	public void fWD_valeurParDefaut(fr.pcsoft.wdjava.core.WDObjet vWD_sDomaine, fr.pcsoft.wdjava.core.WDObjet vWD_sTypeDocument, fr.pcsoft.wdjava.core.WDObjet vWD_sIDGestionCaisse, fr.pcsoft.wdjava.core.WDObjet vWD_sIDTiers)
	{
		fWD_valeurParDefaut(vWD_sDomaine, vWD_sTypeDocument, vWD_sIDGestionCaisse, vWD_sIDTiers, new fr.pcsoft.wdjava.core.types.WDEntier(0));
	}

	/**
	 * Copies every item of the current "entete" record into the matching member. A record must
	 * already be current before the call, because nothing here seeks or reads one.
	 */
	public void fWD_fichierVersClasse()
	{
		// The name given here must match this method for the runtime's class-method bookkeeping.
		// The finally block pairs it with finExecMethodeClasse even if a read throws.
		initExecMethodeClasse("FichierVersClasse");
		try
		{
			// The items are assigned one by one, in declaration order. If a lookup or conversion
			// throws part way through, the members already assigned hold the new record and the
			// rest keep the previous one, so the object can end up mixing two records.
			mWD_IDENTETE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			// Items are found by the lower-case names in these strings, not by the Java member
			// names. Renaming an item in the file means editing its string here, or that lookup
			// breaks.
			mWD_Domaine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
			mWD_CodeDossier.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier"));
			mWD_CodeDossierNumero.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"));
			mWD_CodeDossierStock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock"));
			mWD_DocumentBackOffice.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice"));
			mWD_NumeroDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"));
			mWD_DateDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
			mWD_HeureDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument"));
			// This date item goes into a WDDate member, so it is converted as a date. The two
			// string members above take their items as text.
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
			// The rate goes into a real-number member, while the totals that follow are monetary.
			// Swapping those types would change how amounts are rounded and stored.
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
			// The planned delivery date and time arrive as a single combined value. The
			// WDDateHeure member keeps both parts together.
			mWD_DateHeureLivraisonPrevue.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue"));
			mWD_IDCreneauHoraire.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcreneauhoraire"));
			mWD_AdresseLivraison.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"));
			mWD_AdresseFacture.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adressefacture"));
			mWD_InfosXML.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"));
			// These before-tax and tax-inclusive totals are held apart from TotalHT and TotalTTC.
			// Both pairs are loaded, and neither is derived from the other here.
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
			// NbLignes and OrigineDonnees use the plain integer type, not the type used by the ID
			// members. A stored value outside that range depends on the runtime's conversion.
			mWD_NbLignes.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nblignes"));
			mWD_OrigineDonnees.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("originedonnees"));
			mWD_EnteteDossierXML.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetedossierxml"));
			mWD_IDPoste.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idposte"));
			mWD_IDCAISSE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse"));
			// NumeroJournalier is also a plain integer, while the cash-register and station IDs
			// above it use the ID type.
			mWD_NumeroJournalier.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerojournalier"));
			mWD_TypeOperation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation"));
			// Setting these to 0 on every load stops a reused object from carrying the previous
			// header's weight, margin and purchase totals into the new one. For example, a
			// previous kilo total of 12.5 becomes 0 after loading the next record.
			mWD__Total_KILO.setValeur(0);
			mWD__Total_Marge.setValeur(0);
			mWD__Total_Achat.setValeur(0);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
