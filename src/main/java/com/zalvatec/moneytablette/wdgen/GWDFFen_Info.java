/*
 * Defines the information window Fen_Info. It is a near full-size label that shows text passed in
 * at opening, plus a Fermer button that closes the window. creerChamps creates the two controls
 * and initialiserObjet sets the window's size, then initialises and adds them. declarerGlobale
 * fills the title and the label from the opening parameters.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

// fenêtre Fen_Info : le message qu'on lui passe et un bouton qui la ferme

public class GWDFFen_Info extends WDFenetre
{
	/**
	 * Created in creerChamps; declarerGlobale writes into it, so it has to exist before the
	 * parameters are handled.
	 */
	public GWDLIB_Message mWD_LIB_Message;

	public GWDBTN_Fermer mWD_BTN_Fermer;

	class GWDLIB_Message extends WDLibelle
	{
		// propriétés du Libellé :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Info.this.getWDFenetreThis());
			super.setNom("LIB_Message");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(20,20);
			// Covers most of the 1024×600 window, from (20,20) to (1004,420), leaving space below
			// for the button.
			super.setTailleInitiale(984,400);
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

	class GWDBTN_Fermer extends WDBouton
	{
		// propriétés du Bouton :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Info.this.getWDFenetreThis());
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Centred horizontally, because (1024 − 160) / 2 = 432; it runs down to y = 573.
			super.setPositionInitiale(432,480);
			super.setTailleInitiale(160,93);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			activerEcoute();
			super.terminerInitialisation();
		}
		// procédures et fonctions du Bouton :


		@Override
		public void clicSurBoutonGauche()
 		{
			super.clicSurBoutonGauche();
			// Called with no argument, ferme acts on the window that holds the clicked button,
			// that is Fen_Info.
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
 		{
			// Only the button registers a click listener; the label's activerEcoute is empty, so
			// the label reacts to nothing.
			super.activerEcouteurClic();
		}


	}

	public static class WDActiviteFenetre extends WDActivite
	{
		// fenêtre Fen_Info du projet
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the single instance kept on the project object, so state set
			// through declarerGlobale is the state that is displayed.
			return GWDPMoneyMobile.ms_Project.mWD_Fen_Info;
		}
	}

	@Override
	protected void creerChamps()
 	{
		mWD_LIB_Message = new GWDLIB_Message();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}


	public void initialiserObjet()
 	{
		super.setNom("Fen_Info");
		super.setType(1);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(1024,600);
		super.setTitre("Fen_Info");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message", mWD_LIB_Message);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer", mWD_BTN_Fermer);
		super.terminerInitialisation();
	}


	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
 	{
		// Opened with a title, then the message to show (fgFenInfo passes "" and its message).
		super.declarerGlobale(WD_tabParam);
		// Parameter 0 becomes the title and parameter 1 the label's value; the array is indexed
		// directly, so both must be passed.
		super.setTitre(WD_tabParam[0].getString());
		mWD_LIB_Message.setValeur(WD_tabParam[1]);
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
