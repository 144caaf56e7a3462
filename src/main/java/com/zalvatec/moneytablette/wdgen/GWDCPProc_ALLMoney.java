/*
 * Global procedures for document, pricing and settings handling on top of the HF data-access
 * runtime. They map data file names to numeric IDs and read and write settings held globally or
 * per user, station, seller or server. They also build document numbers, due dates, VAT
 * conversions, tariff and consignment prices, statistics rows and event rows. Most procedures open
 * with initExecProcGlobale and close with finExecProcGlobale in a finally block. They share state
 * through the current record of each HF file, which callers must position first, and through
 * GWDPMoneyMobile globals such as gIDPoste and gIDUtilisateur. Inserts and updates go by file name
 * to GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE or fgMODIFIE.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.database.b;
import fr.pcsoft.wdjava.core.types.m;

// This part maps a file name to its numeric identifier for the procedure collection.
@SuppressWarnings("unused")
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{

	/**
	 * Returns the fixed numeric ID of a data file by comparing the argument, branch by branch,
	 * with the logical name of each known file; the first match wins, so "abonnement" gives 1 and
	 * "disposressource" gives 239. The numbers are neither contiguous nor in name order:
	 * "tarif_article" yields 144 between 123 and 124, and no branch returns 112, 113, 114 or 171.
	 * Any name not listed falls through to the error branch, so the caller gets a WDVoid rather
	 * than a number.
	 */
	public static WDObjet fWD_fgIDFichier(
			final WDObjet vWD_sNomFichier )
	{
		initExecProcGlobale( "fgIDFichier" );
		try
		{
			// The argument is compared with getNom() of each file description rather than with the
			// lowercase literal, so a match depends on the name the runtime reports for that file
			// and on the comparison rules of opEgal.
			WDObjet selector = vWD_sNomFichier;

			if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "abonnement" ).getNom() ) ) {
					return new WDEntier( 1 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ).getNom() ) ) {
					return new WDEntier( 2 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "actioncaisse" ).getNom() ) ) {
					return new WDEntier( 3 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "adresse" ).getNom() ) ) {
					return new WDEntier( 4 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "animal" ).getNom() ) ) {
					return new WDEntier( 5 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getNom() ) ) {
					return new WDEntier( 6 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "article_media" ).getNom() ) ) {
					return new WDEntier( 7 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "article_promo" ).getNom() ) ) {
					return new WDEntier( 8 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articleaccompagnement" ).getNom() ) ) {
					return new WDEntier( 9 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlecodebarres" ).getNom() ) ) {
					return new WDEntier( 10 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articledepotvente" ).getNom() ) ) {
					return new WDEntier( 11 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articleforfait" ).getNom() ) ) {
					return new WDEntier( 12 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ).getNom() ) ) {
					return new WDEntier( 13 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlegamme" ).getNom() ) ) {
					return new WDEntier( 14 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlegammedetail" ).getNom() ) ) {
					return new WDEntier( 15 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articleingredients" ).getNom() ) ) {
					return new WDEntier( 16 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlelie" ).getNom() ) ) {
					return new WDEntier( 17 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlenomenclature" ).getNom() ) ) {
					return new WDEntier( 18 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlesimilaire" ).getNom() ) ) {
					return new WDEntier( 19 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "banque" ).getNom() ) ) {
					return new WDEntier( 20 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "banquetiers" ).getNom() ) ) {
					return new WDEntier( 21 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "bonnumerote" ).getNom() ) ) {
					return new WDEntier( 22 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "boutoncaisse" ).getNom() ) ) {
					return new WDEntier( 23 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "boutoncaisse_groupedroit" ).getNom() ) ) {
					return new WDEntier( 24 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "boutoncaissedroit" ).getNom() ) ) {
					return new WDEntier( 25 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "caisse" ).getNom() ) ) {
					return new WDEntier( 26 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "categorieplanning" ).getNom() ) ) {
					return new WDEntier( 27 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "categorietarifaire" ).getNom() ) ) {
					return new WDEntier( 28 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "champpropriete" ).getNom() ) ) {
					return new WDEntier( 29 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "changenom" ).getNom() ) ) {
					return new WDEntier( 30 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() ) ) {
					return new WDEntier( 31 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "codebarres" ).getNom() ) ) {
					return new WDEntier( 32 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "comptebancaire" ).getNom() ) ) {
					return new WDEntier( 33 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "conditionpaiement" ).getNom() ) ) {
					return new WDEntier( 34 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "conditionparam" ).getNom() ) ) {
					return new WDEntier( 35 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "contact" ).getNom() ) ) {
					return new WDEntier( 36 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "creneauhoraire" ).getNom() ) ) {
					return new WDEntier( 37 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "cuisson" ).getNom() ) ) {
					return new WDEntier( 38 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "datefete" ).getNom() ) ) {
					return new WDEntier( 39 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "devise" ).getNom() ) ) {
					return new WDEntier( 40 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "dossier" ).getNom() ) ) {
					return new WDEntier( 41 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "enfantsclient" ).getNom() ) ) {
					return new WDEntier( 42 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete" ).getNom() ) ) {
					return new WDEntier( 43 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_divisionnote" ).getNom() ) ) {
					return new WDEntier( 44 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_reclame" ).getNom() ) ) {
					return new WDEntier( 45 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "enteteecheance" ).getNom() ) ) {
					return new WDEntier( 46 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entetestat" ).getNom() ) ) {
					return new WDEntier( 47 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "erosion" ).getNom() ) ) {
					return new WDEntier( 48 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etatdefaut" ).getNom() ) ) {
					return new WDEntier( 49 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etats" ).getNom() ) ) {
					return new WDEntier( 50 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etatstandard" ).getNom() ) ) {
					return new WDEntier( 51 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ficcodepostaux" ).getNom() ) ) {
					return new WDEntier( 52 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fichetechniqueclient" ).getNom() ) ) {
					return new WDEntier( 53 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fichier_id" ).getNom() ) ) {
					return new WDEntier( 54 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ficrequetesql" ).getNom() ) ) {
					return new WDEntier( 55 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fictypedocument" ).getNom() ) ) {
					return new WDEntier( 56 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fideliteclients" ).getNom() ) ) {
					return new WDEntier( 57 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fidelitefiltres" ).getNom() ) ) {
					return new WDEntier( 58 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getNom() ) ) {
					return new WDEntier( 59 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain_cadeau" ).getNom() ) ) {
					return new WDEntier( 60 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "filtrecriteres" ).getNom() ) ) {
					return new WDEntier( 61 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "filtrenom" ).getNom() ) ) {
					return new WDEntier( 62 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gamme" ).getNom() ) ) {
					return new WDEntier( 63 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gammedetail" ).getNom() ) ) {
					return new WDEntier( 64 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gestioncaisse" ).getNom() ) ) {
					return new WDEntier( 65 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gestioncaissemonnaie" ).getNom() ) ) {
					return new WDEntier( 66 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gestionnumero" ).getNom() ) ) {
					return new WDEntier( 67 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "groupedroit" ).getNom() ) ) {
					return new WDEntier( 68 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histoarchive" ).getNom() ) ) {
					return new WDEntier( 69 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histoedition" ).getNom() ) ) {
					return new WDEntier( 70 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histomodif" ).getNom() ) ) {
					return new WDEntier( 71 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "historiqueemail" ).getNom() ) ) {
					return new WDEntier( 72 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "historiquepaiementdiffere" ).getNom() ) ) {
					return new WDEntier( 73 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "impressionpreparation" ).getNom() ) ) {
					return new WDEntier( 74 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "imprimanteposte" ).getNom() ) ) {
					return new WDEntier( 75 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "langue" ).getNom() ) ) {
					return new WDEntier( 76 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ligne" ).getNom() ) ) {
					return new WDEntier( 77 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ligne_transfert" ).getNom() ) ) {
					return new WDEntier( 78 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "menu" ).getNom() ) ) {
					return new WDEntier( 79 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "modereglement" ).getNom() ) ) {
					return new WDEntier( 80 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtbanque" ).getNom() ) ) {
					return new WDEntier( 81 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtcaisse" ).getNom() ) ) {
					return new WDEntier( 82 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtcoffre" ).getNom() ) ) {
					return new WDEntier( 83 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtpointeuse" ).getNom() ) ) {
					return new WDEntier( 84 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "niveaumenu" ).getNom() ) ) {
					return new WDEntier( 85 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getNom() ) ) {
					return new WDEntier( 86 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "nomimprimante" ).getNom() ) ) {
					return new WDEntier( 87 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ordreimpression" ).getNom() ) ) {
					return new WDEntier( 88 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "paramchequeretro" ).getNom() ) ) {
					return new WDEntier( 89 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "paramticket" ).getNom() ) ) {
					return new WDEntier( 90 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "parrainage" ).getNom() ) ) {
					return new WDEntier( 91 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "pavearticles" ).getNom() ) ) {
					return new WDEntier( 92 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "pavecaisse" ).getNom() ) ) {
					return new WDEntier( 93 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "persobouton" ).getNom() ) ) {
					return new WDEntier( 94 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "piecesjointes" ).getNom() ) ) {
					return new WDEntier( 95 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "pied" ).getNom() ) ) {
					return new WDEntier( 96 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "plansalle" ).getNom() ) ) {
					return new WDEntier( 97 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "poste" ).getNom() ) ) {
					return new WDEntier( 98 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "prestationplanning" ).getNom() ) ) {
					return new WDEntier( 99 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "procedurewd" ).getNom() ) ) {
					return new WDEntier( 100 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "promotion" ).getNom() ) ) {
					return new WDEntier( 101 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "questionstat" ).getNom() ) ) {
					return new WDEntier( 102 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "questionstat_reponse" ).getNom() ) ) {
					return new WDEntier( 103 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "rdv" ).getNom() ) ) {
					return new WDEntier( 104 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "rdvprestation" ).getNom() ) ) {
					return new WDEntier( 105 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getNom() ) ) {
					return new WDEntier( 106 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglementdiffere" ).getNom() ) ) {
					return new WDEntier( 107 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglementpaiementdiffere" ).getNom() ) ) {
					return new WDEntier( 108 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "remisebanque" ).getNom() ) ) {
					return new WDEntier( 109 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ressourcesplanning" ).getNom() ) ) {
					return new WDEntier( 110 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "retrocession" ).getNom() ) ) {
					return new WDEntier( 111 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "statutdocument" ).getNom() ) ) {
					// The IDs jump from 111 to 115 at this branch; each name carries its own
					// literal number, so changing one changes what every caller receives for that
					// file, while the order of the branches only decides which name is tested
					// first.
					return new WDEntier( 115 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "stock" ).getNom() ) ) {
					return new WDEntier( 116 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "t_fabriquantmarque" ).getNom() ) ) {
					return new WDEntier( 117 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "t_famille" ).getNom() ) ) {
					return new WDEntier( 118 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "t_rayon" ).getNom() ) ) {
					return new WDEntier( 119 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "t_sousfamille" ).getNom() ) ) {
					return new WDEntier( 120 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tab_contrat" ).getNom() ) ) {
					return new WDEntier( 121 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tab_ligne" ).getNom() ) ) {
					return new WDEntier( 122 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getNom() ) ) {
					return new WDEntier( 123 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_article" ).getNom() ) ) {
					// This branch returns 144, which breaks the ascending sequence of the
					// surrounding branches; the value is tied to the name, not to its position in
					// the chain.
					return new WDEntier( 144 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_degressif" ).getNom() ) ) {
					return new WDEntier( 124 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_famille" ).getNom() ) ) {
					return new WDEntier( 125 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_tiers" ).getNom() ) ) {
					return new WDEntier( 126 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "texteetat" ).getNom() ) ) {
					return new WDEntier( 127 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "textepredefini_notelibre" ).getNom() ) ) {
					return new WDEntier( 128 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ticketrestaurant" ).getNom() ) ) {
					return new WDEntier( 129 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getNom() ) ) {
					return new WDEntier( 130 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "traduction" ).getNom() ) ) {
					return new WDEntier( 131 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tranchemargedepot" ).getNom() ) ) {
					return new WDEntier( 132 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tvanom" ).getNom() ) ) {
					return new WDEntier( 133 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tvataux" ).getNom() ) ) {
					return new WDEntier( 134 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "typeremise" ).getNom() ) ) {
					return new WDEntier( 135 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "unite" ).getNom() ) ) {
					return new WDEntier( 136 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getNom() ) ) {
					return new WDEntier( 137 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur_groupedroit" ).getNom() ) ) {
					return new WDEntier( 138 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variableglobale" ).getNom() ) ) {
					return new WDEntier( 139 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variableposte" ).getNom() ) ) {
					return new WDEntier( 140 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variableutilisateur" ).getNom() ) ) {
					return new WDEntier( 141 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variablevendeur" ).getNom() ) ) {
					return new WDEntier( 142 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histodocument" ).getNom() ) ) {
					return new WDEntier( 143 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "impressioncuisineecran" ).getNom() ) ) {
					return new WDEntier( 145 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "contratclient" ).getNom() ) ) {
					return new WDEntier( 146 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "contratclient_periodicite" ).getNom() ) ) {
					return new WDEntier( 147 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "typecontratclient" ).getNom() ) ) {
					return new WDEntier( 148 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "typeincident" ).getNom() ) ) {
					return new WDEntier( 149 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "incident" ).getNom() ) ) {
					return new WDEntier( 150 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "incidentdestinataires" ).getNom() ) ) {
					return new WDEntier( 151 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "enteterelance" ).getNom() ) ) {
					return new WDEntier( 152 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "droitsacces" ).getNom() ) ) {
					return new WDEntier( 153 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "droitsaccescodeinterne" ).getNom() ) ) {
					return new WDEntier( 154 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tablejumele" ).getNom() ) ) {
					return new WDEntier( 155 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variableserveur" ).getNom() ) ) {
					return new WDEntier( 156 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "incidentcommentaire" ).getNom() ) ) {
					return new WDEntier( 157 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "site" ).getNom() ) ) {
					return new WDEntier( 158 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "evenementmoney" ).getNom() ) ) {
					return new WDEntier( 159 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "liaisonachatvente" ).getNom() ) ) {
					return new WDEntier( 160 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "fenetreposte" ).getNom() ) ) {
					return new WDEntier( 161 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtreglementachat" ).getNom() ) ) {
					return new WDEntier( 162 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "intervention" ).getNom() ) ) {
					return new WDEntier( 163 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "variablebig" ).getNom() ) ) {
					return new WDEntier( 164 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "objectif" ).getNom() ) ) {
					return new WDEntier( 165 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "objectiffiltre" ).getNom() ) ) {
					return new WDEntier( 166 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "objectifutilisateur" ).getNom() ) ) {
					return new WDEntier( 167 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "suivicompte" ).getNom() ) ) {
					return new WDEntier( 168 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "associationid" ).getNom() ) ) {
					return new WDEntier( 169 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_horaire" ).getNom() ) ) {
					return new WDEntier( 170 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "encaissementdiffere" ).getNom() ) ) {
					return new WDEntier( 172 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_docattente" ).getNom() ) ) {
					return new WDEntier( 173 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "secteurlivraison" ).getNom() ) ) {
					return new WDEntier( 174 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "transporteur" ).getNom() ) ) {
					return new WDEntier( 175 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entetereleve" ).getNom() ) ) {
					return new WDEntier( 176 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "messagedalle" ).getNom() ) ) {
					return new WDEntier( 177 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlelot" ).getNom() ) ) {
					return new WDEntier( 178 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gestioncaissestat" ).getNom() ) ) {
					return new WDEntier( 179 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articlehistoriqueprix" ).getNom() ) ) {
					return new WDEntier( 180 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "couponing" ).getNom() ) ) {
					return new WDEntier( 181 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entetecouponing" ).getNom() ) ) {
					return new WDEntier( 182 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "stat_replication" ).getNom() ) ) {
					return new WDEntier( 183 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "couponingfiltres" ).getNom() ) ) {
					return new WDEntier( 184 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "stat_multi_site" ).getNom() ) ) {
					return new WDEntier( 185 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "listecadeaux" ).getNom() ) ) {
					return new WDEntier( 186 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "listecadeauxarticles" ).getNom() ) ) {
					return new WDEntier( 187 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "listecadeauxparticipants" ).getNom() ) ) {
					return new WDEntier( 188 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "listecadeauxparticipantschoix" ).getNom() ) ) {
					return new WDEntier( 189 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "lignepiedach" ).getNom() ) ) {
					return new WDEntier( 190 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "lignepiedvte" ).getNom() ) ) {
					return new WDEntier( 191 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "lignestat" ).getNom() ) ) {
					return new WDEntier( 192 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "gedfichier" ).getNom() ) ) {
					return new WDEntier( 193 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "lignecm" ).getNom() ) ) {
					return new WDEntier( 194 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "relevebancaire" ).getNom() ) ) {
					return new WDEntier( 195 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "categorieged" ).getNom() ) ) {
					return new WDEntier( 196 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "declarationtv" ).getNom() ) ) {
					return new WDEntier( 197 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etatsimpposte" ).getNom() ) ) {
					return new WDEntier( 198 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etatsconf" ).getNom() ) ) {
					return new WDEntier( 199 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "etatstxt" ).getNom() ) ) {
					return new WDEntier( 200 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "plancomptable" ).getNom() ) ) {
					return new WDEntier( 201 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "colonnevisible" ).getNom() ) ) {
					return new WDEntier( 202 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "remisebanquemonnaie" ).getNom() ) ) {
					return new WDEntier( 203 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "historiquemaj" ).getNom() ) ) {
					return new WDEntier( 204 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "paramchequeencaissement" ).getNom() ) ) {
					return new WDEntier( 205 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ged_droitacces" ).getNom() ) ) {
					return new WDEntier( 206 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_xml" ).getNom() ) ) {
					return new WDEntier( 207 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "chequiersociete" ).getNom() ) ) {
					return new WDEntier( 208 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "chequesociete" ).getNom() ) ) {
					return new WDEntier( 209 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "categoriesolde" ).getNom() ) ) {
					return new WDEntier( 210 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtcaisseweb" ).getNom() ) ) {
					return new WDEntier( 211 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "cartecadeau" ).getNom() ) ) {
					return new WDEntier( 212 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "categoriecouleur" ).getNom() ) ) {
					return new WDEntier( 213 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "solde" ).getNom() ) ) {
					return new WDEntier( 214 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "filtretiers" ).getNom() ) ) {
					return new WDEntier( 215 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "sms_categorie" ).getNom() ) ) {
					return new WDEntier( 216 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "sms_histo" ).getNom() ) ) {
					return new WDEntier( 217 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histoimpticket" ).getNom() ) ) {
					return new WDEntier( 218 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "exercice" ).getNom() ) ) {
					return new WDEntier( 219 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getNom() ) ) {
					return new WDEntier( 220 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_duplicata" ).getNom() ) ) {
					return new WDEntier( 221 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "journaux" ).getNom() ) ) {
					return new WDEntier( 222 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "grandtotal_ticket" ).getNom() ) ) {
					return new WDEntier( 223 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "grandtotal_periode" ).getNom() ) ) {
					return new WDEntier( 224 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "grandtotal_exercice" ).getNom() ) ) {
					return new WDEntier( 225 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "pisteaudit" ).getNom() ) ) {
					return new WDEntier( 226 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "sms_npai" ).getNom() ) ) {
					return new WDEntier( 227 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "sms_stop" ).getNom() ) ) {
					return new WDEntier( 228 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "monnayeur" ).getNom() ) ) {
					return new WDEntier( 229 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "mvtmonnayeur" ).getNom() ) ) {
					return new WDEntier( 230 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "entete_solde" ).getNom() ) ) {
					return new WDEntier( 231 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "comptecomptable" ).getNom() ) ) {
					return new WDEntier( 232 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "articletva" ).getNom() ) ) {
					return new WDEntier( 233 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "generationarchive" ).getNom() ) ) {
					return new WDEntier( 234 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "numserieblackliste" ).getNom() ) ) {
					return new WDEntier( 235 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "ventilationcomptable" ).getNom() ) ) {
					return new WDEntier( 236 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "parcmateriel" ).getNom() ) ) {
					return new WDEntier( 237 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histomodifrubrique" ).getNom() ) ) {
					return new WDEntier( 238 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "disposressource" ).getNom() ) ) {
					return new WDEntier( 239 );
			} else {

				// Unknown file name: report it and close the current window
				WDAPIDialogue.erreur( (new WDChaineU( "ERREUR ID FICHIER\r\n" )).opPlus( vWD_sNomFichier ).getString() );
				// The error dialog text is "ERREUR ID FICHIER" followed by the received name, and
				// the window closes before the procedure returns, so the calling screen does not
				// continue with a valid ID.
				WDAPIFenetre.ferme(  );
				// The WDVoid carries the procedure name instead of an integer, so a caller that
				// uses the result as a file number gets no usable value on an unknown name.
				return new WDVoid( "fWD_fgIDFichier" );
			}
		}
		finally
		{
			// Runs on every exit, including each early return inside the if-chain, so the
			// procedure context opened at the start is closed whichever branch matched.
			finExecProcGlobale(  );
		}

	}


	/**
	 * Reads a named setting and resolves its scope through the variableglobale entry. When that
	 * entry flags per-user, per-station, per-seller or per-server storage, the matching table is
	 * tried in that order and the first row that is found and non-empty wins; otherwise the global
	 * value field is returned. An unknown name gets a new variableglobale record prepared with the
	 * section and default and queued through fgAJOUTE, and the default is returned. The station
	 * argument is rewritten when it is zero or negative.
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable,
			WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve,
			WDObjet vWD_sForceIDPoste)
	{
		initExecProcGlobale("fgVariable");
		try
		{
			/* .. Nom de la variable glob */
			if (WDAPIVM.enModeTest().getBoolean()
					&& WDAPIChaine
							.taille(vWD_sNomVariable)
							.opSup(60))
			{
				// The over-60-character notice shows only in test mode and does not stop the call;
				// the search below still runs with the full name, which is never shortened here.
				WDAPIDialogue.info("Variable trop grande");
			}

			// sans poste forcé, on prend le poste courant
			if (vWD_sForceIDPoste
					.opInfEgal(0))
			{
				// setValeur changes the caller's own object, so a caller passing its station
				// variable set to 0 sees it replaced by GWDPMoneyMobile.vWD_gIDPoste after the
				// call; the short overloads pass a fresh WDEntier(0), so only this call sees the
				// change.
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}

			/* .. on va chercher le nom de la variable */
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale"),
					WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),
					vWD_sNomVariable);
			// hTrouve without a file argument reports the outcome of the latest read, which at
			// this point is the variableglobale search just above.
			if (WDAPIHF.hTrouve()
					.getBoolean())
			{
				// The four flags are combined with a non-short-circuit or, so any single flag
				// sends the lookup into the scoped tables; an entry with none set skips straight
				// to returning its own valeurvariable.
				if (WDAPIHF
						.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("variableparuser")
						.opEgal(true)
						| WDAPIHF
								.getFichierSansCasseNiAccent("variableglobale")
								.getRubriqueSansCasseNiAccent("variableparposte")
								.opEgal(true)
						| WDAPIHF
								.getFichierSansCasseNiAccent("variableglobale")
								.getRubriqueSansCasseNiAccent("variableparvendeur")
								.opEgal(true)
						| WDAPIHF
								.getFichierSansCasseNiAccent("variableglobale")
								.getRubriqueSansCasseNiAccent("variableparserveur")
								.opEgal(true))
				{
					// Si la variable est déclarée par utilisateur
					if (WDAPIHF
							.getFichierSansCasseNiAccent("variableglobale")
							.getRubriqueSansCasseNiAccent("variableparuser")
							.opEgal(true))
					{
						// On va la rechercher
						WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"),
								WDAPIHF.getRubriqueSansCasseNiAccent("kvaruser2"),
								new WDSerie(new WDObjet[] {vWD_sNomVariable,
										GWDPMoneyMobile.vWD_gIDUtilisateur}));

						// A scoped value is used only when the row exists and its value is
						// non-empty; a found row with an empty value falls through to the next
						// scope and, in the end, to the global value.
						boolean vWD_bTrouve = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur")).getBoolean();

						/* .. Si trouvé seulement non vide */
						if (!WDAPIHF
								.getFichierSansCasseNiAccent("variableutilisateur")
								.getRubriqueSansCasseNiAccent("valeurvariable")
								.opEgalSouple("")
								& vWD_bTrouve)
						{
							return WDAPIHF
									.getFichierSansCasseNiAccent("variableutilisateur")
									.getRubriqueSansCasseNiAccent("valeurvariable");
						}
					}
					// Si la variable est déclarée par poste
					if (WDAPIHF
							.getFichierSansCasseNiAccent("variableglobale")
							.getRubriqueSansCasseNiAccent("variableparposte")
							.opEgal(true))
					{
						// On va la rechercher dans les variables par poste
						WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("variableposte"),
								WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"),
								new WDSerie(new WDObjet[] {vWD_sNomVariable,
										vWD_sForceIDPoste}));

						// Station scope uses the possibly substituted station ID, so a caller
						// passing a positive ID can read another station's value, while 0 reads
						// the current station's one.
						boolean vWD_bTrouve = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean();

						/* .. Si trouvé seulement non vide */
						if (!WDAPIHF
								.getFichierSansCasseNiAccent("variableposte")
								.getRubriqueSansCasseNiAccent("valeurvariable")
								.opEgalSouple("")
								& vWD_bTrouve)
						{
							return WDAPIHF
									.getFichierSansCasseNiAccent("variableposte")
									.getRubriqueSansCasseNiAccent("valeurvariable");
						}
					}
					// Si la variable est déclarée par vendeur
					if (WDAPIHF
							.getFichierSansCasseNiAccent("variableglobale")
							.getRubriqueSansCasseNiAccent("variableparvendeur")
							.opEgal(true))
					{
						// On va la rechercher dans les variables par vendeur
						WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("variablevendeur"),
								WDAPIHF.getRubriqueSansCasseNiAccent("kvarvendeur2"),
								new WDSerie(new WDObjet[] {vWD_sNomVariable,
										GWDPMoneyMobile.vWD_gIDUtilisateur}));

						// Seller scope is keyed on the same GWDPMoneyMobile.vWD_gIDUtilisateur as
						// user scope but searched in the separate variablevendeur table with its
						// own key kvarvendeur2.
						boolean vWD_bTrouve = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur")).getBoolean();

						/* .. Si trouvé seulement non vide */
						if (!WDAPIHF
								.getFichierSansCasseNiAccent("variablevendeur")
								.getRubriqueSansCasseNiAccent("valeurvariable")
								.opEgalSouple("")
								& vWD_bTrouve)
						{
							return WDAPIHF
									.getFichierSansCasseNiAccent("variablevendeur")
									.getRubriqueSansCasseNiAccent("valeurvariable");
						}
					}
					// Si la variable est déclarée par serveur
					if (WDAPIHF
							.getFichierSansCasseNiAccent("variableglobale")
							.getRubriqueSansCasseNiAccent("variableparserveur")
							.opEgal(true))
					{
						// On va la rechercher dans les variables par serveur
						WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("variableserveur"),
								WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"),
								new WDSerie(new WDObjet[] {vWD_sNomVariable,
										GWDPMoneyMobile.vWD_gIdentifiantServeur}));

						// Server scope keys on the name and
						// GWDPMoneyMobile.vWD_gIdentifiantServeur, the same pair
						// fgEnregistreVariableServeur writes, so a value saved there is found
						// here.
						boolean vWD_bTrouve = WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean();

						/* .. Si trouvé seulement non vide */
						if (!WDAPIHF
								.getFichierSansCasseNiAccent("variableserveur")
								.getRubriqueSansCasseNiAccent("valeurvariable")
								.opEgalSouple("")
								& vWD_bTrouve)
						{
							return WDAPIHF
									.getFichierSansCasseNiAccent("variableserveur")
									.getRubriqueSansCasseNiAccent("valeurvariable");
						}
					}
				}
				/* .. Sinon, on prend la valeur de la variable globale */
				return WDAPIHF
						.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("valeurvariable");
			} else
			{
				/* .. Variable inconnue : on la crée avec la valeur par défaut */
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
				// hRaz has already cleared the record buffer, so every field not set below keeps
				// its reset value; the new record is handed by file name to fgAJOUTE rather than
				// added here.
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("sectionvariable")
						.setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("nomvariable")
						.setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("valeurvariable")
						.setValeur(vWD_sValeurSiPasTrouve);
				// typemasque 0, no per-user flag and idbloquepar 0 make the new entry a plain
				// global one, so the next call for this name returns the default stored here
				// through the global branch.
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("typemasque")
						.setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("variableparuser")
						.setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("idbloquepar")
						.setValeur(0);

				/* .. on notes le nom d'un fichier globale à mettre à jour */
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF
						.getFichierSansCasseNiAccent("variableglobale").getNom());
			}
		} finally
		{
			finExecProcGlobale();
		}
		// Reached only for an unknown name, because every found path returns inside the try; the
		// caller's default object is returned as the result.
		return vWD_sValeurSiPasTrouve;
	}

	/**
	 * Name-only form: empty section, empty default and station 0, so the current station is used
	 * and an unknown name is created with an empty value.
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable)
	{
		return fWD_fgVariable(vWD_sNomVariable, new WDChaineU(""),
				new WDChaineU(""), new WDEntier(0));
	}

	/**
	 * Section-only form; an unknown name is created in that section with an empty value.
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable,
			WDObjet vWD_sSection)
	{
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, new WDChaineU(""),
				new WDEntier(0));
	}

	/**
	 * Adds the default but keeps station 0, which means the current station for per-station
	 * settings.
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable,
			WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve)
	{
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection,
				vWD_sValeurSiPasTrouve, new WDEntier(0));
	}

	/* .. Recherche l'id du fichier distant correspondant à un ID interne pour un site défini */
	// si pas trouvé, on renvoie l'ID reçu
	public static WDObjet fWD_fgRecupereIDDistant(WDObjet vWD_sFichier,
			WDObjet vWD_sSite, WDObjet vWD_sIDEnr)
	{
		// Maps a local record ID to the ID used for another site. The file, site and ID are
		// matched in that order against the composite key kficsite_iddistant3 of associationid; on
		// a hit the found row's monidenregistrement is returned, on a miss the ID object received
		// is returned as is.
		initExecProcGlobale("fgRecupereIDDistant");
		try
		{
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("associationid"),
					WDAPIHF.getRubriqueSansCasseNiAccent("kficsite_iddistant3"),
					new WDSerie(new WDObjet[] {vWD_sFichier, vWD_sSite, vWD_sIDEnr}));

			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("associationid")).getBoolean())
			{
				return vWD_sIDEnr;
			} else
			{
				return WDAPIHF
						.getFichierSansCasseNiAccent("associationid")
						.getRubriqueSansCasseNiAccent("monidenregistrement");
			}
		} finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a document number for a folder code, domain and document type from its gestionnumero
	 * row. The counter prochainnumero is copied, optionally lowered for the previous number, then
	 * the stored counter is incremented when the number is taken and decremented when it is
	 * cancelled. The copy is zero-padded into the X run of formatnumero, with a two-digit site
	 * code inserted for BA and CH types. Numbers only read come back prefixed with (*), and an
	 * unknown triple yields an empty string.
	 */
	public static WDObjet fWD_fgProchain_GestionNumero(
			WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine,
			WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero,
			WDObjet vWD_sAnnule, WDObjet vWD_sPrecedent)
	{
		initExecProcGlobale("fgProchain_GestionNumero");
		try
		{
			WDObjet vWD_NumeroDePiece = new WDChaineU();
			WDObjet vWD_sNumDoc = new WDChaineU();
			WDObjet vWD_ch1 = new WDChaineU();
			WDObjet vWD_ch2 = new WDChaineU();
			// zoomProchain holds the number to format; it is copied from the counter before any
			// change, so taking a number returns the value before the increment.
			WDObjet vWD_zoomProchain = new WDEntier8();
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_l = new WDEntier8();

			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero"),
					WDAPIHF.getRubriqueSansCasseNiAccent("kdosdoty3"),
					new WDSerie(new WDObjet[] {vWD_sCodeDossierNumero, vWD_sDomaine,
							vWD_sTypeDocument}));
			if (WDAPIHF.hTrouve(
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero"))
					.getBoolean())
			{
				// le zoom du prochain doc
				vWD_zoomProchain
						.setValeur(WDAPIHF
								.getFichierSansCasseNiAccent("gestionnumero")
								.getRubriqueSansCasseNiAccent("prochainnumero"));
				// on veut le numéro précédent
				if (vWD_sPrecedent.getBoolean())
				{
					// Previous only lowers the local copy: with a stored counter of 42 the number
					// formatted is 41, and the stored counter stays 42 unless take or cancel is
					// also set.
					vWD_zoomProchain.opDec();
				}
				// change ou non la valeur dans la base
				if (vWD_sPrendreNumero.getBoolean())
				{
					// The increment is made on the record field and the row is queued through
					// fgMODIFIE; zoomProchain already holds the old value, so with counter 42 the
					// caller gets 42 and the row stores 43.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")
							.getRubriqueSansCasseNiAccent("prochainnumero")
							.opInc();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF
							.getFichierSansCasseNiAccent("gestionnumero").getNom());
				}
				// si on annule
				if (vWD_sAnnule.getBoolean())
				{
					// Cancel decrements the stored counter and returns an empty string before any
					// formatting; combined with take, the increment above and this decrement leave
					// the counter where it started.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")
							.getRubriqueSansCasseNiAccent("prochainnumero")
							.opDec();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF
							.getFichierSansCasseNiAccent("gestionnumero").getNom());
					return new WDChaineU("");
				}
				// The BA and CH test reads typedocument from the found gestionnumero row, not the
				// argument, so it follows what is stored for that triple.
				if (WDAPIHF
						.getFichierSansCasseNiAccent("gestionnumero")
						.getRubriqueSansCasseNiAccent("typedocument")
						.opEgal("BA")
						| WDAPIHF
								.getFichierSansCasseNiAccent("gestionnumero")
								.getRubriqueSansCasseNiAccent("typedocument")
								.opEgal("CH"))
				{
					// on prend l ID site
					WDObjet vWD_NumSite = new WDEntier();

					// The site number comes from the MULTISITE setting with default "0"; a missing
					// setting is therefore created with 0 and no site code is inserted.
					vWD_NumSite
							.setValeur(fWD_fgVariable(
									new WDChaineU("SiteMONEY_MonCodeSite"),
									new WDChaineU("MULTISITE"),
									new WDChaineU("0")));
					// Site 3 with format "FA-XXXXX": X is at position 4, so the format becomes
					// "FA-" + "03" + "XXXXX", that is "FA-03XXXXX"; "02d" pads the site to two
					// digits. The new format is assigned to the formatnumero field itself, after
					// any fgMODIFIE call made above.
					if (vWD_NumSite.opSup(0))
					{
						// regarde où on doit insérer le code site
						vWD_i.setValeur(WDAPIChaine
								.position(
										WDAPIHF
												.getFichierSansCasseNiAccent("gestionnumero")
												.getRubriqueSansCasseNiAccent("formatnumero"),
										new WDChaineU("X")));

						// insère le code site devant le X
						WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")
								.getRubriqueSansCasseNiAccent("formatnumero")
								.setValeur(WDAPIChaine
										.gauche(WDAPIHF
												.getFichierSansCasseNiAccent("gestionnumero")
												.getRubriqueSansCasseNiAccent("formatnumero"),
												vWD_i.opMoins(1).getInt())
										.opPlus(
												WDAPINum.numeriqueVersChaine(
														vWD_NumSite,
														"02d"))
										.opPlus(
												WDAPIChaine
														.droite(
																WDAPIHF
																		.getFichierSansCasseNiAccent("gestionnumero")
																		.getRubriqueSansCasseNiAccent("formatnumero"),
																WDAPIChaine
																		.taille(WDAPIHF
																				.getFichierSansCasseNiAccent("gestionnumero")
																				.getRubriqueSansCasseNiAccent("formatnumero"))
																		.opMoins(
																				vWD_i)
																		.opPlus(
																				1)
																		.getInt())));
					}
				}

				/* .. recherche la position du X dans la chaine */
				vWD_i.setValeur(WDAPIChaine
						.position(
								WDAPIHF
										.getFichierSansCasseNiAccent("gestionnumero")
										.getRubriqueSansCasseNiAccent("formatnumero"),
								new WDChaineU("X")));

				// A format with no X returns the bare counter value, without padding and without
				// the (*) marker even when the number was only read.
				if (vWD_i.opInfEgal(0))
				{
					return vWD_zoomProchain;
				}
				// ch1 is everything before the first X and ch2 everything from that X to the end;
				// its length l is the padded width. For "FA-XXXXX", ch1 is "FA-", ch2 "XXXXX" and
				// l 5; any characters after the Xs only widen l and are not kept in the result.
				vWD_ch1
						.setValeur(WDAPIChaine
								.gauche(
										WDAPIHF
												.getFichierSansCasseNiAccent("gestionnumero")
												.getRubriqueSansCasseNiAccent("formatnumero"),
										vWD_i.opMoins(1).getInt()));

				vWD_ch2
						.setValeur(WDAPIChaine
								.droite(
										WDAPIHF
												.getFichierSansCasseNiAccent("gestionnumero")
												.getRubriqueSansCasseNiAccent("formatnumero"),
										WDAPIChaine
												.taille(WDAPIHF
														.getFichierSansCasseNiAccent("gestionnumero")
														.getRubriqueSansCasseNiAccent("formatnumero"))
												.opMoins(vWD_i).opPlus(1)
												.getInt()));
				vWD_l.setValeur(WDAPIChaine.taille(vWD_ch2));

				// verifie si le xxxx a le nb de xx suffisant dans la chaine format
				if (WDAPIChaine.taille(vWD_zoomProchain).opSup(vWD_l))
				{
					// A counter with more digits than l shows this message and returns ch1
					// followed by the unpadded number, for example "FA-123456" for a five-X
					// format, skipping both the folder checks and the (*) marker.
					WDAPIDialogue
							.info(new WDChaineU(
									"La taille du num\u00e9ro de pi\u00e8ce est insuffisante\r\nFormat : ")
									.opPlus(
											WDAPIHF
													.getFichierSansCasseNiAccent("gestionnumero")
													.getRubriqueSansCasseNiAccent("formatnumero"))
									.opPlus("\r\n")
									.opPlus(
											"Num\u00e9ro \u00e0 stocker :")
									.opPlus(vWD_zoomProchain)
									.opPlus("\r\n")
									.opPlus("\r\n")
									.opPlus(
											"Param\u00e9trage \u00e0 changer dans ")
									.opPlus(
											"\r\n")
									.opPlus(
											"Administration -> Param\u00e8tres Avanc\u00e9s -> Gestion des Num\u00e9ros")
									.getString());
					return vWD_ch1
							.opPlus(vWD_zoomProchain);
				}
				// The counter is appended to a run of zeros and the rightmost l characters are
				// kept: 42 with l 5 gives "00042", so the number becomes "FA-00042".
				vWD_sNumDoc.setValeur(vWD_ch1
						.opPlus(WDAPIChaine.droite(
								new WDChaineU(
										"00000000000000000")
										.opPlus(vWD_zoomProchain),
								vWD_l.getInt())));

				vWD_NumeroDePiece.setValeur(vWD_sNumDoc);

				/* .. pour potentiellement ne PAS prendre soit même le numéro de facture */
				// Vérifie si on a pas bloqué les numéros pour cet utilisateur
				// et qu’on a stipulé un code dossier
				if ((vWD_sDomaine.opEgal("VTE")
						| vWD_sDomaine.opEgal("ACH"))
						& WDAPIChaine.taille(vWD_sCodeDossierNumero)
								.opSup(1))
				{
					// Reads the row of GWDPMoneyMobile.vWD_gIDUtilisateur to get its
					// bloquerchangementuser flag; the substitution is considered only when that
					// flag is true.
					WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
							GWDPMoneyMobile.vWD_gIDUtilisateur);

					/* .. l'utilisateur n'est pas autorisé à se débloquer */
					if (WDAPIHF
							.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("bloquerchangementuser")
							.opEgal(true))
					{
						// The folder is read by codedossier; the substitution goes ahead only when
						// that folder's idrepresentantattache is the current user.
						WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("dossier"),
								WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"),
								vWD_sCodeDossierNumero);

						/* .. le dossier est effectivement bien tenu par cet utilisateur */
						if (WDAPIHF
								.getFichierSansCasseNiAccent("dossier")
								.getRubriqueSansCasseNiAccent("idrepresentantattache")
								.opEgal(
										GWDPMoneyMobile.vWD_gIDUtilisateur))
						{
							// pour les autres types de document, on numérote sur le dossier sans son dernier caractère
							WDObjet expressionSelon = vWD_sTypeDocument;
							// DV, CO, CT and DE keep the number already built on the full code;
							// for every other type that number is replaced by the one computed on
							// the shorter code.
							if (!expressionSelon
									.opEgal("DV")
									&& !expressionSelon
											.opEgal("CO")
									&& !expressionSelon
											.opEgal("CT")
									&& !expressionSelon
											.opEgal("DE"))
							{
								/* .. l'utilisateur est autorisé et est accroché au dossier */
								WDObjet vWD_NouveauDossierNumero = new WDChaineU();

								// For folder code "PAR1" the shorter code is "PAR", and the
								// recursive call with the same flags formats, and possibly takes
								// or cancels, that row's counter. The first row's counter was
								// already changed above, so with take set both counters advance.
								vWD_NouveauDossierNumero
										.setValeur(WDAPIChaine
												.gauche(
														vWD_sCodeDossierNumero,
														WDAPIChaine
																.taille(vWD_sCodeDossierNumero)
																.opMoins(1)
																.getInt()));

								// The inner call adds (*) itself for a number only read; removing
								// it here keeps a single marker once the check below adds it
								// again.
								vWD_NumeroDePiece
										.setValeur(fWD_fgProchain_GestionNumero(
												vWD_NouveauDossierNumero,
												vWD_sDomaine,
												vWD_sTypeDocument,
												vWD_sPrendreNumero,
												vWD_sAnnule,
												vWD_sPrecedent));
								// on retire la marque (*) de numéro temporaire
								vWD_NumeroDePiece
										.setValeur(WDAPIChaine.remplace(
												vWD_NumeroDePiece,
												new WDChaineU("(*)"),
												new WDChaineU("")));
							}
						}
					}
				}
				// For a read-only request the marker goes in front: "FA-00042" becomes
				// "(*)FA-00042"; a taken number is returned without it.
				if (vWD_sPrendreNumero.opEgal(false))
				{
					// donne le numero de piece mais l indique comme temp
					vWD_NumeroDePiece
							.setValeur(new WDChaineU("(*)")
									.opPlus(vWD_NumeroDePiece));
				}

				return vWD_NumeroDePiece;
			}
			// le code dossier n'existe pas dans la table
			return new WDChaineU("");
		} finally
		{
			finExecProcGlobale();
		}
	}

	// Décide l'incrémentation du numéro
	// et retourne le numéro déjà formaté (code site... )
	//
	// sPrendreNumero  true pour prise de numero / false pour simple obtention
	// sAnnule true pour décrémenter le compteur (défaut false)
	// sPrecedent true pour le numéro précédent (défaut false)
	public static WDObjet fWD_fgProchain_GestionNumero(
			WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine,
			WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero)
	{
		// Defaults cancel and previous to false, so the call reads or takes the current counter.
		return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero,
				vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero,
				new WDBooleen(false), new WDBooleen(false));
	}

	public static WDObjet fWD_fgProchain_GestionNumero(
			WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine,
			WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero,
			WDObjet vWD_sAnnule)
	{
		return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero,
				vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero,
				vWD_sAnnule, new WDBooleen(false));
	}

	/**
	 * Computes a due date from a start date, a delay and a mode, then optionally moves it onto a
	 * day listed in sLe. An invalid start date is replaced by today. Mode 2 adds days, or whole
	 * months when the delay is a multiple of 30. Mode 1 adds whole months for delays from 30 to
	 * 300 in steps of 30, days for other delays, then sets the day to 31. Any other mode leaves
	 * the date as it is.
	 */
	public static WDObjet fWD_fgDateEcheance(WDObjet vWD_sDate, WDObjet vWD_sNbJour, WDObjet vWD_sJourMois, WDObjet vWD_sLe )
	{
		initExecProcGlobale("fgDateEcheance");

		WDObjet vWD_pDate = null;

		try
		{
			// vWD_sDate : CHAINE (Valeur par défaut = "")
			// vWD_sNbJour : ENTIER (Valeur par défaut = 0)
			// vWD_sJourMois : ENTIER (Valeur par défaut = 1)
			// vWD_sLe : CHAINE (Valeur par défaut = "")
			
			vWD_pDate = new WDDate();
			WDObjet vWD_DateLe = new WDEntier8();
			
			// The string is assigned to a WDDate and checked with dateValide right after, so the
			// delay always works on a valid date.
			vWD_pDate.setValeur(vWD_sDate);
			
			// Si mauvaise date
			if (!(WDAPIDate.dateValide(vWD_pDate).getBoolean()))
			{
				vWD_pDate.setValeur(WDAPIDate.dateDuJour());
			}
			
			// Ajout nombre de jours ou mois
			
			choix_selon_egal_chaine: for(int i_choix=0, nb_choix=1;i_choix<nb_choix;i_choix++)
			{
				WDObjet selecteur = vWD_sJourMois;
			
				// Mode 2 examples: 60 gives 60 mod 30 = 0 and adds two months; 45 is not a
				// multiple of 30 and adds 45 days; 0 also passes the modulo test and adds zero
				// months.
				if (selecteur.opEgal( 2 ))
				{
					// Jour
					// Test si on est a la fin d'un mois (si nb jours est un multiple de 30)
					if (vWD_sNbJour.opMod(30).opEgal( 0 ))
					{
						// Si c'est le cas on ajoute des mois
						vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, vWD_sNbJour.opDiv(30));
					}
					else
					{
						// Sinon on ajoute simplement des jours
						vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
					}
				}
				else if (selecteur.opEgal( 1 ))
				{
					// Mois
					
					// Si mauvaise date, on utlise la date du jour
					if (!(WDAPIDate.dateValide(vWD_pDate).getBoolean()))
					{
						vWD_pDate.setValeur(WDAPIDate.dateDuJour());
					}
					choix_selon_egal_entier: for(int j_choix=0, nb2_choix=1;j_choix<nb2_choix;j_choix++)
					{
						WDObjet selecteur2 = vWD_sNbJour;
						
						if (selecteur2.opEgal( 0 ))
						{
							// A la fin du mois en cours
						}
						else if (selecteur2.opEgal( 30 ))
						{
							// A la fin du mois suivant
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(1));
						}
						else if (selecteur2.opEgal( 60 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(2));
						}
						else if (selecteur2.opEgal( 90 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(3));
						}
						else if (selecteur2.opEgal( 120 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(4));
						}
						else if (selecteur2.opEgal( 150 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(5));
						}
						else if (selecteur2.opEgal( 180 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(6));
						}
						else if (selecteur2.opEgal( 210 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(7));
						}
						else if (selecteur2.opEgal( 240 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(8));
						}
						else if (selecteur2.opEgal( 270 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(9));
						}
						else if (selecteur2.opEgal( 300 ))
						{
							vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier(10));
						}
						else
						{
							// Autre delai : on ajoute le nombre de jours correspondant
							vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
						}
					}
					// Applied after every delay case of mode 1, the days fallback included, so a
					// start of 15 March with delay 30 moves to April and then to day 31 as WDDate
					// handles it.
					vWD_pDate.setJour(31);
				}
			}
			

			
			// Ensuite, si on définit un jour du mois particulier, on le cale
			if (! vWD_sLe.opEgalSouple("") & ! vWD_sLe.opEgalSouple("0"))
			{
				// sLe holds comma-separated day numbers read with val. The first extraction and
				// the extraction inside the loop pass different rank arguments to extraitChaine.
				// The loop keeps extracting while the due date's day is greater than the extracted
				// day and the extracted day is not 0.
				vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483648L).getInt(), new WDChaineU(","))));
				while (vWD_pDate.getJour().opSup(vWD_DateLe) & ! vWD_DateLe.opEgal( 0 ))
				{
					vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483647L).getInt(), new WDChaineU(","))));
				}
				
				// Ajout d'un mois et calage
				if (vWD_DateLe.opEgal( 0 ))
				{
					// When extraction ends on 0, the day is set from a new extraction of sLe and
					// the month property is incremented before returning.
					vWD_pDate.setJour(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483648L).getInt(), new WDChaineU(","))).getInt());
					vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, null);
					return vWD_pDate;
				}
				
				// Otherwise the day property is incremented until getJour equals the chosen day,
				// and that date is returned.
				while (! vWD_pDate.getJour().opEgal(vWD_DateLe))
				{
					vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, null);
				}
				return vWD_pDate;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		// Reached when sLe is empty or "0": the date from the delay step is returned without any
		// day adjustment.
		return vWD_pDate;
	}

	public static WDObjet fWD_fgDateEcheance(  )
	{
		// All defaults: empty date, delay 0 and mode 1, so the month is kept and the day is set to
		// 31.
		return fWD_fgDateEcheance(
				new WDChaineU("")
				,new WDEntier(0)
				,new WDEntier(1)
				,new WDChaineU("")
		);
	}

	public static WDObjet fWD_fgDateEcheance( WDObjet vWD_sDate )
	{
		return fWD_fgDateEcheance(
				vWD_sDate
				,new WDEntier(0)
				,new WDEntier(1)
				,new WDChaineU("")
		);
	}

	public static WDObjet fWD_fgDateEcheance( WDObjet vWD_sDate, WDObjet vWD_sNbJour )
	{
		return fWD_fgDateEcheance(
				vWD_sDate
				,vWD_sNbJour
				,new WDEntier(1)
				,new WDChaineU("")
		);
	}

	/**
	 * Every shorter form defaults the mode to 1, so callers wanting plain day counts must pass 2
	 * explicitly.
	 */
	public static WDObjet fWD_fgDateEcheance( WDObjet vWD_sDate, WDObjet vWD_sNbJour, WDObjet vWD_sJourMois )
	{
		return fWD_fgDateEcheance(
				vWD_sDate
				,vWD_sNbJour
				,vWD_sJourMois
				,new WDChaineU("")
		);
	}

	/**
	 * Returns true as soon as one of the three PLAN_SALLE delay settings is positive, testing 3,
	 * then 2, then 1. Each read defaults to "999999", so a setting absent from variableglobale is
	 * created with that value and already counts as positive; false needs all three stored with a
	 * value whose val is not above 0.
	 */
	public static WDObjet fWD_fgGestionSmiley( )
	{
		initExecProcGlobale("fgGestionSmiley");

		try
		{
			// Vrai dès qu'un des seuils du plan de salle est positif
			if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU("PLANSALLE_AuBoutDe_3"),new WDChaineU("PLAN_SALLE"),new WDChaineU("999999"))).opSup( 0 ))
			{
				return new WDBooleen(true);
			}
			
			else if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU("PLANSALLE_AuBoutDe_2"),new WDChaineU("PLAN_SALLE"),new WDChaineU("999999"))).opSup( 0 ))
			{
				return new WDBooleen(true);
			}
			
			else if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU("PLANSALLE_AuBoutDe_1"),new WDChaineU("PLAN_SALLE"),new WDChaineU("999999"))).opSup( 0 ))
			{
				return new WDBooleen(true);
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Concatenates eight elements in a fixed order, each value escaped with texteVersXML, with no
	 * root element and no separators. Empty values still produce their pair of tags, such as
	 * "<Ville></Ville>". fgExtraitUneBalise can read any of them back by tag name.
	 */
	public static WDObjet fWD_fgConstruitAdresseXML(WDObjet vWD_sNomPrenom, WDObjet vWD_sAdresse1, WDObjet vWD_sAdresse2, WDObjet vWD_sAdresse3, WDObjet vWD_sCodePostal, WDObjet vWD_sVille, WDObjet vWD_sPays, WDObjet vWD_sTelephoneDestinataire )
	{
		initExecProcGlobale("fgConstruitAdresseXML");

		WDObjet vWD_pAdresseXML = null;

		try
		{
			vWD_pAdresseXML = new WDChaineU();
			vWD_pAdresseXML.setValeur("");
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<NomPrenom>").opPlus(WDAPIXml.texteVersXML(vWD_sNomPrenom)).opPlus("</NomPrenom>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Adresse1>").opPlus(WDAPIXml.texteVersXML(vWD_sAdresse1)).opPlus("</Adresse1>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Adresse2>").opPlus(WDAPIXml.texteVersXML(vWD_sAdresse2)).opPlus("</Adresse2>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Adresse3>").opPlus(WDAPIXml.texteVersXML(vWD_sAdresse3)).opPlus("</Adresse3>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<CodePostal>").opPlus(WDAPIXml.texteVersXML(vWD_sCodePostal)).opPlus("</CodePostal>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Ville>").opPlus(WDAPIXml.texteVersXML(vWD_sVille)).opPlus("</Ville>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Pays>").opPlus(WDAPIXml.texteVersXML(vWD_sPays)).opPlus("</Pays>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<TelephoneDestinataire>").opPlus(WDAPIXml.texteVersXML(vWD_sTelephoneDestinataire)).opPlus("</TelephoneDestinataire>")));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_pAdresseXML;
	}

	/**
	 * Returns the text between the first "<tag>" and the first "</tag>", with no handling of
	 * nesting or attributes. Positions are 1-based: for "<A>xy</A>" the content starts at 1 + 3 =
	 * 4, and the end tag at 6 gives a length of 6 - 4 = 2, so "xy" comes back. An empty input, or
	 * an end tag at or before the content start, gives an empty string.
	 */
	public static WDObjet fWD_fgExtraitUneBalise(WDObjet vWD_ssChaineXML, WDObjet vWD_ssBalise )
	{
		initExecProcGlobale("fgExtraitUneBalise");

		WDObjet vWD_res = null;

		try
		{
			// vWD_ssChaineXML : CHAINE
			// vWD_ssBalise : CHAINE
			
			WDObjet vWD_sChaineXML = new WDChaineU();
			WDObjet vWD_sBalise = new WDChaineU();
			WDObjet vWD_posDeb = new WDEntier();
			WDObjet vWD_posFin = new WDEntier();
			vWD_res = new WDChaineU();
			WDObjet vWD_LaBaliseDebut = new WDChaineU();
			WDObjet vWD_LaBaliseFin = new WDChaineU();
			
			vWD_sChaineXML.setValeur(vWD_ssChaineXML);
			vWD_sBalise.setValeur(vWD_ssBalise);
			
			
			// Test entrée
			if (vWD_sChaineXML.opEgalSouple(""))
			{
				vWD_res = new WDChaineU("");
				return vWD_res;
			}
			
			// <balise>
			vWD_LaBaliseDebut.setValeur(new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">"));
			
			// </balise>
			vWD_LaBaliseFin.setValeur(new WDChaineU("</").opPlus(vWD_sBalise).opPlus(">"));
			
			// Position du contenu
			vWD_posDeb.setValeur(WDAPIChaine.position(vWD_sChaineXML,  vWD_LaBaliseDebut).opPlus(WDAPIChaine.taille(vWD_LaBaliseDebut)));
			
			// Taille du contenu
			vWD_posFin.setValeur(WDAPIChaine.position(vWD_sChaineXML,  vWD_LaBaliseFin).opMoins(vWD_posDeb));
			
			// Si on ne trouve pas la balise de fin
			if (vWD_posFin.opInfEgal( 0 ))
			{
				// This also covers an empty element: for "<A></A>" the content start 4 and end tag
				// at 4 give a length of 0.
				vWD_res = new WDChaineU("");
				return vWD_res;
			}
			
			// Extraction
			vWD_res.setValeur(WDAPIChaine.milieu(vWD_sChaineXML, vWD_posDeb.getInt(), vWD_posFin.getInt()));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_res;
	}

	// vWD_sMode :
	//		COURT => [civilite+intitule+NomContact+Prenom]
	//		SUPERCOURT => Intitule + nom + prenom
	//		COURT+VILLE => [civilite+intitule+NomContact+Prenom] + [code postal + ville]
	//		LONG => [civilite+intitule+NomContact+Prenom] + adresse1 + adresse2 + adresse3 + [code postal + ville] + pays
	//		<AVECTEL> => LONG + [telephones du fichier adresse]
	public static WDObjet fWD_fgConstruitAdresse(WDObjet vWD_sMode )
	{
		// Reads only the current ADRESSE record, so the caller must position it first. intitule
		// and nomcontact are joined without a space, and sansEspace trims the ends, so an empty
		// civility leaves no leading blank. Any mode not matched, LONG included, takes the long
		// path: empty address lines and an empty country are skipped, but the postcode-and-town
		// line is always added, even when both are empty. Lines are separated by CRLF.
		initExecProcGlobale("fgConstruitAdresse");

		WDObjet vWD_pAdresseTIERS = null;

		try
		{
			vWD_pAdresseTIERS = new WDChaineU();
			
			// Civilité + Nom + Prenom
			vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("civilite").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
			
			if (vWD_sMode.opEgalSouple("COURT"))
			{
				return vWD_pAdresseTIERS;
			}
			
			else if (vWD_sMode.opEgalSouple("COURT+VILLE"))
			{
				// Civilité + Nom + Prenom + CP + VILLE
				vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))))));
				
				return vWD_pAdresseTIERS;
			}
			
			else if (vWD_sMode.opEgalSouple("SUPERCOURT"))
			{
				// Intitulé + Nom + Prenom
				vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
				
				return vWD_pAdresseTIERS;
			}
			else
			{
				// Suite
				
				// Adresse 1
				if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1").opEgalSouple(""))
				{
					vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"))));
				}
				
				// Adresse 2
				if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2").opEgalSouple(""))
				{
					vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"))));
				}
				
				// Adresse 3
				if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3").opEgalSouple(""))
				{
					vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"))));
				}
				
				// CP + Ville					
				vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))))));
				
				// Pays
				if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").opEgalSouple(""))
				{
					vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays")))));
				}
				
				// Only the exact <AVECTEL> mode, tested after the long block is built, adds
				// phones. Slots 1 to 6 with a non-empty number each add a line "label number", the
				// label coming from fgTel on that slot's type.
				if (vWD_sMode.opEgalSouple("<AVECTEL>"))
				{
					// Telephones
					for(WDObjet vWD_i = new WDEntier(1);vWD_i.opInfEgal(6);
						vWD_i.opInc())
					{
						// Field names are built at run time, such as "ADRESSE.NumTelephone3", and
						// read through WDIndirection, so the six slot fields must exist on the
						// ADRESSE description.
						if (!WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(), 6).opEgalSouple(""))
						{
							vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(fWD_fgTel(WDIndirection.get(new WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString(), 6))).opPlus(" ").opPlus(WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(), 6))));
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_pAdresseTIERS;
	}

	/**
	 * Default mode LONG: the full postal block without telephone lines.
	 */
	public static WDObjet fWD_fgConstruitAdresse(  )
	{
		return fWD_fgConstruitAdresse(
				new WDChaineU("LONG")
		);
	}

	/**
	 * Maps a telephone type code, converted with val, to a label: 1 mobile, 2 professional, 3
	 * personal, 4 main, 5 and 6 fax, and anything else, 0 and non-numeric text included, the
	 * generic label.
	 */
	public static WDObjet fWD_fgTel(WDObjet vWD_sNum )
	{
		initExecProcGlobale("fgTel");

		try
		{
			WDObjet vWD_pNum = new WDEntier();
			vWD_pNum.setValeur(WDAPIChaine.val(vWD_sNum));
			
			choix_selon_egal_entier: for(int i_choix=0, nb_choix=1;i_choix<nb_choix;i_choix++)
			{
				WDObjet selecteur = vWD_pNum;
				
				if (selecteur.opEgal( 1 ))
				{
					// Type 1's label follows the FONCT_EcrireGSM setting: 0, which is also the
					// value created when the setting is missing, gives "Mobile", and any other
					// value gives "G.S.M.".
					if (fWD_fgVariable(new WDChaineU("FONCT_EcrireGSM"),new WDChaineU("FONCT"),new WDEntier(0)).opEgal(0))
					{
						return new WDChaineU("Mobile");
					}
					else
					{
						return new WDChaineU("G.S.M.");
					}
				}
				else if (selecteur.opEgal( 2 ))
				{
					return new WDChaineU("Professionnel");
				}
				else if (selecteur.opEgal( 3 ))
				{
					return new WDChaineU("Personnel");
				}
				else if (selecteur.opEgal( 4 ))
				{
					return new WDChaineU("Principal");
				}
				else if (selecteur.opEgal( 5 ))
				{
					return new WDChaineU("Fax (Professionnel)");
				}
				else if (selecteur.opEgal( 6 ))
				{
					return new WDChaineU("Fax (Personnel)");
				}
				else
				{
					return new WDChaineU("Téléphone");
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return null;
	}

    /**
     * Converts a TTC price to HT. The divisor is 1 plus the single rate over 100 when the XML has
     * no CodeTVA1 tag. Otherwise it is 1 plus, for each slot 1 to 6 with a positive Pourcentage,
     * Pourcentage/100 times TauxTVA/100. For 120 at 20 percent the divisor is 1.2, giving 100; for
     * two halves at 20 and 10 percent it is 1.15, so 115 gives 100.
     */
    public static WDObjet fWD_tVA_CalculHT(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sPrixTTC, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge) {
        initExecProcGlobale("TVA_CalculHT");
        try {
            WDObjet vWD_pPrixHT = new WDMonetaire();
            WDObjet vWD_BaseTTC_SoumisTVA = new WDMonetaire();
            WDObjet vWD_MontantTVA = new WDMonetaire();
            WDObjet vWD_Diviseur = new WDReel();
            WDObjet ___wd_locvWD_sDomaine1 = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
            WDObjet ___wd_locvWD_sPrixRevient1 = WDParametre.traiterParametre(vWD_sPrixRevient, 2, true, 0);
            WDObjet ___wd_locvWD_sTauxDeTVA1 = WDParametre.traiterParametre(vWD_sTauxDeTVA, 3, true, 12);
            WDObjet ___wd_locvWD_sTauxTvaXML1 = WDParametre.traiterParametre(vWD_sTauxTvaXML, 4, true, 0);
            WDObjet ___wd_locvWD_sPrixTTC1 = WDParametre.traiterParametre(vWD_sPrixTTC, 5, true, 0);
            WDObjet ___wd_locvWD_sCalculEcotaxe1 = WDParametre.traiterParametre(vWD_sCalculEcotaxe, 6, true, 0);
            WDObjet ___wd_locvWD_sMntEcotaxeTTC1 = WDParametre.traiterParametre(vWD_sMntEcotaxeTTC, 7, true, 0);
            WDObjet ___wd_locvWD_sTVASurMarge1 = WDParametre.traiterParametre(vWD_sTVASurMarge, 8, true, 0);
            vWD_BaseTTC_SoumisTVA.setValeur(___wd_locvWD_sPrixTTC1);
            vWD_MontantTVA.setValeur(0);
            // VAT on margin applies only to sales: the taxed base is TTC minus cost, and the cost
            // is added back to the HT at the end. For TTC 150, cost 100 and rate 20, the margin 50
            // gives about 41.67 HT, so the result is about 141.67.
            if (___wd_locvWD_sTVASurMarge1.opEgal(true) & ___wd_locvWD_sDomaine1.opEgal("VTE")) {
                vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(___wd_locvWD_sPrixRevient1));
                // A positive cost above the TTC price would make the margin negative; the TTC
                // price is then returned unchanged as the HT.
                if (WDAPIChaine.val(___wd_locvWD_sPrixRevient1).opSup(0) & WDAPIChaine.val(vWD_BaseTTC_SoumisTVA).opInf(0)) {
                    return ___wd_locvWD_sPrixTTC1;
                }
            }
            // In ecotax mode 1 the ecotax TTC leaves the base before the division, and its HT
            // share, the ecotax divided by GWDPMoneyMobile.vWD_gTauxEcoTaxe, is added back
            // afterwards; mode 2 changes nothing, so the ecotax stays inside the taxed base.
            if (___wd_locvWD_sMntEcotaxeTTC1.opDiff(0)) {
                if (___wd_locvWD_sCalculEcotaxe1.opEgal(1)) {
                    vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(___wd_locvWD_sMntEcotaxeTTC1));
                } else if (___wd_locvWD_sCalculEcotaxe1.opEgal(2)) {
                }
            }
            vWD_Diviseur.setValeur(0);
            vWD_Diviseur.setValeur(1);
            // Multi-rate mode is chosen by the presence of a CodeTVA1 tag, not by the rate
            // argument; once chosen, the single rate plays no part.
            if (fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("CodeTVA1")).opEgalSouple("")) {
                vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(___wd_locvWD_sTauxDeTVA1.opDiv(100)));
            } else {
                WDObjet vWD_i = new WDEntier(1);
                while (vWD_i.opInfEgal(6)) {
                    // A slot with a zero or missing Pourcentage adds nothing to the divisor. This
                    // loop tests only Pourcentage, whereas fWD_tVA_CalculTTC also requires a
                    // positive IDTauxTVA tag for each slot.
                    if (WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("Pourcentage").opPlus(vWD_i))).opSup(0)) {
                        vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("Pourcentage").opPlus(vWD_i))).opDiv(100).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(___wd_locvWD_sTauxTvaXML1, new WDChaineU("TauxTVA").opPlus(vWD_i))).opDiv(100))));
                    }
                    vWD_i.opInc();
                }
            }
            // When no slot contributes, the divisor stays at 1 and the base itself comes back as
            // the HT.
            vWD_pPrixHT.setValeur(vWD_BaseTTC_SoumisTVA.opDiv(vWD_Diviseur));
            if (___wd_locvWD_sMntEcotaxeTTC1.opDiff(0)) {
                if (!___wd_locvWD_sCalculEcotaxe1.opEgal(1)) {
                    if (___wd_locvWD_sCalculEcotaxe1.opEgal(2)) {
                    }
                } else {
                    vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(___wd_locvWD_sMntEcotaxeTTC1.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                }
            }
            if (___wd_locvWD_sTVASurMarge1.opEgal(true) & ___wd_locvWD_sDomaine1.opEgal("VTE")) {
                vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(___wd_locvWD_sPrixRevient1));
            }
            return vWD_pPrixHT;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * The reverse of fWD_tVA_CalculHT. The VAT is the single rate times the base over 100. With a
     * CodeTVA1 tag it is instead, for each slot 1 to 6 with positive IDTauxTVA and Pourcentage,
     * TauxTVA times Pourcentage times the base over 10000. For base 100 split 50/50 at 20 and 10
     * percent that is 10 + 5, so 115. On margin, HT 141.67 with cost 100 taxes the 41.67 margin by
     * about 8.33, for about 150.
     */
    public static WDObjet fWD_tVA_CalculTTC(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge) {
        initExecProcGlobale("TVA_CalculTTC");
        try {
            WDObjet vWD_pPrixTTC = new WDMonetaire();
            WDObjet vWD_BaseHT = new WDMonetaire();
            WDObjet vWD_MontantTVA = new WDMonetaire();
            WDObjet ___wd_locvWD_sTauxDeTVA1 = WDParametre.traiterParametre(vWD_sTauxDeTVA, 4, false, 12);
            vWD_BaseHT.setValeur(vWD_sPrixHT);
            vWD_MontantTVA.setValeur(0);
            if (vWD_sMntEcotaxeTTC.opDiff(0) & vWD_sCalculEcotaxe.opEgal(1)) {
                // In mode 1 the ecotax HT share is outside the taxed base; it is added back as TTC
                // below. Mode 2 taxes it with the price.
                vWD_BaseHT.setValeur(vWD_BaseHT.opMoins(vWD_sMntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
            }
            // On sales with VAT on margin only HT minus cost is taxed; a positive HT below the
            // cost is returned unchanged, as in the HT conversion.
            if (vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE")) {
                vWD_BaseHT.setValeur(vWD_BaseHT.opMoins(vWD_sPrixRevient));
                if (WDAPIChaine.val(vWD_sPrixHT).opSup(0) & WDAPIChaine.val(vWD_BaseHT).opInf(0)) {
                    return vWD_sPrixHT;
                }
            }
            if (fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple("")) {
                vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(___wd_locvWD_sTauxDeTVA1.opMult(vWD_BaseHT).opDiv(100)));
            } else {
                WDObjet vWD_i = new WDEntier(1);
                while (vWD_i.opInfEgal(6)) {
                    if (WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(vWD_i))).opSup(0) & WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i))).opSup(0)) {
                        vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i))).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i)))).opMult(vWD_BaseHT).opDiv(10000)));
                    }
                    vWD_i.opInc();
                }
            }
            vWD_pPrixTTC.setValeur(vWD_BaseHT.opPlus(vWD_MontantTVA));
            if (vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE")) {
                vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sPrixRevient));
            }
            if (vWD_sMntEcotaxeTTC.opDiff(0)) {
                if (!vWD_sCalculEcotaxe.opEgal(1)) {
                    vWD_sCalculEcotaxe.opEgal(2);
                } else {
                    // The full ecotax TTC is added after the VAT, matching its HT share removed
                    // from the base at the start, so in mode 1 the ecotax is not taxed again here.
                    vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sMntEcotaxeTTC));
                }
            }
            return vWD_pPrixTTC;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Returns the display reference of the current ARTICLE record from up to three field names
     * held in GWDPMoneyMobile.vWD_gRefArticle1 to 3. An empty first name, or IDARTICLE in any
     * position reached, gives "ID" followed by idarticle, for example "ID57". Otherwise each named
     * field is read through WDIndirection and the first non-empty value wins, with "ID" plus
     * idarticle as the last fallback.
     */
    public static WDObjet fWD_gRefArticle() {
        initExecProcGlobale("gRefArticle");
        try {
            WDObjet vWD_pRef = new WDChaineU();
            vWD_pRef.setValeur("");
            if (GWDPMoneyMobile.vWD_gRefArticle1.opEgalSouple("")) {
                vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
            } else {
                if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle1).opEgal("IDARTICLE")) {
                    vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                } else {
                    WDChaineU wDChaineU = new WDChaineU("ARTICLE.");
                    vWD_pRef.setValeur(WDIndirection.get(wDChaineU.opPlus(GWDPMoneyMobile.vWD_gRefArticle1).getString(), 6));
                    // Reached only when field 1 is empty for this article, so two articles can
                    // show references from different fields.
                    if (vWD_pRef.opEgalSouple("")) {
                        if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle2).opEgal("IDARTICLE")) {
                            vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                            return vWD_pRef;
                        }
                        WDChaineU wDChaineU2 = new WDChaineU("ARTICLE.");
                        vWD_pRef.setValeur(WDIndirection.get(wDChaineU2.opPlus(GWDPMoneyMobile.vWD_gRefArticle2).getString(), 6));
                    }
                    if (vWD_pRef.opEgalSouple("")) {
                        if (WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle3).opEgal("IDARTICLE")) {
                            vWD_pRef = new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                            return vWD_pRef;
                        }
                        WDChaineU wDChaineU3 = new WDChaineU("ARTICLE.");
                        vWD_pRef.setValeur(WDIndirection.get(wDChaineU3.opPlus(GWDPMoneyMobile.vWD_gRefArticle3).getString(), 6));
                    }
                    if (vWD_pRef.opEgalSouple("")) {
                        vWD_pRef.setValeur(new WDChaineU("ID").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
                    }
                }
            }
            return vWD_pRef;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Stores a value for the current server. The variableglobale entry is created, or switched to
     * per-server only. Then the variableserveur row keyed by name and
     * GWDPMoneyMobile.vWD_gIdentifiantServeur is updated or created with the value. Always returns
     * true; fgVariable reads the value back through the same key.
     */
    public static WDObjet fWD_fgEnregistreVariableServeur(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
        initExecProcGlobale("fgEnregistreVariableServeur");
        try {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
            if (WDAPIHF.hTrouve().getBoolean()) {
                // An existing entry already flagged per-server is left alone; otherwise the other
                // scope flags are cleared, so fgVariable stops looking in the user, station and
                // seller tables for this name. The global value of an existing entry is not
                // updated.
                if (WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(false)) {
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
                }
            } else {
                // A new global entry stores the value as well, which gives fgVariable the same
                // fallback if the server row is later missing or empty.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
            }
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[] {vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur}));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean()) {
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getNom());
            } else {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"));
                // The new server row gets the server identifier and the name, the same pair
                // searched just above, so the next save for this name updates it instead of adding
                // another row.
                b rubriqueSansCasseNiAccent = WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idserveur");
                rubriqueSansCasseNiAccent.setValeur(GWDPMoneyMobile.vWD_gIdentifiantServeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getNom());
            }
            return new WDBooleen(true);
        } finally {
            finExecProcGlobale();
        }
    }
	/*
	 * Updates the statistics record (lignestat) of the current line for a sales document,
	 * or deletes it when the line no longer qualifies. Header data comes from the given
	 * document or, when it is null, from the current "entete" record.
	 */
	public static void fWD_fgMAJ_Fichier_STAT(final WDObjet at_sdoc) {
		// The caller must have the ligne record positioned on the line to process. The
		// gestioncaisse and article records are reread only when their current ID differs, so a
		// loop over one document's lines reuses them.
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
			// isNull picks the source: with no document, the twelve header values come from the
			// current ENTETE record; otherwise they are read by field name from at_sdoc, so that
			// object must expose the same names.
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
			// Domains other than ACH and VTE skip all work, including the removal of an existing
			// statistics row.
			if (_WDExpSelon0.opEgal("ACH") || _WDExpSelon0.opEgal("VTE")) {
				vWD_pOK.setValeur(true);
				// A positive cash-session ID supplies idcaisse from gestioncaisse; a zero or
				// negative ID stores caisse 0.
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
					vWD_pIDCAISSE.setValeur(0);
				}
				if (vWD_pEnteteTransformee.opEgal(true)) {
					vWD_pOK.setValeur(false);
				}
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
				// The flag is reset here and decided afresh. From this point only a VTE document
				// qualifies, with a type other than ATT, EDP and EDT, an untransformed header and
				// line, a positive article ID and a readable article row. ACH lines therefore go
				// to the removal branch, and lignevalorisee plays no part in this test.
				vWD_pOK.setValeur(true);
				if (!(vWD_pdomaine.opEgal("VTE"))) {
					vWD_pOK.setValeur(false);
				}
				WDObjet _WDExpSelon1 = vWD_pTypeDocument;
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
					// The statistics row is keyed by idligne: an existing one is overwritten in
					// place, a missing one starts from hRaz, and getNouvelEnregistrement decides
					// below between fgAJOUTE and fgMODIFIE.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
					if (!(WDAPIHF.hTrouve().getBoolean())) {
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
					WDObjet _WDExpSelon2 = WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc");
					// The discount is net minus gross on the side the line was entered in, HT for
					// 1 and TTC for 2, so a gross 100 line sold at 90 stores -10; any other value
					// leaves montantremise as it already was in the buffer.
					if (_WDExpSelon2.opEgal(1)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht")));
					}
					else if (_WDExpSelon2.opEgal(2)) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc")));
					}
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantmarge").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
					// Ecotax is the per-unit TTC times the billed quantity, for example 0.50 by 4
					// gives 2.00.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantecotaxe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").opMult(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee")));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(vWD_pIDRepresentant);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idprestataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idcaisse").setValeur(vWD_pIDCAISSE);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idvendeur").setValeur(vWD_pidvendeur);
					// multitva starts empty, becomes "M" for a line with idtvataux 0, then "R" for
					// nomenclature component type 6; "R" is written last, so it wins when both
					// hold.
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
					// The value is 1 by default and 2 when the header has a table number.
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(1);
					if (!(vWD_pNumeroTable.opEgalSouple(""))) {
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(2);
					}
					WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typearticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));
					// codelivreur is the LIVRER_PAR element of the header's InfosXML, empty when
					// the tag is absent.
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
					// A line that no longer qualifies has its statistics row deleted, so lignestat
					// only keeps rows that pass the test above.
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

/**
 * Procedures that update article pricing from the tariff table and
 * procedures that add XML-style tags to a string.
 */

	////////////////////////////////////////////////////
	public static void fWD_fgTARIF_Article(WDObjet vWD_sPrixAchatNet,WDObjet vWD_sPrixDeRevient,WDObjet vWD_sPrixVenteHT,WDObjet vWD_sPrixVenteTTC,WDObjet vWD_sCocher_PasDeRemise)
	{
		// Recomputes, in the current TARIF_ARTICLE record, the sale price, discount rate and
		// coefficient according to figercoeftxrempx, which says what stays fixed: 1 the
		// coefficient, 2 the discount rate, 4 the price; other values change nothing. coefsurprix
		// picks the coefficient's base: 1 net purchase, 2 cost, 3 sale HT, 4 sale TTC. The
		// tariff's venduht_ttc picks the discount reference, 1 HT and 2 TTC.
		initExecProcGlobale("fgTARIF_Article") ;
			try {
			// The TARIF row is read only when the current one belongs to another tariff, since
			// venduht_ttc is taken from it below.
			if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif") ,
								WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif"));
			}
			///////////////////////
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(1)))
			{
				WDObjet _WDExpSelon0 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon0.opEgal(1))
				{
					// Mode 1 example: coefficient 0.9 on sale HT 100 gives price 90; with
					// venduht_ttc 1 the discount is (1 - 90/100) * 100 = 10.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixAchatNet));
				}
				else if(_WDExpSelon0.opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixDeRevient));
				}
				else if(_WDExpSelon0.opEgal(3))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteHT));
				}
				else if(_WDExpSelon0.opEgal(4))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteTTC));
				} // fin _WDExpSelon0
				// The discount is reset to 0 first, so a zero reference price leaves it at 0
				// instead of dividing by zero.
				WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				WDObjet _WDExpSelon1 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon1.opEgal(1))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
					}//sinon zero
				}
				else if(_WDExpSelon1.opEgal(2))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
					}
				} // fin _WDExpSelon1
				/////taux de remise négatif ramené à zéro
				if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
				{
					// A coefficient above 1 puts the price over the reference, for example 120 on
					// 100 gives -20, which is brought back to 0.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
			}//figercoeftxrempx=1
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2)))
			{
				////cocher si on doit saisir un pourcentage de remise à 0
				if(vWD_sCocher_PasDeRemise.opEgal(true))
				{//si le pas de remise est coché
					// With no-discount checked the stored rate is forced to 0, so the price below
					// equals the reference price.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
				WDObjet _WDExpSelon2 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon2.opEgal(1))
				{
					// Mode 2 example: reference HT 100 and rate 15 give 100 - 15 * 100 / 100 = 85.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteHT).opDiv(100)));
				}
				else if(_WDExpSelon2.opEgal(2))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteTTC).opDiv(100)));
				} // fin _WDExpSelon2
				WDObjet _WDExpSelon3 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon3.opEgal(1))
				{
					if(vWD_sPrixAchatNet.opDiff(0))
					{
						// The coefficient is then derived from the price: 85 over a net purchase
						// of 50 gives 1.7; a zero base leaves the old coefficient.
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
					}
				}
				else if(_WDExpSelon3.opEgal(2))
				{
					if(vWD_sPrixDeRevient.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
					}
				}
				else if(_WDExpSelon3.opEgal(3))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
					}
				}
				else if(_WDExpSelon3.opEgal(4))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
					}
				} // fin _WDExpSelon3
			}//figercoeftxrempx=2
			// Mode 4 keeps the stored price. The coefficient becomes price over base, then the
			// discount is recomputed from the reference and clamped as in mode 1. Price 80 on sale
			// HT 100 with base 3 gives coefficient 0.8 and discount 20.
			if((WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(4)))
			{
				WDObjet _WDExpSelon4 = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
				if(_WDExpSelon4.opEgal(1))
				{
					if(vWD_sPrixAchatNet.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
					}
				}
				else if(_WDExpSelon4.opEgal(2))
				{
					if(vWD_sPrixDeRevient.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
					}
				}
				else if(_WDExpSelon4.opEgal(3))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
					}
				}
				else if(_WDExpSelon4.opEgal(4))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
					}
				} // fin _WDExpSelon4
				WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				WDObjet _WDExpSelon5 = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
				if(_WDExpSelon5.opEgal(1))
				{
					if(vWD_sPrixVenteHT.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
					}//sinon zero
				}
				else if(_WDExpSelon5.opEgal(2))
				{
					if(vWD_sPrixVenteTTC.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
					}
				} // fin _WDExpSelon5
				/////taux de remise négatif ramené à zéro
				if(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
				}
			}//figercoeftxrempx=4
		}
		finally {
			finExecProcGlobale() ;
		}
	}
	/**
	 * Sets one element inside an XML-like string: the existing element, as found by
	 * fgExtraitUneBalise, is removed and "<tag>value</tag>" is appended at the end. For
	 * "<A>1</A><B>2</B>" and A set to 5 the result is "<B>2</B><A>5</A>". The removal and the
	 * append are written into the caller's object with setValeur, which is why callers such as
	 * fgMessageDalles ignore the return value.
	 */
	public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur,WDObjet vWD_sForceAjoutSiVide)
	{
		initExecProcGlobale("fgAjouteUneBalise") ;
		try {
			WDObjet vWD_sValeur=new WDChaineU() ;
			WDObjet vWD_pChaine=new WDChaineU() ;
			vWD_sValeur.setValeur(WDParametre.traiterParametre(vWD_ssValeur,3,true,0));
			vWD_pChaine.setValeur(fWD_fgExtraitUneBalise(vWD_sChamp,vWD_sBalise));
			// The text removed is rebuilt from the extracted content, so for an absent element it
			// becomes "<tag></tag>", which only matches a literal empty element.
			vWD_sChamp.setValeur(WDAPIChaine.remplace(vWD_sChamp,new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_pChaine).opPlus("</").opPlus(vWD_sBalise).opPlus(">"), new WDChaineU("")));
			// With an empty value and no forcing, the caller's string keeps the removal while the
			// return value is a new empty string; with forcing, "<tag></tag>" is appended.
			if((vWD_sValeur.opEgalSouple("") & vWD_sForceAjoutSiVide.opEgal(false)))
			{
				vWD_sChamp=new WDChaineU("");
				return vWD_sChamp;
			}//fin du if
			vWD_sChamp.setValeur(vWD_sChamp.opPlus(new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_sValeur).opPlus("</").opPlus(vWD_sBalise).opPlus(">")));
			return vWD_sChamp ;
		}
		finally {
			finExecProcGlobale() ;
		}
	}

	public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur)
	{
		// Without forcing, an empty value drops the element instead of storing it empty.
		return fWD_fgAjouteUneBalise(vWD_sChamp,vWD_sBalise,vWD_ssValeur,new WDBooleen(false) ) ;
	}

/**
 * Collection de procédures de la fenêtre/projet : MoneyMobile.
 */

public static WDObjet fWD_fgCalcul_PrixDecote(
			WDObjet vWD_sIDarticle,
			WDObjet vWD_sDateEntreeEnStock,
			WDObjet vWD_sPrixDecote,
			WDObjet vWD_sPrixDeRevient,
			WDObjet vWD_sPrixHT,
			WDObjet vWD_sPrixTTC,
			WDObjet vWD_sPrixMin,
			WDObjet vWD_sPrixMax,
			WDObjet vWD_sAvecErosion,
			WDObjet vWD_sTypeArticle,
			WDObjet vWD_sIDTarif,
			WDObjet vWD_sInfoXML)
{
	// Works out consignment prices. Outside erosion mode it sets the cost price from a commission:
	// from the tariff's margin thresholds when the article is new or commissions use tiers,
	// otherwise from the article's own commission rate. In erosion mode it first walks the erosion
	// table to lower the decote price from the maximum, then applies the same commission rules. It
	// returns an info text listing each dated price step and writes results into the caller's
	// sPrixDecote and sPrixDeRevient.
	initExecProcGlobale("fgCalcul_PrixDecote");
	try	{
	//  (CV_PrixDecote : si mise en vente alors ça correspond au prix public sinon ça sera le prix de la décote automatique)
	WDMonetaire vWD_sPrix = new WDMonetaire ();  // Prix de l'article d'après le tarif
	WDChaineU vWD_maBulle = new WDChaineU ();  // Ma bulle d'info (utilisée pour info temporaire donc ne pas réinitialiser)
	WDDate vWD_pDate = new WDDate ();  // Date de calcul des érosions successives
	WDMonetaire vWD_Commission = new WDMonetaire ();  // Montant de la commission
	WDBooleen vWD_JeSuisEnCreation = new WDBooleen ();  // Je suis en création (= Je sort d"act_articledepot)
	WDBooleen vWD_CommissionAvecPaler = new WDBooleen ();  // Paramètre spécifique pour appliquer la commission en fonction des paliers
	WDEntier8 vWD_pTypeRemiseErosion = new WDEntier8 ();  // Type de remise appliqué lors d'une erosion du prix
	WDEntier vWD_NbErosion = new WDEntier ();  // Magouille pour le cas ou on voudrait connaitre le nbre d'érosion
	
	WDObjet pa_sDateEntreeEnStock = WDParametre.traiterParametre (vWD_sDateEntreeEnStock, 2, true, 24);
	
	// Outside Switzerland commissions are computed on the TTC price and in Switzerland on HT;
	// erosion itself always starts from sPrixMax.
	if(! (GWDPMoneyMobile.vWD_gPays).opEgal("SUISSE"))	{  // Calculs en prix TTC
		vWD_sPrix.setValeur(vWD_sPrixTTC);
	}
	else	{  // En Suisse, calculs en prix HT
		vWD_sPrix.setValeur(vWD_sPrixHT);
	}
	
	
	vWD_maBulle.setValeur("");
	
	
	// sPrixDecote is the caller's object, set to the maximum price here and lowered step by step
	// in erosion mode, so the caller reads the final price from it.
	vWD_sPrixDecote.setValeur(vWD_sPrixMax);  // On utilise une variable de la procédure comme compteur de prix
	
	vWD_pDate.setValeur(pa_sDateEntreeEnStock);
	vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("Le ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(vWD_sPrixDecote).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix max)")));
	
	// *** Gestion du cas ou on est en création de la fiche OU que l'on modifie une autre info de la fiche autre que le prix (le prix n'est possible à modifier uniquement lors d'un zoom particulier)
	vWD_JeSuisEnCreation.setValeur(false);
	// An ID of 0, or an ID with no articledepotvente row, counts as creation; only then, or when
	// tiered commission is on, does the threshold query run.
	if(vWD_sIDarticle.opEgal(0))	{  // ma fiche viens juste d'être crée
		vWD_JeSuisEnCreation.setValeur(true);
	}
	else	{
		fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDarticle);  // Ma fiche existe elle dans la base ?
		if(! fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())	{  // cela veut dire que je n'existe pas dans la base donc je suis en création
			vWD_JeSuisEnCreation.setValeur(true);
		}
	}
	
	vWD_CommissionAvecPaler.setValeur(fWD_fgVariable(new WDChaineU ("INT_CommissionParPalier"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("0")));
	
	if(! vWD_sAvecErosion.getBoolean())	{  // Si pas dans le cas ou l'on doit appliquer une érosion sur un prix qui s'erode dans le temps
		// Mais je suis en création de la fiche ou bien l'on doit gérer les commissions par paliers ?
		if(vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))	{
			if(fWD_fgVariable(new WDChaineU ("DEPOT_SaisiePrixAchat"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("NON")).opEgalSouple("NON"))	{  // Ma gérance utilise t'il un système de commission calculée sur prix de vente ?
				// The threshold query runs for the given tariff and is searched on seuilmontant
				// with the price; the commission fields used below come from the row it lands on.
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_sIDTarif});  // Je vais rechercher à quel palier calculer mon prix ...
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
				
				// ** CommissionAvecPaler **
				if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
					// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
					if(vWD_CommissionAvecPaler.opEgal(false))	{
						// Flat example: rate 30 on price 200 gives a commission of 60.00 and a
						// cost of 140.00, both rounded to two decimals.
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
						return vWD_maBulle;
					}
					else	{  // Si tarif par palier alors commission calculée en fonction du palier et du palier précédent
						// Tiered example: previous tiers' commission 50, rate 20, threshold 100
						// and price 200 give 50 + 20 * (200 - 100) / 100 = 70, so the cost is 130.
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
					}
				}
			}
			else	{
				// When purchase prices are entered, that is the setting is not NON, the cost price
				// is simply the minimum price.
				vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
			}
			return vWD_maBulle;
		}
		
		// Reached only for an existing article whose articledepotvente row was just found, so
		// tauxcommission comes from that row; other article types return with the cost price
		// untouched.
		if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
			// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
			vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100), 2));
			vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
		}
		return vWD_maBulle;
	}
	else	{  // Dans le cas ou l'on doit appliquer une Erosion sur un prix
		// Je récupère le type de remise qui va être appliqué lors d'une opération d'érosion (Cascade)
		vWD_pTypeRemiseErosion.setValeur(fWD_fgVariable(new WDChaineU ("DEPOT_TypeRemiseErosion"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("1")));
		vWD_NbErosion.setValeur(0);
		// Erosion rows are read in iderosion order, each adding its nbjours to a running date that
		// starts at the stock entry date. The loop stops at the first step dated today or later,
		// so only past steps apply.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));  //  Je boucle sur tous les érosions possibles
		while(! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean())	{
			vWD_pDate.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("nbjours"));  // NbJours d'érosion
			if(vWD_pDate.opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour()))	{  // Si Date de l'érosion >= Date d'aujourd'hui
				break ;
			}
			vWD_NbErosion.opInc();  // Compteur des érosions appliquées
			// A MIN step, in any case, jumps to the minimum price; a PER step sets the price to 0
			// unless InfoXML has DeclencherPertePropriete equal to NON; any other tauxremise is
			// read as a percentage.
			if(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opEgal("MIN"))	{  // Passage direct au prix minimum
				vWD_sPrixDecote.setValeur(vWD_sPrixMin);
				vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix min)")));
			}
			else if(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opEgal("PER"))	{  // Perte de propriété à une certaine date
				if(! fWD_fgExtraitUneBalise(vWD_sInfoXML, new WDChaineU ("DeclencherPertePropriete")).opEgalSouple("NON"))	{  // Sauf si la perte de propriété n'est pas à déclencher
					vWD_sPrixDecote.setValeur(0);
					vWD_maBulle.setValeur(vWD_maBulle.opPlus(((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Perte de propriété")));
				}
			}
			else	{
				// -- Selon le type de remise --
				if(vWD_pTypeRemiseErosion.opEgal(1))	{
					// Cascade applies each rate to the current price: 100 with 10 then 10 percent
					// gives 90, then 81.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixDecote.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixDecote).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus("  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)")));
				}
				else if(vWD_pTypeRemiseErosion.opEgal(2))	{
					// Kind 2 applies the rate to the maximum price each time: 20 percent on a
					// maximum of 100 gives 80, whatever the previous steps produced.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixMax.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMax).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus(" (")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")))).opPlus("%)  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
				}
				else if(vWD_pTypeRemiseErosion.opEgal(3))	{
					// Kind 3 takes the rate off the minimum price: 10 percent of a 50 minimum
					// gives 45.
					vWD_sPrixDecote.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrixMin.opMoins((fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMin).opDiv(100))), 2));
					vWD_maBulle.setValeur(vWD_maBulle.opPlus((((((new WDChaineU ("\r\nLe ")).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_pDate))).opPlus(" (")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")))).opPlus("%)  Prix = ")).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ").opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
				}
			}
			
			fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
		}
		
		
		// The title naming the erosion kind is put in front of the step lines once the loop ends.
		if(vWD_pTypeRemiseErosion.opEgal(1))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise en Cascade\r\n")).opPlus(vWD_maBulle));
		}
		else if(vWD_pTypeRemiseErosion.opEgal(2))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise / Prix Maximum\r\n")).opPlus(vWD_maBulle));
		}
		else if(vWD_pTypeRemiseErosion.opEgal(3))	{
			vWD_maBulle.setValeur((new WDChaineU ("Remise / Prix Minimum\r\n")).opPlus(vWD_maBulle));
		}
		
		// Gestion des commissions résultante de la situation précédemment traitée
		if(vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))	{
			if(fWD_fgVariable(new WDChaineU ("DEPOT_SaisiePrixAchat"), new WDChaineU ("DEPOTVENTE"), new WDChaineU ("NON")).opEgalSouple("NON"))	{  // Ma gérance utilise t'il un système de commission calculée sur prix de vente ?
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier (0),new WDObjet[] {vWD_sIDTarif});  // Je vais rechercher à quel palier calculer mon prix ...
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
				
				// ** CommissionAvecPaler **
				if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
					// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
					if(vWD_CommissionAvecPaler.opEgal(false))	{
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
						return vWD_maBulle;
					}
					else	{  // Si tarif par palier alors commission calculée en fonction du palier et du palier précédent
						vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)), 2));
						vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
					}
				}
			}
			else	{
				vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
			}
			return vWD_maBulle;
		}
		
		if(vWD_sTypeArticle.opEgal(3))	{  // Article déposé
			// Si pas de tarif par palier alors ma commission se cacule sur la valeur de mon article
			vWD_Commission.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100), 2));
			vWD_sPrixDeRevient.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission), 2));
		}
	}
	
	return vWD_maBulle;
	}
	finally {
		finExecProcGlobale();
	}
}
                /**
                 * Records an event in evenementmoney and hands it to fgAJOUTE. The row holds the
                 * local date and time, the current user and station, the category, sub-category,
                 * comment and title. Nothing is recorded before both a user and a station are
                 * known. dataenregistrement stays empty unless sForceDATA is non-empty.
                 */
                public static void fWD_fgFichierLOG(
			WDObjet vWD_sCategorie,
			WDObjet vWD_sSousCategorie,
			WDObjet vWD_sCommentaire,
			WDObjet vWD_sTitre,
			WDObjet vWD_sNomFichier,
			WDObjet vWD_sIDEnr,
			WDObjet vWD_sForceDATA)
{
	initExecProcGlobale("fgFichierLOG");
	try	{
	// Both guards return before the evenementmoney buffer is touched, so its current record is
	// left as it was.
	if(GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0))	{  // Sans connexion, pas d'enregistrement
		return ;
	}
	
	if((GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0)))	{
		return ;
	}
	
		fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney"));	// RAZ du fichier d'enregistrement
		// dateSys plus heureSys gives one combined date-time for dateheurecreation.
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));	// Date de notre heure local
	
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idposte").setValeur(GWDPMoneyMobile.vWD_gIDPoste);
	
		
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("categorieevenement").setValeur(vWD_sCategorie);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("souscategorieevenement").setValeur(vWD_sSousCategorie);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_sCommentaire);
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("titreevenement").setValeur(vWD_sTitre);
	
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur("");	// Par défaut a vide
		if(! vWD_sForceDATA.opEgalSouple(""))	{  // Données forcées par l'appelant
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur(vWD_sForceDATA);
		}
		else if(((! vWD_sNomFichier.opEgalSouple("")) ? true : false) & vWD_sIDEnr.opSup(0))	{  // Aucun traitement dans ce cas
			
		}
		
		// The row is queued before the category test below, so category 999 events are recorded
		// like any other.
		GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getNom());
	
	 	if(vWD_sCategorie.opEgal(999))	{  // Gestion des balises XML
			WDObjet vWD_pInfosXML = new WDChaineU ();
			vWD_pInfosXML.setValeur("");
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("IDUtilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("IDPoste"), GWDPMoneyMobile.vWD_gIDPoste);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("CategorieEvenement"), vWD_sCategorie);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("SousCategorieEvenement"), vWD_sSousCategorie);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("Commentaire"), vWD_sCommentaire);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("TitreEvenement"), vWD_sTitre);
			fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU ("DataEnregistrement"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement"));
	 	}
	
	
	}
	finally {
		finExecProcGlobale();
	}
}
public static void fWD_fgFichierLOG(
		WDObjet vWD_sCategorie,
		WDObjet vWD_sSousCategorie,
		WDObjet vWD_sCommentaire,
		WDObjet vWD_sTitre,
		WDObjet vWD_sNomFichier,
		WDObjet vWD_sIDEnr) {
	// The six-argument form passes empty forced data.
	fWD_fgFichierLOG(vWD_sCategorie,vWD_sSousCategorie,vWD_sCommentaire,vWD_sTitre,vWD_sNomFichier,vWD_sIDEnr,new WDChaineU(""));
}

    // Enregistre une variable globale
    public static WDObjet fWD_fgEnregistreVariableGlobale(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
    	// Creates or updates the variableglobale entry with the value and clears all four scope
    	// flags and idbloquepar. A later fgVariable therefore returns this value directly, even
    	// for a name that was scoped before; the scoped rows stay in their tables. Always returns
    	// true.
    	initExecProcGlobale("fgEnregistreVariableGlobale");
    	try{
		    // The non-short-circuit & measures the length even outside test mode, but the warning
		    // appears only in test mode and the value is stored under the long name anyway.
		    if(WDAPIChaine.taille(vWD_sNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
		        WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[] {vWD_sNomVariable.getString() });
		    }
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
		        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    return (new WDBooleen(true));
	    }
		finally{
			finExecProcGlobale();
		}		
    }
    
    // Enregistre une variable globale par poste
    public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur, WDObjet vWD_sForceIDPoste) {
    	// Stores a value for one station. The variableglobale entry is created, or switched to
    	// per-station only. Then the variableposte row keyed by name and station is updated or
    	// created. A station of 0 means the current station. Always returns true; fgVariable reads
    	// the value back through the same kvarposte2 key.
    	initExecProcGlobale("fgEnregistreVariablePoste");
		try{
			if(vWD_sForceIDPoste.opInfEgal(0)) {
				// When the current station ID is not yet known, fgRechercheIDPoste is called
				// before the global is copied, so the row gets the station ID that call leaves in
				// GWDPMoneyMobile.vWD_gIDPoste.
				if(GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0))
				    GWDCPProceduresGlobalesTMP.fWD_fgRechercheIDPoste();
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        // An existing entry keeps its global value; only its flags change, and only when
		        // it was not already per-station.
		        if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(false)) {
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
				    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		        }
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
			    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"), new WDSerie(new WDObjet[] {vWD_sNomVariable, vWD_sForceIDPoste}));
		    if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableposte"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_sForceIDPoste);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
			    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getNom());
		    }
		    return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    // Enregistre une variable globale par poste
    public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		return fWD_fgEnregistreVariablePoste(vWD_sSection, vWD_sNomVariable, vWD_sValeur, new WDEntier(0));
	}
    
    /**
     * Advances a counter held as a GLOBALE setting and returns its letter code: counter 26 becomes
     * 27, is saved, and gives "AA". A missing counter is created at 0 by fgVariable, so the first
     * call returns "A".
     */
    public static WDObjet  fWD_fgNumLettreAuto(WDObjet vWD_sVar) {
    	initExecProcGlobale("fgNumLettreAuto");
		try{
		    WDObjet vWD_pNum = new WDEntier();
		    WDObjet vWD_pLettre = new WDChaineU();
		    vWD_pNum.setValeur(fWD_fgVariable(vWD_sVar, new WDChaineU("GLOBALE"), new WDEntier(0)));
		    vWD_pNum.opInc();
		    fWD_fgEnregistreVariableGlobale(new WDChaineU("GLOBALE"), vWD_sVar, vWD_pNum);
		    vWD_pLettre.setValeur(fWD_fgCalculLettrage(vWD_pNum, new WDBooleen(true)));
		    return vWD_pLettre;
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    /**
     * Turns a positive integer into letters in the manner of spreadsheet columns: 1 to 26 give A
     * to Z, 27 to 702 two letters, higher values three. 0 returns an empty string and a negative
     * value "Abandon". The flag selects upper or lower case.
     */
    public static WDObjet  fWD_fgCalculLettrage(WDObjet vWD_sEntier /* Entier */, WDObjet vWD_sEcritureLettree) { // Ecriture lettrée (Booléen)
    	initExecProcGlobale("fgCalculLettrage");
		try{
		    WDObjet vWD_pCodeLettrage = new WDChaineU();
		    WDObjet vWD_pNombre = new WDEntier();
		    WDObjet vWD_paEntiere = new WDEntier();
			
		    if(vWD_sEntier.opEgal(0))
		        return (new WDChaineU(""));
		    else if(vWD_sEntier.opInf(0))
		        return (new WDChaineU("Abandon"));
		    else {
		        vWD_pCodeLettrage.setValeur("");
		        vWD_pNombre.setValeur(vWD_sEntier);
		        while(vWD_pNombre.opSup(0)) {
		            if(vWD_pNombre.opInfEgal(26)) {
		                // caract(64 + n) is the character with that code, 65 being A, so 1 gives A
		                // and 26 gives Z; the number then drops to 0 and the loop ends.
		                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_pNombre).getInt())));
		                vWD_pNombre.setValeur(0);
		            }
		            else {
		            	if(vWD_pNombre.opInfEgal(702)) {
			                // For two letters the first is floor((n-1)/26) and n minus 26 times
			                // that goes round again: 27 gives A with 1 left, so "AA"; 702 gives Z
			                // (26) with 26 left, so "ZZ".
			                vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(1).opDiv(26)));
			                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_paEntiere).getInt())));
			                vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(26)));
		            	}
		                else {
			                // Above 702 the leading letter is floor((n-27)/676) and the rest, from 27
			                // to 702, goes back through the loop. For 703 this gives 1, so "A", with 27
			                // left over, "AA", giving "AAA"; 1353 gives "A" with 677 left, "AZA".
			                vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(27).opDiv(676)));
			                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_paEntiere).getInt())));
			                vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(676)));
		                }
		            }
		        }
		        if(vWD_sEcritureLettree.opEgal(true))
		            return WDAPIChaine.majuscule(vWD_pCodeLettrage);
		        else
		            return WDAPIChaine.minuscule(vWD_pCodeLettrage);
		    }
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    
    /**
     * Tells whether a module setting in the MODULE section is on: any value whose val is not 0
     * gives true. A missing setting is created with 0, so an unknown module reads as off.
     */
    public static WDObjet  fWD_gModule(WDObjet vWD_gGESTION_XXXXXX) {
    	initExecProcGlobale("gModule");
		try{
		    if(WDAPIChaine.val(fWD_fgVariable(vWD_gGESTION_XXXXXX, new WDChaineU("MODULE"), new WDEntier(0))).opEgal(0))
		        return (new WDBooleen(false));
		    else
		        return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    /**
     * Picks the text layout ID for a category and stores it in GWDPMoneyMobile.vWD_gIDEtatsTXT,
     * which is cleared first. A FENETRE setting named category + "/" + station ID, such as
     * "TICKET/4", wins when positive and its etatstxt row exists. Otherwise the first row in
     * idetatstxt order whose categorieetatsxml has the category tag equal to 1 is used, and 0
     * remains when none does.
     */
    public static void  fWD_fgIDEtatsTXT(WDObjet vWD_sCategorie) {
    	initExecProcGlobale("fgIDEtatsTXT");
		try{
		    GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(0);
		    m cheminCategorie = vWD_sCategorie.opPlus("/");
		    // The setting is read twice with the same name; the first read creates it with 0 when
		    // missing, so the second returns the same value.
		    if(fWD_fgVariable(cheminCategorie.opPlus(GWDPMoneyMobile.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier(0)).opSup(0)) {
		        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"), WDAPIChaine.val(fWD_fgVariable(cheminCategorie.opPlus(GWDPMoneyMobile.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier(0))));
		        if(WDAPIHF.hTrouve().getBoolean())
		            GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
		    }
		    if(GWDPMoneyMobile.vWD_gIDEtatsTXT.opEgal(0)) {
		        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
		        while(!WDAPIHF.hEnDehors().getBoolean()) {
		            // The category string serves as the tag name inside categorieetatsxml, so
		            // "<TICKET>1</TICKET>" marks a row for the TICKET category.
		            if(fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("categorieetatsxml"), vWD_sCategorie).opEgal(1)) {
		                GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
		                break;
		            }
		            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
		        }
		    }
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve, WDObjet vWD_sPlusIDPoste) {
    	// Reads a large value from variablebig by name, optionally suffixed with "/" and a station
    	// ID: "X" with station 3 reads "X/3". Unlike fgVariable it has no scopes and creates
    	// nothing: a missing name returns the default object passed in.
    	initExecProcGlobale("fgVariableBIG");
		try{
			
		    WDObjet vWD_pNomVariable = new WDChaineU();
		
		    vWD_pNomVariable.setValeur(vWD_sNomVariable);
		    if(vWD_sPlusIDPoste.opSup(0))
		        vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
		
			if(WDAPIVM.enModeTest().getBoolean()) {
				if(WDAPIChaine.taille(vWD_pNomVariable).opSup(60)) {
					WDAPIDialogue.info("Variable trop grande");
				}
			}
			
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig");
		    }
		    return vWD_sValeurSiPasTrouve;
	    }
		finally{
			finExecProcGlobale();
		}
			
	}  

    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable) {
		// Empty default and no station suffix.
		return fWD_fgVariableBIG(vWD_sNomVariable, new WDChaineU(""), new WDEntier(0));
	}

    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve) {
		return fWD_fgVariableBIG(vWD_sNomVariable, vWD_sValeurSiPasTrouve, new WDEntier(0));
	}

    // Enregistre une variable globale "BIG"
    public static WDObjet  fWD_fgEnregistreVariableBIG(WDObjet vWD_sTypeVariable, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur, WDObjet vWD_sPlusIDPoste) {
    	// Creates or updates the variablebig row named as in fgVariableBIG, with the same
    	// "/station" suffix rule, storing the value and its type. Always returns true.
    	initExecProcGlobale("fgEnregistreVariableBIG");
		try{
		    WDObjet vWD_pNomVariable = new WDChaineU();
		    vWD_pNomVariable.setValeur(vWD_sNomVariable);
		    if(vWD_sPlusIDPoste.opSup(0))
		        vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			    // The length check uses the suffixed name, while the warning text shows only the
			    // base name.
			    if(WDAPIChaine.taille(vWD_pNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
		        WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[] {vWD_sNomVariable.getString() });
		    }
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variablebig"));
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_pNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
		        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
		    }
		    return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    /**
     * Runs the SQL text on the given data source and returns whatever hExecuteRequeteSQL returns.
     */
    public static WDObjet  fWD_gSQLExec(WDObjet vWD_sRequete, WDObjet vWD_sSourceDonnees, WDObjet vWD_sAvecMessage) {
    	initExecProcGlobale("gSQLExec");
		try{
		    return WDAPIHF.hExecuteRequeteSQL(vWD_sSourceDonnees, new WDEntier(0), vWD_sRequete.getString());
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    public static WDObjet  fWD_gSQLExec(WDObjet vWD_sRequete, WDObjet vWD_sSourceDonnees) {
		return fWD_gSQLExec(vWD_sRequete, vWD_sSourceDonnees, new WDBooleen(true));
	}
   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgMessageDalles
    */
   public static WDObjet fWD_fgMessageDalles(WDObjet vWD_sCategorie, WDObjet vWD_sMessage) {
      // Adds a message to messagedalle and returns true, or returns false without adding when
      // kpostemessagelu3 already holds a row for the same station, category and 0. Categories 1, 3
      // to 7, 9 to 13, 15 and 99 are stored and checked for station 0. Categories 2 and 8 use the
      // current station. Any other category is stored for the current station with no check.
      initExecProcGlobale("fgMessageDalles");
      try {
         WDObjet vWD_pIDPoste = new WDEntier8();
         WDObjet vWD_pInfosXML = new WDChaineU();
         

         vWD_pIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
         {
            WDObjet valSelection_0 = vWD_sCategorie;
            if (
               // Acceptation 1
               valSelection_0.opEgal(1)
                     // Acceptation 2
               || valSelection_0.opEgal(3)
                     // Acceptation 3
               || valSelection_0.opEgal(4)
                     // Acceptation 4
               || valSelection_0.opEgal(5)
                     // Acceptation 5
               || valSelection_0.opEgal(6)
                     // Acceptation 6
               || valSelection_0.opEgal(7)
                     // Acceptation 7
               || valSelection_0.opEgal(9)
                     // Acceptation 8
               || valSelection_0.opEgal(10)
                     // Acceptation 9
               || valSelection_0.opEgal(11)
                     // Acceptation 10
               || valSelection_0.opEgal(12)
                  // Acceptation 11
                  || valSelection_0.opEgal(13)
                  // Acceptation 12
                  || valSelection_0.opEgal(15)
                  // Acceptation 13
                  || valSelection_0.opEgal(99)) {
               // Setting the station to 0 changes both the duplicate lookup and the idposte
               // written below, so these categories are shared by all stations rather than kept
               // per station.
               vWD_pIDPoste.setValeur(0);
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"), WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"), new WDSerie(new WDObjet[]{vWD_pIDPoste, vWD_sCategorie, new WDEntier(0)}));
               if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean()) {
                  return new WDBooleen(false);
               }
            } else if (
            // Acceptation 1
            valSelection_0.opEgal(2)
                  // Acceptation 2
                  || valSelection_0.opEgal(8)) {
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"), WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"), new WDSerie(new WDObjet[]{vWD_pIDPoste, vWD_sCategorie, new WDEntier(0)}));
               if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean()) {
                  return new WDBooleen(false);
               }
            }
         }
         // Every new row starts with messagelu false.
         WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"));
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_pIDPoste);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("categoriemessage").setValeur(vWD_sCategorie);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagetxt").setValeur(vWD_sMessage);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagelu").setValeur(false);
         GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getNom());
         vWD_pInfosXML.setValeur("");
         fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDPoste"), vWD_pIDPoste);
         fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("MESSAGE"), vWD_sMessage);
         // Only in Windows mode, the procedure named in the string is run with the system
         // date-time, "DALLE_" plus the category, and the message.
         if (WDAPIVM.enModeWindows().getBoolean()) {
            WDAPIVM.executeTraitement(new WDChaineU("MenuApplication.Ajoute_WEB_TRACEClient_WEB"), 10, new WDObjet[]{WDAPIDate.dateHeureSys(), new WDChaineU("DALLE_").opPlus(vWD_sCategorie), vWD_sMessage});
         }
         return new WDBooleen(true);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage, WDObjet vWD_sCodeTLCMS, WDObjet vWD_sIDUtilisateur) {
      // Decides whether a user may perform an operation code with access letter T, L, C, M or S.
      // The checks run in order: fixed rules for VTEATT, VTEFAC and VTEFAT; the user's row; the
      // code's entry in droitsaccescodeinterne; the user's own droitsacces row; then the user's
      // groups through an SQL query. Unknown codes are allowed and unknown users refused. With
      // sAvecMessage true, refusals from the rights tables show a message through fgFenInfo.
      initExecProcGlobale("fgControleDroitsAcces");
      try {
         WDObjet vWD_pRequete = new WDChaineU();
         WDObjet vWD_REQ_SEL_DROIT = new WDSourceDonnees();
         
         // VTEATT is always allowed, and deletion (S) of VTEFAC or VTEFAT always refused, before
         // any table is read.
         if (vWD_sCodeInterne.opEgal("VTEATT")) {
            return new WDBooleen(true);
         }
         if (vWD_sCodeInterne.opEgal("VTEFAC") & vWD_sCodeTLCMS.opEgal("S")) {
            return new WDBooleen(false);
         }
         if (vWD_sCodeInterne.opEgal("VTEFAT") & vWD_sCodeTLCMS.opEgal("S")) {
            return new WDBooleen(false);
         }
         // The user row is reread only when the current one belongs to another user; an unknown
         // user is refused without a message.
         if (!WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opEgal(vWD_sIDUtilisateur)) {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), vWD_sIDUtilisateur);
            if (!WDAPIHF.hTrouve().getBoolean()) {
               return new WDBooleen(false);
            }
         }
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("codeinterne"), vWD_sCodeInterne);
         // A code with no entry in droitsaccescodeinterne is allowed; in test mode an info window
         // names the code.
         if (!WDAPIHF.hTrouve().getBoolean()) {
            if (WDAPIVM.enModeTest().getBoolean()) {
               GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("EnModeTest()\r\nerreur droit\r\nCode : ").opPlus(vWD_sCodeInterne));
            }
            return new WDBooleen(true);
         }
         // With droiton_tlcms 1 the user's row gives a yes or no: droitutilisateur 1 allows and 2
         // refuses; any other value, or no row, continues to the letter checks below.
         if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1)) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"), WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"), new WDSerie(new WDObjet[]{vWD_sCodeInterne, vWD_sIDUtilisateur}));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean()) {
               if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(1)) {
                  return new WDBooleen(true);
               } else if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(2)) {
                  if (vWD_sAvecMessage.getBoolean()) {
                     GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
                  }
                  return new WDBooleen(false);
               }
            }
         } else if (vWD_sCodeTLCMS.opEgalSouple("")) {
            // For other modes an empty access letter is only traced; it matches none of the letter
            // tests below.
            WDAPITrace.trace("Mauvais code Droit");
         }
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"), WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"), new WDSerie(new WDObjet[]{vWD_sCodeInterne, vWD_sIDUtilisateur}));
         // When the user has an own row, the letter must match its flag: T list, L read, C write,
         // M modify, S delete. A row without the matching flag refuses, and group rights are not
         // consulted.
         if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean()) {
            if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesliste").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("acceslecture").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesecriture").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesmodification").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accessuppression").opEgal(true)) {
               return new WDBooleen(true);
            }
            if (vWD_sAvecMessage.getBoolean()) {
               GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
            }
            return new WDBooleen(false);
         }
         // chaineConstruit replaces %1 with the user ID and %2 with the code, so the query returns
         // the group rights rows for this user and code.
         vWD_pRequete.setValeur("SELECT \r\nDroitsAcces.IDDroitsAcces,\r\nDroitsAcces.AccesListe,\r\nDroitsAcces.AccesLecture,\r\nDroitsAcces.AccesEcriture,\r\nDroitsAcces.AccesModification,\r\nDroitsAcces.AccesSuppression\r\nFROM\r\nDroitsAcces,\r\nUtilisateur_GroupeDroit\r\nWHERE\r\nUtilisateur_GroupeDroit.IDGroupeDroit=DroitsAcces.IDGroupeDroit\r\nAND Utilisateur_GroupeDroit.IDUTILISATEUR=%1\r\nAND DroitsAcces.CodeInterne='%2'");
         vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]{vWD_sIDUtilisateur.getString(), vWD_sCodeInterne.getString()}));
         ((WDSourceDonnees)vWD_REQ_SEL_DROIT).setNomSource("REQ_SEL_DROIT");
         WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SEL_DROIT, new WDEntier(0), vWD_pRequete.getString());
         WDAPIHF.hLitPremier(vWD_REQ_SEL_DROIT);
         {
            WDObjet valSelection_1 = WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms");
            if (
            // Acceptation 1
            valSelection_1.opEgal(1)) {
               // In mode 1 any group row for the code allows, whatever its flags.
               if (!WDAPIHF.hEnDehors().getBoolean()) {
                  return new WDBooleen(true);
               }
            } else {
               // Aucun droit de groupe trouvé : accès autorisé
               if (WDAPIHF.hEnDehors().getBoolean()) {
                  return new WDBooleen(true);
               }
               // In mode 2 each group row is checked for the requested letter's flag, read through
               // val, and the first match allows; other modes with group rows, and mode 2 with no
               // match, end in refusal.
               if (valSelection_1.opEgal(2)) {
                  while (!WDAPIHF.hEnDehors().getBoolean()) {
                     if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesListe")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesLecture")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesEcriture")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesModification")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesSuppression")).opEgal(1)) {
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(vWD_REQ_SEL_DROIT);
                  }
               }
            }
         }
         if (vWD_sAvecMessage.getBoolean()) {
            GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
         }
         return new WDBooleen(false);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Code TLCMS vide, utilisateur courant.
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage) {
      return fWD_fgControleDroitsAcces(vWD_sCodeInterne, vWD_sAvecMessage, new WDChaineU(""), GWDPMoneyMobile.vWD_gIDUtilisateur);
   }

   /**
    * Utilisateur courant.
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage, WDObjet vWD_sCodeTLCMS) {
      return fWD_fgControleDroitsAcces(vWD_sCodeInterne, vWD_sAvecMessage, vWD_sCodeTLCMS, GWDPMoneyMobile.vWD_gIDUtilisateur);
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgControleModificationEnregistrement
    */
   public static void fWD_fgControleModificationEnregistrement() {
      initExecProcGlobale("fgControleModificationEnregistrement");
      finExecProcGlobale();
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgNbImpressions
    */
   public static WDObjet fWD_fgNbImpressions(WDObjet vWD_sIDEntete) {
      // Returns NbImpressions of the ENTETE row with the given ID through an SQL query, or 0 when
      // the ID is not positive, the query fails or no row comes back.
      initExecProcGlobale("fgNbImpressions");
      try {
         WDObjet vWD_pRequete = new WDChaineU();
         WDObjet vWD_REQ_SELECT = new WDSourceDonnees();
         
         if (vWD_sIDEntete.opInfEgal(0)) {
            return new WDEntier(0);
         }
         vWD_pRequete.setValeur("SELECT\r\nNbImpressions\r\nFROM\r\nENTETE\r\nWHERE\r\nENTETE.IDENTETE=%1");
         // chaineConstruit puts the header ID in place of %1.
         vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, vWD_sIDEntete));
         ((WDSourceDonnees)vWD_REQ_SELECT).setNomSource("REQ_SELECT");
         if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT, new WDEntier(0), vWD_pRequete.getString()).getBoolean()) {
            WDAPIHF.hLitPremier(vWD_REQ_SELECT);
            if (WDAPIHF.hEnDehors().getBoolean()) {
               return new WDEntier(0);
            } else {
               return vWD_REQ_SELECT.get("NbImpressions");
            }
         }
         return new WDEntier(0);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgRecherche_RepertoireTemp
    */
   public static WDObjet fWD_fgRecherche_RepertoireTemp() {
      initExecProcGlobale("fgRecherche_RepertoireTemp");
      try {
         // The global is overwritten on each call. When the configured directory doesn't exist, it
         // falls back to a Temp folder under the platform temporary directory and creates it.
         GWDPMoneyMobile.vWD_gRepTemp.setValeur(fWD_fgVariable(new WDChaineU("RepertoireTemporaire")));
         if (!WDAPIFichier.fRepertoireExiste(GWDPMoneyMobile.vWD_gRepTemp.getString()).getBoolean()) {
            GWDPMoneyMobile.vWD_gRepTemp.setValeur(new java.io.File(System.getProperty("java.io.tmpdir"), "Temp").getPath());
            WDAPIFichier.fRepCree(GWDPMoneyMobile.vWD_gRepTemp.getString());
         }
         // The global object itself is returned, so a later call that overwrites it also changes
         // what earlier callers hold.
         return GWDPMoneyMobile.vWD_gRepTemp;
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgNumeroTelephoneMobile
    */
   public static WDObjet fWD_fgNumeroTelephoneMobile() {
      // Returns the first number, trimmed, among slots 1 to 6 of the current ADRESSE record whose
      // type is 1, the type fgTel labels as mobile; empty when no slot has that type.
      initExecProcGlobale("fgNumeroTelephoneMobile");
      try {
         
         {
            WDObjet vWD_i = new WDEntier(1);
            for (;vWD_i.opInfEgal(6); vWD_i.opInc()) {
               if (WDIndirection.get(new WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString()).opEgal(1)) {
                  return WDAPIChaine.sansEspace(WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString()));
               }
            }
         }
         return new WDChaineU("");
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgfSupprime
    */
   public static WDObjet fWD_fgfSupprime(WDObjet vWD_sNomFichier) {
      // Deletes a file if present. An empty name or a missing file returns true without doing
      // anything. A name containing * goes straight to fSupprime, and its result is returned, as
      // is the result for an existing file.
      initExecProcGlobale("fgfSupprime");
      try {
         
         if (vWD_sNomFichier.opEgalSouple("")) {
            return new WDBooleen(true);
         } else if (WDAPIChaine.position(vWD_sNomFichier, new WDChaineU("*")).opSup(0)) {
            return WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
         } else if (WDAPIFichier.fFichierExiste(vWD_sNomFichier.getString()).getBoolean()) {
            return WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
         }
         return new WDBooleen(true);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom MAJ_EnteteDuplicata
    */
   public static void fWD_mAJ_EnteteDuplicata(WDObjet vWD_sIDEntete, WDObjet vWD_sInfosXML, WDObjet vWD_sIDEtatsTXT, WDObjet vWD_sIDTicketOriginal) {
      initExecProcGlobale("MAJ_EnteteDuplicata");
      try {
         vWD_sIDEntete = WDParametre.traiterParametre(vWD_sIDEntete, 1, false, 9);
         WDParametre.traiterParametre(vWD_sIDEtatsTXT, 3, true, 0);
         if (vWD_sIDEntete.opInfEgal(0)) {
            return;
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgVariableAIDE
    */
   public static void fWD_fgVariableAIDE(WDObjet vWD_sOrdreAffichage, WDObjet vWD_sNomVariable, WDObjet vWD_sValeurDefaut, WDObjet vWD_sLibelle, WDObjet vWD_sBulle) {
      initExecProcGlobale("fgVariableAIDE");
      finExecProcGlobale();
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgDateInstallationNF525
    */
   public static WDObjet fWD_fgDateInstallationNF525() {
      // Keeps the NF525 start date in a global: it is loaded from the DateMiseEnServiceNF525
      // setting only while the global is not a valid date, so later calls reuse it. A missing
      // setting is created empty.
      initExecProcGlobale("fgDateInstallationNF525");
      try {
         if (!WDAPIDate.dateValide(GWDPMoneyMobile.vWD_gDateInstallationNF525).getBoolean()) {
            GWDPMoneyMobile.vWD_gDateInstallationNF525.setValeur(fWD_fgVariable(new WDChaineU("DateMiseEnServiceNF525"), new WDChaineU("GLOBALE"), new WDChaineU("")));
         }
         return GWDPMoneyMobile.vWD_gDateInstallationNF525;
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgLicenceNF525
    */
   public static WDObjet fWD_fgLicenceNF525() {
      // Returns false when the numeric value of the machine licence ID is found in
      // GWDPMoneyMobile.vWD_TABHorsNF525, which tableauCherche reports as a positive index, and
      // true otherwise.
      initExecProcGlobale("fgLicenceNF525");
      try {
         if (WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_TABHorsNF525, 2, new WDObjet[]{WDAPIChaine.val(GWDPMoneyMobile.vWD_gIDMachineLicence)}).opSup(0)) {
            return new WDBooleen(false);
         } else {
            return new WDBooleen(true);
         }
      } finally {
         finExecProcGlobale();
      }
   }
}
