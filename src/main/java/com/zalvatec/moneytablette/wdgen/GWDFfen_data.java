/*
 * Shows a progress gauge and a status label while rows from the vendor users, Erosion,
 * VariableGlobale, VariablePoste and VariableUtilisateur tables are copied into local HF files,
 * then closes itself. init starts a system timer on the affichagejauge procedure and calls
 * receptionutilisateur. That step adds the five tables' row counts to the shared vWD_letotal and
 * starts a chain: each step reads its table into an array, re-creates and empties the local file,
 * writes the rows back, then calls the next step. Every row read and every row written adds 0.5 to
 * the shared vWD_lepourcentage. A step that catches a non-fatal error shows an error message and
 * the hidden close button, which stops the chain.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfen_data
	extends
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Android activity that hosts this window. It does not build a window of its own: it hands
	 * back the single instance stored on the project object, so that field must already be set
	 * when the activity asks for it.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_fen_data;
		}

	}

	/**
	 * Close button. setVisibleInitial(false) keeps it hidden at start; the catch blocks of the
	 * reception steps make it visible, so after a failure it is the user's way out of the window.
	 */
	class GWDBTN_FERME
		extends
			fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Only click events are listened for, and clicSurBoutonGauche is what reacts to them.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing the window runs fermetureFenetre, which switches the application menu to the
			// plane that fits the persisted NomMoney setting.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_data.this.getWDFenetreThis());
			super.setQuid(2686567538046470876L);
			super.setChecksum("1067691245");
			super.setNom("BTN_FERME");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(483, 34);
			super.setTailleInitiale(160, 93);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Image that also closes the window when tapped. Because it stays visible, the window can be
	 * closed even while no error has been shown.
	 */
	class GWDImage1
		extends
			fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same effect as the close button: ferme triggers fermetureFenetre and its menu
			// changes.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_data.this.getWDFenetreThis());
			super.setQuid(2404157237960956207L);
			super.setChecksum("1245065140");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 39);
			super.setTailleInitiale(127, 120);
			// Initial value is a path on the build machine; the field stores it as given.
			super.setValeurInitiale("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\info2.gif");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Progress gauge. affichagejauge writes a percentage into it on each timer tick.
	 */
	class GWDJauge
		extends
			fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
	{
		/**
		 * Left empty because the gauge reacts to no user events.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			// Scale position and size to the device's screen ratio
			// Each size goes through getInt, so the result is a whole number. For example, a
			// height of 93 with vWD_diviX at 1.5 becomes 62.
			WDContexte.getMoiMeme().setHauteur(WDContexte.getMoiMeme().getHauteur().opDiv(GWDPMoneyMobile.vWD_diviX).getInt());
			WDContexte.getMoiMeme().setLargeur(WDContexte.getMoiMeme().getLargeur().opDiv(GWDPMoneyMobile.vWD_diviY).getInt());
			// The horizontal position uses the same divisor as the height, and the vertical
			// position the same as the width, so position and size shrink together.
			WDContexte.getMoiMeme().setColonne(WDContexte.getMoiMeme().getColonne().opDiv(GWDPMoneyMobile.vWD_diviX).getInt());
			WDContexte.getMoiMeme().setLigne(WDContexte.getMoiMeme().getLigne().opDiv(GWDPMoneyMobile.vWD_diviY).getInt());
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_data.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 437, 93);
			super.setQuid(2404158917297033226L);
			super.setChecksum("1248930726");
			super.setNom("Jauge");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(208, 34);
			super.setTailleInitiale(437, 93);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			// Gauge parameters as set at design time. affichagejauge only ever writes values
			// computed as a percentage of vWD_letotal.
			super.setParamJauge(0, 100, 30, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(-184549376, 255, 16711680, 15790320, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -209715200, 0, -234881024, 4, 4, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Status label. It starts as "Réception des données"; affichagejauge appends the rounded
	 * percentage to it, and on failure it is replaced with "Erreur Utilisateur".
	 */
	class GWDlib_info
		extends
			fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			// Scale position, size and font to the device's screen ratio
			WDContexte.getMoiMeme().setHauteur(WDContexte.getMoiMeme().getHauteur().opDiv(GWDPMoneyMobile.vWD_diviX).getInt());
			WDContexte.getMoiMeme().setLargeur(WDContexte.getMoiMeme().getLargeur().opDiv(GWDPMoneyMobile.vWD_diviY).getInt());
			// The font size is scaled by the same divisor as the height, so the text keeps fitting
			// the shrunken label.
			WDContexte.getMoiMeme().setPoliceTaille(WDContexte.getMoiMeme().getPoliceTaille().opDiv(GWDPMoneyMobile.vWD_diviX).getInt());
			WDContexte.getMoiMeme().setColonne(WDContexte.getMoiMeme().getColonne().opDiv(GWDPMoneyMobile.vWD_diviX).getInt());
			WDContexte.getMoiMeme().setLigne(WDContexte.getMoiMeme().getLigne().opDiv(GWDPMoneyMobile.vWD_diviY).getInt());
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfen_data.this.getWDFenetreThis());
			super.setQuid(2404158917296902138L);
			super.setChecksum("1248796446");
			super.setNom("lib_info");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Réception des données");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(205, 129);
			super.setTailleInitiale(457, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -13.0d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Control fields are null until creerChamps fills them; initialiserObjet and every reception
	 * step dereference them.
	 */
	public GWDBTN_FERME mWD_BTN_FERME;

	public GWDImage1 mWD_Image1;

	public GWDJauge mWD_Jauge;

	public GWDlib_info mWD_lib_info;

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Builds the four control objects. This must run before initialiserObjet, which calls
	 * initialiserObjet on each field without a null check.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_Image1 = new GWDImage1();
		this.mWD_lib_info = new GWDlib_info();
		this.mWD_Jauge = new GWDJauge();
		this.mWD_BTN_FERME = new GWDBTN_FERME();
	}

	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
	{
		// The window title becomes "Money Tablette " followed by the VERSION information of the
		// running executable. It is set here, at runtime, which replaces the empty title given in
		// initialiserObjet.
		fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setTitre(new WDChaineU("Money Tablette ").opPlus(WDAPIExe.exeInfo("VERSION")).getString());
	}

	/**
	 * Timer callback that turns the shared counters into a percentage. Example: vWD_letotal 200
	 * and vWD_lepourcentage 50 give 50 / 200 * 100 = 25, so the gauge shows 25 and the label reads
	 * "Réception des données 25%".
	 */
	public void fWD_affichagejauge()
	{
		initExecProcLocale("affichagejauge");
		try {
			// Both conditions must hold. The vWD_letotal check prevents a division by zero, and
			// the vWD_lepourcentage check skips ticks that come before any row has been processed.
			// The non-short-circuit & still evaluates both sides.
			if (GWDPMoneyMobile.vWD_lepourcentage.opSup(0) & GWDPMoneyMobile.vWD_letotal.opDiff(0)) {
				fr.pcsoft.wdjava.core.types.WDMonetaire vWD_lavaleur = new fr.pcsoft.wdjava.core.types.WDMonetaire();
				// Because every row adds 0.5 when read and 0.5 when written, a fully copied row
				// counts as 1 against vWD_letotal, which is a plain row count. The result
				// therefore reaches 100 only after all rows are both read and written.
				vWD_lavaleur.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opDiv(GWDPMoneyMobile.vWD_letotal).opMult(100));
				this.mWD_Jauge.setValeur(vWD_lavaleur);
				this.mWD_lib_info.setValeur(new WDChaineU("Réception des données ").opPlus(WDAPIMath.arrondi(vWD_lavaleur, 2)).opPlus("%"));
				// Completion test on the value rounded to a whole number. For example, 99.6 rounds
				// to 100 and also counts as done.
				if (WDAPIMath.arrondi(vWD_lavaleur, 0).opEgal(100)) {
					// Resetting both counters to zero makes later ticks fail the guard, so the
					// gauge and label keep their last values and the next run starts from zero.
					GWDPMoneyMobile.vWD_lepourcentage.setValeur(0);
					GWDPMoneyMobile.vWD_letotal.setValeur(0);
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Runs receptionerosion with automatic non-fatal error handling turned on. A non-fatal error
	 * that reaches this level is reported through the label and the close button.
	 */
	public void fWD_receptionarticledv()
	{
		initExecProcLocale("receptionarticledv");
		// Turns on non-fatal error handling for this procedure, which is what lets the catch below
		// receive WDErreurNonFatale instead of the default error handling taking over.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			fWD_receptionerosion();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Copies Erosion, three columns per row, into the local erosion file, then chains to
	 * receptionvariableglobal. Its row count was already added to vWD_letotal by
	 * receptionutilisateur, so this step only advances vWD_lepourcentage.
	 */
	public void fWD_receptionerosion()
	{
		initExecProcLocale("receptionerosion");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWD_larequete1 = new WDSourceDonnees();
			WDObjet vWD_larequete = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_b = new WDEntier();
			// Records the name of the running step in the shared vWD_lavariabletest.
			GWDPMoneyMobile.vWD_lavariabletest.setValeur("receptionerosion");
			((WDSourceDonnees) vWD_larequete1).setNomSource("larequete1");
			// Counts the rows first so the two-dimensional array can be sized as rows by three.
			// With 0 rows the array is empty, neither loop runs, and the local file still ends up
			// emptied.
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from Erosion");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// Array indexes are 1-based, which is why vWD_i and vWD_b both start at 1.
			WDTableauSimple vWD_latable = new WDTableauSimple(2, new int[]{vWD_larequete1.get("letotal").getInt(), 3}, 0, 16);
			((WDSourceDonnees) vWD_larequete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete, new WDEntier(0), "select * from Erosion");
			WDAPIHF.hLitPremier(vWD_larequete);
			vWD_i.setValeur(1);
			// The loop reads until hTrouve reports no current record. Each pass copies one row
			// into array line vWD_i, then advances the cursor.
			while (WDAPIHF.hTrouve(vWD_larequete).getBoolean()) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				vWD_latable.get(vWD_i, 1).setValeur(vWD_larequete.get("IDErosion"));
				vWD_latable.get(vWD_i, 2).setValeur(vWD_larequete.get("NbJours"));
				vWD_latable.get(vWD_i, 3).setValeur(vWD_larequete.get("TauxRemise"));
				vWD_i.opInc();
				WDAPIHF.hLitSuivant(vWD_larequete);
			}
			// The whole query result is already held in the array before the erosion file is
			// pointed at vWD_laconnexionhf, re-created and emptied. The copy therefore does not
			// depend on the file's contents after hSupprimeTout.
			WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("erosion"), GWDPMoneyMobile.vWD_laconnexionhf);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("erosion"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("erosion"));
			vWD_b.setValeur(1);
			while (vWD_b.opInfEgal(vWD_larequete1.get("letotal"))) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("iderosion").setValeur(vWD_latable.get(vWD_b, 1));
				WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("nbjours").setValeur(vWD_latable.get(vWD_b, 2));
				WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise").setValeur(vWD_latable.get(vWD_b, 3));
				// Each pass sets the three items on the file's current buffer, then adds it as a
				// new record.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("erosion"), 32768L);
				vWD_b.opInc();
			}
			// Reached only if every earlier statement succeeded. A non-fatal error jumps to the
			// catch, so the later steps never run and the window is not closed.
			fWD_receptionvariableglobal();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * First step of the chain. It sums the row counts of the five tables into vWD_letotal, then
	 * copies vendor users into the local utilisateur file and records ID pairs, before calling
	 * receptionarticledv.
	 */
	public void fWD_receptionutilisateur()
	{
		initExecProcLocale("receptionutilisateur");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWD_larequete1 = new WDSourceDonnees();
			WDObjet vWD_larequete = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_b = new WDEntier();
			// Sum the record counts of every synchronised table, used as the gauge's total
			((WDSourceDonnees) vWD_larequete1).setNomSource("larequete1");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariableUtilisateur");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// vWD_letotal grows with opPlus rather than being assigned, so it relies on having
			// been zero before this run. affichagejauge resets it to zero when the previous run
			// reached 100.
			GWDPMoneyMobile.vWD_letotal.setValeur(GWDPMoneyMobile.vWD_letotal.opPlus(vWD_larequete1.get("letotal")));
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from Erosion");
			WDAPIHF.hLitPremier(vWD_larequete1);
			GWDPMoneyMobile.vWD_letotal.setValeur(GWDPMoneyMobile.vWD_letotal.opPlus(vWD_larequete1.get("letotal")));
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariableGlobale");
			WDAPIHF.hLitPremier(vWD_larequete1);
			GWDPMoneyMobile.vWD_letotal.setValeur(GWDPMoneyMobile.vWD_letotal.opPlus(vWD_larequete1.get("letotal")));
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariablePoste");
			WDAPIHF.hLitPremier(vWD_larequete1);
			GWDPMoneyMobile.vWD_letotal.setValeur(GWDPMoneyMobile.vWD_letotal.opPlus(vWD_larequete1.get("letotal")));
			// Only users with estunvendeur = 1 are counted, which matches the filter of the query
			// whose rows are copied below.
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from utilisateur where estunvendeur = 1");
			WDAPIHF.hLitPremier(vWD_larequete1);
			GWDPMoneyMobile.vWD_letotal.setValeur(GWDPMoneyMobile.vWD_letotal.opPlus(vWD_larequete1.get("letotal")));
			GWDPMoneyMobile.vWD_lavariabletest.setValeur("receptionutilisateur");
			// Runs the vendor count again, so this is the result left on vWD_larequete1. That
			// matters because the write loop bound further down reads letotal from this same
			// source.
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from utilisateur where estunvendeur = 1");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// Two columns per row: column 1 holds the source IDUTILISATEUR and column 2 holds
			// NomPrenom.
			WDTableauSimple vWD_latable = new WDTableauSimple(2, new int[]{vWD_larequete1.get("letotal").getInt(), 2}, 0, 16);
			((WDSourceDonnees) vWD_larequete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete, new WDEntier(0), "SELECT IDUTILISATEUR,NomPrenom FROM UTILISATEUR where EstUnVendeur = 1");
			WDAPIHF.hLitPremier(vWD_larequete);
			vWD_i.setValeur(1);
			// Stops when the cursor leaves the result set. Other steps use hTrouve for the same
			// purpose.
			while (!WDAPIHF.hEnDehors(vWD_larequete).getBoolean()) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				vWD_latable.get(vWD_i, 1).setValeur(vWD_larequete.get("IDUTILISATEUR"));
				vWD_latable.get(vWD_i, 2).setValeur(vWD_larequete.get("NomPrenom"));
				vWD_i.opInc();
				WDAPIHF.hLitSuivant(vWD_larequete);
			}
			WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), GWDPMoneyMobile.vWD_laconnexionhf);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
			// Both ID arrays are cleared before the file is emptied and refilled, so after this
			// step they hold exactly one entry per copied vendor.
			WDAPITableau.tableauSupprimeTout(GWDPMoneyMobile.vWD_TABIDUtilisateurMoney);
			WDAPITableau.tableauSupprimeTout(GWDPMoneyMobile.vWD_TABIDUtilisateurTablette);
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
			vWD_b.setValeur(1);
			while (vWD_b.opInfEgal(vWD_larequete1.get("letotal"))) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom").setValeur(vWD_latable.get(vWD_b, 2));
				// The source ID from column 1 goes into the local ville item.
				WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_latable.get(vWD_b, 1));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), 32768L);
				// The source ID and the local idutilisateur are appended at the same position of
				// the two arrays. The local ID is read after hAjoute, so line k of
				// TABIDUtilisateurMoney pairs with line k of TABIDUtilisateurTablette.
				WDAPITableau.tableauAjoute(GWDPMoneyMobile.vWD_TABIDUtilisateurMoney, vWD_latable.get(vWD_b, 1));
				WDAPITableau.tableauAjoute(GWDPMoneyMobile.vWD_TABIDUtilisateurTablette, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
				vWD_b.opInc();
			}
			// Passes control to the wrapper that runs receptionerosion.
			fWD_receptionarticledv();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Copies VariableGlobale, nine columns per row, into the local variableglobale file, then
	 * chains to receptionvariableposte. It does not enable automatic non-fatal error handling
	 * itself, but it catches the same error type.
	 */
	public void fWD_receptionvariableglobal()
	{
		initExecProcLocale("receptionvariableglobal");
		try {
			WDObjet vWD_larequete1 = new WDSourceDonnees();
			WDObjet vWD_larequete = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_b = new WDEntier();
			GWDPMoneyMobile.vWD_lavariabletest.setValeur("receptionvariableglobal");
			((WDSourceDonnees) vWD_larequete1).setNomSource("larequete1");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariableGlobale");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// The array is sized as count rows by nine columns, matching the nine fields copied
			// per row below.
			WDTableauSimple vWD_latable = new WDTableauSimple(2, new int[]{vWD_larequete1.get("letotal").getInt(), 9}, 0, 16);
			((WDSourceDonnees) vWD_larequete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete, new WDEntier(0), "select * from VariableGlobale ");
			WDAPIHF.hLitPremier(vWD_larequete);
			vWD_i.setValeur(1);
			while (WDAPIHF.hTrouve(vWD_larequete).getBoolean()) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				vWD_latable.get(vWD_i, 1).setValeur(vWD_larequete.get("IDBloquePar"));
				vWD_latable.get(vWD_i, 2).setValeur(vWD_larequete.get("IDVariableGlobale"));
				vWD_latable.get(vWD_i, 3).setValeur(vWD_larequete.get("NomVariable"));
				vWD_latable.get(vWD_i, 4).setValeur(vWD_larequete.get("SectionVariable"));
				vWD_latable.get(vWD_i, 5).setValeur(vWD_larequete.get("TypeMasque"));
				vWD_latable.get(vWD_i, 6).setValeur(vWD_larequete.get("VariableParPoste"));
				vWD_latable.get(vWD_i, 7).setValeur(vWD_larequete.get("VariableParUser"));
				vWD_latable.get(vWD_i, 8).setValeur(vWD_larequete.get("VariableParVendeur"));
				vWD_latable.get(vWD_i, 9).setValeur(vWD_larequete.get("ValeurVariable"));
				vWD_i.opInc();
				WDAPIHF.hLitSuivant(vWD_larequete);
			}
			// The same switch, create and empty sequence as the other steps. The rows are held in
			// the array before the target file is emptied.
			WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), GWDPMoneyMobile.vWD_laconnexionhf);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
			vWD_b.setValeur(1);
			// Array columns 1 to 9 map to items in the same order as they were read from the
			// query.
			while (vWD_b.opInfEgal(vWD_larequete1.get("letotal"))) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(vWD_latable.get(vWD_b, 1));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idvariableglobale").setValeur(vWD_latable.get(vWD_b, 2));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_latable.get(vWD_b, 3));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_latable.get(vWD_b, 4));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(vWD_latable.get(vWD_b, 5));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(vWD_latable.get(vWD_b, 6));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(vWD_latable.get(vWD_b, 7));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(vWD_latable.get(vWD_b, 8));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_latable.get(vWD_b, 9));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), 32768L);
				vWD_b.opInc();
			}
			// Chains to the per-station variables step, but only after every row of this table has
			// been added.
			fWD_receptionvariableposte();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Copies the four used columns of VariablePoste into the local variableposte file, then chains
	 * to receptionvariableutilisateur.
	 */
	public void fWD_receptionvariableposte()
	{
		initExecProcLocale("receptionvariableposte");
		try {
			WDObjet vWD_larequete1 = new WDSourceDonnees();
			WDObjet vWD_larequete = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_b = new WDEntier();
			GWDPMoneyMobile.vWD_lavariabletest.setValeur("receptionvariableglobal");
			((WDSourceDonnees) vWD_larequete1).setNomSource("larequete1");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariablePoste");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// Row count from the count query; columns 1 to 4 of each array line are filled and
			// written.
			WDTableauSimple vWD_latable = new WDTableauSimple(2, new int[]{vWD_larequete1.get("letotal").getInt(), 9}, 0, 16);
			((WDSourceDonnees) vWD_larequete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete, new WDEntier(0), "select * from VariablePoste ");
			WDAPIHF.hLitPremier(vWD_larequete);
			vWD_i.setValeur(1);
			while (WDAPIHF.hTrouve(vWD_larequete).getBoolean()) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				vWD_latable.get(vWD_i, 1).setValeur(vWD_larequete.get("IDBloquePar"));
				vWD_latable.get(vWD_i, 2).setValeur(vWD_larequete.get("IDPoste"));
				vWD_latable.get(vWD_i, 3).setValeur(vWD_larequete.get("NomVariable"));
				vWD_latable.get(vWD_i, 4).setValeur(vWD_larequete.get("ValeurVariable"));
				vWD_i.opInc();
				WDAPIHF.hLitSuivant(vWD_larequete);
			}
			WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), GWDPMoneyMobile.vWD_laconnexionhf);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("variableposte"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("variableposte"));
			vWD_b.setValeur(1);
			// Each of the letotal array lines becomes one new variableposte record through the
			// four items set below.
			while (vWD_b.opInfEgal(vWD_larequete1.get("letotal"))) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(vWD_latable.get(vWD_b, 1));
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_latable.get(vWD_b, 2));
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_latable.get(vWD_b, 3));
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_latable.get(vWD_b, 4));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), 32768L);
				vWD_b.opInc();
			}
			// Next and last step of the chain.
			fWD_receptionvariableutilisateur();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Last step. It copies the four used columns of VariableUtilisateur into the local
	 * variableutilisateur file and, if all rows are added, closes the window.
	 */
	public void fWD_receptionvariableutilisateur()
	{
		initExecProcLocale("receptionvariableutilisateur");
		try {
			WDObjet vWD_larequete1 = new WDSourceDonnees();
			WDObjet vWD_larequete = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_b = new WDEntier();
			GWDPMoneyMobile.vWD_lavariabletest.setValeur("receptionvariableutilisateur");
			((WDSourceDonnees) vWD_larequete1).setNomSource("larequete1");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete1, new WDEntier(0), "select count(*) as letotal from VariableUtilisateur");
			WDAPIHF.hLitPremier(vWD_larequete1);
			// Rows are sized from this table's own count, which receptionutilisateur also added
			// into vWD_letotal.
			WDTableauSimple vWD_latable = new WDTableauSimple(2, new int[]{vWD_larequete1.get("letotal").getInt(), 9}, 0, 16);
			((WDSourceDonnees) vWD_larequete).setNomSource("larequete");
			WDAPIHF.hExecuteRequeteSQL(vWD_larequete, new WDEntier(0), "select * from VariableUtilisateur ");
			WDAPIHF.hLitPremier(vWD_larequete);
			vWD_i.setValeur(1);
			while (WDAPIHF.hTrouve(vWD_larequete).getBoolean()) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				vWD_latable.get(vWD_i, 1).setValeur(vWD_larequete.get("IDBloquePar"));
				vWD_latable.get(vWD_i, 2).setValeur(vWD_larequete.get("IDUTILISATEUR"));
				vWD_latable.get(vWD_i, 3).setValeur(vWD_larequete.get("NomVariable"));
				vWD_latable.get(vWD_i, 4).setValeur(vWD_larequete.get("ValeurVariable"));
				vWD_i.opInc();
				WDAPIHF.hLitSuivant(vWD_larequete);
			}
			// The same switch, create and empty sequence as the previous steps.
			WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"), GWDPMoneyMobile.vWD_laconnexionhf);
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"));
			vWD_b.setValeur(1);
			while (vWD_b.opInfEgal(vWD_larequete1.get("letotal"))) {
				GWDPMoneyMobile.vWD_lepourcentage.setValeur(GWDPMoneyMobile.vWD_lepourcentage.opPlus(0.5d));
				WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(vWD_latable.get(vWD_b, 1));
				WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(vWD_latable.get(vWD_b, 2));
				WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_latable.get(vWD_b, 3));
				WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_latable.get(vWD_b, 4));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"), 32768L);
				vWD_b.opInc();
			}
			// Normal end of the whole chain. Closing here runs fermetureFenetre; on an error this
			// line is skipped and the window stays open with the close button shown.
			WDAPIFenetre.ferme();
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			this.mWD_lib_info.setValeur("Erreur Utilisateur");
			this.mWD_BTN_FERME.setVisible(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Starts the progress timer before the synchronous copy chain, so the gauge procedure is
	 * registered before any counter changes.
	 */
	@Override
	public void init()
	{
		super.init();
		// System timer on affichagejauge with a period of 20, under timer number 1.
		WDAPITimer.timerSys(new WDChaineU("affichagejauge"), 20, 1L);
		// Runs the whole copy chain from init. The window either closes itself at the end or shows
		// the error state.
		fWD_receptionutilisateur();
	}

	@Override
	public void initialiserObjet()
	{
		// Configures the window, then initializes each control and adds it under its name. The
		// controls must already exist from creerChamps.
		super.setQuid(2404157207896047485L);
		super.setChecksum("1247998844");
		super.setNom("fen_data");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(9984315);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(679, 244);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window is marked persistent in its settings.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		this.mWD_Image1.initialiserObjet();
		super.ajouter("Image1", this.mWD_Image1);
		this.mWD_lib_info.initialiserObjet();
		super.ajouter("lib_info", this.mWD_lib_info);
		this.mWD_Jauge.initialiserObjet();
		super.ajouter("Jauge", this.mWD_Jauge);
		this.mWD_BTN_FERME.initialiserObjet();
		super.ajouter("BTN_FERME", this.mWD_BTN_FERME);
		// Called only after all four controls have been added, ending the window's own setup.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		// Action bar mode 0. The window uses no template and has no title bar; getModeBarreSysteme
		// returns 1.
		return 0;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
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
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * After the base close, chooses the application menu's plane from the persisted "NomMoney"
	 * parameter. The value is upper-cased, so the comparison ignores case.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// If the parameter is missing, the default "-1" never matches, so the else branch runs.
		if( WDAPIChaine.majuscule(WDAPIPersist.chargeParametre("NomMoney", "-1")).opEgal("MONEY COIFF")) {
			GWDPMoneyMobile.ms_Project.mWD_MenuApplication.setPlan(3);
		}else{
			// For any other name, shows plane 2 and resets the article, contract and synchronise
			// buttons to state 0.
			GWDPMoneyMobile.ms_Project.mWD_MenuApplication.setPlan(2);
			GWDPMoneyMobile.ms_Project.getMenuApplication().mWD_BTN_GestionArticles.setEtat(0);
			GWDPMoneyMobile.ms_Project.getMenuApplication().mWD_BTN_GestionContrats.setEtat(0);
			GWDPMoneyMobile.ms_Project.getMenuApplication().mWD_BTN_Synchroniser.setEtat(0);
		}
	}
}
