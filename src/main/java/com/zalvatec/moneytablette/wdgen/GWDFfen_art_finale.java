/*
 * Defines the fen_art_finale window, which shows two query results in two repeated zones placed
 * one above the other. The upper zone has two columns and the lower one takes five values per row.
 * Each zone builds its labels and attributes, binds the attributes to label values, and in init
 * runs its own query and adds one row per record. The window creates both zones in creerChamps and
 * initialises and adds them in initialiserObjet.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

// fenêtre fen_art_finale : une liste pour chacune de ses requêtes

public class GWDFfen_art_finale extends WDFenetre
{
	/**
	 * Upper list, filled from fen_art_finale_1$requete.
	 */
	public GWDZR_fen_art_finale_1 mWD_ZR_fen_art_finale_1;

	/**
	 * Lower list, filled from fen_art_finale_2$requete.
	 */
	public GWDZR_fen_art_finale_2 mWD_ZR_fen_art_finale_2;

	class GWDZR_fen_art_finale_1 extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
 	{
		/**
		 * Built with the zone, like the labels below, so each label object already exists when an
		 * attribute binds to it during initialiserSousObjets.
		 */
		public GWDAttribut1 mWD_Attribut1 = new GWDAttribut1();

		public GWDAttribut2 mWD_Attribut2 = new GWDAttribut2();

		public GWDLIB_IDEtats mWD_LIB_IDEtats = new GWDLIB_IDEtats();

		public GWDLIB_Intitule mWD_LIB_Intitule = new GWDLIB_Intitule();


		//initialisation de la zone répétée
		@Override
		public void initialiserSousObjets()
 		{
			super.initialiserSousObjets();
			// The attributes are added first and in order, because each row's values are matched
			// to them by position.
			mWD_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut1);
			mWD_Attribut2.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut2);
			mWD_LIB_IDEtats.initialiserObjet();
			super.ajouterChamp("LIB_IDEtats", mWD_LIB_IDEtats);
			mWD_LIB_Intitule.initialiserObjet();
			super.ajouterChamp("LIB_Intitule", mWD_LIB_Intitule);
			creerAttributAuto();
		}


		// propriétés de la zone répétée

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
			super.setNom("ZR_fen_art_finale_1");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setEtatInitial(0);
			// The zone spans y = 6 to 296, and the lower zone starts 6 pixels further down at 302.
			super.setPositionInitiale(6,6);
			super.setTailleInitiale(1012,290);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setParamAffichage(0,1,1000,46);
			activerEcoute();
			// Sub-objects are set up before terminerInitialisation closes the zone's
			// initialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		// procédures et fonctions de la zone répétée



		@Override
		public void init()
 		{
			// One row for each record of the query fen_art_finale_1$Requête, its columns in the attributes' order.
			super.init();
			// Executed with no parameters each time init runs, so the rows reflect current data.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_1$requete"), new WDEntier(0), new WDObjet[]{});
			// An empty result leaves hTrouve false and the zone without rows.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_1$requete"));
			while (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_1$requete")).getBoolean()) {
				// Two values per record: idetats goes to Attribut1 and intitule to Attribut2.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_1$requete").getRubriqueSansCasseNiAccent("idetats"),WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_1$requete").getRubriqueSansCasseNiAccent("intitule")});
				// Moving to the next record is what lets the loop end.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_1$requete"));
			}
		}


		@Override
		public void activerEcoute()
 		{
		}


		class GWDAttribut1 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut1");
				// The first row value, idetats, drives LIB_IDEtats's value.
				super.setChampAssocie(GWDZR_fen_art_finale_1.this.mWD_LIB_IDEtats);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// This calls the zone's empty activerEcoute, so no listener is added.
				GWDZR_fen_art_finale_1.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut2 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut2");
				// The second row value, intitule, drives LIB_Intitule's value.
				super.setChampAssocie(GWDZR_fen_art_finale_1.this.mWD_LIB_Intitule);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_1.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDLIB_IDEtats extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_IDEtats");
				super.setType(3);
				super.setLibelle("IDEtats");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,2);
				// Two columns of 496 at x = 2 and 502, the second ending at 998.
				super.setTailleInitiale(496,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		class GWDLIB_Intitule extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_Intitule");
				super.setType(3);
				super.setLibelle("Intitule");
				super.setEtatInitial(0);
				super.setPositionInitiale(502,2);
				super.setTailleInitiale(496,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(2);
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
	 * Lower list, with five attributes and four labels, filled the same way as the upper zone.
	 */
	class GWDZR_fen_art_finale_2 extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
 	{
		public GWDAttribut1 mWD_Attribut1 = new GWDAttribut1();

		public GWDAttribut2 mWD_Attribut2 = new GWDAttribut2();

		public GWDAttribut3 mWD_Attribut3 = new GWDAttribut3();

		public GWDAttribut4 mWD_Attribut4 = new GWDAttribut4();

		public GWDAttribut5 mWD_Attribut5 = new GWDAttribut5();

		public GWDLIB_IDARTICLE_Media mWD_LIB_IDARTICLE_Media = new GWDLIB_IDARTICLE_Media();

		public GWDLIB_IDARTICLE mWD_LIB_IDARTICLE = new GWDLIB_IDARTICLE();

		public GWDLIB_MediaPrincipal mWD_LIB_MediaPrincipal = new GWDLIB_MediaPrincipal();

		public GWDLIB_DateHeureCreation mWD_LIB_DateHeureCreation = new GWDLIB_DateHeureCreation();


		//initialisation de la zone répétée
		@Override
		public void initialiserSousObjets()
 		{
			super.initialiserSousObjets();
			// Five attributes are added in order, matching the five values passed per row in init.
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
			mWD_LIB_IDARTICLE_Media.initialiserObjet();
			super.ajouterChamp("LIB_IDARTICLE_Media", mWD_LIB_IDARTICLE_Media);
			mWD_LIB_IDARTICLE.initialiserObjet();
			super.ajouterChamp("LIB_IDARTICLE", mWD_LIB_IDARTICLE);
			mWD_LIB_MediaPrincipal.initialiserObjet();
			super.ajouterChamp("LIB_MediaPrincipal", mWD_LIB_MediaPrincipal);
			mWD_LIB_DateHeureCreation.initialiserObjet();
			super.ajouterChamp("LIB_DateHeureCreation", mWD_LIB_DateHeureCreation);
			creerAttributAuto();
		}


		// propriétés de la zone répétée

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
			super.setNom("ZR_fen_art_finale_2");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setEtatInitial(0);
			// Starts at y = 302, directly under the upper zone, and ends at 592 inside the
			// 600-high window.
			super.setPositionInitiale(6,302);
			super.setTailleInitiale(1012,290);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setParamAffichage(0,1,1000,46);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		// procédures et fonctions de la zone répétée



		@Override
		public void init()
 		{
			// One row for each record of the query fen_art_finale_2$Requête, its columns in the attributes' order.
			super.init();
			// Executed with no parameters each time init runs.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_2$requete"), new WDEntier(0), new WDObjet[]{});
			// An empty result ends the loop before any row is added.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_2$requete"));
			while (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_2$requete")).getBoolean()) {
				// The values go to the attributes by position: idarticle_media, idarticle,
				// mediaprincipal, photo and dateheurecreation go to Attribut1 to Attribut5.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_2$requete").getRubriqueSansCasseNiAccent("idarticle_media"),WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_2$requete").getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_2$requete").getRubriqueSansCasseNiAccent("mediaprincipal"),WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_2$requete").getRubriqueSansCasseNiAccent("photo"),WDAPIHF.getFichierSansCasseNiAccent("fen_art_finale_2$requete").getRubriqueSansCasseNiAccent("dateheurecreation")});
				// Advancing here is what lets hTrouve eventually turn false.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("fen_art_finale_2$requete"));
			}
		}


		@Override
		public void activerEcoute()
 		{
		}


		class GWDAttribut1 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut1");
				// The first row value, idarticle_media, drives LIB_IDARTICLE_Media's value.
				super.setChampAssocie(GWDZR_fen_art_finale_2.this.mWD_LIB_IDARTICLE_Media);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut2 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut2");
				// The second row value, idarticle, drives LIB_IDARTICLE's value.
				super.setChampAssocie(GWDZR_fen_art_finale_2.this.mWD_LIB_IDARTICLE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut3 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut3");
				// The third row value, mediaprincipal, drives LIB_MediaPrincipal's value.
				super.setChampAssocie(GWDZR_fen_art_finale_2.this.mWD_LIB_MediaPrincipal);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut4 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut4");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut5 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut5");
				// The fifth row value, dateheurecreation, drives LIB_DateHeureCreation's value.
				super.setChampAssocie(GWDZR_fen_art_finale_2.this.mWD_LIB_DateHeureCreation);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_fen_art_finale_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDLIB_IDARTICLE_Media extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_IDARTICLE_Media");
				super.setType(3);
				super.setLibelle("IDARTICLE_Media");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,2);
				// The four columns are 246 wide with a 4-pixel gap: x = 2, 252, 502 and 752, the
				// last ending at 998.
				super.setTailleInitiale(246,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		class GWDLIB_IDARTICLE extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_IDARTICLE");
				super.setType(3);
				super.setLibelle("IDARTICLE");
				super.setEtatInitial(0);
				super.setPositionInitiale(252,2);
				super.setTailleInitiale(246,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		class GWDLIB_MediaPrincipal extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_MediaPrincipal");
				super.setType(3);
				super.setLibelle("MediaPrincipal");
				super.setEtatInitial(0);
				super.setPositionInitiale(502,2);
				super.setTailleInitiale(246,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		class GWDLIB_DateHeureCreation extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFfen_art_finale.this.getWDFenetreThis());
				super.setNom("LIB_DateHeureCreation");
				super.setType(3);
				super.setLibelle("DateHeureCreation");
				super.setEtatInitial(0);
				super.setPositionInitiale(752,2);
				super.setTailleInitiale(246,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(4);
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

	public static class WDActiviteFenetre extends WDActivite
	{
		// fenêtre fen_art_finale du projet
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance kept on the project object, so every activity shows the same
			// window.
			return GWDPMoneyMobile.ms_Project.mWD_fen_art_finale;
		}
	}

	@Override
	protected void creerChamps()
 	{
		// Both zones are created here because initialiserObjet dereferences them.
		mWD_ZR_fen_art_finale_1 = new GWDZR_fen_art_finale_1();
		mWD_ZR_fen_art_finale_2 = new GWDZR_fen_art_finale_2();
	}


	public void initialiserObjet()
 	{
		super.setNom("fen_art_finale");
		super.setType(1);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(1024,600);
		super.setTitre("fen_art_finale");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each zone is fully initialised before the window adds it under its name, upper zone
		// first.
		mWD_ZR_fen_art_finale_1.initialiserObjet();
		super.ajouter("ZR_fen_art_finale_1", mWD_ZR_fen_art_finale_1);
		mWD_ZR_fen_art_finale_2.initialiserObjet();
		super.ajouter("ZR_fen_art_finale_2", mWD_ZR_fen_art_finale_2);
		super.terminerInitialisation();
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	@Override
	public boolean isMaximisee()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public String getNomGabarit()
	{
		return "";
	}


	@Override
	public void activerEcoute()
 	{
	}


}
