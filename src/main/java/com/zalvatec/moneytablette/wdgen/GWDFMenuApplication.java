/*
 * Builds the main menu window of the tablet app and drives its login, offline-mode and update
 * flows, with controls placed on window planes 0 to 3. declarerGlobale opens the window on plane
 * 1, the login form. BTN_SeConnecter fills the global HFSQL connection from the four entry fields,
 * checks the stored analysis version, saves the user's settings with WDAPIPersist and opens the
 * data window. BTN_SeConnecter1 switches to plane 2 for offline work, and BTN_DECONNEXION closes
 * the connection and returns to plane 1. Handlers share state through the window's mWD_ fields and
 * GWDPMoneyMobile globals, so creerChamps must run before initialiserObjet, which initializes each
 * control and registers it by name.
 */
package com.zalvatec.moneytablette.wdgen;

/**
 * The control classes below are inner, not static, so each one reaches this window through
 * GWDFMenuApplication.this. They use it to attach themselves in initialiserObjet and to reach
 * sibling controls through the mWD_ fields in their handlers.
 */
@SuppressWarnings("unused") public class GWDFMenuApplication extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
/**
 * Static, so the runtime can create the activity without a window instance. It binds the activity
 * to the single menu window held by the project object.
 */
public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
	@Override
	protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
		// Returns whatever the project object holds at call time and never builds a window itself,
		// so this activity and every ms_Project caller work on the same instance.
		return(GWDPMoneyMobile.ms_Project.mWD_MenuApplication);
		}
	}

/**
 * Logout button on plane 0. It starts in state 4 and is set to state 0 only by a successful login
 * or by entering offline mode. Its own click puts it back to state 4.
 */
class GWDBTN_DECONNEXION extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		// Every control in this window follows the same order: the base initialiserObjet first,
		// then the property setters, then activerEcoute, and terminerInitialisation last.
		super.initialiserObjet();
		// Attaches the control to the enclosing window before any other property, so the setters
		// that follow act on a control that already belongs to this window.
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913291168942205420L);
		super.setChecksum("746801134");
		super.setNom("BTN_DECONNEXION");
		super.setType(4);
		super.setLibelle("Déconnexion");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		// State 4 here matches the value the click handler sets after logging out, so the button
		// looks the same at startup and after a logout.
		super.setEtatInitial(4);
		super.setPositionInitiale(80,59);
		super.setTailleInitiale(300,85);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\deconnexion.png?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(255,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(255,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(255,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		// Registers the click listener; without it clicSurBoutonGauche would never be reached for
		// this button.
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// Runs the base click behaviour before the logout steps.
		super.clicSurBoutonGauche();
		// Restores the same background value 255 and text that Lib_EtatConnexion.init sets, so the
		// header looks as it did at startup.
		mWD_Lib_EtatConnexion.setCouleurFond(255);
		mWD_Lib_EtatConnexion.setValeur("HORS CONNEXION");
		// Closes the shared connection that BTN_SeConnecter filled and opened; any later code that
		// uses vWD_gMaConnexion_HFSQL must open it again first.
		fr.pcsoft.wdjava.api.WDAPIHF.hFermeConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL);
		// Called on this inner button, so the logout button puts itself back into its initial
		// state 4.
		setEtat(4);
		// Returns the window to plane 1, the login form, which is also the plane declarerGlobale
		// opens on.
		fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setPlan(1);
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Update button on plane 0 whose note acts as a two-step flag. While the note is blank, a click
 * lists the update packages over FTP; fWD_listeFicFTP then stores the newest package name in the
 * note and relabels the button. The next click opens that package for download and closes the
 * window.
 */
class GWDBTN_Telecharger extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913291168942336492L);
		super.setChecksum("746932206");
		super.setNom("BTN_Telecharger");
		super.setType(4);
		// This starting label is replaced by fWD_listeFicFTP once a package is found; nothing in
		// this class restores it.
		super.setLibelle("Vérifier Mise à jour");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(80,163);
		super.setTailleInitiale(300,200);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(2);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(2);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\update.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// getMoiMeme is the control whose code is running, here this button. Its note is blank
		// after initialisation, because setNote("","") runs at init, and stays blank until the FTP
		// listing finds a package.
		if(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getNote().opEgalSouple(""))
			{
			fr.pcsoft.wdjava.core.WDObjet vWD_FTP_IPServeur1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_FTP_IPServeur1.setValeur("ftp.editeur.example");
			fr.pcsoft.wdjava.core.WDObjet vWD_FTP_Login1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_FTP_Login1.setValeur("ftpuser");
			fr.pcsoft.wdjava.core.WDObjet vWD_FTP_Mdp1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_FTP_Mdp1.setValeur("FTP_PASSWORD_PLACEHOLDER");
			fr.pcsoft.wdjava.core.WDObjet vWD_IDFtp = new fr.pcsoft.wdjava.core.types.WDEntier();
			// Connects on port 21 with the three local strings as server, login and password. The
			// returned session id is stored as an integer so that its sign can be tested next.
			vWD_IDFtp.setValeur(fr.pcsoft.wdjava.api.WDAPIFtp.ftpConnecte(vWD_FTP_IPServeur1.getString(),vWD_FTP_Login1.getString(),vWD_FTP_Mdp1.getString(),21));
			// A non-negative id is treated as a successful connection; any negative id takes the
			// error branch.
			if(vWD_IDFtp.opSupEgal(0))
				{
				// Lists the .apk files in the remote update directory. For each entry the runtime
				// calls the local procedure named ListeFicFTP, which is fWD_listeFicFTP below.
				// Each call may rewrite this button's label and note, so by the end the note holds
				// the greatest file name found.
				fr.pcsoft.wdjava.api.WDAPIFtp.ftpListeFichier(vWD_IDFtp.getInt(),"/www/update/MoneyTablette/*.apk",new fr.pcsoft.wdjava.core.types.WDChaineU("ListeFicFTP"),1);
				}
			else
				{
				// On a failed connection the user sees an error and the button is set to state 4,
				// the same value the logout button takes after a logout.
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Connexion impossible");
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setEtat(4);
				}
			// Runs after either branch, so the session id received from ftpConnecte is always
			// handed back to ftpDeconnecte.
			fr.pcsoft.wdjava.api.WDAPIFtp.ftpDeconnecte(vWD_IDFtp.getInt());
			}
		else
			{
			// Appends the stored package name to the fixed download base URL. For a note of
			// MoneyTablette_3.1.apk, the associated application receives the base URL ending in
			// that file name.
			fr.pcsoft.wdjava.api.WDAPIDiversSTD.lanceAppliAssociee(new fr.pcsoft.wdjava.core.types.WDChaineU("http://www.editeur.example/update/MoneyTablette/").opPlus(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getNote()).getString());
			// Closes this window once the download has been handed to the other application.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Close button on plane 0. A click closes the window, and a long press opens the child window
 * mWD_zzzzz.
 */
class GWDBTN_10 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913291168942467580L);
		super.setChecksum("747063294");
		super.setNom("BTN_10");
		super.setType(4);
		super.setLibelle("Fermer");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(80,385);
		super.setTailleInitiale(300,200);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(3);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(3);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(2);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\fermer.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// Closes the current window, which is this menu.
		fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

	@Override
	public void appuiLong()
		{
		super.appuiLong();
		// Opens mWD_zzzzz as a child of this window, so the menu stays underneath it.
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_zzzzz);
		}

	@Override
	public void activerEcoute()
		{
		// Both listeners are needed: the click listener drives clicSurBoutonGauche, and without
		// the long-press listener appuiLong would never run.
		super.activerEcouteurClic();
		super.activerEcouteurLongPress();
		}
	}

/**
 * Full-width status label on plane 0. Its text and background are changed by init, by a successful
 * login, by logout and by the login error path.
 */
class GWDLib_EtatConnexion extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913291263431901101L);
		super.setChecksum("747215869");
		super.setNom("Lib_EtatConnexion");
		super.setType(3);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setLibelle("Libellé");
		super.setNote("","");
		super.setEtatInitial(0);
		super.setPositionInitiale(5,5);
		super.setTailleInitiale(1014,42);
		super.setPlan(0);
		super.setCadrageHorizontal(1);
		super.setCadrageVertical(1);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		// Anchored differently from the other controls, which all use the value 5, so it can span
		// the window width.
		super.setAncrageInitial(8,1000,1000,1000,1000);
		super.setEllipse(0);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-13.0,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void init()
		{
		// Sets the startup look: background value 255 and the offline text, which logout also
		// restores.
		super.init();
		setCouleurFond(255);
		setValeur("HORS CONNEXION");
		}

	/**
	 * Left empty: this label registers no listeners and only displays text.
	 */
	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * Static title for the login form on plane 1. It has no init code and no listeners.
 */
class GWDIdentification extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913292088068435576L);
		super.setChecksum("750029704");
		super.setNom("Identification");
		super.setType(3);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setLibelle("Identification");
		super.setNote("","");
		super.setEtatInitial(0);
		super.setPositionInitiale(546,63);
		super.setTailleInitiale(349,61);
		super.setPlan(1);
		super.setCadrageHorizontal(1);
		super.setCadrageVertical(1);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(5);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setEllipse(0);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(true);
		// Uses a larger font size than the status label, in step with the Se Connecter button.
		super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-21.0,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * Server entry field on plane 1. BTN_SeConnecter reads it into the connection, and after a
 * successful login its text is saved under the persisted key serveur.
 */
class GWDSAI_Serveur extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setRectLibelle(0,2,2,51);
		super.setRectCompPrincipal(2,2,347,51);
		super.setQuid(2913292088068566648L);
		super.setChecksum("750160320");
		super.setNom("SAI_Serveur");
		super.setType(20001);
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(546,126);
		super.setTailleInitiale(349,55);
		super.setValeurInitiale("");
		super.setPlan(1);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(6);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setEllipse(0);
		// The hint text shows while the field is empty, since its initial value is blank.
		super.setIndication("Adresse IP du Serveur");
		super.setNumTab(4);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		// Marked persistent, like the base and user fields; the password field is the only entry
		// that is not.
		super.setPersistant(true);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setRetraitGauche(0);
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,creerPolice_GEN("MS Shell Dlg",-19.0,0),4,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-192937984,4,4,1,1));
		super.setStyleSaisie(0,creerPolice_GEN("MS Shell Dlg",-19.0,0));
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * Database entry field on plane 1. BTN_SeConnecter copies it both into the connection and into the
 * global vWD_gBDD, and saves it under the key bdd.
 */
class GWDSAI_Base extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setRectLibelle(0,2,2,51);
		super.setRectCompPrincipal(2,2,347,51);
		super.setQuid(2913292088068697736L);
		super.setChecksum("750291408");
		super.setNom("SAI_Base");
		super.setType(20001);
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(546,183);
		super.setTailleInitiale(349,55);
		super.setValeurInitiale("");
		super.setPlan(1);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(7);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setEllipse(0);
		// Hint text shown while the field is blank.
		super.setIndication("Base de Données");
		super.setNumTab(5);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		super.setPersistant(true);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setRetraitGauche(0);
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,creerPolice_GEN("MS Shell Dlg",-19.0,0),4,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-192937984,4,4,1,1));
		super.setStyleSaisie(0,creerPolice_GEN("MS Shell Dlg",-19.0,0));
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * User login entry field on plane 1. Its value becomes the connection user and the codelogin value
 * in the user lookup query, and it is saved under the key uti.
 */
class GWDSAI_Uti extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		// Unlike the server and base fields, this one sets only its main component rectangle and
		// no label rectangle.
		super.setRectCompPrincipal(0,2,265,51);
		super.setQuid(2913292088068828808L);
		super.setChecksum("750422480");
		super.setNom("SAI_Uti");
		super.setType(20001);
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(589,253);
		super.setTailleInitiale(265,55);
		super.setValeurInitiale("");
		super.setPlan(1);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(8);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setEllipse(0);
		super.setIndication("Utilisateur");
		super.setNumTab(6);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		super.setPersistant(true);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setRetraitGauche(0);
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,creerPolice_GEN("MS Shell Dlg",-19.0,0),4,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-192937984,4,4,1,1));
		super.setStyleSaisie(0,creerPolice_GEN("MS Shell Dlg",-19.0,0));
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void init()
		{
		super.init();
		// Fills the field with admin at init through getMoiMeme, which here is the field itself,
		// so the form opens with that login already typed.
		fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur("admin");
		}

	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * Password entry field on plane 1. Input is masked, it is not persistent, and the login error path
 * clears it.
 */
class GWDSAI_Mot_de_passe extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,265,56);
		super.setQuid(2913292088068959880L);
		super.setChecksum("750553639");
		super.setNom("SAI_Mot_de_passe");
		super.setType(20001);
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(589,310);
		super.setTailleInitiale(265,60);
		super.setValeurInitiale("");
		super.setPlan(1);
		super.setCadrageHorizontal(0);
		// Masks what is typed; this is the only entry field in the window with this flag set.
		super.setMotDePasse(true);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(9);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setEllipse(0);
		super.setIndication("");
		super.setNumTab(7);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		// Not persistent, unlike the other three entry fields. After a successful login its text
		// is still saved under the key passe by BTN_SeConnecter.
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setRetraitGauche(0);
		super.setMiseABlancSiZero(false);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,creerPolice_GEN("MS Shell Dlg",-19.0,0),4,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-192937984,4,4,1,1));
		super.setStyleSaisie(0,creerPolice_GEN("MS Shell Dlg",-19.0,0));
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void activerEcoute()
		{
		}
	}

/**
 * Login button on plane 1. It runs the whole connect sequence and leaves the status label offline
 * unless every check passes.
 */
class GWDBTN_SeConnecter extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913292088069090952L);
		super.setChecksum("750685536");
		super.setNom("BTN_SeConnecter");
		super.setType(4);
		super.setLibelle("Se Connecter");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(502,393);
		super.setTailleInitiale(442,80);
		super.setPlan(1);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(10);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(8);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\ok.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-21.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-21.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-21.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// Switches on automatic handling of non-fatal errors before the try block, so it is
		// already active when the connection calls run. Failures raised as WDException land in the
		// catch below.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
			{
			//Se Connecter
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setServeur(mWD_SAI_Serveur.getString());
			// The four fields feed the shared connection object with no check on their content, so
			// empty fields go straight to hOuvreConnexion and fail there, or inside fgConnexion.
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setBaseDeDonnees(mWD_SAI_Base.getString());
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setUtilisateur(mWD_SAI_Uti.getString());
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setMotDePasse(mWD_SAI_Mot_de_passe);
			// The provider name is fixed, so only the server, base, user and password come from
			// the form.
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProvider("WinDevClientServeurHF");
			// Keeps the database name in the global vWD_gBDD for code outside this window.
			GWDPMoneyMobile.vWD_gBDD.setValeur(mWD_SAI_Base);
			// Closes the other global connection, vWD_laconnexionhf, before opening
			// vWD_gMaConnexion_HFSQL. The contracts and technical-sheet buttons later pass
			// vWD_laconnexionhf to fgConnexion.
			fr.pcsoft.wdjava.api.WDAPIHF.hFermeConnexion(GWDPMoneyMobile.vWD_laconnexionhf);
			// If opening fails, control goes to the final else and shows the cannot-open message,
			// and nothing else changes.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hOuvreConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).getBoolean())
				{
				// fgConnexion must return exactly true for the version check to run; any other
				// result shows the cannot-change-connection message.
				if(GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).opEgal(true))
								{
								//fiche version installé
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableglobale"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),new fr.pcsoft.wdjava.core.types.WDChaineU("VersionTablette"));
								// Looks up the variableglobale record whose nomvariable is
								// VersionTablette. If it is missing, or its valeurvariable differs
								// from vWD_VersionAnalyseTablette, only a message is shown: the
								// label stays offline, no settings are saved and no window opens.
								if(!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean()))
									{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info("Impossible de vérifier la version d'analyse");
									}
								else if(GWDPMoneyMobile.vWD_VersionAnalyseTablette.opDiff(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable")))
									{
									// Reached when the server's stored version and the app's
									// vWD_VersionAnalyseTablette differ, for example when the app
									// holds one value and the server record holds another.
									fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous devez faire la mise à jour\r\nde Money Tablette");
									}
								else
									{
									// Only this branch, with the connection open, fgConnexion true
									// and matching versions, marks the session as connected.
									mWD_Lib_EtatConnexion.setValeur("Connecté");
									// Replaces the offline background value 255 with 65280 for as
									// long as the session is connected.
									mWD_Lib_EtatConnexion.setCouleurFond(65280);
									// State 0 makes the logout button usable, undoing the state 4
									// it starts with.
									mWD_BTN_DECONNEXION.setEtat(0);
									//Récupérer l'ID
									fr.pcsoft.wdjava.core.WDObjet vWD_larequete = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees("larequete");
									//les apostrophes du login sont doublées pour rester dans la chaîne SQL
									fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(vWD_larequete,new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDChaineU("select * from utilisateur where codelogin ='").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(mWD_SAI_Uti,new fr.pcsoft.wdjava.core.types.WDChaineU("'"),new fr.pcsoft.wdjava.core.types.WDChaineU("''"))).opPlus("'").getString());
									// Reads the first result row; if several users share the same
									// codelogin, only the first row's id is kept.
									fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(vWD_larequete);
									// The user id goes into the project global, and from there
									// into the persisted key lid.
									GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(vWD_larequete.get("IDUTILISATEUR"));
									//Enregistrer le mdp,login,serveur bdd etc dans fichier persistant
									fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("passe",mWD_SAI_Mot_de_passe.getString());
									// Saves the server, base, login, password and user id under
									// the fixed keys passe, serveur, bdd, uti and lid. Renaming a
									// key breaks any code that reads it back with chargeParametre.
									fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("serveur",mWD_SAI_Serveur.getString());
									fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("bdd",mWD_SAI_Base.getString());
									fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("uti",mWD_SAI_Uti.getString());
									fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("lid",GWDPMoneyMobile.vWD_gIDUtilisateur.getString());
									//récup nom Money
									fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableglobale"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),new fr.pcsoft.wdjava.core.types.WDChaineU("NomMoney"));
									// NomMoney is saved only when the record exists. Otherwise the
									// value from an earlier login stays, and with none at all
									// BTN_SeConnecter1 falls back to its default of -1.
									if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
										{
										fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("NomMoney",fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").getString());
										}
									//chargement du dossier
									GWDCPProceduresGlobalesTMP.fWD_chargeDossier();
									//Activer Menu Soeur
									fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(GWDPMoneyMobile.ms_Project.mWD_fen_data);
									}
								}
				else
					{
					// Shown when the connection opened but fgConnexion did not return true.
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Impossible de changer la connexion");
					}
				}
			else
				{
				// Shown when hOuvreConnexion reports failure; no exception is involved in this
				// path.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Impossible d'ouvrir la connexion");
				}
			}
		catch(fr.pcsoft.wdjava.core.erreur.WDException MonException)
			{
			// Only the text is reset here; the background keeps whatever value it had when the
			// error was raised.
			mWD_Lib_EtatConnexion.setValeur("HORS CONNEXION");
			// Leaves a fixed error text in the global vWD_linfo_erreur for code outside this
			// window, alongside the toast shown to the user.
			GWDPMoneyMobile.vWD_linfo_erreur.setValeur("Erreur Identification");
			//Affiche info
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Erreur Identification",0,1,1);
			//Effacer MDP
			mWD_SAI_Mot_de_passe.setValeur("");
			}
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Offline-mode button on plane 1. It opens plane 2 without touching any connection, unless the
 * saved NomMoney matches one fixed name.
 */
class GWDBTN_SeConnecter1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913302417543602463L);
		super.setChecksum("828852572");
		super.setNom("BTN_SeConnecter1");
		super.setType(4);
		super.setLibelle("Travailler en mode Déconnecter");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(502,481);
		super.setTailleInitiale(442,80);
		super.setPlan(1);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(14);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(9);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		// The only button here with an empty image path, so it shows its label alone.
		super.setImage("",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// Same non-fatal error mode as the login button, although this handler has no try block.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		// Reads NomMoney with a default of -1 and uppercases it, so the comparison ignores the
		// case the name was saved in. With nothing saved, -1 never equals the fixed name, so
		// offline mode opens.
		if(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("NomMoney","-1")).opEgal("MONEY COIFF"))
			{
			// For the matching name the user only gets a message, and the window stays on the
			// login plane.
			fr.pcsoft.wdjava.api.WDAPIDialogue.info("Pas de mode déconnecter en Money COIFF");
			}
		else
			{
			// Plane 2 holds the articles, contracts and synchronisation buttons.
			fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setPlan(2);
			// Sets the articles and synchronisation buttons to state 4, the value the logout
			// button starts with, while the contracts button keeps its state.
			mWD_BTN_GestionArticles.setEtat(4);
			mWD_BTN_Synchroniser.setEtat(4);
			// State 0 makes the logout button usable, as a successful login does, so the user can
			// go back to plane 1.
			mWD_BTN_DECONNEXION.setEtat(0);
			}
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Articles button on plane 2. It re-runs the connection routine, then opens the articles window as
 * a sister of this menu.
 */
class GWDBTN_GestionArticles extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913295124616460305L);
		super.setChecksum("756177324");
		super.setNom("BTN_GestionArticles");
		super.setType(4);
		super.setLibelle("Gestion des Articles");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(404,59);
		super.setTailleInitiale(577,170);
		super.setPlan(2);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(11);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(10);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\boite.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// fgConnexion runs on vWD_gMaConnexion_HFSQL and its result is not read, so fen_art_finale
		// opens as a sister window whether or not the connection succeeded.
		super.clicSurBoutonGauche();
		//Se Connecter
		GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL);
		//Activer Menu Soeur
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(GWDPMoneyMobile.ms_Project.mWD_fen_art_finale);
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Contracts button on plane 2. It re-runs the connection routine on vWD_laconnexionhf and opens
 * the contract creation window as a child.
 */
class GWDBTN_GestionContrats extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913295124616591377L);
		super.setChecksum("756308396");
		super.setNom("BTN_GestionContrats");
		super.setType(4);
		super.setLibelle("Gestion des Contrats");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(404,237);
		super.setTailleInitiale(577,170);
		super.setPlan(2);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(12);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(11);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\tv.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// Uses vWD_laconnexionhf, the connection BTN_SeConnecter closes before opening its own.
		// The result is not read, and TAB_Creation opens as a child of this window either way.
		super.clicSurBoutonGauche();
		//Se Connecter
		GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_laconnexionhf);
		//Afficher Creation
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_TAB_Creation);
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Synchronisation button on plane 2. It opens the sync window only when local contracts exist.
 */
class GWDBTN_Synchroniser extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913295124616722465L);
		super.setChecksum("756439484");
		super.setNom("BTN_Synchroniser");
		super.setType(4);
		super.setLibelle("Synchroniser les Contrats");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(404,415);
		super.setTailleInitiale(577,170);
		super.setPlan(2);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(13);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(12);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\sync.gif?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// hNbEnr counts the records in tab_contratlocal. A count of 0 or less shows the
		// no-contract message; a count of 3, for example, opens the sync child window.
		super.clicSurBoutonGauche();
		if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal")).opInfEgal(0))
			{
			fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez aucun contrat à synchroniser");
			}
		else
			{
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_sync);
			}
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Clients button on plane 3. It re-runs the connection routine on vWD_gMaConnexion_HFSQL and opens
 * the client sheet as a sister window.
 */
class GWDBTN_GestionClients extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913304801253234999L);
		super.setChecksum("831636383");
		super.setNom("BTN_GestionClients");
		super.setType(4);
		super.setLibelle("Gestion des Clients");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(402,59);
		super.setTailleInitiale(582,170);
		super.setPlan(3);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(15);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(13);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\client.png?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// As with the articles button, the fgConnexion result is not read before fen_FicheClient
		// opens.
		super.clicSurBoutonGauche();
		//Se Connecter
		GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL);
		//Activer Menu Soeur
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(GWDPMoneyMobile.ms_Project.mWD_fen_FicheClient);
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * Technical-sheets button on plane 3, sharing its position pattern with the clients button.
 */
class GWDBTN_GestionFichesTechniques extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2913304801253366071L);
		super.setChecksum("831767455");
		super.setNom("BTN_GestionFichesTechniques");
		super.setType(4);
		super.setLibelle("Gestion des Fiches Techniques");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(402,237);
		super.setTailleInitiale(582,170);
		super.setPlan(3);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(16);
		super.setAncrageInitial(5,1000,1000,500,500);
		super.setNumTab(14);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(4);
		super.setPresenceLibelle(true);
		super.setImage("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\Couleur.png?E5",0,2,5,null,null,null);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-13.0,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
		super.setImageFond9Images();
		super.setImageFond("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",1,0,2,1);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void clicSurBoutonGauche()
		{
		// The click only re-runs fgConnexion on vWD_laconnexionhf; its result is not read and no
		// window is opened.
		super.clicSurBoutonGauche();
		//Se Connecter
		GWDCPProceduresGlobales.fWD_fgConnexion(GWDPMoneyMobile.vWD_laconnexionhf);
		}

	@Override
	public void activerEcoute()
		{
		super.activerEcouteurClic();
		}
	}

/**
 * One field per control, each filled once by creerChamps. Handlers reach sibling controls through
 * these fields, so they are null until creerChamps has run.
 */
public GWDBTN_DECONNEXION mWD_BTN_DECONNEXION;
public GWDBTN_Telecharger mWD_BTN_Telecharger;
public GWDBTN_10 mWD_BTN_10;
public GWDLib_EtatConnexion mWD_Lib_EtatConnexion;
public GWDIdentification mWD_Identification;
public GWDSAI_Serveur mWD_SAI_Serveur;
public GWDSAI_Base mWD_SAI_Base;
public GWDSAI_Uti mWD_SAI_Uti;
public GWDSAI_Mot_de_passe mWD_SAI_Mot_de_passe;
public GWDBTN_SeConnecter mWD_BTN_SeConnecter;
public GWDBTN_SeConnecter1 mWD_BTN_SeConnecter1;
public GWDBTN_GestionArticles mWD_BTN_GestionArticles;
public GWDBTN_GestionContrats mWD_BTN_GestionContrats;
public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
public GWDBTN_GestionClients mWD_BTN_GestionClients;
public GWDBTN_GestionFichesTechniques mWD_BTN_GestionFichesTechniques;
/**
 * Declared with the others, although its class is defined after the constructor.
 */
public GWDlib_Version mWD_lib_Version;

@Override
public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] _tabParam)
	{
	super.declarerGlobale(_tabParam);
	if(_tabParam != null)
		{
		int Wdi_v=_tabParam.length;
		}
	// Puts the window on plane 1, the login form, each time it opens; logout returns to the same
	// plane.
	fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setPlan(1);
	}

/**
 * The window registers no listeners of its own; each control registers its own in its
 * initialiserObjet.
 */
@Override
public void activerEcoute()
	{
	}

/**
 * Creates every control object. It must run before initialiserObjet, which calls a method on each
 * field and would fail on a null one.
 */
@Override
protected void creerChamps()
	{
	mWD_BTN_DECONNEXION = new GWDBTN_DECONNEXION();
	mWD_BTN_Telecharger = new GWDBTN_Telecharger();
	mWD_BTN_10 = new GWDBTN_10();
	mWD_Lib_EtatConnexion = new GWDLib_EtatConnexion();
	mWD_Identification = new GWDIdentification();
	mWD_SAI_Serveur = new GWDSAI_Serveur();
	mWD_SAI_Base = new GWDSAI_Base();
	mWD_SAI_Uti = new GWDSAI_Uti();
	mWD_SAI_Mot_de_passe = new GWDSAI_Mot_de_passe();
	mWD_BTN_SeConnecter = new GWDBTN_SeConnecter();
	mWD_BTN_GestionArticles = new GWDBTN_GestionArticles();
	mWD_BTN_GestionContrats = new GWDBTN_GestionContrats();
	mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
	mWD_BTN_SeConnecter1 = new GWDBTN_SeConnecter1();
	mWD_BTN_GestionClients = new GWDBTN_GestionClients();
	mWD_BTN_GestionFichesTechniques = new GWDBTN_GestionFichesTechniques();
	mWD_lib_Version = new GWDlib_Version();
	}

@Override
public void initialiserObjet()
	{
	// Declared in this order, the three layouts get indexes 0, 1 and 2, which appliquerAgencement
	// maps to 1024x600, 1024x720 and 1280x752.
	declarerAgencement(64,1024,600,600,1024,160,1);
	declarerAgencement(64,1024,720,768,1024,160,1);
	declarerAgencement(64,1280,752,800,1280,160,1);
	super.setQuid(2913289317808706843L);
	super.setChecksum("751228887");
	super.setNom("MenuApplication");
	super.setType(1);
	super.setMenuContextuelSysteme();
	super.setNote("","");
	super.setCouleur(0);
	super.setCouleurFond(9984315);
	super.setPositionInitiale(0,0);
	setAgencementEnEdition(0);
	// Applies the layout picked by getIndexAgencement before any control is initialized, so the
	// window size is set first.
	appliquerAgencement(getIndexAgencement());
	super.setTitre("MenuApplication");
	super.setTailleMin(-1,-1);
	super.setTailleMax(20000,20000);
	super.setVisibleInitial(true);
	super.setPersistant(true);
	super.setGFI(true);
	super.setAnimationFenetre(0);
	super.setImageFond("",1,0,1);
	super.setCouleurTexteAutomatique(-201326592);
	super.setCouleurBarreSysteme(-16777215);
	activerEcoute();
	// Each control is initialized before being added under the same name its setNom uses. Adding
	// it under a different name would break lookups by name.
	mWD_BTN_DECONNEXION.initialiserObjet();
	super.ajouter("BTN_DECONNEXION",mWD_BTN_DECONNEXION);
	mWD_BTN_Telecharger.initialiserObjet();
	super.ajouter("BTN_Telecharger",mWD_BTN_Telecharger);
	mWD_BTN_10.initialiserObjet();
	super.ajouter("BTN_10",mWD_BTN_10);
	mWD_Lib_EtatConnexion.initialiserObjet();
	super.ajouter("Lib_EtatConnexion",mWD_Lib_EtatConnexion);
	mWD_Identification.initialiserObjet();
	super.ajouter("Identification",mWD_Identification);
	mWD_SAI_Serveur.initialiserObjet();
	super.ajouter("SAI_Serveur",mWD_SAI_Serveur);
	mWD_SAI_Base.initialiserObjet();
	super.ajouter("SAI_Base",mWD_SAI_Base);
	mWD_SAI_Uti.initialiserObjet();
	super.ajouter("SAI_Uti",mWD_SAI_Uti);
	mWD_SAI_Mot_de_passe.initialiserObjet();
	super.ajouter("SAI_Mot_de_passe",mWD_SAI_Mot_de_passe);
	mWD_BTN_SeConnecter.initialiserObjet();
	super.ajouter("BTN_SeConnecter",mWD_BTN_SeConnecter);
	mWD_BTN_GestionArticles.initialiserObjet();
	super.ajouter("BTN_GestionArticles",mWD_BTN_GestionArticles);
	mWD_BTN_GestionContrats.initialiserObjet();
	super.ajouter("BTN_GestionContrats",mWD_BTN_GestionContrats);
	mWD_BTN_Synchroniser.initialiserObjet();
	super.ajouter("BTN_Synchroniser",mWD_BTN_Synchroniser);
	mWD_BTN_SeConnecter1.initialiserObjet();
	super.ajouter("BTN_SeConnecter1",mWD_BTN_SeConnecter1);
	mWD_BTN_GestionClients.initialiserObjet();
	super.ajouter("BTN_GestionClients",mWD_BTN_GestionClients);
	mWD_BTN_GestionFichesTechniques.initialiserObjet();
	super.ajouter("BTN_GestionFichesTechniques",mWD_BTN_GestionFichesTechniques);
	mWD_lib_Version.initialiserObjet();
	super.ajouter("lib_Version",mWD_lib_Version);
	// Called only after every control has been initialized and added.
	super.terminerInitialisation();
	}

/**
 * Runs the base layout step first, then sets the window size for the chosen index. Index 2, for
 * example, gives 1280 by 752; an index outside 0 to 2 keeps only what the base call did.
 */
@Override
public void appliquerAgencement(int _nIndiceAgencement)
	{
	super.appliquerAgencement(_nIndiceAgencement);
	switch(_nIndiceAgencement)
		{
		case 0 :
			super.setTailleInitiale(1024,600);
			break;
		case 1 :
			super.setTailleInitiale(1024,720);
			break;
		case 2 :
			super.setTailleInitiale(1280,752);
			break;
		}
	}

/**
 * These overrides return fixed display settings that the runtime reads about this window.
 */
@Override
public boolean isUniteAffichageLogique()
	{
	return(false);
	}

@Override
public boolean isThemeDark()
	{
	return(false);
	}

@Override
public int getModeActionBar()
	{
	return(0);
	}

/**
 * The window is maximised and, as the next override shows, has no title bar.
 */
@Override
public boolean isMaximisee()
	{
	return(true);
	}

@Override
public boolean isAvecBarreDeTitre()
	{
	return(false);
	}

@Override
public boolean isMasquageAutomatiqueActionBar()
	{
	return(false);
	}

@Override
public int getModeBarreSysteme()
	{
	return(1);
	}

/**
 * Automatic scrollbars are on, so content larger than the window can still be reached.
 */
@Override
public boolean isAvecAscenseurAuto()
	{
	return(true);
	}

@Override
public String getNomGabarit()
	{
	return("");
	}

/**
 * Creates no controls itself; creerChamps does that, and the runtime's initialization calls fill
 * the rest.
 */
public GWDFMenuApplication()
	{
	}
/**
 * Version label on plane 1, placed at the top left corner. Its text comes from the executable at
 * init.
 */
class GWDlib_Version extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
	@Override
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
		super.setQuid(2926254015862366108L);
		super.setChecksum("715491706");
		super.setNom("lib_Version");
		super.setType(3);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setLibelle("Libellé");
		super.setNote("","");
		super.setEtatInitial(0);
		super.setPositionInitiale(8,8);
		super.setTailleInitiale(129,42);
		super.setPlan(1);
		super.setCadrageHorizontal(0);
		super.setCadrageVertical(1);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(17);
		// Uses the anchoring value 0, unlike every other control in this window.
		super.setAncrageInitial(0,1000,1000,1000,1000);
		super.setEllipse(0);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-13.0,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
		activerEcoute();
		super.terminerInitialisation();
		}

	@Override
	public void init()
		{
		super.init();
		// Shows the running executable's version, taken through exeInfo with the key VERSION.
		fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIExe.exeInfo("VERSION"));
		}

	@Override
	public void activerEcoute()
		{
		}
	}

	/**
	 * Callback that the FTP listing runs once per .apk entry, by the name ListeFicFTP. It keeps
	 * the greatest package name in BTN_Telecharger's note and shows that version in the button's
	 * label.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_listeFicFTP(fr.pcsoft.wdjava.core.WDObjet vWD_sNom,fr.pcsoft.wdjava.core.WDObjet vWD_sTaille,fr.pcsoft.wdjava.core.WDObjet vWD_sAttribut,fr.pcsoft.wdjava.core.WDObjet vWD_sDate,fr.pcsoft.wdjava.core.WDObjet vWD_sHeure,fr.pcsoft.wdjava.core.WDObjet vWD_sParam)
		{
		// Opens the local procedure context under the same name passed to ftpListeFichier; the
		// finally block closes it even if an exception is thrown.
		initExecProcLocale("ListeFicFTP");
		try
			{
			//ListeFicFTP
			vWD_sNom.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_sNom,new fr.pcsoft.wdjava.core.types.WDChaineU("MoneyTablette_"),new fr.pcsoft.wdjava.core.types.WDChaineU("")));
			// After both replacements the name is reduced to its version part:
			// MoneyTablette_3.1.apk becomes 3.1. Each call replaces every occurrence, not just the
			// first.
			vWD_sNom.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_sNom,new fr.pcsoft.wdjava.core.types.WDChaineU(".apk"),new fr.pcsoft.wdjava.core.types.WDChaineU("")));
			// Rebuilds the full file name and compares it as a string with the current note. A
			// blank note loses to any name, so the first entry always wins. After that,
			// MoneyTablette_3.1.apk beats MoneyTablette_2.4.apk because the character 3 comes
			// after 2.
			if(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneyTablette_").opPlus(vWD_sNom).opPlus(".apk").opSup(mWD_BTN_Telecharger.getNote()))
				{
				// The label becomes Télécharger, then a line break, then v and the version, for
				// example v3.1.
				mWD_BTN_Telecharger.setLibelle(new fr.pcsoft.wdjava.core.types.WDChaineU("Télécharger\r\nv").opPlus(vWD_sNom).getString());
				// Stores the full package name, which makes the button's next click take the
				// download branch.
				mWD_BTN_Telecharger.setNote(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneyTablette_").opPlus(vWD_sNom).opPlus(".apk").getString());
				}
			// Returns true for every entry, whether or not it replaced the note, so the listing is
			// never asked to stop.
			return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
			}
		finally
			{
			// Closes the procedure context opened at entry on every exit path.
			finExecProcLocale();
			}
		}
}
