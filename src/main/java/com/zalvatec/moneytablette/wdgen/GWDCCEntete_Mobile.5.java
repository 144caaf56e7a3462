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
 * In-memory copy of one header record of the "entete" file. Each public member mirrors one column
 * of that file, and fWD_classeVersFichier maps them one by one.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	/**
	 * Identifiers are 8-byte integers and amounts are currency values. A member added here is only
	 * stored if a matching line is also added to fWD_classeVersFichier.
	 */
	public WDObjet mWD_IDENTETE=new WDEntier8();
	public WDObjet mWD_Domaine=new WDChaineU();
	public WDObjet mWD_CodeDossier=new WDChaineU();
	public WDObjet mWD_CodeDossierNumero=new WDChaineU();
	public WDObjet mWD_CodeDossierStock=new WDChaineU();
	public WDObjet mWD_DocumentBackOffice=new WDBooleen();
	public WDObjet mWD_NumeroDocument=new WDChaineU();
	/**
	 * The document date and time are held as strings, while DateEntete2 and the EN dates are real
	 * date types. A value copied between them goes through a string conversion.
	 */
	public WDObjet mWD_DateDocument=new WDChaineU();
	public WDObjet mWD_HeureDocument=new WDChaineU();
	public WDObjet mWD_DateEntete2=new WDDate();
	public WDObjet mWD_TypeDocument=new WDChaineU();
	public WDObjet mWD_IDTIERS=new WDEntier8();
	public WDObjet mWD_IDAdresseLivraison=new WDEntier8();
	public WDObjet mWD_IDAdresseFacture=new WDEntier8();
	public WDObjet mWD_ReferencePiece=new WDChaineU();
	public WDObjet mWD_IDTarif=new WDEntier8();
	public WDObjet mWD_IDTVANom=new WDEntier8();
	public WDObjet mWD_IDRepresentant=new WDEntier8();
	public WDObjet mWD_IDVendeur=new WDEntier8();
	public WDObjet mWD_IDModeReglement=new WDEntier8();
	public WDObjet mWD_IDConditionPaiement=new WDEntier8();
	public WDObjet mWD_TauxEscompte=new WDReel();
	public WDObjet mWD_TotalHT=new WDMonetaire();
	public WDObjet mWD_TotalTVA=new WDMonetaire();
	public WDObjet mWD_TotalTTC=new WDMonetaire();
	public WDObjet mWD_IDUserCreateur=new WDEntier8();
	public WDObjet mWD_EnteteTransformee=new WDBooleen();
	public WDObjet mWD_IDBloquePar=new WDEntier8();
	public WDObjet mWD_IDGestionCaisse=new WDEntier8();
	public WDObjet mWD_Regle=new WDBooleen();
	public WDObjet mWD_MontantPaye=new WDMonetaire();
	public WDObjet mWD_Verrouille=new WDBooleen();
	public WDObjet mWD_FraisFacturation=new WDBooleen();
	public WDObjet mWD_Commentaire=new WDChaineU();
	public WDObjet mWD_IDStatutDocument=new WDEntier8();
	public WDObjet mWD_TypeLivraisonEnlevement=new WDEntier8();
	public WDObjet mWD_DateHeureLivraisonPrevue=new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire=new WDEntier8();
	public WDObjet mWD_AdresseLivraison=new WDChaineU();
	public WDObjet mWD_AdresseFacture=new WDChaineU();
	public WDObjet mWD_InfosXML=new WDChaineU();
	public WDObjet mWD_TotalHT_HorsCA=new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA=new WDMonetaire();
	public WDObjet mWD_CodeDevise=new WDChaineU();
	public WDObjet mWD_TauxDevise=new WDReel();
	public WDObjet mWD_NumeroTable=new WDChaineU();
	public WDObjet mWD_NbCouverts=new WDEntier8();
	public WDObjet mWD_DocumentFinancier=new WDBooleen();
	public WDObjet mWD_ENChaine1=new WDChaineU();
	public WDObjet mWD_ENChaine2=new WDChaineU();
	public WDObjet mWD_ENChaine3=new WDChaineU();
	public WDObjet mWD_ENDate1=new WDDate();
	public WDObjet mWD_ENDate2=new WDDate();
	public WDObjet mWD_ENDate3=new WDDate();
	public WDObjet mWD_IDTransporteur=new WDEntier8();
	public WDObjet mWD_Ecart_TTC_Fournisseur=new WDMonetaire();
	public WDObjet mWD_NumeroVersionMoney=new WDChaineU();
	public WDObjet mWD_NbLignes=new WDEntier();
	public WDObjet mWD_OrigineDonnees=new WDEntier();
	public WDObjet mWD_EnteteDossierXML=new WDChaineU();
	public WDObjet mWD_IDPoste=new WDEntier8();
	public WDObjet mWD_IDCAISSE=new WDEntier8();
	public WDObjet mWD_NumeroJournalier=new WDEntier();
	public WDObjet mWD_TypeOperation=new WDChaineU();
	/**
	 * Gives the header its document number and time, then saves it. Returns false, without saving,
	 * when no number is set up for this domain and type. Returns true otherwise.
	 */
	public WDObjet fWD_creationEnteteDefaut()
	{
		// Paired with finExecMethodeClasse in the finally block, so the pair stays balanced on
		// both returns and on any exception.
		this.initExecMethodeClasse("CreationEnteteDefaut");
		try
		{
			// A "FAT" document takes its number from the "ATT" sequence, not from a "FAT" one.
			// Every other type uses its own TypeDocument as the sequence key. CodeDossierNumero
			// and Domaine must be set before this call.
			if(mWD_TypeDocument.opEgal("FAT")== true)
			{
				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, new WDChaineU("ATT"),new WDBooleen(true)));
			}
			else
			{
				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, mWD_TypeDocument,new WDBooleen(true)));
			}
			// The time is set before the empty-number check. On a false return the object keeps
			// the new time even though nothing was saved. DateDocument is not touched here, so the
			// caller must set it.
			mWD_HeureDocument.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
			// An empty number means numbering is not set up for this type. The user is told, and
			// the method stops before any save.
			if(mWD_NumeroDocument.opEgalSouple("")== true)
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Numéro de document non paramétré");
				return new WDBooleen(false);
			}
			// Only reached with a non-empty document number.
			this.fWD_enregistreENTETE();
			return new WDBooleen(true);
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
	}
	/**
	 * Copies every member into the matching field of the "entete" record buffer. Fields are found
	 * by name, ignoring case and accents, so a field name that changes in the file must change
	 * here too. This method does not add or modify the record itself, so the caller must still
	 * write the record after it.
	 */
	public void fWD_classeVersFichier()
	{
		this.initExecMethodeClasse("ClasseVersFichier");
		try
		{
			// Each line looks the file and field up again by name, which costs one lookup per
			// column. The identifier is copied as well, so the buffer takes whatever IDENTETE this
			// object holds.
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

}
