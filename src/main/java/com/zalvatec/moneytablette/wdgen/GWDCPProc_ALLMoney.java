package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;

// This part maps a file name to its numeric identifier for the procedure collection.
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{

	/**
	 * Returns the numeric identifier of the data file whose name equals the argument, as a
	 * WDEntier. Known names map to numbers from 1 to 239. The numbers are not contiguous, so a
	 * count of files cannot stand in for the highest identifier. No two branches return the same
	 * number, so each identifier leads back to exactly one file name. Any other name ends in the
	 * error branch, and the result there is not a number.
	 */
	public static WDObjet fWD_fgIDFichier(
			final WDObjet vWD_sNomFichier )
	{
		// Pairs with finExecProcGlobale in the finally block. Every exit below, including the
		// error branch and any exception, passes through that call, so there is no path that
		// leaves the procedure without closing what this opened.
		initExecProcGlobale( "fgIDFichier" );
		try
		{
			// Same reference as the parameter, not a copy, so the comparisons and the error
			// message see the same value. Passing null makes the first opEgal call throw a
			// NullPointerException before any branch matches. The finally block still runs in that
			// case.
			WDObjet selector = vWD_sNomFichier;

			// Each test compares the argument with the name that getNom reports for the file
			// looked up by this key, not with the key string itself. A file whose declared name
			// differs from the key is therefore matched by its declared name. Tests run top to
			// bottom, and the first match returns. Because a lookup is repeated in every branch, a
			// name near the end costs one lookup per earlier branch. For example,
			// "disposressource" is reached only after 234 failed tests, and an unknown name
			// performs all 235 lookups before it reaches the error branch.
			if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "abonnement" ).getNom() ) ) {
					// Identifiers start at 1, so 0 is never returned for a known file.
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
					// Last value of the first unbroken run, 1 through 111.
					return new WDEntier( 111 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "statutdocument" ).getNom() ) ) {
					// Numbering jumps from 111 to 115. The values 112, 113 and 114 are never
					// returned by this procedure.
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
					// The branches keep alphabetical order by key here, but the numbers do not
					// follow that order in the next branch.
					return new WDEntier( 123 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_article" ).getNom() ) ) {
					// Returns 144, out of sequence between 123 and 124. Code that expects
					// identifiers to increase along this chain does not hold here. Any new file
					// must avoid 144 as well as the values that follow in order.
					return new WDEntier( 144 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "tarif_degressif" ).getNom() ) ) {
					// The sequence resumes at 124 directly after the 123 of "tarif", so the
					// alphabetical run is unbroken apart from the branch above.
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
					// Highest value of the alphabetical part of the chain. From here on, the keys
					// are no longer in alphabetical order and appear in numeric order instead.
					return new WDEntier( 142 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "histodocument" ).getNom() ) ) {
					// 143 follows 142, filling the slot just below the 144 already used by
					// "tarif_article".
					return new WDEntier( 143 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "impressioncuisineecran" ).getNom() ) ) {
					// Continues at 145 because 144 is taken above. From this point, each branch is
					// one higher than the last until the gap at 171.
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
					// Last value of the run from 145 to 170.
					return new WDEntier( 170 );
			} else if ( selector.opEgal( WDAPIHF.getFichierSansCasseNiAccent( "encaissementdiffere" ).getNom() ) ) {
					// Numbering jumps from 170 to 172. The value 171 is never returned by this
					// procedure.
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
					// The keys starting with "ligne" are numbered separately, in the order they
					// appear here rather than in alphabetical order. "lignecm" comes later with
					// 194.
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
					// Highest identifier this procedure returns. A new branch placed after this
					// one and numbered 240 keeps every identifier unique.
					return new WDEntier( 239 );
			} else {

				// Unknown file name: report it and close the current window
				WDAPIDialogue.erreur( (new WDChaineU( "ERREUR ID FICHIER\r\n" )).opPlus( vWD_sNomFichier ).getString() );
				// Runs only when no branch matched. The message shown just before this call
				// carries the name exactly as it was passed in. Closing the window is a side
				// effect of this procedure, so the caller's window state changes even though no
				// exception is raised.
				WDAPIFenetre.ferme(  );
				// Returns a WDVoid tagged with this procedure's name, not a WDEntier. Callers that
				// read the result as an identifier get no number from this path, and they are
				// still running after the window has been closed.
				return new WDVoid( "fWD_fgIDFichier" );
			}
		}
		finally
		{
			// Always executed, whether the procedure returns a number, takes the error branch or
			// throws. This keeps the init/fin calls paired for the procedure collection.
			finExecProcGlobale(  );
		}

	}
}
