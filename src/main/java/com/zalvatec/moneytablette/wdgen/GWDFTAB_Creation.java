/*
 * Defines the TAB_Creation window, which lists the results of two queries in two repeated zones,
 * one above the other. Each zone class builds its labels and attribute objects and ties each
 * attribute to one label's value. In init, each zone runs its query and adds one row per record.
 * creerChamps creates both zones and initialiserObjet initialises and adds them, upper then lower.
 * The queries run in each zone's init, not while the window is being built.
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

// fenêtre TAB_Creation : une liste pour chacune de ses requêtes

public class GWDFTAB_Creation extends WDFenetre
{
	/**
	 * Upper list, filled from tab_creation_1$requete with six values per row.
	 */
	public GWDZR_TAB_Creation_1 mWD_ZR_TAB_Creation_1;

	/**
	 * Lower list, filled from tab_creation_2$requete with two values per row.
	 */
	public GWDZR_TAB_Creation_2 mWD_ZR_TAB_Creation_2;

	class GWDZR_TAB_Creation_1 extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
 	{
		/**
		 * All members are built by field initialisers when the zone is constructed. The labels
		 * therefore already exist when the attributes bind to them in initialiserSousObjets, even
		 * though the labels are initialised after the attributes.
		 */
		public GWDAttribut1 mWD_Attribut1 = new GWDAttribut1();

		public GWDAttribut2 mWD_Attribut2 = new GWDAttribut2();

		public GWDAttribut3 mWD_Attribut3 = new GWDAttribut3();

		public GWDAttribut4 mWD_Attribut4 = new GWDAttribut4();

		public GWDAttribut5 mWD_Attribut5 = new GWDAttribut5();

		public GWDAttribut6 mWD_Attribut6 = new GWDAttribut6();

		public GWDLIB_IDTAB_LIGNE mWD_LIB_IDTAB_LIGNE = new GWDLIB_IDTAB_LIGNE();

		public GWDLIB_Designation mWD_LIB_Designation = new GWDLIB_Designation();

		public GWDLIB_PrixMinimum mWD_LIB_PrixMinimum = new GWDLIB_PrixMinimum();

		public GWDLIB_PrixMaximum mWD_LIB_PrixMaximum = new GWDLIB_PrixMaximum();

		public GWDLIB_Quantite mWD_LIB_Quantite = new GWDLIB_Quantite();

		public GWDLIB_IDTAB_CONTRAT mWD_LIB_IDTAB_CONTRAT = new GWDLIB_IDTAB_CONTRAT();


		//initialisation de la zone répétée
		@Override
		public void initialiserSousObjets()
 		{
			super.initialiserSousObjets();
			// Attribut1 to Attribut6 are added in sequence, and the row values in init follow this
			// sequence, so swapping two additions would swap which query column each label shows.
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
			mWD_LIB_IDTAB_LIGNE.initialiserObjet();
			// Each label is registered under the same name it gives itself in setNom.
			super.ajouterChamp("LIB_IDTAB_LIGNE", mWD_LIB_IDTAB_LIGNE);
			mWD_LIB_Designation.initialiserObjet();
			super.ajouterChamp("LIB_Designation", mWD_LIB_Designation);
			mWD_LIB_PrixMinimum.initialiserObjet();
			super.ajouterChamp("LIB_PrixMinimum", mWD_LIB_PrixMinimum);
			mWD_LIB_PrixMaximum.initialiserObjet();
			super.ajouterChamp("LIB_PrixMaximum", mWD_LIB_PrixMaximum);
			mWD_LIB_Quantite.initialiserObjet();
			super.ajouterChamp("LIB_Quantite", mWD_LIB_Quantite);
			mWD_LIB_IDTAB_CONTRAT.initialiserObjet();
			super.ajouterChamp("LIB_IDTAB_CONTRAT", mWD_LIB_IDTAB_CONTRAT);
			creerAttributAuto();
		}


		// propriétés de la zone répétée

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
			super.setNom("ZR_TAB_Creation_1");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setEtatInitial(0);
			// The zone spans y = 6 to 296, leaving a 6-pixel gap before the lower zone starts at
			// 302.
			super.setPositionInitiale(6,6);
			super.setTailleInitiale(1012,290);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setParamAffichage(0,1,1000,46);
			activerEcoute();
			// Sub-objects are set up after the zone's own properties and before
			// terminerInitialisation, so the zone is complete when its initialisation ends.
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		// procédures et fonctions de la zone répétée



		@Override
		public void init()
 		{
			// One row for each record of the query TAB_Creation_1$Requête, its columns in the attributes' order.
			super.init();
			// No parameters are passed. Because the query is executed afresh on every init, the
			// rows reflect the data at that moment.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_1$requete"), new WDEntier(0), new WDObjet[]{});
			// On an empty result hTrouve is false at once and the zone stays without rows.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_1$requete"));
			while (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_1$requete")).getBoolean()) {
				// The values go to Attribut1 to Attribut6 in this order: idtab_ligne, designation,
				// prixminimum, prixmaximum, quantite and idtab_contrat.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("idtab_ligne"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("designation"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("prixminimum"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("prixmaximum"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("quantite"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_1$requete").getRubriqueSansCasseNiAccent("idtab_contrat")});
				// This read is the only thing that moves the loop on; without it, the first record
				// would be added endlessly.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_1$requete"));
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
				// The attribute points at the label field, which exists from construction;
				// PROP_VALEUR on the next line makes each row's first value drive that label's
				// value.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_IDTAB_LIGNE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// This calls the zone's activerEcoute, not the attribute's; it is empty, so no
				// listener is added.
				GWDZR_TAB_Creation_1.this.activerEcoute();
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
				// Binds the second row value, designation, to LIB_Designation.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_Designation);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_1.this.activerEcoute();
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
				// Binds the third row value, prixminimum, to LIB_PrixMinimum.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_PrixMinimum);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_1.this.activerEcoute();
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
				// Binds the fourth row value, prixmaximum, to LIB_PrixMaximum.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_PrixMaximum);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_1.this.activerEcoute();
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
				// Binds the fifth row value, quantite, to LIB_Quantite.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_Quantite);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_1.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDAttribut6 extends WDAttributZR
		{
			// propriétés de l'Attribut :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setNom("Attribut6");
				// Binds the sixth row value, idtab_contrat, to LIB_IDTAB_CONTRAT.
				super.setChampAssocie(GWDZR_TAB_Creation_1.this.mWD_LIB_IDTAB_CONTRAT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_1.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDLIB_IDTAB_LIGNE extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_IDTAB_LIGNE");
				super.setType(3);
				super.setLibelle("IDTAB_LIGNE");
				super.setEtatInitial(0);
				// The six columns are 162 wide with a 4-pixel gap: x = 2, 168, 334, 500, 666 and
				// 832. The last one ends at 994, inside the zone's 1012 width.
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(162,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				// Altitudes 1 to 6 follow the columns from left to right.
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

		class GWDLIB_Designation extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_Designation");
				super.setType(3);
				super.setLibelle("Designation");
				super.setEtatInitial(0);
				super.setPositionInitiale(168,2);
				super.setTailleInitiale(162,42);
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

		class GWDLIB_PrixMinimum extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_PrixMinimum");
				super.setType(3);
				super.setLibelle("PrixMinimum");
				super.setEtatInitial(0);
				super.setPositionInitiale(334,2);
				super.setTailleInitiale(162,42);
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

		class GWDLIB_PrixMaximum extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_PrixMaximum");
				super.setType(3);
				super.setLibelle("PrixMaximum");
				super.setEtatInitial(0);
				super.setPositionInitiale(500,2);
				super.setTailleInitiale(162,42);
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

		class GWDLIB_Quantite extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_Quantite");
				super.setType(3);
				super.setLibelle("Quantite");
				super.setEtatInitial(0);
				super.setPositionInitiale(666,2);
				super.setTailleInitiale(162,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				activerEcoute();
				super.terminerInitialisation();
			}
			// procédures et fonctions du Libellé :


			@Override
			public void activerEcoute()
 			{
			}


		}

		class GWDLIB_IDTAB_CONTRAT extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_IDTAB_CONTRAT");
				super.setType(3);
				super.setLibelle("IDTAB_CONTRAT");
				super.setEtatInitial(0);
				super.setPositionInitiale(832,2);
				super.setTailleInitiale(162,42);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(6);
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
	 * Lower list, built and filled the same way as the upper zone but with two columns.
	 */
	class GWDZR_TAB_Creation_2 extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
 	{
		public GWDAttribut1 mWD_Attribut1 = new GWDAttribut1();

		public GWDAttribut2 mWD_Attribut2 = new GWDAttribut2();

		public GWDLIB_IDUTILISATEUR mWD_LIB_IDUTILISATEUR = new GWDLIB_IDUTILISATEUR();

		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();


		//initialisation de la zone répétée
		@Override
		public void initialiserSousObjets()
 		{
			super.initialiserSousObjets();
			mWD_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut1);
			mWD_Attribut2.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut2);
			mWD_LIB_IDUTILISATEUR.initialiserObjet();
			super.ajouterChamp("LIB_IDUTILISATEUR", mWD_LIB_IDUTILISATEUR);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			// Runs last, after every explicit attribute and label has been registered.
			creerAttributAuto();
		}


		// propriétés de la zone répétée

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
			super.setNom("ZR_TAB_Creation_2");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setEtatInitial(0);
			// Starts at y = 302, just under the upper zone (6 + 290 + 6), and ends at 592 inside
			// the 600-high window.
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
			// One row for each record of the query TAB_Creation_2$Requête, its columns in the attributes' order.
			super.init();
			// Executed again on each init with no parameters, like the upper query.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_2$requete"), new WDEntier(0), new WDObjet[]{});
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_2$requete"));
			while (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_2$requete")).getBoolean()) {
				// Two values per record: idutilisateur goes to Attribut1 and nomprenom to
				// Attribut2.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tab_creation_2$requete").getRubriqueSansCasseNiAccent("idutilisateur"),WDAPIHF.getFichierSansCasseNiAccent("tab_creation_2$requete").getRubriqueSansCasseNiAccent("nomprenom")});
				// Advancing to the next record is what ends the loop once hTrouve turns false.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("tab_creation_2$requete"));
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
				// The first row value drives LIB_IDUTILISATEUR's value.
				super.setChampAssocie(GWDZR_TAB_Creation_2.this.mWD_LIB_IDUTILISATEUR);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_2.this.activerEcoute();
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
				// The second row value drives LIB_NomPrenom's value.
				super.setChampAssocie(GWDZR_TAB_Creation_2.this.mWD_LIB_NomPrenom);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TAB_Creation_2.this.activerEcoute();
				super.terminerInitialisation();
			}


		}

		class GWDLIB_IDUTILISATEUR extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_IDUTILISATEUR");
				super.setType(3);
				super.setLibelle("IDUTILISATEUR");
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

		class GWDLIB_NomPrenom extends WDLibelle
		{
			// propriétés du Libellé :

			@Override
			public void initialiserObjet()
 			{
				super.initialiserObjet();
				super.setFenetre(GWDFTAB_Creation.this.getWDFenetreThis());
				super.setNom("LIB_NomPrenom");
				super.setType(3);
				super.setLibelle("NomPrenom");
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

	public static class WDActiviteFenetre extends WDActivite
	{
		// fenêtre TAB_Creation du projet
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the window instance kept on the project object.
			return GWDPMoneyMobile.ms_Project.mWD_TAB_Creation;
		}
	}

	@Override
	protected void creerChamps()
 	{
		// Both zones must exist before initialiserObjet, which initialises them and adds them to
		// the window.
		mWD_ZR_TAB_Creation_1 = new GWDZR_TAB_Creation_1();
		mWD_ZR_TAB_Creation_2 = new GWDZR_TAB_Creation_2();
	}


	public void initialiserObjet()
 	{
		super.setNom("TAB_Creation");
		super.setType(1);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(1024,600);
		super.setTitre("TAB_Creation");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each zone is fully initialised, including its labels and attributes, before the window
		// adds it under its name.
		mWD_ZR_TAB_Creation_1.initialiserObjet();
		super.ajouter("ZR_TAB_Creation_1", mWD_ZR_TAB_Creation_1);
		mWD_ZR_TAB_Creation_2.initialiserObjet();
		super.ajouter("ZR_TAB_Creation_2", mWD_ZR_TAB_Creation_2);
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
