package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Wraps a document header and fills the "entete" file buffer with defaults for a new document.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		int nDecalage = 0;
		// The offset is 0, so indexes pass through unchanged.
		return super.getProprieteByIndex(nIndice + nDecalage);
	}
	public WDObjet mWD_Domaine = new WDChaineU();

	@Override
	protected void destructeur()
	{
	}

	/**
	 * Builds a new header in the entete buffer from the domain, document type, cash session, tiers
	 * and VAT regime. The gestioncaisse, utilisateur, tiers and adresse buffers are read along the
	 * way and left positioned on those records.
	 */
	public void fWD_valeurParDefaut(final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sIDGestionCaisse, final WDObjet vWD_sIDTiers, final WDObjet vWD_sIDTVANom)
	{
		// Paired with finExecMethodeClasse in the finally block, which runs even when a step
		// throws.
		initExecMethodeClasse("ValeurParDefaut");
		try
		{
			WDObjet vWD_pDomaine = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
			WDObjet vWD_pTypeDocument = WDParametre.traiterParametre(vWD_sTypeDocument, 2, true, 0);
			WDObjet vWD_pIDGestionCaisse = WDParametre.traiterParametre(vWD_sIDGestionCaisse, 3, true, 0);
			WDObjet vWD_pIDTiers = WDParametre.traiterParametre(vWD_sIDTiers, 4, true, 0);
			WDObjet vWD_pIDTVANom = WDParametre.traiterParametre(vWD_sIDTVANom, 5, true, 0);

			// The line array is emptied so the new header starts without lines.
			WDAPITableau.tableauSupprimeTout(mWD_TabLigne);

			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"), vWD_pIDGestionCaisse);
			// A missed read clears the buffer, so later reads of gestioncaisse fields yield
			// defaults rather than values left over from an earlier record.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"));
			}
			// Read because the folder-code defaults for documents without a cash session come from
			// this user.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);

			// Clearing first means every entete field not assigned below keeps its default value.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").setValeur(vWD_pDomaine);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").setValeur(vWD_pTypeDocument);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(vWD_pIDTVANom);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(GWDCPProceduresGlobalesTMP.fWD_fgDateDocument(vWD_pIDGestionCaisse));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").setValeur(WDAPIDate.heureSys());

			WDObjet vWD_pTypeDocumentSelon = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument");
			// These types carry no tiers: idtiers is 0 and the tiers buffer is cleared. Later
			// reads from tiers (addresses, rates, carrier, discount) therefore give defaults.
			// entete.idgestioncaisse is not assigned in this branch.
			if (vWD_pTypeDocumentSelon.opEgal("ST") || vWD_pTypeDocumentSelon.opEgal("OF") || vWD_pTypeDocumentSelon.opEgal("TR") || vWD_pTypeDocumentSelon.opEgal("PIN") || vWD_pTypeDocumentSelon.opEgal("IN"))
			{
				// Zero or negative means no cash session, so the folder codes come from the user's
				// defaults instead of gestioncaisse.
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
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(0);
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
			}
			else if (vWD_pTypeDocumentSelon.opEgal("DE"))
			{
				// Forcing 0 here also skips the caisse rate override below and makes
				// documentbackoffice true.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(0);

				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), vWD_pIDTiers);
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers"));

				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossier"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossiernumerodefaut"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossierstockdefaut"));

				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("fraisfacturation"));

				// The offset is applied from the document date already chosen above, not from
				// today.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				WDObjet vWD_pNb = new WDEntier8();
				vWD_pNb.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_Nb")));
				// Only a positive count moves the date. Zero, a negative count or an unknown unit
				// letter leaves dateentete2 equal to datedocument.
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
						// Weeks are applied as days: Nb = 2 adds 14 days.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_JOUR, vWD_pNb.opMult(7));
					}
					else if (vWD_pDuree.opEgal("M"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_MOIS, vWD_pNb);
						// Adds the months, then steps the day back once. Example: 15 March with Nb
						// = 1 gives 15 April, then 14 April. The A branch does the same with
						// years.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opDecProp(EWDPropriete.PROP_JOUR, null);
					}
					else if (vWD_pDuree.opEgal("A"))
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opIncProp(EWDPropriete.PROP_ANNEE, vWD_pNb);
						// Same pattern for years: add Nb years, then step the day back once.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").opDecProp(EWDPropriete.PROP_JOUR, null);
					}
				}
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
				if (vWD_pIDGestionCaisse.opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierentete"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossiernumero"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("codedossierstock"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossier"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossiernumerodefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("codedossierstockdefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(0);
				}

				// With no tiers passed, the cash session's own idtiers is used. If gestioncaisse
				// was not found, that field was cleared above.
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

				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idmodereglement"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idconditionpaiement"));

				// Exempt tiers get idtvanom 1 only when the caller passed 0. An explicit caller
				// value is kept. & evaluates both sides.
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tvaexonere").opEgal(true) & vWD_pIDTVANom.opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(1);
				}
			}

			// Java's | binds tighter than &&, so this reads (FAD or DE) and idtvanom is 0. The
			// depot-sale rate only fills an idtvanom still at 0 after the branches above.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("FAD") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("DE") && WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").opEgal(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDTVANomDepotVente"), new WDChaineU("DEPOTVENTE"), new WDEntier(1)));
			}

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur("");
			// Tests the object's mWD_Domaine member, not the domaine just written to entete.
			// typeoperation stays empty unless that member holds VTE.
			if (mWD_Domaine.opEgal("VTE"))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur("VENTE");
			}

			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadressefacture"));
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse"));
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison"));
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse"));
			// When the tiers has no delivery address, delivery falls back to the billing address.
			// The two then match and no delivery text is built.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").opInfEgal(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture"));
			}

			// Address text is built only when delivery differs from billing. Otherwise
			// adresselivraison keeps its default.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").opDiff(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison")))
			{
				// The buffer normally still holds the delivery record from the read above. It is
				// read again only if it holds some other address.
				if (WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("idadresse").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison")))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idadresselivraison"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison").setValeur(GWDCPProc_ALLMoney.fWD_fgConstruitAdresseXML(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(new WDChaineU("COURT")), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"), WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays"), new WDChaineU("")));
			}

			// Must stay after codedossiernumero, domaine and typedocument are set. Moving it
			// earlier would draw the number from the hRaz defaults.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument").setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"), new WDBooleen(false)));

			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevementPOSTE"), new WDChaineU("CAISSE"), new WDChaineU("0")));
				// Read as: type CO and (setting is 1 or 2), since | binds before &&. Each operand
				// calls fWD_fgVariable again, so the setting is fetched up to three times.
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")).opEgal(1) | GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")).opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"), new WDChaineU("CAISSE"), new WDChaineU("0")));
				}

				// Only 1 and 2 are accepted. Out-of-range values fall back to the VENTE setting
				// (default -1), and a second check below forces 1. Example: POSTE gives 0 and
				// VENTE gives -1, so the result is 1.
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opSup(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement"), new WDChaineU("VENTE"), new WDEntier(-1)));
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").opSup(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(1);
				}

				// Expected delivery is now plus the CAISSE_DELAI_ATTENTE1 delay, with hours and
				// minutes added separately. A delay of 01:30 gives now + 1 h + 30 min. The "0000"
				// default adds nothing.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").setValeur(WDAPIDate.dateHeureSys());
				WDObjet vWD_pheureDelai = new WDHeure();
				vWD_pheureDelai.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("CAISSE_DELAI_ATTENTE1"), new WDChaineU("COMPTEUR"), new WDChaineU("0000")));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").opIncProp(EWDPropriete.PROP_HEURE, vWD_pheureDelai.getTHeure());
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").opIncProp(EWDPropriete.PROP_MINUTE, vWD_pheureDelai.getMinute());
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtarif"));
			}
			else
			{
				WDObjet vWD_pTypeDocumentTarif = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument");
				// Non-sales documents get a rate only for FAD and DE. The depot rate takes
				// precedence when set, and all other types get 0.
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

			// A positive forcer_idtarif on the cash register overrides the rate chosen above. Both
			// conditions are evaluated even when the read fails.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").opSup(0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"), WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
				if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("forcer_idtarif").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("forcer_idtarif"));
				}
			}

			// Counter customer only. Every tarif_horaire record that passes the filters overwrites
			// idtarif, so the last match in idtarif_horaire order wins. This overrides both the
			// tiers rate and the caisse's forcer_idtarif.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").opEgal(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir"))))
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif_horaire"));
				while (!WDAPIHF.hEnDehors().getBoolean())
				{
					// Inclusive range on both ends, so a document dated exactly datefin still
					// matches.
					if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("datedebut")) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("datefin")))
					{
						WDObjet vWD_pOK = new WDBooleen();
						vWD_pOK.setValeur(false);
						// Month filter: either the all-months tag or the tag named after the
						// document's month must be 1.
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TousLesMois"))).opEgal(1))
						{
							vWD_pOK.setValeur(true);
						}
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIDate.dateVersMoisEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument")))).opEgal(1))
						{
							vWD_pOK.setValeur(true);
						}
						if (vWD_pOK.opEgal(true))
						{
							vWD_pOK.setValeur(false);
							// Day filter, reset to false first. Sélecteur_TouslesJours12 = 1
							// accepts every day, = 2 defers to the weekday-name tag, and
							// Sélecteur_TouslesJours3 = 1 defers to the day-of-month tag. Any one
							// passing is enough.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours12"))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours12"))).opEgal(2) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIDate.dateVersJourEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument")))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							// droite(..., 2) takes the last two characters of the date, which are
							// the day in WinDev's YYYYMMDD form. val turns "05" into 5, so the tag
							// looked up is named by the day of the month.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Sélecteur_TouslesJours3"))).opEgal(1) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), WDAPIChaine.val(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"), 2)))).opEgal(1))
							{
								vWD_pOK.setValeur(true);
							}
							if (vWD_pOK.opEgal(true))
							{
								WDObjet vWD_pHeureDebut = new WDHeure();
								vWD_pHeureDebut.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("HeureDebut")));
								WDObjet vWD_pHeureFin = new WDHeure();
								vWD_pHeureFin.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("HeureFin")));
								// Inclusive time window against heuredocument, set earlier from
								// the system clock.
								if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").opSupEgal(vWD_pHeureDebut) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").opInfEgal(vWD_pHeureFin))
								{
									WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("forcer_idtarif"));
								}
							}
						}
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"), WDAPIHF.getRubriqueSansCasseNiAccent("idtarif_horaire"));
				}
			}

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtransporteur"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idrepresentant"));

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tauxescompte"));

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca").setValeur(0);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").setValeur(false);
			// The setting name is built from the header, so VTE with CO looks up
			// "STATUT_DEFAUT_VTECO". "0" is the fallback when the setting is absent.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("STATUT_DEFAUT_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument")), new WDChaineU("STATUT"), new WDChaineU("0")));
			// Read as (VTE & CO) && module check. The non-short-circuit & evaluates both
			// comparisons, and fWD_gModule is called only when both hold.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_23")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_APreparer"), new WDChaineU("ECRANCUISINE"), new WDEntier(0)));
			}

			// Without a default status, take the only status defined for this domain and document type
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opDiff("STK"))
			{
				WDObjet vWD_REQ_STATUT = new WDSourceDonnees("REQ_STATUT");
				WDObjet vWD_pRequete = new WDChaineU();
				vWD_pRequete.setValeur("SELECT" + "\r\n" + "StatutDocument.IDStatutDocument" + "\r\n" + "FROM	" + "\r\n" + "StatutDocument" + "\r\n" + "WHERE" + "\r\n" + "StatutDocument.Domaine='%1'" + "\r\n" + "AND StatutDocument.TypeDocument='%2'");
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]{WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").getString(), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").getString()}));
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_STATUT, new WDEntier(0), vWD_pRequete.getString());
				WDAPIHF.hLitPremier(vWD_REQ_STATUT);
				if (!WDAPIHF.hEnDehors().getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(vWD_REQ_STATUT.get("IDStatutDocument"));
					// A status is kept only when exactly one row matches. A second row resets it
					// to 0, and no row leaves the 0 in place.
					WDAPIHF.hLitSuivant(vWD_REQ_STATUT);
					if (!WDAPIHF.hEnDehors().getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(0);
					}
				}
			}

			// A header without a cash session is flagged as a back-office document.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").opSup(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(false);
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(true);
			}

			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").setValeur(1);

			// Runs last, so it sees the completed entete record.
			fWD_fichierVersClasse();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
