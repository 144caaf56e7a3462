/*
 * Lists the contracts held in TAB_CONTRATlocal and, when the sync button is pressed, copies each
 * one with its lines into tab_contrat and tab_ligne, then deletes the local records. The repeated
 * zone's init fills one row per local contract. Each row gets a client label built from pieces of
 * InfosXML, a line count and the contract id, which sits in the hidden fifth attribute. The sync
 * button reopens the connection. If both the open and fgConnexion succeed, it calls
 * fWD_envoiedata, which walks the zone's rows and uses that hidden id to find each local contract.
 * creerChamps must run before initialiserObjet, because initialiserObjet initializes and registers
 * the control objects it created.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

// fenêtre SYnchronisation

public class GWDFsync extends WDFenetre
{
	// la zone répétée
	public GWDZR_ListeContrat mWD_ZR_ListeContrat;

	// Bouton de fermeture
	public GWDBTN_6 mWD_BTN_6;

	/**
	 * Sync button; its click moves the listed contracts and closes the window if the connection is
	 * re-established.
	 */
	public GWDBouton1 mWD_Bouton1;

	/**
	 * Title label shown above the repeated zone.
	 */
	public GWDListe_des_contrats_sur mWD_Liste_des_contrats_sur;

	/**
	 * Repeated zone of local contracts. Each row has six attributes; only Attribut1, Attribut4 and
	 * Attribut5 are bound to controls, namely Libellé1, Libellé4 and the hidden Libellé5.
	 */
	class GWDZR_ListeContrat extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
 	{
		/**
		 * The registration order of these attributes in initialiserSousObjets decides which value
		 * of a zoneRepeteeAjouteLigne array lands in which attribute; Attribut1 receives the
		 * client label.
		 */
		public GWDAttribut1 mWD_Attribut1 = new GWDAttribut1();

		public GWDAttribut2 mWD_Attribut2 = new GWDAttribut2();

		public GWDAttribut3 mWD_Attribut3 = new GWDAttribut3();

		public GWDAttribut4 mWD_Attribut4 = new GWDAttribut4();

		/**
		 * Attribut5 receives the contract id; fWD_envoiedata reads it back by the name
		 * "Attribut5", so renaming it breaks the upload.
		 */
		public GWDAttribut5 mWD_Attribut5 = new GWDAttribut5();

		/**
		 * Attribut6 receives no value from init, which passes only five per row.
		 */
		public GWDAttribut6 mWD_Attribut6 = new GWDAttribut6();

		public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();

		public GWDLibelle4 mWD_Libelle4 = new GWDLibelle4();

		public GWDLibelle5 mWD_Libelle5 = new GWDLibelle5();


		//initialisation de la zone répétée
		@Override
		public void initialiserSousObjets()
 		{
			// Attributes are registered first and in 1..6 order, then the three labels. That
			// attribute order is the column order used by init when it adds rows.
			super.initialiserSousObjets();
			mWD_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut1);
			mWD_Attribut2.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut2);
			mWD_Attribut3.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut3);
			mWD_Attribut4.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut4);
			mWD_Attribut5.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut5);
			mWD_Attribut6.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut6);
			mWD_Libelle1.initialiserObjet();
			// Each label is registered under its display name, matching the setNom value set in
			// its own initialiserObjet.
			super.ajouterChamp("Libellé1", mWD_Libelle1);
			mWD_Libelle4.initialiserObjet();
			super.ajouterChamp("Libellé4", mWD_Libelle4);
			mWD_Libelle5.initialiserObjet();
			super.ajouterChamp("Libellé5", mWD_Libelle5);
			creerAttributAuto();
		}


		// propriétés de la zone répétée

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			// Attaches the zone to the enclosing window instance, so it belongs to this window's
			// tree.
			super.setFenetre(GWDFsync.this.getWDFenetreThis());
			super.setRectCompPrincipal(4,4,1059,98);
			super.setQuid(2396064964891860622L);
			super.setChecksum("610540642");
			super.setNom("ZR_ListeContrat");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6,60);
			super.setTailleInitiale(1063,435);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			// Integer.MAX_VALUE in both directions sets no practical upper size limit.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,1052,98);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7.0,0),(int)-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(6,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,0);
			super.setStyleSeparateurHorizontaux(1,0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(9984315,12582912,-176160768,-184549376);
			super.setImagePlusMoins("");
			// Order matters here: the zone's own properties are set, listeners are hooked, and
			// then the sub-objects are built. terminerInitialisation is the last call.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		// procédures et fonctions de la zone répétée



		@Override
		public void init()
 		{
			// Rebuilds the rows from TAB_CONTRATlocal, one row per record. Records are read with
			// hLitPremier and hLitSuivant until hTrouve fails, so an empty table leaves the zone
			// with no rows.
			super.init();
			// The outer cursor is the source named "larequete"; the code reads fields from its
			// current record with get(...).
			WDObjet l_requete = new WDSourceDonnees();
			((WDSourceDonnees) l_requete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(l_requete, new WDEntier(0), "select * from TAB_CONTRATlocal");
			WDAPIHF.hLitPremier(l_requete);
			// hTrouve turns false once hLitSuivant moves past the last record, and that ends the
			// loop.
			while (WDAPIHF.hTrouve(l_requete).getBoolean()) {
				// A fresh source per contract counts its lines in TAB_LIGNElocal. The contract id
				// is appended to the SQL text, so id 42 gives "...where IDTAB_CONTRAT =42".
				WDObjet l_requete2 = new WDSourceDonnees("larequete2");
				WDAPIHF.hExecuteRequeteSQL(l_requete2, new WDEntier(0), new fr.pcsoft.wdjava.core.types.WDChaineU("select count(*) as letotal from TAB_LIGNElocal where IDTAB_CONTRAT =").opPlus(l_requete.get("IDTAB_CONTRAT")).getString());
				// Positions on the single count row so that letotal can be read when the row is
				// added.
				WDAPIHF.hLitPremier(l_requete2);
				WDObjet l_leclientlibelle = new fr.pcsoft.wdjava.core.types.WDChaineU();
				// The label starts empty, and every piece kept below is added with a leading
				// space, so a non-empty label starts with a space.
				l_leclientlibelle.setValeur("");
				WDObjet l_valeurdecoupage = new fr.pcsoft.wdjava.core.types.WDEntier();
				// 1-based index of the InfosXML piece currently visited by the traversal below.
				l_valeurdecoupage.setValeur(1);
				IWDParcours parcoursValeur = null;
				try
 {
WDObjet l_parcoursVARSousChaine = new fr.pcsoft.wdjava.core.types.WDChaineU();
WDObjet l_caractereSousChaine = new fr.pcsoft.wdjava.core.types.WDEntier();
// Walks InfosXML split at each "<"; each piece in turn becomes the loop variable, and the counter
// tracks its position. With pieces p1<p2<p3<p4<p5, only p2 and p4 contribute to the label.
parcoursValeur = WDParcoursSousChaine.pourTout(l_parcoursVARSousChaine, l_caractereSousChaine, null, l_requete.get("InfosXML"), "<", 2);
while(parcoursValeur.testParcours())
{

					// le libellé est assemblé à partir des 2e et 4e morceaux de InfosXML
					if (l_valeurdecoupage.opEgal(2)) 
					{
						// From the second piece, keeps the text from character position 5 on. The
						// length passed is the piece's whole size, so the extract runs to the end
						// of the piece.
						l_leclientlibelle.setValeur(l_leclientlibelle.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU(" ").opPlus(parcoursValeur.getVariableParcours().extraireSousChaine(5, WDAPIChaine.taille(parcoursValeur.getVariableParcours()).getInt()))));
					}
					if (l_valeurdecoupage.opEgal(4)) 
					{
						// From the fourth piece, keeps the text from character position 8 on,
						// again up to the end of the piece.
						l_leclientlibelle.setValeur(l_leclientlibelle.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU(" ").opPlus(parcoursValeur.getVariableParcours().extraireSousChaine(8, WDAPIChaine.taille(parcoursValeur.getVariableParcours()).getInt()))));
					}
					// The counter advances for every piece, including pieces that are ignored, so
					// the positions 2 and 4 stay counted from the start of InfosXML.
					l_valeurdecoupage.opInc();
}

 } finally {
// The traversal is ended even if the loop throws. The null check covers pourTout failing before a
// traversal was assigned.
if (parcoursValeur!=null) {
parcoursValeur.finParcours();
}

				}
				// Values map to attributes in registration order: label to Attribut1, two empty
				// strings to Attribut2 and Attribut3, the count text to Attribut4 and
				// IDTAB_CONTRAT to Attribut5. A count of 3 shows "Quantité : 3".
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this,new WDObjet[]{l_leclientlibelle,new fr.pcsoft.wdjava.core.types.WDChaineU(""),new fr.pcsoft.wdjava.core.types.WDChaineU(""),new fr.pcsoft.wdjava.core.types.WDChaineU("Quantité : ").opPlus(l_requete2.get("letotal")),l_requete.get("IDTAB_CONTRAT")});
				// Advances the outer cursor; without this step hTrouve would stay true on the same
				// record and the loop would not end.
				WDAPIHF.hLitSuivant(l_requete);
			}
		}


		/**
		 * Empty: the zone hooks no listeners of its own. Every attribute calls it during setup, so
		 * it must stay free of side effects.
		 */
		@Override
		public void activerEcoute()
 		{
		}


		/**
		 * Binds attribute 1's value to Libellé1, so the client label built in init is displayed
		 * there.
		 */
		class GWDAttribut1 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut1");
				// The binding goes through the enclosing zone's field, which must already exist;
				// the zone creates all its sub-objects as field initializers before this runs.
				super.setChampAssocie(GWDZR_ListeContrat.this.mWD_Libelle1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Attribute with no bound control; it only stores the second value of each row, which init
		 * sets to an empty string.
		 */
		class GWDAttribut2 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut2");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Unbound attribute holding the third row value, an empty string from init.
		 */
		class GWDAttribut3 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut3");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Binds attribute 4 to Libellé4, which therefore shows the "Quantité : n" text.
		 */
		class GWDAttribut4 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut4");
				super.setChampAssocie(GWDZR_ListeContrat.this.mWD_Libelle4);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Binds attribute 5 to Libellé5. That label starts hidden, so the contract id travels with
		 * the row without being shown.
		 */
		class GWDAttribut5 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut5");
				super.setChampAssocie(GWDZR_ListeContrat.this.mWD_Libelle5);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Unbound sixth attribute; init supplies no value for it.
		 */
		class GWDAttribut6 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut6");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeContrat.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		/**
		 * Wide left-hand label showing the client label of each row.
		 */
		class GWDLibelle1 extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFsync.this.getWDFenetreThis());
				super.setQuid(2396064964892253838L);
				super.setChecksum("610921546");
				super.setNom("Libellé1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(517,94);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle((int)16777215,(int)-1,creerPolice_GEN("MS Shell Dlg",-20.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		/**
		 * Label to the right of Libellé1 showing the line count text.
		 */
		class GWDLibelle4 extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFsync.this.getWDFenetreThis());
				super.setQuid(2396064964892450446L);
				super.setChecksum("611118154");
				super.setNom("Libellé4");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(521,24);
				super.setTailleInitiale(277,46);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle((int)16777215,(int)-1,creerPolice_GEN("MS Shell Dlg",-20.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		/**
		 * Label carrying the contract id; it starts invisible (see setVisibleInitial below).
		 */
		class GWDLibelle5 extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFsync.this.getWDFenetreThis());
				super.setQuid(2396064964892581518L);
				super.setChecksum("611249226");
				super.setNom("Libellé5");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(816,2);
				super.setTailleInitiale(72,51);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				// Hidden at start: the id is kept in the row for fWD_envoiedata but not displayed.
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle((int)16777215,(int)-1,creerPolice_GEN("MS Shell Dlg",-20.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

	}

	/**
	 * Button captioned "Accueil"; clicking it closes this window without sending anything.
	 */
	class GWDBTN_6 extends WDBouton
	{
		// propriétés du Bouton :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFsync.this.getWDFenetreThis());
			super.setQuid(2400894141373411995L);
			super.setChecksum("1764928059");
			super.setNom("BTN_6");
			super.setType(4);
			super.setLibelle("Accueil");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,497);
			super.setTailleInitiale(220,74);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			// Third in tab order, after the zone (1) and the sync button (2).
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\maison.gif?E5",(int)0,2,5,null,null,null);
			super.setStyleLibelleRepos((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setStyleLibelleSurvol((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setStyleLibelleEnfonce((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
			super.setImageFond9Images();
			super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		// procédures et fonctions du Bouton :



		@Override
		public void clicSurBoutonGauche()
 		{
			// The base handler runs first; ferme then closes the current window.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
 		{
			// Hooks the click listener so that clicSurBoutonGauche is called for this button.
			super.activerEcouteurClic();

		}


	}

	/**
	 * Button captioned "Synchronisation " that drives the upload.
	 */
	class GWDBouton1 extends WDBouton
	{
		// propriétés du Bouton :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFsync.this.getWDFenetreThis());
			super.setQuid(2396101545105411105L);
			super.setChecksum("587627754");
			super.setNom("Bouton1");
			super.setType(4);
			super.setLibelle("Synchronisation ");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(759,497);
			super.setTailleInitiale(312,74);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			// Second in tab order, between the zone and the Accueil button.
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\sync1.gif?E5",(int)0,2,5,null,null,null);
			super.setStyleLibelleRepos((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setStyleLibelleSurvol((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setStyleLibelleEnfonce((int)16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
			super.setImageFond9Images();
			super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		// procédures et fonctions du Bouton :



		@Override
		public void clicSurBoutonGauche()
 		{
			super.clicSurBoutonGauche();
			// getMoiMeme is the clicked button; its caption shows a wait message while the upload
			// runs.
			WDContexte.getMoiMeme().setLibelle("Patientez SVP");
			// Changes the button's state for the duration of the work; the state is reset to 0 at
			// the end of the handler.
			WDContexte.getMoiMeme().setEtat(4);
			// Closes vWD_laconnexionhf before opening vWD_gMaConnexion_HFSQL, so the upload runs
			// on the freshly opened description.
			WDAPIHF.hFermeConnexion(GWDPMoneyMobile.vWD_laconnexionhf);
			// Data is moved only if the open succeeds and fgConnexion then returns true. Each
			// failure shows its own error and sends nothing.
			if (WDAPIHF.hOuvreConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).getBoolean()) {
				if (GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).opEgal(true)) {
					// The upload runs before ferme, so the window closes only after every row has
					// been processed.
					GWDFsync.this.fWD_envoiedata();
					WDAPIFenetre.ferme();
				}
				else {
					// erreur de connexion
					WDAPIDialogue.erreur("Connexion perdue");
				}
			}
			else {
				// impossible de refaire la connexion
				WDAPIDialogue.erreur("La connexion perdue");
			}
			// After a failure the window stays open: the button comes back so the user can retry.
			WDContexte.getMoiMeme().setLibelle("Synchronisation ");
			// Both failure branches reach these two restore steps, as does the path after ferme
			// returns.
			WDContexte.getMoiMeme().setEtat(0);
		}


		@Override
		public void activerEcoute()
 		{
			super.activerEcouteurClic();

		}


	}

	/**
	 * Title label "Liste des contrats sur la tablette" at the top left of the window.
	 */
	class GWDListe_des_contrats_sur extends WDLibelle
	{
		// propriétés du Libellé :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFsync.this.getWDFenetreThis());
			super.setQuid(2400871446650900799L);
			super.setChecksum("1649603187");
			super.setNom("Liste_des_contrats_sur");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Liste des contrats sur la tablette");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(898,56);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle((int)16777215,(int)-1,creerPolice_GEN("MS Shell Dlg",-20.0,0),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		// procédures et fonctions du Libellé :



		@Override
		public void activerEcoute()
 		{

		}


	}

	/**
	 * Activity whose window is the sync window instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		// fenêtre sync du projet
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the shared project field, not a new window.
			return GWDPMoneyMobile.ms_Project.mWD_sync;
		}
	}

	/**
	 * Only constructs the four control objects. Their properties are applied later by
	 * initialiserObjet, which dereferences these fields and so needs this step to have run.
	 */
	@Override
	protected void creerChamps()
 	{
		mWD_ZR_ListeContrat = new GWDZR_ListeContrat();
		mWD_Bouton1 = new GWDBouton1();
		mWD_Liste_des_contrats_sur = new GWDListe_des_contrats_sur();
		mWD_BTN_6 = new GWDBTN_6();
	}


	/**
	 * Sets the window's own properties, then initializes each control and registers it by name:
	 * the zone, Bouton1, the title label and then BTN_6. terminerInitialisation closes the
	 * sequence.
	 */
	public void initialiserObjet()
 	{
		super.setQuid(2395711424873941044L);
		super.setChecksum("832279318");
		super.setNom("sync");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9984315);
		super.setPositionInitiale(0,0);
		// Design size 1078 by 575, which holds the zone at y 60 and the buttons at y 497.
		super.setTailleInitiale(1078,575);
		super.setTitre("sync");
		super.setTailleMin(-1,-1);
		super.setTailleMax(-1,-1);
		super.setVisibleInitial(true);
		// Marked persistent, unlike the repeated zone, which sets setPersistant(false).
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique((int)-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_ListeContrat.initialiserObjet();
		super.ajouter("ZR_ListeContrat", mWD_ZR_ListeContrat);
		mWD_Bouton1.initialiserObjet();
		super.ajouter("Bouton1", mWD_Bouton1);
		mWD_Liste_des_contrats_sur.initialiserObjet();
		super.ajouter("Liste_des_contrats_sur", mWD_Liste_des_contrats_sur);
		mWD_BTN_6.initialiserObjet();
		super.ajouter("BTN_6", mWD_BTN_6);
		super.terminerInitialisation();
	}


	/**
	 * This and the following overrides give fixed answers about the window: no logical display
	 * units, action bar mode 0, not maximized, no title bar, system bar mode 1, automatic
	 * scrollbars, no dark theme, no action bar auto-hide and an empty template name.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	public int getModeActionBar()
	{
		return 0;
	}


	public boolean isMaximisee()
	{
		return false;
	}


	public boolean isAvecBarreDeTitre()
	{
		return false;
	}


	public int getModeBarreSysteme()
	{
		return 1;
	}


	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	public boolean isThemeDark()
	{
		return false;
	}


	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	public String getNomGabarit()
	{
		return "";
	}


	/**
	 * Empty: the window itself hooks no listeners; only the two buttons register clicks.
	 */
	@Override
	public void activerEcoute()
 	{
	}



	/**
	 * Moves every contract listed in the zone from tab_contratlocal and tab_lignelocal to
	 * tab_contrat and tab_ligne, deleting the local records. The try/finally pairs
	 * initExecProcLocale with finExecProcLocale even if a call throws.
	 */
	public void fWD_envoiedata()
	{
		// Procedure locale : envoiedata
		initExecProcLocale("envoiedata");
		try
 {
			// Will hold the idtab_contrat of the newly added tab_contrat record; copied lines
			// point to it.
			WDObjet l_leideparis = new WDEntier8();
			WDObjet l_nombrelignes = new WDEntier();
			WDObjet l_compteur = new WDEntier();
			// The row count is read once, before any record moves. Rows are numbered from 1, so 3
			// rows give counter values 1, 2 and 3 under the <= test.
			l_nombrelignes.setValeur(mWD_ZR_ListeContrat.getOccurrence());
			l_compteur.setValeur(1);
			while (l_compteur.opInfEgal(l_nombrelignes)) {
				// on recherche le contrat
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tab_contrat"));
				//  on seek le contrat d'abord
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal"), WDAPIHF.getRubriqueSansCasseNiAccent("idtab_contrat"), mWD_ZR_ListeContrat.get(l_compteur).get("Attribut5"));
				// The no-argument hTrouve refers to that search. A contract moves only if it is
				// found and its infosxml is not empty; otherwise its local records stay and the
				// next row is tried. The non-short-circuit & evaluates both tests.
				if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal").getRubriqueSansCasseNiAccent("infosxml").opDiff("")) {
					// on a trouvé un contrat qui n'est pas encore sur  HFSQL
					WDAPIHF.getFichierSansCasseNiAccent("tab_contrat").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal").getRubriqueSansCasseNiAccent("infosxml"));
					// on ajoute l'IDVendeurMoney
					WDObjet l_laconnexion = new WDSourceDonnees("REQD");
					//  on va chercher le vendeurID pour avoir la ville du vendeur
					WDObjet l_leidvendeurtablette = new WDEntier8();
					// The tablet seller id is taken from the local infosxml through
					// fgExtraitUneBalise with the tag name IDVendeurTablette and stored as an
					// 8-byte integer.
					l_leidvendeurtablette.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal").getRubriqueSansCasseNiAccent("infosxml"), new fr.pcsoft.wdjava.core.types.WDChaineU("IDVendeurTablette")));
					// The id is appended to the SQL text, so seller 12 gives "...WHERE
					// IDUtilisateur=12".
					WDAPIHF.hExecuteRequeteSQL(l_laconnexion, new WDEntier(0), new fr.pcsoft.wdjava.core.types.WDChaineU("SELECT Ville FROM UTILISATEUR WHERE IDUtilisateur=").opPlus(l_leidvendeurtablette).getString());
					WDAPIHF.hLitPremier(l_laconnexion);
					// The query reads the server's UTILISATEUR (fgConnexion moved it there) with a
					// tablet id, so its result decides nothing: the seller mapping gives the tag.
						// on cherche le vendeur tablette dans le tableau de correspondance
						WDObjet l_laligne = new WDEntier();
						// The two global arrays are used in parallel: the index found in
						// vWD_TABIDUtilisateurTablette selects the value in
						// vWD_TABIDUtilisateurMoney. A result above 0 means a match; without one,
						// the contract is still added but gets no IDVendeurMoney tag.
						l_laligne.setValeur(WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_TABIDUtilisateurTablette, 2, new WDObjet[]{l_leidvendeurtablette}));
						if (l_laligne.opSup(0)) {
							// on ajoute la balise IDVendeurMoney au contrat
							GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tab_contrat").getRubriqueSansCasseNiAccent("infosxml"), new fr.pcsoft.wdjava.core.types.WDChaineU("IDVendeurMoney"), GWDPMoneyMobile.vWD_TABIDUtilisateurMoney.get(l_laligne));
						}
					// Adds the contract built in the tab_contrat buffer: the copied infosxml, plus
					// the added tag when a match was found.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tab_contrat"));
					// Read after hAjoute, so it is the id held by the new record; the copied lines
					// get this value instead of the local id.
					l_leideparis.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_contrat").getRubriqueSansCasseNiAccent("idtab_contrat"));
					// on recherche les lignes et on les ajoute
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal"), WDAPIHF.getRubriqueSansCasseNiAccent("idtab_contrat"), WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal").getRubriqueSansCasseNiAccent("idtab_contrat"));
					// The lines were searched by the local contract's idtab_contrat, which is
					// still the current record of tab_contratlocal. The loop runs while that
					// search keeps finding lines.
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal")).getBoolean()) {
						// Lines with an empty designation are not copied, but they are still
						// deleted below.
						if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("designation").opDiff("")) {
							// Clears the tab_ligne buffer per line so values from the previously
							// added line are not reused.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"));
							// For each of photo1 to photo5, the value is attached with
							// hAttacheMemo only when it is neither "" nor 0; otherwise the target
							// field is set to "".
							if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo1").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo1").opDiff(0)) {
								// si photo
								WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("photo1"), WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo1").getString());
							}
							else {
								WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("photo1").setValeur("");
							}
							// si photo
							if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo2").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo2").opDiff(0)) {
								WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("photo2"), WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo2").getString());
							}
							else {
								WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("photo2").setValeur("");
							}
							// si photo
							if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo3").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo3").opDiff(0)) {
								WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("photo3"), WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo3").getString());
							}
							else {
								WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("photo3").setValeur("");
							}
							// si photo
							if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo4").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo4").opDiff(0)) {
								WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("photo4"), WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo4").getString());
							}
							else {
								WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("photo4").setValeur("");
							}
							// si photo
							if (WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo5").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo5").opDiff(0)) {
								WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("photo5"), WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("photo5").getString());
							}
							else {
								WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("photo5").setValeur("");
							}
							// The remaining fields are copied one by one from the local line, as
							// they are.
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("prixmaximum").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("prixmaximum"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("prixminimum").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("prixminimum"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("quantite"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("designation"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("largeur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("largeur"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("hauteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("hauteur"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("accessoire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("accessoire"));
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("longueur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal").getRubriqueSansCasseNiAccent("longueur"));
							// The foreign key is replaced by the id of the contract added above,
							// not the local one.
							WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getRubriqueSansCasseNiAccent("idtab_contrat").setValeur(l_leideparis);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"));
						}
						// et on supprime la ligne
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal"));
						// Deletion comes before advancing: the local line goes whether or not it
						// was copied, and hLitSuivant then moves to the next line with the same
						// contract id.
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal"));
					}
					// et on supprime le contrat  on avait déjà effacé les lignes
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal"));
				}
				// The counter advances for every row, whether its contract moved or was skipped.
				l_compteur.opInc();
			}
		}
		finally
		{
			// Closes the local procedure context opened by initExecProcLocale at the start.
			finExecProcLocale();
		}
	}


	/**
	 * Local procedure with an empty body; it only opens and closes its procedure context.
	 */
	public void fWD_fermeture()
	{
		// Procedure locale : fermeture
		initExecProcLocale("fermeture");
		try
 {
		}
		finally
		{
			finExecProcLocale();
		}
	}


}
