package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{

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
			
			// An invalid date falls back to today before any delay is added.
			vWD_pDate.setValeur(vWD_sDate);
			
			// Si mauvaise date
			if (!(WDAPIDate.dateValide(vWD_pDate).getBoolean()))
			{
				vWD_pDate.setValeur(WDAPIDate.dateDuJour());
			}
			
			// Ajout nombre de jours ou mois
			
			choix_selon_egal_chaine: for(int i_choix=0, nb_choix=1;i_choix<nb_choix;i_choix++)
			{
				// Single-pass loop acting as a switch on sJourMois. 2 counts in days and 1 in
				// months. Any other value leaves the date unchanged.
				WDObjet selecteur = vWD_sJourMois;
			
				// In day mode, a multiple of 30 is turned into months and anything else is added
				// as days. Example: 60 adds 2 months and 45 adds 45 days. 0 takes the month branch
				// and adds nothing.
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
						
						// Only multiples of 30 from 0 to 300 become whole months. Any other count,
						// such as 15 or 330, is added as days.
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
					// Every month-mode branch ends here, so the result is always set to day 31 of
					// the month reached. Case 0 relies on this step alone.
					vWD_pDate.setJour(31);
				}
			}
			

			
			// Ensuite, si on définit un jour du mois particulier, on le cale
			if (! vWD_sLe.opEgalSouple("") & ! vWD_sLe.opEgalSouple("0"))
			{
				// Reached only when sLe is neither empty nor "0". Otherwise the date computed
				// above is returned as is.
				vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483648L).getInt(), new WDChaineU(","))));
				// Each pass re-reads sLe with a different rank argument than the first read. The
				// loop stops at the first value not below the current day, or when the value read
				// is 0.
				while (vWD_pDate.getJour().opSup(vWD_DateLe) & ! vWD_DateLe.opEgal( 0 ))
				{
					vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483647L).getInt(), new WDChaineU(","))));
				}
				
				// Ajout d'un mois et calage
				if (vWD_DateLe.opEgal( 0 ))
				{
					// No listed day is still ahead in this month, so the first listed day is taken
					// and one month is added. Example: sLe "10,25" with a date on the 28th gives
					// the 10th of the following month.
					vWD_pDate.setJour(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,  new WDEntier8(-2147483648L).getInt(), new WDChaineU(","))).getInt());
					vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, null);
					return vWD_pDate;
				}
				
				// Steps forward one day at a time to the chosen day. Example: with sLe "10,25" and
				// a date on the 12th, the search settles on 25, and the date advances from the
				// 12th to the 25th.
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
		return vWD_pDate;
	}

	public static WDObjet fWD_fgDateEcheance(  )
	{
		// Defaults match the main overload's declared defaults: no delay, month mode 1 and no day
		// list.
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

	public static WDObjet fWD_fgDateEcheance( WDObjet vWD_sDate, WDObjet vWD_sNbJour, WDObjet vWD_sJourMois )
	{
		return fWD_fgDateEcheance(
				vWD_sDate
				,vWD_sNbJour
				,vWD_sJourMois
				,new WDChaineU("")
		);
	}

	public static WDObjet fWD_fgGestionSmiley( )
	{
		// Returns true as soon as any of the three thresholds reads above 0. The order of the
		// checks does not change the result.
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

	public static WDObjet fWD_fgConstruitAdresseXML(WDObjet vWD_sNomPrenom, WDObjet vWD_sAdresse1, WDObjet vWD_sAdresse2, WDObjet vWD_sAdresse3, WDObjet vWD_sCodePostal, WDObjet vWD_sVille, WDObjet vWD_sPays, WDObjet vWD_sTelephoneDestinataire )
	{
		initExecProcGlobale("fgConstruitAdresseXML");

		WDObjet vWD_pAdresseXML = null;

		try
		{
			// Builds a fragment of sibling elements with no enclosing root. Every tag is written
			// even when its value is empty, and each value is escaped by texteVersXML.
			vWD_pAdresseXML = new WDChaineU();
			vWD_pAdresseXML.setValeur("");
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<NomPrenom>").opPlus(WDAPIXml.texteVersXML(vWD_sNomPrenom)).opPlus("</NomPrenom>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Adresse1>").opPlus(WDAPIXml.texteVersXML(vWD_sAdresse1)).opPlus("</Adresse1>")));
			vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU("<Adresse2>").opPlus(WDAPIXml.texteVersXML(vWD_sAdresse2)).opPlus("</Adresse2>")));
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
			
			// Remplacement des _ en Z
			vWD_sChaineXML.setValeur(WDAPIChaine.remplace(vWD_sChaineXML,  new WDChaineU("_"),  new WDChaineU("Z")));
			// The replacement is applied to the whole XML string as well as the tag name, so any
			// underscore inside the extracted content comes back as Z.
			vWD_sBalise.setValeur(WDAPIChaine.remplace(vWD_sBalise,  new WDChaineU("_"),  new WDChaineU("Z")));
			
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
				// posDeb is the 1-based position of the opening tag plus its length, and posFin is
				// a length. Example: "<a>xy</a>" with tag "a" gives 1 + 3 = 4, then 6 - 4 = 2, so
				// "xy" is returned. A missing closing tag (position 0) or an empty element such as
				// "<a></a>" gives 0 or below and returns "". Only the first occurrence of each tag
				// is used.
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
		initExecProcGlobale("fgConstruitAdresse");

		WDObjet vWD_pAdresseTIERS = null;

		try
		{
			// All fields are read from the current record of the adresse file. Intitule and
			// nomcontact are joined without a space between them.
			vWD_pAdresseTIERS = new WDChaineU();
			
			// Civilité + Nom + Prenom
			vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("civilite").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
			
			// LONG and any unrecognised mode fall through to the last branch. There, lines are
			// separated by CRLF, and empty address and country lines are skipped. The postcode and
			// town line is always added.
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
				
				if (vWD_sMode.opEgalSouple("<AVECTEL>"))
				{
					// Telephones
					for(WDObjet vWD_i = new WDEntier(1);vWD_i.opInfEgal(6);
						vWD_i.opInc())
					{
						// Adds only the filled ones of the six numbered phone fields. Each one is
						// prefixed by the label fgTel gives for its matching TypeTelephone field.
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

	public static WDObjet fWD_fgConstruitAdresse(  )
	{
		return fWD_fgConstruitAdresse(
				new WDChaineU("LONG")
		);
	}

	public static WDObjet fWD_fgTel(WDObjet vWD_sNum )
	{
		initExecProcGlobale("fgTel");

		try
		{
			WDObjet vWD_pNum = new WDEntier();
			// Input that is not numeric reads as 0 here. Like any code outside 1 to 6, it yields
			// "Téléphone".
			vWD_pNum.setValeur(WDAPIChaine.val(vWD_sNum));
			
			choix_selon_egal_entier: for(int i_choix=0, nb_choix=1;i_choix<nb_choix;i_choix++)
			{
				WDObjet selecteur = vWD_pNum;
				
				if (selecteur.opEgal( 1 ))
				{
					// Type 1 shows as "Mobile" only when FONCT_EcrireGSM reads 0, and as "G.S.M."
					// otherwise.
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
}
