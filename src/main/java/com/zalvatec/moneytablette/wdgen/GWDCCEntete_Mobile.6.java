package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * A document header whose fields are copied to and from the "entete" file when it is saved.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDTIERS = new WDEntier8();
	public WDObjet mWD_IDAdresseFacture = new WDEntier8();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_Regle = new WDBooleen();
	public WDObjet mWD_MontantPaye = new WDMonetaire();
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	public WDObjet mWD_NbLignes = new WDEntier();
	public WDObjet mWD_OrigineDonnees = new WDEntier();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_NumeroJournalier = new WDEntier();
	public WDObjet mWD_TypeOperation = new WDChaineU();

	/**
	 * Enregistrer l'en-t&ecirc;te du document
	 */
	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance, WDObjet vWD_sAvecConstructionAdresse)
	{
		initExecMethodeClasse("EnregistreENTETE");
		try
		{
			// Only the import mode parameter goes through traiterParametre. The other two are used
			// as given.
			vWD_sModeImportation = WDParametre.traiterParametre(vWD_sModeImportation, 1, false, 1);
			// numéro journalier des ventes, hors devis et éditions
			if ((mWD_Domaine.opEgal("VTE") & mWD_NumeroJournalier.opEgal(0)) && (mWD_TypeDocument.opEgal("DV") || (mWD_TypeDocument.opEgal("EDT") || mWD_TypeDocument.opEgal("EDP"))) == false)
			{
				// The daily number is only assigned while it is still 0, so a header that already
				// has one keeps it on later saves. Quotes (DV) and the EDT/EDP editions never get
				// one.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"),WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),new WDChaineU("NumeroJournalier"));
				if ((WDAPIHF.hTrouve().getBoolean()) == false)
				{
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur("NumeroJournalier");
					// The first use creates the counter row at "1", so the first daily number is
					// 1.
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur("1");
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur("");
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
				}
				else
				{
					// The counter is stored as text, so it is converted, incremented and converted
					// again. For example, "41" becomes 42, and that value is then saved with
					// fgMODIFIE.
					WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(WDAPIChaine.val(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")).opPlus(1)));
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
				}
				// The number is read back from the record buffer, so the insert case and the
				// increment case both give the value that was written.
				mWD_NumeroJournalier.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")));
			}
			if (mWD_IDPoste.opInfEgal(0))
			{
				mWD_IDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}
			mWD_NbLignes.setValeur(mWD_TabLigne.getOccurrence());
			boolean vWD_facture = mWD_TypeDocument.opEgal("FAT");
			vWD_facture = mWD_TypeDocument.opEgal("FAC") | vWD_facture;
			// FAT and FAC both count as invoices. An existing invoice that already carries a
			// version only gets the current one if the header is not signed. New headers and
			// non-invoices always take the current version.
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
			fWD_miseAJour_EnteteDossierXML();
			// The key includes the document type, for example "DateHeureCreation_FAC". The tag is
			// only added when it is missing, so re-saving keeps the first creation time.
			if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument)).opEgalSouple(""))
			{
				// date / heure de création
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument), WDAPIDate.dateHeureSys());
			}
			// en-tête verrouillé sans adresse facture : on reconstruit l'adresse facture
			if (mWD_Verrouille.opEgal(true) & mWD_AdresseFacture.opEgal(""))
			{
				// This writes into the caller's parameter object, so the forced rebuild is visible
				// to the caller after the call.
				vWD_sAvecConstructionAdresse.setValeur(true);
			}
			if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("IDAdresseFacture"))).opDiff(mWD_IDAdresseFacture))
			{
				// The address is rebuilt whenever the IDAdresseFacture tag no longer matches the
				// header's address id. An empty tag converts to 0.
				vWD_sAvecConstructionAdresse.setValeur(true);
			}
			// A non-zero NePasToucherAdresse or ValiderPar tag freezes the stored address, even
			// when a rebuild was requested.
			if (vWD_sAvecConstructionAdresse.opEgal(true) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NePasToucherAdresse")))).opEgal(0) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("ValiderPar")))).opEgal(0))
			{
				// The tiers record is only read again when the buffer holds a different tiers. If
				// it is not found, the buffer is cleared so that another tiers' data cannot leak
				// into the tags.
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
					// If the address is not found, the cleared buffer makes every address tag
					// below empty.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
				}
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture,new WDChaineU("IDAdresseFacture"), mWD_IDAdresseFacture);
				// Each value is trimmed and XML-escaped before it becomes tag content.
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
			if (mWD_Domaine.opEgal("VTE") & mWD_TypeDocument.opEgal("FAC") & mWD_OrigineDonnees.opEgal(0) && (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NePasToucherAdresse")))).opEgal(0) & (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("ValiderPar")))).opEgal(0))
			{
				// vérification de l'adresse facture
				WDObjet vWD_pAdresseValide = new WDBooleen();
				vWD_pAdresseValide.setValeur(true);
				WDObjet vWD_pNomSociete = new WDChaineU();
				vWD_pNomSociete.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("Intitule")).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("NomContact"))).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("PrenomContact"))));
				if (WDAPIChaine.sansEspace(vWD_pNomSociete).opEgalSouple(""))
				{
					vWD_pAdresseValide.setValeur(false);
				}
				if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture,new WDChaineU("CodePostal")).opEgalSouple(""))
				{
					vWD_pAdresseValide.setValeur(false);
				}
			}
			// The header is only marked as settled on exact equality. Partial payment and
			// overpayment both leave it unsettled.
			if (mWD_MontantPaye.opEgal(mWD_TotalTTC))
			{
				mWD_Regle.setValeur(true);
			}
			else
			{
				mWD_Regle.setValeur(false);
			}
			if (mWD_Domaine.opEgal("VTE") && mWD_TypeOperation.opDiff("ANNULATION"))
			{
				// A total of 0 counts as a sale and a negative total as a credit note. ANNULATION
				// is never overwritten.
				if (mWD_TotalTTC.opSupEgal(0))
				{
					mWD_TypeOperation.setValeur("VENTE");
				}
				else
				{
					mWD_TypeOperation.setValeur("AVOIR");
				}
			}
			// The tiers role flags are only updated outside import mode and only for a positive
			// tiers id.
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
				// After the read, a positive idtiers means a tiers record is actually in the
				// buffer.
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opSup(0))
				{
					// DE/FAD documents mark a depositor, otherwise ACH marks a supplier, and VTE
					// marks a client on its own. Each flag is only written when it was false, to
					// avoid needless modifications.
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
			// A positive id means update and anything else means insert. A positive id that is not
			// found on file ends with false.
			if (mWD_IDENTETE.opSup(0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),mWD_IDENTETE);
				if ((WDAPIHF.hTrouve().getBoolean()))
				{
					// l'historique XML de l'enregistrement est conservé
					WDObjet vWD_pHistoXML = new WDChaineU();
					// The stored XML history is saved before fWD_classeVersFichier and written
					// back after it, so copying the class fields into the record cannot replace
					// the history already on file.
					vWD_pHistoXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml"));
					if (mWD_Domaine.opEgal("VTE"))
					{
					}
					fWD_classeVersFichier();
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml").setValeur(vWD_pHistoXML);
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
				// The buffer is cleared first so that fields not set by the copy don't keep values
				// from a previously read header.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
				fWD_classeVersFichier();
				if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete").getNom()).getBoolean())
				{
					// The id is taken from the record after the add, so the object now refers to
					// the saved row.
					mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
					if (vWD_sAvecMajEcheance.opEgal(true) && mWD_Domaine.opEgal("ACH") == false && (mWD_Domaine.opEgal("VTE") || mWD_Domaine.opEgal("ADM")) && mWD_TypeDocument.opEgal("EDT") == false && mWD_TypeDocument.opEgal("EDP") == false)
					{
						// New headers only get a single due line, dated on the document date and
						// covering the full total. Its tiers and type come from the header record
						// buffer.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance"));
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("dateecheance").setValeur(mWD_DateDocument);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
						WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("typedocument").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
						GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getNom());
					}
					// Waiting documents (ATT) also get a row linking the header id to its number.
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
			return new WDBooleen(false);
		}
		finally
		{
			// This runs on every return and on exceptions, closing the context opened by
			// initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}
}
