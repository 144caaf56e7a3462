package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Every procedure pairs initExecProcGlobale with finExecProcGlobale in a finally block, so the end
 * call runs on each return path.
 */
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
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
				// Only in test mode, a name longer than 60 characters shows a message, and the
				// lookup still goes on.
				WDAPIDialogue.info("Variable trop grande");
			}

			// sans poste forcé, on prend le poste courant
			if (vWD_sForceIDPoste
					.opInfEgal(0))
			{
				// The passed object itself takes the current poste when it is zero or negative.
				// The shorter overloads pass a fresh 0, so they always use the current poste.
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}

			/* .. on va chercher le nom de la variable */
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale"),
					WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),
					vWD_sNomVariable);
			// A found variable whose override lookups all miss or are empty falls back to the
			// value in variableglobale.
			if (WDAPIHF.hTrouve()
					.getBoolean())
			{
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

						// Overrides are tried in the order user, poste, vendeur, serveur, and the
						// first one found with a non-empty value wins. The vendeur table is keyed
						// by the user ID, like the user table.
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
				// The unknown variable is written into the record buffer after hRaz. Only the
				// per-user flag is set explicitly, and the other flags keep what hRaz gave them.
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("sectionvariable")
						.setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("nomvariable")
						.setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale")
						.getRubriqueSansCasseNiAccent("valeurvariable")
						.setValeur(vWD_sValeurSiPasTrouve);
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
		// This is reached only for an unknown variable, because every found branch returns.
		return vWD_sValeurSiPasTrouve;
	}

	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable)
	{
		return fWD_fgVariable(vWD_sNomVariable, new WDChaineU(""),
				new WDChaineU(""), new WDEntier(0));
	}

	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable,
			WDObjet vWD_sSection)
	{
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, new WDChaineU(""),
				new WDEntier(0));
	}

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
		initExecProcGlobale("fgRecupereIDDistant");
		try
		{
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("associationid"),
					WDAPIHF.getRubriqueSansCasseNiAccent("kficsite_iddistant3"),
					new WDSerie(new WDObjet[] {vWD_sFichier, vWD_sSite, vWD_sIDEnr}));

			// The key is file, site and the given ID. Without a match, the given ID comes back
			// unchanged.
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
			WDObjet vWD_zoomProchain = new WDEntier8();
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_l = new WDEntier8();

			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero"),
					WDAPIHF.getRubriqueSansCasseNiAccent("kdosdoty3"),
					new WDSerie(new WDObjet[] {vWD_sCodeDossierNumero, vWD_sDomaine,
							vWD_sTypeDocument}));
			// An unknown combination of dossier, domain and type yields an empty string.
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
					// Only the local copy moves back, and the stored counter is left alone.
					vWD_zoomProchain.opDec();
				}
				// change ou non la valeur dans la base
				if (vWD_sPrendreNumero.getBoolean())
				{
					// The stored counter is raised after the local copy was taken, so the number
					// returned is the value before the increment. With the recursion below, a
					// number taken here also raises the shorter dossier's counter.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")
							.getRubriqueSansCasseNiAccent("prochainnumero")
							.opInc();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF
							.getFichierSansCasseNiAccent("gestionnumero").getNom());
				}
				// si on annule
				if (vWD_sAnnule.getBoolean())
				{
					// Annulment runs after any increment, so passing both flags leaves the counter
					// unchanged. It returns before formatting and before the dossier recursion.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")
							.getRubriqueSansCasseNiAccent("prochainnumero")
							.opDec();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF
							.getFichierSansCasseNiAccent("gestionnumero").getNom());
					return new WDChaineU("");
				}
				// For BA and CH, the two-digit site code goes in front of the first X, in the
				// current record's format field. Format "BA-XXXX" with site 3 gives i = 4, "BA-" +
				// "03" + "XXXX" = "BA-03XXXX".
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

					// Site code 0, or a missing variable (default "0"), leaves the format
					// unchanged.
					vWD_NumSite
							.setValeur(fWD_fgVariable(
									new WDChaineU("SiteMONEY_MonCodeSite"),
									new WDChaineU("MULTISITE"),
									new WDChaineU("0")));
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

				// Without an X in the format, the bare counter is returned, with neither prefix
				// nor (*) mark.
				if (vWD_i.opInfEgal(0))
				{
					return vWD_zoomProchain;
				}
				// ch1 is everything before the first X and ch2 runs from that X to the end, so
				// every character after it counts toward the digit width. Format "FAXXXXX" gives
				// ch1 "FA" and l = 5, and counter 42 gives "FA00042".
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
				// The zero string is 17 long, so the counter is fully padded for any width up to
				// 17 plus its own length.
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
					// Both domains VTE and ACH need a dossier code of at least two characters
					// before the user's lock is checked.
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
							// For types other than DV, CO, CT and DE, the number is taken from the
							// dossier code minus its last character, for example "ABC1" gives
							// "ABC". The inner call may shorten again, but it stops because the
							// code must stay longer than one character.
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

								vWD_NouveauDossierNumero
										.setValeur(WDAPIChaine
												.gauche(
														vWD_sCodeDossierNumero,
														WDAPIChaine
																.taille(vWD_sCodeDossierNumero)
																.opMoins(1)
																.getInt()));

								// The inner call reads gestionnumero again, so its current record
								// becomes the shorter code's row and no field of it is read after
								// this point. If that shorter code has no row, the inner call
								// returns an empty string and that replaces the number.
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
				// A number read without taking it is prefixed with (*), including one from the
				// shorter dossier code, whose own mark was stripped above.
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
		// Defaults are no annulment and not the previous number.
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
}
