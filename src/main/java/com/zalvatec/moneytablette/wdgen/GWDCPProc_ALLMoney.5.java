package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	/*
	 * Updates the statistics record (lignestat) of the current line for a sales document,
	 * or deletes it when the line no longer qualifies. Header data comes from the given
	 * document or, when it is null, from the current "entete" record.
	 */
	public static void fWD_fgMAJ_Fichier_STAT(final WDObjet at_sdoc) {
		// This call is paired with finExecProcGlobale in the finally block, so the pairing holds
		// even when an HF call throws.
		initExecProcGlobale("fgMAJ_Fichier_STAT");
		try {
			WDObjet vWD_pIDGestionCaisse = new WDEntier8();
			WDObjet vWD_pTypeDocument = new WDChaineU();
			WDObjet vWD_pEnteteTransformee = new WDBooleen();
			WDObjet vWD_pdomaine = new WDChaineU();
			WDObjet vWD_pdatedocument = new WDDate();
			WDObjet vWD_pIDRepresentant = new WDEntier8();
			WDObjet vWD_pidvendeur = new WDEntier8();
			WDObjet vWD_pCodeDossierEntete = new WDChaineU();
			WDObjet vWD_pCodeDossierNumero = new WDChaineU();
			WDObjet vWD_pNumeroTable = new WDChaineU();
			WDObjet vWD_pIDTarifEntete = new WDEntier8();
			WDObjet vWD_pInfosXML = new WDChaineU();
			WDObjet vWD_pOK = new WDBooleen();
			WDObjet vWD_pIDCAISSE = new WDEntier8();
			// With no document given, every header value comes from the current "entete" record.
			// That record is expected to be the header of the current "ligne".
			if (at_sdoc.isNull()) {
				vWD_pIDGestionCaisse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse"));
				vWD_pTypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
				vWD_pEnteteTransformee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee"));
				vWD_pdomaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
				vWD_pdatedocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				vWD_pIDRepresentant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant"));
				vWD_pidvendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur"));
				vWD_pCodeDossierEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier"));
				vWD_pCodeDossierNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"));
				vWD_pNumeroTable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable"));
				vWD_pIDTarifEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"));
				vWD_pInfosXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"));
			}
			else {
				vWD_pIDGestionCaisse.setValeur(at_sdoc.get("IDGestionCaisse"));
				vWD_pTypeDocument.setValeur(at_sdoc.get("TypeDocument"));
				vWD_pEnteteTransformee.setValeur(at_sdoc.get("EnteteTransformee"));
				vWD_pdomaine.setValeur(at_sdoc.get("Domaine"));
				vWD_pdatedocument.setValeur(at_sdoc.get("DateDocument"));
				vWD_pIDRepresentant.setValeur(at_sdoc.get("IDRepresentant"));
				vWD_pidvendeur.setValeur(at_sdoc.get("IDVendeur"));
				vWD_pCodeDossierEntete.setValeur(at_sdoc.get("CodeDossier"));
				vWD_pCodeDossierNumero.setValeur(at_sdoc.get("CodeDossierNumero"));
				vWD_pNumeroTable.setValeur(at_sdoc.get("numerotable"));
				vWD_pIDTarifEntete.setValeur(at_sdoc.get("IDTARIF"));
				vWD_pInfosXML.setValeur(at_sdoc.get("InfosXML"));
			}
			WDObjet _WDExpSelon0 = vWD_pdomaine;
			// For any domain other than ACH or VTE nothing is touched, so an existing lignestat
			// record is neither updated nor deleted.
			if (_WDExpSelon0.opEgal("ACH") || _WDExpSelon0.opEgal("VTE")) {
				vWD_pOK.setValeur(true);
				if (vWD_pIDGestionCaisse.opSup(0)) {
					if (WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").opDiff(vWD_pIDGestionCaisse)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"),vWD_pIDGestionCaisse);
						if (!(WDAPIHF.hTrouve().getBoolean())) {
							vWD_pOK.setValeur(false);
						}
					}
					vWD_pIDCAISSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
				}
				else {
					// A document with no cash session (id 0 or less) is stored with idcaisse 0.
					vWD_pIDCAISSE.setValeur(0);
				}
				if (vWD_pEnteteTransformee.opEgal(true)) {
					vWD_pOK.setValeur(false);
				}
				// Every "ligne" field in this procedure is read from the record already current
				// when it is called. The procedure never positions "ligne" itself.
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0)) {
					vWD_pOK.setValeur(false);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee").opEgal(false)) {
					vWD_pOK.setValeur(false);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true)) {
					vWD_pOK.setValeur(false);
				}
				if (vWD_pOK.opEgal(true)) {
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"))) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						if (!(WDAPIHF.hTrouve().getBoolean())) {
							vWD_pOK.setValeur(false);
						}
					}
				}
				if (vWD_pOK.opEgal(true)) {
					if (vWD_pdomaine.opEgal("VTE")) {
					}
					if (vWD_pdomaine.opEgal("ACH")) {
					}
				}
				else {
					if (vWD_pdomaine.opEgal("VTE")) {
					}
					if (vWD_pdomaine.opEgal("ACH")) {
					}
				}
				// pOK is reset here, so only the checks from this point on decide between writing
				// and deleting lignestat. The earlier checks still position the gestioncaisse and
				// article records. The lignevalorisee test is not repeated, so an unvalued line
				// can still be written, with its flag copied.
				vWD_pOK.setValeur(true);
				// Only the VTE domain produces statistics. For an ACH document the line's
				// lignestat record is deleted if one exists.
				if (!(vWD_pdomaine.opEgal("VTE"))) {
					vWD_pOK.setValeur(false);
				}
				WDObjet _WDExpSelon1 = vWD_pTypeDocument;
				// Documents of type ATT, EDP and EDT are never put in statistics.
				if (_WDExpSelon1.opEgal("ATT")) {
					vWD_pOK.setValeur(false);
				}
				else if (_WDExpSelon1.opEgal("EDP")) {
					vWD_pOK.setValeur(false);
				}
				else if (_WDExpSelon1.opEgal("EDT")) {
					vWD_pOK.setValeur(false);
				}
				if (vWD_pEnteteTransformee.opEgal(true)) {
					vWD_pOK.setValeur(false);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0)) {
					vWD_pOK.setValeur(false);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true)) {
					vWD_pOK.setValeur(false);
				}
				if (vWD_pOK.opEgal(true)) {
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"))) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						if (!(WDAPIHF.hTrouve().getBoolean())) {
							vWD_pOK.setValeur(false);
						}
					}
				}
				if (vWD_pOK.opEgal(true)) {
					// An existing statistics record for this line is updated in place, so each
					// idligne keeps at most one lignestat record.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
					if (!(WDAPIHF.hTrouve().getBoolean())) {
						// When no record exists, hRaz starts a blank one. The new-record flag
						// tested further down then sends it to fgAJOUTE instead of fgMODIFIE.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("identete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typedocument").setValeur(vWD_pTypeDocument);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("datefacture").setValeur(vWD_pdatedocument);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idarticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantht").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"));
					// A ligneht_ttc of 1 computes the discount on HT amounts and 2 on TTC amounts.
					// Any other value leaves montantremise as it was, or blank after hRaz.
					// Example: montantht 90 and montantbrutht 100 give -10.
					WDObjet _WDExpSelon2 = WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc");
					if (_WDExpSelon2.opEgal(1)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht")));
					}
					else if (_WDExpSelon2.opEgal(2)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc")));
					}
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantmarge").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
					// The ecotax total is the unit TTC ecotax times the invoiced quantity, for
					// example 0.50 × 4 = 2.00.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantecotaxe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").opMult(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee")));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(vWD_pIDRepresentant);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idprestataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idcaisse").setValeur(vWD_pIDCAISSE);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idvendeur").setValeur(vWD_pidvendeur);
					// multitva is blank by default and "M" when the line has no VAT rate id. "R"
					// is set last for composant type 6, so it wins over "M".
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("");
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux").opEgal(0)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("M");
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature").opEgal(6)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("R");
					}
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("lignevalorisee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierentete").setValeur(vWD_pCodeDossierEntete);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(vWD_pCodeDossierNumero);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("horsstatistique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat"));
					// The value is 1 by default and 2 whenever the document carries a non-empty
					// table number.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(1);
					if (!(vWD_pNumeroTable.opEgalSouple(""))) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(2);
					}
					// typearticle comes from the current article record, which the lookup above
					// has positioned on the line's article.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typearticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));
					// codelivreur is taken from the document's InfosXML under the LIVRER_PAR tag.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codelivreur").setValeur(fWD_fgExtraitUneBalise(vWD_pInfosXML,new WDChaineU("LIVRER_PAR")));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("mvtstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock"));
					if (WDAPIHF.getFichierSansCasseNiAccent("lignestat").getNouvelEnregistrement().getBoolean()) {
						GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getNom());
					}
					else {
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getNom());
					}
				}
				else {
					// A line that no longer qualifies must not leave an earlier statistics record
					// behind, so any record for its idligne is removed.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
					if (WDAPIHF.hTrouve().getBoolean()) {
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
					}
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
}
