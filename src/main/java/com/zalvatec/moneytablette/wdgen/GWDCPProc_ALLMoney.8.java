package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.m;

class GWDCPProc_ALLMoney extends WDCollProcAndroid {

    // Enregistre une variable globale
    public static WDObjet fWD_fgEnregistreVariableGlobale(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
    	// Every procedure pairs this call with finExecProcGlobale in a finally block, so the pair
    	// is closed even on an early return or an exception.
    	initExecProcGlobale("fgEnregistreVariableGlobale");
    	try{
		    // An over-long name only raises a warning, and only in test mode. The record is still
		    // written.
		    if(WDAPIChaine.taille(vWD_sNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
		        WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[] {vWD_sNomVariable.getString() });
		    }
		    // On update, section and mask type keep their old values. The value, all scope flags
		    // and the lock holder (idbloquepar set to 0) are reset. The method always returns
		    // true.
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
		        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    return (new WDBooleen(true));
	    }
		finally{
			finExecProcGlobale();
		}		
    }
    
    // Enregistre une variable globale par poste
    public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur, WDObjet vWD_sForceIDPoste) {
    	initExecProcGlobale("fgEnregistreVariablePoste");
		try{
			// If no station id is forced (0 or less), the current station id is used. It is looked
			// up first when it is not yet set. The resolved id is written back into the caller's
			// argument object.
			if(vWD_sForceIDPoste.opInfEgal(0)) {
				if(GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0))
				    GWDCPProceduresGlobalesTMP.fWD_fgRechercheIDPoste();
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        // An existing global row only has its scope flags switched to per-station, and
		        // only when it is not already per-station. Its stored value is left as it is,
		        // because the value lives in the per-station row below.
		        if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(false)) {
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
		            WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
				    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		        }
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
		        WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
			    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getNom());
		    }
		    // The per-station row is found on the composite key of name plus station id. Each
		    // station therefore keeps its own value for the same name.
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"), new WDSerie(new WDObjet[] {vWD_sNomVariable, vWD_sForceIDPoste}));
		    if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableposte"));
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_sForceIDPoste);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
			    GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getNom());
		    }
		    return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    // Enregistre une variable globale par poste
    public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		// A fresh 0 means "use the current station", and the write-back of the resolved id lands
		// on this temporary object.
		return fWD_fgEnregistreVariablePoste(vWD_sSection, vWD_sNomVariable, vWD_sValeur, new WDEntier(0));
	}
    
    public static WDObjet  fWD_fgNumLettreAuto(WDObjet vWD_sVar) {
    	initExecProcGlobale("fgNumLettreAuto");
		try{
		    WDObjet vWD_pNum = new WDEntier();
		    WDObjet vWD_pLettre = new WDChaineU();
		    // Reads the counter stored under the GLOBALE section, with 0 when it is absent. The
		    // incremented value is saved before the letters are built, so the first call gives "A"
		    // and each call moves the counter on.
		    vWD_pNum.setValeur(fWD_fgVariable(vWD_sVar, new WDChaineU("GLOBALE"), new WDEntier(0)));
		    vWD_pNum.opInc();
		    fWD_fgEnregistreVariableGlobale(new WDChaineU("GLOBALE"), vWD_sVar, vWD_pNum);
		    vWD_pLettre.setValeur(fWD_fgCalculLettrage(vWD_pNum, new WDBooleen(true)));
		    return (WDObjet)vWD_pLettre;
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    /**
     * Converts a positive integer into a letter code in bijective base 26: 1 gives "A", 26 gives
     * "Z", 27 gives "AA" and 702 gives "ZZ". Zero gives an empty string and a negative value gives
     * "Abandon". A true second argument returns upper case; anything else returns lower case.
     */
    public static WDObjet  fWD_fgCalculLettrage(WDObjet vWD_sEntier /* Entier */, WDObjet vWD_sEcritureLettree) { // Ecriture lettrée (Booléen)
    	initExecProcGlobale("fgCalculLettrage");
		try{
		    WDObjet vWD_pCodeLettrage = new WDChaineU();
		    WDObjet vWD_pNombre = new WDEntier();
		    WDObjet vWD_paEntiere = new WDEntier();
			
		    if(vWD_sEntier.opEgal(0))
		        return (new WDChaineU(""));
		    else if(vWD_sEntier.opInf(0))
		        return (new WDChaineU("Abandon"));
		    else {
		        vWD_pCodeLettrage.setValeur("");
		        vWD_pNombre.setValeur(vWD_sEntier);
		        while(vWD_pNombre.opSup(0)) {
		            if(vWD_pNombre.opInfEgal(26)) {
		                // Character 64 + n maps 1 to 'A' and 26 to 'Z'. Setting the number to 0
		                // ends the loop.
		                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_pNombre).getInt())));
		                vWD_pNombre.setValeur(0);
		            }
		            else {
		            	if(vWD_pNombre.opInfEgal(702)) {
			                // For 27 to 702 the leading letter is floor((n-1)/26). Subtracting 1
			                // first keeps exact multiples on the same letter. For 52 this gives
			                // floor(51/26) = 1, so "A", with 26 left over, so "Z", giving "AZ".
			                vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(1).opDiv(26)));
			                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_paEntiere).getInt())));
			                vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(26)));
		            	}
		                else {
			                // Above 702 the leading letter counts blocks of 676 and the rest goes
			                // back through the loop. For 703 this gives floor(702/676) = 1, so
			                // "A", with 27 left over, which becomes "AA", giving "AAA".
			                vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(1).opDiv(676)));
			                vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier(64).opPlus(vWD_paEntiere).getInt())));
			                vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(676)));
		                }
		            }
		        }
		        if(vWD_sEcritureLettree.opEgal(true))
		            return WDAPIChaine.majuscule(vWD_pCodeLettrage);
		        else
		            return WDAPIChaine.minuscule(vWD_pCodeLettrage);
		    }
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    
    public static WDObjet  fWD_gModule(WDObjet vWD_gGESTION_XXXXXX) {
    	initExecProcGlobale("gModule");
		try{
		    // Returns false only when the MODULE variable reads as numeric 0, which includes a
		    // missing variable, since the default is 0.
		    if(WDAPIChaine.val(fWD_fgVariable(vWD_gGESTION_XXXXXX, new WDChaineU("MODULE"), new WDEntier(0))).opEgal(0))
		        return (new WDBooleen(false));
		    else
		        return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    public static void  fWD_fgIDEtatsTXT(WDObjet vWD_sCategorie) {
    	initExecProcGlobale("fgIDEtatsTXT");
		try{
		    // The result starts at 0, so it stays 0 when nothing matches.
		    GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(0);
		    // The variable looked up is "<category>/<station id>" in section FENETRE; for example,
		    // category "X" on station 3 reads "X/3". A value above 0 is taken as the etatstxt id.
		    m cheminCategorie = vWD_sCategorie.opPlus("/");
		    if(fWD_fgVariable(cheminCategorie.opPlus(GWDPMoneyMobile.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier(0)).opSup(0)) {
		        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"), WDAPIChaine.val(fWD_fgVariable(cheminCategorie.opPlus(GWDPMoneyMobile.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier(0))));
		        if(WDAPIHF.hTrouve().getBoolean())
		            GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
		    }
		    // When no id was found, or the stored id does not exist, every etatstxt row is scanned
		    // in idetatstxt order. The first row for which fgExtraitUneBalise returns 1 on its
		    // category field wins.
		    if(GWDPMoneyMobile.vWD_gIDEtatsTXT.opEgal(0)) {
		        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
		        while(!WDAPIHF.hEnDehors().getBoolean()) {
		            if(fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("categorieetatsxml"), vWD_sCategorie).opEgal(1)) {
		                GWDPMoneyMobile.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
		                break;
		            }
		            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
		        }
		    }
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve, WDObjet vWD_sPlusIDPoste) {
    	initExecProcGlobale("fgVariableBIG");
		try{
			
		    WDObjet vWD_pNomVariable = new WDChaineU();
		
		    vWD_pNomVariable.setValeur(vWD_sNomVariable);
		    // A positive station id is appended to the name, so "X" with station 5 becomes "X/5".
		    // The stored value is returned when a row is found, otherwise the given default.
		    if(vWD_sPlusIDPoste.opSup(0))
		        vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
		
			if(WDAPIVM.enModeTest().getBoolean()) {
				if(WDAPIChaine.taille(vWD_pNomVariable).opSup(60)) {
					WDAPIDialogue.info("Variable trop grande");
				}
			}
			
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig");
		    }
		    return (WDObjet)vWD_sValeurSiPasTrouve;
	    }
		finally{
			finExecProcGlobale();
		}
			
	}  

    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable) {
		return fWD_fgVariableBIG(vWD_sNomVariable, new WDChaineU(""), new WDEntier(0));
	}

    // Extrait une variable globale BIG
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve) {
		return fWD_fgVariableBIG(vWD_sNomVariable, vWD_sValeurSiPasTrouve, new WDEntier(0));
	}

    // Enregistre une variable globale "BIG"
    public static WDObjet  fWD_fgEnregistreVariableBIG(WDObjet vWD_sTypeVariable, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur, WDObjet vWD_sPlusIDPoste) {
    	initExecProcGlobale("fgEnregistreVariableBIG");
		try{
		    WDObjet vWD_pNomVariable = new WDChaineU();
		    vWD_pNomVariable.setValeur(vWD_sNomVariable);
		    // Uses the same "<name>/<station id>" naming as fgVariableBIG, so reads and writes
		    // match. The length check covers the suffixed name, but the warning shows the name
		    // without it.
		    if(vWD_sPlusIDPoste.opSup(0))
		        vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			    if(WDAPIChaine.taille(vWD_pNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
		        WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[] {vWD_sNomVariable.getString() });
		    }
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
		    // An existing row has both its value and its type overwritten.
		    if(WDAPIHF.hTrouve().getBoolean()) {
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
		        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
		    }
		    else {
		        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variablebig"));
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_pNomVariable);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
		        WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
		        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getNom());
		    }
		    return (new WDBooleen(true));
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    public static WDObjet  fWD_gSQLExec(WDObjet vWD_sRequete, WDObjet vWD_sSourceDonnees, WDObjet vWD_sAvecMessage) {
    	initExecProcGlobale("gSQLExec");
		try{
		    // The request text runs on the given data source with mode 0, and the result of
		    // hExecuteRequeteSQL is returned as is.
		    return (WDObjet)WDAPIHF.hExecuteRequeteSQL(vWD_sSourceDonnees, new WDEntier(0), vWD_sRequete.getString());
		}
    	finally{
    		finExecProcGlobale();
    	}
    }
    
    public static WDObjet  fWD_gSQLExec(WDObjet vWD_sRequete, WDObjet vWD_sSourceDonnees) {
		return fWD_gSQLExec(vWD_sRequete, vWD_sSourceDonnees, new WDBooleen(true));
	}

}
