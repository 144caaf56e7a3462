package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDLIGNE = new WDEntier8() ;
	public WDObjet mWD_NumeroDocument = new WDChaineU() ;
	public WDObjet mWD_LigneSousTotal = new WDBooleen() ;
	public WDObjet mWD_AvecComposant = new WDEntier8() ;
	public WDObjet mWD_IDARTICLE = new WDEntier8() ;
	public WDObjet mWD_CodeArticle = new WDChaineU() ;
	public WDObjet mWD_Designation = new WDChaineU() ;
	public WDObjet mWD_DesignationComplementaire = new WDChaineU() ;
	public WDObjet mWD_QuantiteSaisie = new WDReel() ;
	public WDObjet mWD_QuantiteFacturee = new WDReel() ;
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8() ;
	public WDObjet mWD_LigneHT_TTC = new WDEntier8() ;
	public WDObjet mWD_IDTarifLigne = new WDEntier8() ;
	public WDObjet mWD_PrixSaisieAu = new WDEntier8() ;
	public WDObjet mWD_PrixBrutHT = new WDMonetaire() ;
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire() ;
	public WDObjet mWD_PrixNetHT = new WDMonetaire() ;
	public WDObjet mWD_PrixNetTTC = new WDMonetaire() ;
	public WDObjet mWD_MontantHT = new WDMonetaire() ;
	public WDObjet mWD_IDTVATaux = new WDEntier8() ;
	public WDObjet mWD_CodeTVA = new WDChaineU() ;
	public WDObjet mWD_TauxTVA = new WDReel() ;
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire() ;
	public WDObjet mWD_MontantTTC = new WDMonetaire() ;
	public WDObjet mWD_Longueur = new WDReel() ;
	public WDObjet mWD_Largeur = new WDReel() ;
	public WDObjet mWD_Hauteur = new WDReel() ;
	public WDObjet mWD_NumeroSerieLot = new WDChaineU() ;
	public WDObjet mWD_IDPrestataire = new WDEntier8() ;
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier() ;
	public WDObjet mWD_LigneValorisee = new WDBooleen() ;
	public WDObjet mWD_IDAnimal = new WDEntier8() ;
	public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU() ;
	public WDObjet mWD_ENTETE_DateDocument = new WDDate() ;
	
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
	
}
