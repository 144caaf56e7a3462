/*
 * Builds the application's project object on the Android runtime. One static instance registers
 * its windows and stored queries when it is constructed. A static block then sets project options,
 * and initProjet creates each global variable, registers it by name, configures two database
 * connections and extracts bundled resources. The public static vWD_ fields hold the same objects
 * that are registered by name, so code that reads a field and code that looks up the name see one
 * shared value. Fixed getters supply version, package, icon, screen metrics and behaviour flags,
 * and the nested WDLanceur first initialises and then launches the static instance.
 */
package com.zalvatec.moneytablette.wdgen;

import com.zalvatec.moneytablette.R;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public class GWDPMoneyMobile extends WDProjet
{
	/**
	 * Each global starts as the shared WDVarNonAllouee.ref object, and initProjet replaces it with
	 * a typed value. Code that reads one of these fields before initProjet has run gets that
	 * shared object, not a string, number or connection.
	 */
	public static WDObjet vWD_VersionAnalyseTablette=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNumeroVersionMoney=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNomLogiciel=WDVarNonAllouee.ref;
	public static WDObjet vWD_gRepTemp=WDVarNonAllouee.ref;
	public static WDObjet vWD_gPays=WDVarNonAllouee.ref;
	public static WDObjet vWD_gPays€=WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEUR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEURO=WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEUROS=WDVarNonAllouee.ref;
	public static WDObjet vWD_gDateInstallationNF525=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDPoste=WDVarNonAllouee.ref;
	public static WDObjet vWD_gBDD=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIdentifiantServeur=WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle1=WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle2=WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle3=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDEtatsTXT=WDVarNonAllouee.ref;
	public static WDObjet vWD_latailleX=WDVarNonAllouee.ref;
	public static WDObjet vWD_latailleY=WDVarNonAllouee.ref;
	public static WDObjet vWD_temp=WDVarNonAllouee.ref;
	public static WDObjet vWD_diviX=WDVarNonAllouee.ref;
	public static WDObjet vWD_diviY=WDVarNonAllouee.ref;
	public static WDObjet vWD_lataillepolicebtn=WDVarNonAllouee.ref;
	public static WDObjet vWD_lataillepolicelib=WDVarNonAllouee.ref;
	public static WDObjet vWD_lavariabletest=WDVarNonAllouee.ref;
	public static WDObjet vWD_lacouleurfond=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMaConnexion_HFSQL=WDVarNonAllouee.ref;
	public static WDObjet vWD_gFondFenetre=WDVarNonAllouee.ref;
	public static WDObjet vWD_linfo_erreur=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDUtilisateur=WDVarNonAllouee.ref;
	public static WDObjet vWD_laconnexionhf=WDVarNonAllouee.ref;
	public static WDObjet vWD_louverture=WDVarNonAllouee.ref;
	public static WDObjet vWD_letotal=WDVarNonAllouee.ref;
	public static WDObjet vWD_lepourcentage=WDVarNonAllouee.ref;
	public static WDObjet vWD_enstock=WDVarNonAllouee.ref;
	public static WDObjet vWD_gTypeCalculEcoTaxe=WDVarNonAllouee.ref;
	public static WDObjet vWD_gTauxEcoTaxe=WDVarNonAllouee.ref;
	public static WDObjet vWD_lenomducontrat=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleQte=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueQte=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleAchatPrix=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleVentePrix=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueAchatPrixChaine=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueVentePrixChaine=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueAchatPrix=WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueVentePrix=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbCaractTICKET=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbCaractTICKETgras=WDVarNonAllouee.ref;
	public static WDObjet vWD_gTauxEcoTaxe_2013=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_PorteMonnaie=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDCaisseBackOffice=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDTVANomM=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_PaiementDiffere=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDmodeReglement_CarteCadeau=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_EncaissementDiffere=WDVarNonAllouee.ref;
	public static WDObjet vWD_Licence_Type=WDVarNonAllouee.ref;
	public static WDObjet vWD_TABHorsNF525=WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDMachineLicence=WDVarNonAllouee.ref;
	public static WDObjet vWD_g__ModeImport=WDVarNonAllouee.ref;
	public static WDObjet vWD_TABIDUtilisateurMoney=WDVarNonAllouee.ref;
	public static WDObjet vWD_TABIDUtilisateurTablette=WDVarNonAllouee.ref;
	public static WDObjet vWD_Coef_Bouton=WDVarNonAllouee.ref;
	
	/**
	 * Created during class initialisation, before the static block below. Java runs static
	 * initialisers in textual order, and that block calls methods on ms_Project, so this
	 * declaration has to stay above it.
	 */
	public static GWDPMoneyMobile ms_Project=new GWDPMoneyMobile();	

	/**
	 * Field initialisers run after super() and before the rest of the constructor body, so every
	 * window object already exists when the constructor registers it by name.
	 */
	public GWDFfen_erreur mWD_fen_erreur=new GWDFfen_erreur();
	public GWDFfen_art_finale mWD_fen_art_finale=new GWDFfen_art_finale();
	public GWDFTAB_Creation mWD_TAB_Creation=new GWDFTAB_Creation();
	public GWDFsync mWD_sync=new GWDFsync();
	public GWDFfen_FicheClient mWD_fen_FicheClient=new GWDFfen_FicheClient();
	public GWDFfen_data mWD_fen_data=new GWDFfen_data();
	public GWDFzzzzz mWD_zzzzz=new GWDFzzzzz();
	public GWDFMenuApplication mWD_MenuApplication=new GWDFMenuApplication();
	public GWDFFen_Info mWD_Fen_Info=new GWDFFen_Info();
	
	static
	{
		// Class initialisation finishes before any outside code can reach ms_Project, so these
		// options are already set by the time a launcher calls GWDPMoneyMobile_InitProjet.
		ms_Project.setLangueProjet(new int[]{1},new int[]{0},1,false);
		ms_Project.setNomAnalyseProjet("moneytablette");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// GWDCPProceduresGlobales, the first name in the list, is also called directly in
		// initProjet to open a connection. A renamed procedure class needs its string here updated
		// too.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPProceduresGlobales","GWDCPProc_ALLMoney","GWDCPProceduresGlobalesTMP","GWDCPProc_DEPOTVENTE"});
	}

	/**
	 * Builds the one project instance held in ms_Project. It ties each window object to a string
	 * name and registers one instance of each stored-query class, all before initProjet runs.
	 */
	public GWDPMoneyMobile()
	{
		super();
		// The same objects stay in the mWD_ fields and are handed out by the getters below, so a
		// window reached by name and one reached through a getter are identical.
		ajouterFenetre("fen_erreur",mWD_fen_erreur);
		ajouterFenetre("fen_art_finale",mWD_fen_art_finale);
		ajouterFenetre("TAB_Creation",mWD_TAB_Creation);
		ajouterFenetre("sync",mWD_sync);
		ajouterFenetre("fen_FicheClient",mWD_fen_FicheClient);
		ajouterFenetre("fen_data",mWD_fen_data);
		ajouterFenetre("zzzzz",mWD_zzzzz);
		ajouterFenetre("MenuApplication",mWD_MenuApplication);
		ajouterFenetre("Fen_Info",mWD_Fen_Info);
		
		// Each stored-query class is instantiated exactly once per project object and registered
		// here, at construction time rather than in initProjet.
		ajouterRequeteWDR(new GWDRTAB_Creation_1SRequete());
		ajouterRequeteWDR(new GWDRTAB_Creation_2SRequete());
		ajouterRequeteWDR(new GWDRfen_art_finale_1SRequete());
		ajouterRequeteWDR(new GWDRfen_art_finale_2SRequete());
		ajouterRequeteWDR(new GWDRsupr1());
		ajouterRequeteWDR(new GWDRsupr2());
		ajouterRequeteWDR(new GWDRreq_contratligne());
		ajouterRequeteWDR(new GWDRreq_suprlignecontrat());
		ajouterRequeteWDR(new GWDRupd_article());
		ajouterRequeteWDR(new GWDRREQ_TrancheMargeSeuil());
	}
	
	/**
	 * Every window getter follows this pattern: call verifierOuverte on the held object, then
	 * return that same object, so callers never get the window without passing through that check
	 * first.
	 */
	public GWDFfen_erreur getfen_erreur() 
	{
		mWD_fen_erreur.verifierOuverte();
		return(mWD_fen_erreur);
	}
	
	public GWDFfen_art_finale getfen_art_finale() 
	{
		mWD_fen_art_finale.verifierOuverte();
		return(mWD_fen_art_finale);
	}
	
	public GWDFTAB_Creation getTAB_Creation() 
	{
		mWD_TAB_Creation.verifierOuverte();
		return(mWD_TAB_Creation);
	}
	
	public GWDFsync getsync() 
	{
		mWD_sync.verifierOuverte();
		return(mWD_sync);
	}
	
	public GWDFfen_FicheClient getfen_FicheClient() 
	{
		mWD_fen_FicheClient.verifierOuverte();
		return(mWD_fen_FicheClient);
	}
	
	public GWDFfen_data getfen_data() 
	{
		mWD_fen_data.verifierOuverte();
		return(mWD_fen_data);
	}
	
	public GWDFzzzzz getzzzzz() 
	{
		mWD_zzzzz.verifierOuverte();
		return(mWD_zzzzz);
	}
	
	public GWDFMenuApplication getMenuApplication() 
	{
		mWD_MenuApplication.verifierOuverte();
		return(mWD_MenuApplication);
	}
	
	public GWDFFen_Info getFen_Info() 
	{
		mWD_Fen_Info.verifierOuverte();
		return(mWD_Fen_Info);
	}
	
	
	
	/**
	 * Runs once the project is initialised and builds every global in a fixed order. The
	 * connection procedure called partway down can only rely on globals registered before that
	 * call.
	 */
	@Override
	public void initProjet()
	{
		vWD_VersionAnalyseTablette=new WDChaineU();
		vWD_VersionAnalyseTablette.setValeur("3.2.07");
		// Registering makes this object reachable under the name VersionAnalyseTablette. Every
		// global below follows the same create, set value, register sequence.
		super.ajouterVariableGlobale("VersionAnalyseTablette",vWD_VersionAnalyseTablette);
		vWD_gNumeroVersionMoney=new WDChaineU();
		vWD_gNumeroVersionMoney.setValeur("3.2.07A");
		super.ajouterVariableGlobale("gNumeroVersionMoney",vWD_gNumeroVersionMoney);
		vWD_gNomLogiciel=new WDChaineU();
		vWD_gNomLogiciel.setValeur("");
		super.ajouterVariableGlobale("gNomLogiciel",vWD_gNomLogiciel);
		vWD_gRepTemp=new WDChaineU();
		vWD_gRepTemp.setValeur("");
		super.ajouterVariableGlobale("gRepTemp",vWD_gRepTemp);
		vWD_gPays=new WDChaineU();
		vWD_gPays.setValeur("FRANCE");
		super.ajouterVariableGlobale("gPays",vWD_gPays);
		// Java accepts the € currency symbol in identifiers, so the field name and the registered
		// name both carry it.
		vWD_gPays€=new WDChaineU();
		vWD_gPays€.setValeur("€");
		super.ajouterVariableGlobale("gPays€",vWD_gPays€);
		vWD_gPaysEUR=new WDChaineU();
		vWD_gPaysEUR.setValeur("EUR");
		super.ajouterVariableGlobale("gPaysEUR",vWD_gPaysEUR);
		vWD_gPaysEURO=new WDChaineU();
		vWD_gPaysEURO.setValeur("EURO");
		super.ajouterVariableGlobale("gPaysEURO",vWD_gPaysEURO);
		vWD_gPaysEUROS=new WDChaineU();
		vWD_gPaysEUROS.setValeur("EUROS");
		super.ajouterVariableGlobale("gPaysEUROS",vWD_gPaysEUROS);
		vWD_gDateInstallationNF525=new WDDate();
		vWD_gDateInstallationNF525.setValeur("");
		super.ajouterVariableGlobale("gDateInstallationNF525",vWD_gDateInstallationNF525);
		// gIDPoste, gBDD and the three gRefArticle strings are registered without an explicit
		// value, so they keep the default of their type.
		vWD_gIDPoste=new WDEntier8();
		super.ajouterVariableGlobale("gIDPoste",vWD_gIDPoste);
		vWD_gBDD=new WDChaineU();
		super.ajouterVariableGlobale("gBDD",vWD_gBDD);
		vWD_gIdentifiantServeur=new WDEntier();
		vWD_gIdentifiantServeur.setValeur(0);
		super.ajouterVariableGlobale("gIdentifiantServeur",vWD_gIdentifiantServeur);
		vWD_gRefArticle1=new WDChaineU();
		super.ajouterVariableGlobale("gRefArticle1",vWD_gRefArticle1);
		vWD_gRefArticle2=new WDChaineU();
		super.ajouterVariableGlobale("gRefArticle2",vWD_gRefArticle2);
		vWD_gRefArticle3=new WDChaineU();
		super.ajouterVariableGlobale("gRefArticle3",vWD_gRefArticle3);
		vWD_gIDEtatsTXT=new WDEntier8();
		vWD_gIDEtatsTXT.setValeur(0);
		super.ajouterVariableGlobale("gIDEtatsTXT",vWD_gIDEtatsTXT);
		vWD_latailleX=new WDEntier();
		// Width and height come from the device at initialisation time, so they can differ between
		// devices and between runs.
		vWD_latailleX.setValeur(WDAPISys.sysXRes());
		super.ajouterVariableGlobale("latailleX",vWD_latailleX);
		vWD_latailleY=new WDEntier();
		vWD_latailleY.setValeur(WDAPISys.sysYRes());
		super.ajouterVariableGlobale("latailleY",vWD_latailleY);
		
		// Keep the larger screen dimension in latailleX
		if(vWD_latailleX.opInf(vWD_latailleY))
		{
			vWD_temp=new WDEntier();
			vWD_temp.setValeur(vWD_latailleX);
			super.ajouterVariableGlobale("temp",vWD_temp);
			vWD_latailleX.setValeur(vWD_latailleY);
			vWD_latailleY.setValeur(vWD_temp);
		}
		// The divisors are first set from fixed reference sizes divided by the screen dimensions,
		// using the already swapped values.
		vWD_diviX=new WDReel();
		vWD_diviX.setValeur(new WDEntier(2400).opDiv(vWD_latailleX));
		super.ajouterVariableGlobale("diviX",vWD_diviX);
		vWD_diviY=new WDReel();
		vWD_diviY.setValeur(new WDEntier(1400).opDiv(vWD_latailleY));
		super.ajouterVariableGlobale("diviY",vWD_diviY);
		// Both divisors are reassigned from different reference sizes and then, on the next lines,
		// set to the constant 1. None of the earlier ratios is read in this method before being
		// replaced.
		vWD_diviX.setValeur(new WDEntier(1280).opDiv(vWD_latailleX));
		vWD_diviY.setValeur(new WDEntier(727).opDiv(vWD_latailleY));
		// From here on, both divisors are 1 whatever the screen size. That makes lataillepolicebtn
		// 8 / 1 = 8 and lataillepolicelib 12 / 1 = 12.
		vWD_diviX.setValeur(1);
		vWD_diviY.setValeur(1);
		vWD_lataillepolicebtn=new WDEntier();
		vWD_lataillepolicebtn.setValeur(new WDEntier(8).opDiv(vWD_diviX));
		super.ajouterVariableGlobale("lataillepolicebtn",vWD_lataillepolicebtn);
		vWD_lataillepolicelib=new WDEntier();
		vWD_lataillepolicelib.setValeur(new WDEntier(12).opDiv(vWD_diviX));
		super.ajouterVariableGlobale("lataillepolicelib",vWD_lataillepolicelib);
		vWD_lavariabletest=new WDChaineU();
		super.ajouterVariableGlobale("lavariabletest",vWD_lavariabletest);
		vWD_lacouleurfond=new WDEntier();
		// The colour value is built from red, green and blue components 145, 193 and 244.
		// gFondFenetre below is built the same way from 59, 89 and 152.
		vWD_lacouleurfond.setValeur(WDAPIDessin.rvb(145,193,244));
		super.ajouterVariableGlobale("lacouleurfond",vWD_lacouleurfond);
		// This connection is created and registered here but only configured further down. Its
		// server, database, user and password come from persisted parameters rather than constants
		// in this file.
		vWD_gMaConnexion_HFSQL=new WDHF_Connexion("gMaConnexion_HFSQL");
		super.ajouterVariableGlobale("gMaConnexion_HFSQL",vWD_gMaConnexion_HFSQL);
		vWD_gFondFenetre=new WDEntier();
		vWD_gFondFenetre.setValeur(WDAPIDessin.rvb(59,89,152));
		super.ajouterVariableGlobale("gFondFenetre",vWD_gFondFenetre);
		vWD_linfo_erreur=new WDChaineU();
		super.ajouterVariableGlobale("linfo_erreur",vWD_linfo_erreur);
		vWD_gIDUtilisateur=new WDEntier();
		super.ajouterVariableGlobale("gIDUtilisateur",vWD_gIDUtilisateur);
		vWD_laconnexionhf=new WDHF_Connexion("laconnexionhf");
		super.ajouterVariableGlobale("laconnexionhf",vWD_laconnexionhf);
		// The provider of laconnexionhf is set before fWD_fgConnexion receives it a few lines
		// later. Moving that call above this line would pass the connection without its provider.
		vWD_laconnexionhf.setProvider("WinDevHF7");
		// Each setting is loaded by parameter name. Server, database and user are converted with
		// getString, while the password is passed as the WDObjet that chargeParametre returns.
		vWD_gMaConnexion_HFSQL.setServeur(WDAPIPersist.chargeParametre("serveur").getString());
		vWD_gMaConnexion_HFSQL.setBaseDeDonnees(WDAPIPersist.chargeParametre("bdd").getString());
		vWD_gMaConnexion_HFSQL.setUtilisateur(WDAPIPersist.chargeParametre("uti").getString());
		vWD_gMaConnexion_HFSQL.setMotDePasse(WDAPIPersist.chargeParametre("passe"));
		vWD_gMaConnexion_HFSQL.setProvider("WinDevClientServeurHF");
		// louverture is registered as false before fWD_fgConnexion runs, so it is already defined
		// while that procedure executes.
		vWD_louverture=new WDBooleen();
		vWD_louverture.setValeur(false);
		super.ajouterVariableGlobale("louverture",vWD_louverture);
		// Only laconnexionhf is passed to this procedure. Globals registered after this call, from
		// letotal onward, are still the shared unallocated object while it runs, so the procedure
		// cannot rely on them.
		GWDCPProceduresGlobales.fWD_fgConnexion(vWD_laconnexionhf);
		vWD_letotal=new WDEntier();
		vWD_letotal.setValeur(0);
		super.ajouterVariableGlobale("letotal",vWD_letotal);
		// lepourcentage uses a monetary type rather than a real, unlike the other numeric ratios
		// in this method.
		vWD_lepourcentage=new WDMonetaire();
		vWD_lepourcentage.setValeur(0);
		super.ajouterVariableGlobale("lepourcentage",vWD_lepourcentage);
		// Extracts five bundled resources by the same names that declarerRessources links to
		// resource ids. A name changed in one place must also be changed in the other.
		WDAPIFichier.fExtraitRessource("start.wav");
		WDAPIFichier.fExtraitRessource("photodv.gif");
		WDAPIFichier.fExtraitRessource("btn.png");
		WDAPIFichier.fExtraitRessource("ACTIVE XP VERT0048.png");
		WDAPIFichier.fExtraitRessource("80 Cirrus0080.png");
		vWD_enstock=new WDBooleen();
		vWD_enstock.setValeur(true);
		super.ajouterVariableGlobale("enstock",vWD_enstock);
		// The eco-tax calculation type 1 and rate 1.2 are fixed defaults, and nothing in this
		// method changes them afterwards.
		vWD_gTypeCalculEcoTaxe=new WDEntier();
		vWD_gTypeCalculEcoTaxe.setValeur(1);
		super.ajouterVariableGlobale("gTypeCalculEcoTaxe",vWD_gTypeCalculEcoTaxe);
		vWD_gTauxEcoTaxe=new WDReel();
		vWD_gTauxEcoTaxe.setValeur(1.2);
		super.ajouterVariableGlobale("gTauxEcoTaxe",vWD_gTauxEcoTaxe);
		vWD_lenomducontrat=new WDChaineU();
		super.ajouterVariableGlobale("lenomducontrat",vWD_lenomducontrat);
		// The quantity mask has three digits after the comma, matching gNbDecimaleQte = 3. The
		// purchase and sale masks below have two, matching their decimal counts of 2. Nothing
		// derives a mask from its count, so changing one needs the other changed by hand.
		vWD_gNbDecimaleQte=new WDEntier();
		vWD_gNbDecimaleQte.setValeur(3);
		super.ajouterVariableGlobale("gNbDecimaleQte",vWD_gNbDecimaleQte);
		vWD_gMasqueQte=new WDChaineU();
		vWD_gMasqueQte.setValeur("+999 999 999,999");
		super.ajouterVariableGlobale("gMasqueQte",vWD_gMasqueQte);
		vWD_gNbDecimaleAchatPrix=new WDEntier();
		vWD_gNbDecimaleAchatPrix.setValeur(2);
		super.ajouterVariableGlobale("gNbDecimaleAchatPrix",vWD_gNbDecimaleAchatPrix);
		vWD_gNbDecimaleVentePrix=new WDEntier();
		vWD_gNbDecimaleVentePrix.setValeur(2);
		super.ajouterVariableGlobale("gNbDecimaleVentePrix",vWD_gNbDecimaleVentePrix);
		vWD_gMasqueAchatPrixChaine=new WDChaineU();
		vWD_gMasqueAchatPrixChaine.setValeur("10.2fS");
		super.ajouterVariableGlobale("gMasqueAchatPrixChaine",vWD_gMasqueAchatPrixChaine);
		vWD_gMasqueVentePrixChaine=new WDChaineU();
		vWD_gMasqueVentePrixChaine.setValeur("10.2fS");
		super.ajouterVariableGlobale("gMasqueVentePrixChaine",vWD_gMasqueVentePrixChaine);
		vWD_gMasqueAchatPrix=new WDChaineU();
		vWD_gMasqueAchatPrix.setValeur("+999 999 999,99 €");
		super.ajouterVariableGlobale("gMasqueAchatPrix",vWD_gMasqueAchatPrix);
		vWD_gMasqueVentePrix=new WDChaineU();
		vWD_gMasqueVentePrix.setValeur("+999 999 999,99 €");
		super.ajouterVariableGlobale("gMasqueVentePrix",vWD_gMasqueVentePrix);
		// Both ticket character counts are plain constants, 42 and 38, that other code can read
		// through the global names.
		vWD_gNbCaractTICKET=new WDEntier();
		vWD_gNbCaractTICKET.setValeur(42);
		super.ajouterVariableGlobale("gNbCaractTICKET",vWD_gNbCaractTICKET);
		vWD_gNbCaractTICKETgras=new WDEntier();
		vWD_gNbCaractTICKETgras.setValeur(38);
		super.ajouterVariableGlobale("gNbCaractTICKETgras",vWD_gNbCaractTICKETgras);
		vWD_gTauxEcoTaxe_2013=new WDReel();
		vWD_gTauxEcoTaxe_2013.setValeur(1.196);
		super.ajouterVariableGlobale("gTauxEcoTaxe_2013",vWD_gTauxEcoTaxe_2013);
		// This and the following mode and register identifiers all start at 0 in WDEntier8
		// variables, unlike gIdentifiantServeur and gIDUtilisateur, which use WDEntier.
		vWD_gIDModeReglement_PorteMonnaie=new WDEntier8();
		vWD_gIDModeReglement_PorteMonnaie.setValeur(0);
		super.ajouterVariableGlobale("gIDModeReglement_PorteMonnaie",vWD_gIDModeReglement_PorteMonnaie);
		vWD_gIDCaisseBackOffice=new WDEntier8();
		vWD_gIDCaisseBackOffice.setValeur(0);
		super.ajouterVariableGlobale("gIDCaisseBackOffice",vWD_gIDCaisseBackOffice);
		vWD_gIDTVANomM=new WDEntier8();
		vWD_gIDTVANomM.setValeur(0);
		super.ajouterVariableGlobale("gIDTVANomM",vWD_gIDTVANomM);
		vWD_gIDModeReglement_PaiementDiffere=new WDEntier8();
		vWD_gIDModeReglement_PaiementDiffere.setValeur(0);
		// The registered name spells the last word with accented é written as Unicode escapes,
		// while the Java field uses a plain e. Lookups by name must use the accented spelling, and
		// the same applies to EncaissementDiffere below.
		super.ajouterVariableGlobale("gIDModeReglement_PaiementDiff\u00e9r\u00e9",vWD_gIDModeReglement_PaiementDiffere);
		vWD_gIDmodeReglement_CarteCadeau=new WDEntier8();
		vWD_gIDmodeReglement_CarteCadeau.setValeur(0);
		super.ajouterVariableGlobale("gIDmodeReglement_CarteCadeau",vWD_gIDmodeReglement_CarteCadeau);
		vWD_gIDModeReglement_EncaissementDiffere=new WDEntier8();
		vWD_gIDModeReglement_EncaissementDiffere.setValeur(0);
		super.ajouterVariableGlobale("gIDModeReglement_EncaissementDiff\u00e9r\u00e9",vWD_gIDModeReglement_EncaissementDiffere);
		vWD_Licence_Type=new WDChaineU();
		vWD_Licence_Type.setValeur("");
		super.ajouterVariableGlobale("Licence_Type",vWD_Licence_Type);
		// The three arrays are built with identical constructor arguments but are separate
		// objects, so filling one leaves the others unchanged.
		vWD_TABHorsNF525=new WDTableauSimple(1,new int[]{0},0,9);
		super.ajouterVariableGlobale("TABHorsNF525",vWD_TABHorsNF525);
		vWD_gIDMachineLicence=new WDChaineU();
		super.ajouterVariableGlobale("gIDMachineLicence",vWD_gIDMachineLicence);
		// The import-mode flag starts false on every initialisation, and nothing here reads a
		// persisted value for it.
		vWD_g__ModeImport=new WDBooleen();
		vWD_g__ModeImport.setValeur(false);
		super.ajouterVariableGlobale("g__ModeImport",vWD_g__ModeImport);
		vWD_TABIDUtilisateurMoney=new WDTableauSimple(1,new int[]{0},0,9);
		super.ajouterVariableGlobale("TABIDUtilisateurMoney",vWD_TABIDUtilisateurMoney);
		vWD_TABIDUtilisateurTablette=new WDTableauSimple(1,new int[]{0},0,9);
		super.ajouterVariableGlobale("TABIDUtilisateurTablette",vWD_TABIDUtilisateurTablette);
		vWD_Coef_Bouton=new WDReel();
		// Unlike the connection settings, this value is loaded from the persisted parameter
		// MOBILE_Coef_Bouton with "1" passed as a second argument. The result is stored as a real
		// number.
		vWD_Coef_Bouton.setValeur(WDAPIPersist.chargeParametre("MOBILE_Coef_Bouton","1"));
		super.ajouterVariableGlobale("Coef_Bouton",vWD_Coef_Bouton);
	}
	
	@Override
	public String getVersionApplication()
	{
		// This string is independent of gNumeroVersionMoney, which initProjet sets separately, so
		// changing one leaves the other as it is.
		return("3.2.07B");
	}
	
	@Override
	public String getNomSociete()
	{
		return("EXEMPLESOFT");
	}
	
	@Override
	public String getNomAPK()
	{
		return("Money Tablette");
	}
	
	@Override
	public int getIdNomApplication()
	{
		// The name and icon are resolved from resource ids in the generated R class rather than
		// from literal strings, unlike getNomAPK.
		return(R.string.app_name);
	}
	
	@Override
	public boolean isModeAnsi()
	{
		return(false);
	}
	
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return(true);
	}
	
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return(true);
	}
	
	@Override
	public String getPackageRacine()
	{
		// This must match the package of the generated R class imported at the top of the file, or
		// the resource ids used in this class would refer to a different package.
		return("com.zalvatec.moneytablette");
	}
	
	@Override
	public int getIdIconeApplication()
	{
		return(com.zalvatec.moneytablette.R.drawable.i_c_o_n_e________2);
	}
	
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		// Returns fixed metrics rather than measuring the device. Title and system bars are both
		// 25, the bottom bar 0, the action bar 48, and the screen 800 by 1280 at 160 dpi.
		switch(info)
		{
			case HAUTEUR_BARRE_TITRE:
			case HAUTEUR_BARRE_SYSTEME:
				return(25);
			case HAUTEUR_BARRE_BAS:
				return(0);
			case HAUTEUR_ACTION_BAR:
				return(48);
			case LARGEUR_ECRAN:
				return(800);
			case HAUTEUR_ECRAN:
				return(1280);
			case DPI_ECRAN:
				return(160);
		}
		// Reached for every EWDInfoPlateforme constant not listed in the switch, which then gets
		// 0.
		return(0);
	}
	
	
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return(true);
	}
	
	@Override
	public String getAdresseEmail()
	{
		return("");
	}
	
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return(false);
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}
	
	/**
	* Déclaration des ressources associées au projet.<br>
	*/
	@Override
	protected void declarerRessources()
	{
		// Each entry links a resource name to a generated R id, with an empty third argument
		// throughout. Some ids appear twice: photodv_12 is registered under a bare file name and
		// under a full path, so either name resolves to the same drawable.
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\SYNC1.GIF?E5",R.drawable.sync1_52_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\ERREUR.GIF",R.drawable.erreur_51,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\INFO2.GIF",R.drawable.info2_50,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\STOCK.GIF?E5",R.drawable.stock_49_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\MAISON1.GIF?E5",R.drawable.maison1_48_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\LOUPE.GIF?E5",R.drawable.loupe_47_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\IMPRESSION1.GIF?E5",R.drawable.impression1_46_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\IMPRESSION.GIF?E5",R.drawable.impression_45_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\EURO.GIF?E5",R.drawable.euro_44_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\EFFACE2.GIF?E5",R.drawable.efface2_43_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CODEBAR.GIF?E5",R.drawable.codebar_42_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\ANI_CIRCLESQUARE_GREEN.GIF",R.drawable.ani_circlesquare_green_41,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\RETOUR1.PNG?E5",R.drawable.retour1_40_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\LOUPE.PNG?E5",R.drawable.loupe_39_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\EFFACE.GIF?E5",R.drawable.efface_38_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\RETOUR.GIF?E5",R.drawable.retour_37_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\PHOTO.GIF?E5",R.drawable.photo_36_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\OK2.GIF?E5",R.drawable.ok2_35_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\NOUVEAU.GIF?E5",R.drawable.nouveau_34_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\MAISON.GIF?E5",R.drawable.maison_33_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\LISTE.GIF?E5",R.drawable.liste_32_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\INFO1.GIF?E5",R.drawable.info1_31_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\HOMME.GIF?E5",R.drawable.homme_30_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\FLECHE DROITE.GIF?E5",R.drawable.fleche_droite_29_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\DESCRIPTION1.GIF?E5",R.drawable.description1_28_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\DESCRIPTION.GIF?E5",R.drawable.description_27_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CORBEILLE2.GIF?E5",R.drawable.corbeille2_26_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CORBEILLE1.GIF?E5",R.drawable.corbeille1_25_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CORBEILLE.GIF?E5",R.drawable.corbeille_24_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CLAVIER.GIF?E5",R.drawable.clavier_23_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\ANNULER.GIF?E5",R.drawable.annuler_22_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\UPDATE.GIF?E5",R.drawable.update_21_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\TV.GIF?E5",R.drawable.tv_20_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\SYNC.GIF?E5",R.drawable.sync_19_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\OK.GIF?E5",R.drawable.ok_18_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\FERMER.GIF?E5",R.drawable.fermer_17_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\DECONNEXION.PNG?E5",R.drawable.deconnexion_16_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\COULEUR.PNG?E5",R.drawable.couleur_15_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\CLIENT.PNG?E5",R.drawable.client_14_selector,"");
		super.ajouterFichierAssocie("C:\\SOURCEDEV\\PROJETS MOBILE\\MONEYTABLETTE\\BOITE.GIF?E5",R.drawable.boite_13_selector,"");
		super.ajouterFichierAssocie("photodv.gif",R.drawable.photodv_12,"");
		super.ajouterFichierAssocie("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\photodv.gif",R.drawable.photodv_12,"");
		// start.wav is the only entry mapped to a raw resource. All the other entries map to
		// drawables.
		super.ajouterFichierAssocie("start.wav",R.raw.start_11,"");
		super.ajouterFichierAssocie("btn1.png",R.drawable.btn1_10,"");
		super.ajouterFichierAssocie("80 Cirrus01011.gif",R.drawable.a0_cirrus01011_9,"");
		super.ajouterFichierAssocie("ACTIVE XP VERT0048.png",R.drawable.active_xp_vert0048_8,"");
		super.ajouterFichierAssocie("80 Salamender0101.gif",R.drawable.a0_salamender0101_7,"");
		super.ajouterFichierAssocie("80 Cirrus0101.gif",R.drawable.a0_cirrus0101_6,"");
		// Two entries map to separate selector or np2 variants of the Cirrus images. The plain
		// entries keep their own ids.
		super.ajouterFichierAssocie("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0101.gif?E5_2NP",R.drawable.a0_cirrus0101_6_np2_selector,"");
		super.ajouterFichierAssocie("btn.png",R.drawable.btn_5,"");
		super.ajouterFichierAssocie("ACTIVE XP VERT0101.gif",R.drawable.active_xp_vert0101_4,"");
		super.ajouterFichierAssocie("80 Cirrus0080.png",R.drawable.a0_cirrus0080_3,"");
		super.ajouterFichierAssocie("C:\\SourceDev\\Projets Mobile\\MoneyTablette\\80 Cirrus0080.png?_2NP",R.drawable.a0_cirrus0080_3_np2,"");
	}
	
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String... sDonnees)
	{
		// Only question id 0 is handled here. It shows the delete confirmation with two buttons
		// mapped, in order, to the values 1 and 2. Any other id is passed with sDonnees to the
		// base class.
		WDObjet wdResultat=null;
		switch(nIdQuestion)
		{
			case 0:	//Voulez-vous vraiment supprimer?
				wdResultat=WDAPIDialogue.dialogue("Voulez-vous vraiment supprimer?",new String[]{"&Supprimer","&Ne pas supprimer"},new int[]{1,2},0,1,1,"",0,sDonnees);
				break;
			default:
				wdResultat=super.afficherDialogue(nIdQuestion,sDonnees);
		}
		return wdResultat;
	}
	
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet zoneSource, String... sDonnees)
	{
		WDObjet wdResultat=null;
		switch(nIdQuestion)
		{
			case 0:	//Voulez-vous vraiment supprimer?
				// The question and buttons match case 0 of afficherDialogue, but this path calls
				// saisie and also passes zoneSource. Editing the text or buttons in one method
				// means editing the other to keep them in step.
				wdResultat=WDAPIDialogue.saisie("Voulez-vous vraiment supprimer?",new String[]{"&Supprimer","&Ne pas supprimer"},new int[]{1,2},0,1,1,"",0,zoneSource,sDonnees);
				break;
			default:
				wdResultat=super.afficherSaisie(nIdQuestion,zoneSource, sDonnees);
		}
		return wdResultat;
	}
	
	static void GWDPMoneyMobile_InitProjet(String[] tSParam)
	{
		// Initialises the single static instance under the given project name. WDLanceur.init
		// passes null for tSParam.
		ms_Project.initialiserProjet("MoneyMobile","Application Android",tSParam);
	}
	protected static void GWDPMoneyMobile_TermineProjet()
	{
		// After this, ms_Project is null. Any later getter call, or WDLanceur.run, reached through
		// it throws NullPointerException, so this must be the last use of the project.
		ms_Project=null;
	}
	/**
	 * init prepares the static instance through GWDPMoneyMobile_InitProjet, and run launches that
	 * same instance. Calling run first would launch a project that initialiserProjet has not yet
	 * set up.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPMoneyMobile_InitProjet(null);
		}
		
		@Override
		public void run()
		{
			GWDPMoneyMobile.ms_Project.lancerProjet();
		}
	}
}
