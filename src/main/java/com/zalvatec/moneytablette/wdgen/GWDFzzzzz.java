/*
 * Builds the zzzzz window, a 1024 by 600 screen titled with its own name that holds one closing
 * button. creerChamps must run before initialiserObjet, which initialises the button created there
 * and adds it to the window under BTN_Fermer before terminerInitialisation. Its activity class
 * returns the window held by the project's ms_Project rather than making one, and the remaining
 * overrides pin the display options to constants.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// fenêtre zzzzz : son titre et un bouton qui la ferme

public class GWDFzzzzz extends WDFenetre
{
	/**
	 * Created in creerChamps and read by initialiserObjet, so the call order matters.
	 */
	public GWDBTN_Fermer mWD_BTN_Fermer;

	class GWDBTN_Fermer extends WDBouton
	{
		// propriétés du Bouton :

		@Override
		public void initialiserObjet()
 		{
			super.initialiserObjet();
			super.setFenetre(GWDFzzzzz.this.getWDFenetreThis());
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(432,480);
			super.setTailleInitiale(160,93);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Hooks the click listener before terminerInitialisation closes the setup.
			activerEcoute();
			super.terminerInitialisation();
		}
		// procédures et fonctions du Bouton :


		@Override
		public void clicSurBoutonGauche()
 		{
			super.clicSurBoutonGauche();
			// After the base click handling, asks the runtime to close the current window.
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
 		{
			super.activerEcouteurClic();
		}


	}

	public static class WDActiviteFenetre extends WDActivite
	{
		// fenêtre zzzzz du projet
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_zzzzz;
		}
	}

	@Override
	protected void creerChamps()
 	{
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}


	public void initialiserObjet()
 	{
		super.setNom("zzzzz");
		super.setType(1);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(1024,600);
		super.setTitre("zzzzz");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer", mWD_BTN_Fermer);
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
		return true;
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


	/**
	 * Empty for the window itself; the button registers its own listener.
	 */
	@Override
	public void activerEcoute()
 	{
	}


}
