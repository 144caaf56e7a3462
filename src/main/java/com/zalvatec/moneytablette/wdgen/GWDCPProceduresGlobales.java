/*
 * Points the application's data files at one connection, so later file operations use it.
 * fWD_fgConnexion calls hChangeConnexion once per file name with the given connection. The two
 * local files, tab_contratlocal and tab_lignelocal, go instead to the project connection
 * vWD_laconnexionhf. The procedure keeps no state, and each call redoes the whole list.
 */
package com.zalvatec.moneytablette.wdgen;

class GWDCPProceduresGlobales extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
/**
 * Returns only what the final hChangeConnexion on adresse returns. The results of the earlier
 * calls are discarded, and the list keeps going whatever those calls return.
 */
public static fr.pcsoft.wdjava.core.WDObjet fWD_fgConnexion( fr.pcsoft.wdjava.core.WDObjet vWD_sConnexion)
{
	// Paired with finExecProcGlobale in finally, which runs after the return expression on the
	// last call has been evaluated and also when any call throws.
	initExecProcGlobale("fgConnexion");
	try
	{
		// The runtime normalises the argument as parameter 1. The reassigned value is the one
		// every call below receives.
		vWD_sConnexion=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sConnexion , 1, false , 70) ;
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tab_contrat"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("poste"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article_media"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("article"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tab_ligne"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("codebarres"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("stock"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("etats"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tvanom"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tvataux"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ordreimpression"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"), vWD_sConnexion);
		// utilisateur was already switched above. This call, and the later repeats of
		// articledepotvente, articlehistoriqueprix and adresse, set the same connection again.
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variablevendeur"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableposte"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("erosion"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entete"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("changenom"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tiers"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("adresse"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("devise"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("caisse"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tranchemargedepot"), vWD_sConnexion);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix"), vWD_sConnexion);
		// These two local files always get the project connection vWD_laconnexionhf, whatever is
		// passed in, so calling with another connection never moves them.
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tab_contratlocal"), GWDPMoneyMobile.ms_Project.vWD_laconnexionhf);
		fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tab_lignelocal"), GWDPMoneyMobile.ms_Project.vWD_laconnexionhf);
		// adresse was switched earlier too. This repeat is the call whose result the procedure
		// returns.
		return fr.pcsoft.wdjava.api.WDAPIHF.hChangeConnexion(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("adresse"), vWD_sConnexion);
	}
	finally
	{
		finExecProcGlobale();
	}
}

}
