package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Header fields of a document. EnteteDossierXML holds tagged values copied from the dossier and
 * utilisateur files.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDRepresentant = new WDEntier8();
	public WDObjet mWD_IDVendeur = new WDEntier8();
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();
/**
 *<B>Description :</B><br>
 *Mise à jour de l'entete du dossier XML<br>
 *utilisé seulement pour le domaine vente<br>
 *et seulement pour les FAC,FAT,EDT,EDP verrouillés<br>
 */
	public void fWD_miseAJour_EnteteDossierXML() 
	{
		initExecMethodeClasse("MiseAJour_EnteteDossierXML") ;
		try{
			WDObjet vWD_pAncienID = new WDEntier8();
			
			// Without a positive IDENTETE there is no saved record, so the header is cleared and
			// nothing is built.
			if (mWD_IDENTETE.opInfEgal(0)) {
				mWD_EnteteDossierXML.setValeur("") ;
				return ;
			}
			
			// recuperer l'IDENTETE Initial
			vWD_pAncienID.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_EnteteDossierXML,new WDChaineU("IDEntete"))) ;
			// si l'ID en train d'etre sauvé n'est pas le bon => RAZ EnteteDossierXML
			if (mWD_IDENTETE.opSup(0) & vWD_pAncienID.opSup(0) && !mWD_IDENTETE.opEgal(vWD_pAncienID)) {
				// A stored IDEntete that differs from the current one means the header belongs to
				// another record, so it is emptied. This reset runs before the domain, type and
				// lock filters, so a non-VTE entity can still lose its header here.
				mWD_EnteteDossierXML.setValeur("") ;
			}
			
			// si RAZ alors ré intégrer toutes les données Entete
			if (!mWD_Domaine.opEgal("VTE")) {
				return ;
			}
			WDObjet _WDExpSelon0 = mWD_TypeDocument;
			if (_WDExpSelon0.opEgal("FAC") || _WDExpSelon0.opEgal("FAT") || _WDExpSelon0.opEgal("EDT") || _WDExpSelon0.opEgal("EDP")) {
			}
			else {
				return ;
			}
			
			// Si non verrouillé alors RIEN
			if (mWD_Verrouille.opEgal(false)) {
				return ;
			}
			
			// A filled header is frozen except for NomVendeur, and only while the header is
			// unsigned. A signed header is left untouched.
			if (!mWD_EnteteDossierXML.opEgal("")) {
				// entete déjà rempli : seul le nom du vendeur est repris, tant que l'entete n'est pas signé
				if (GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_IDENTETE).opEgal(false)) {
					// The utilisateur file is only re-read when its current record is not already
					// this seller. If the seller is missing, hRaz blanks the buffer so NomVendeur
					// is written empty rather than some earlier user's name.
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur) ;
						if (!WDAPIHF.hTrouve().getBoolean()) {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
						}
					}
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				}
				return ;
			}
			else {
				// Remplir avec tout ce qui vient du dossier
				// toujours dans le meme dossier?
				if (!WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codedossier").opEgal(mWD_CodeDossier)) {
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), mWD_CodeDossier) ;
					if (!WDAPIHF.hTrouve().getBoolean()) {
						return ;
					}
				}
				
				// IDEntete must be written so the next call can compare it against the current
				// IDENTETE and detect a mismatch.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("IDEntete"), mWD_IDENTETE) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Intitule"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("intitule")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse1"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse1")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse2"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse2")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse3"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse3")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodePostal"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codepostal")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Ville"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("ville")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Pays"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("pays")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telecopie"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telecopie")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telephone"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telephone")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("SiteInternet"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("siteinternet")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("AdresseEMail"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresseemail")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NumeroSiret"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("numerosiret")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodeNAF"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codenaf")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("TVAIntracommunautaire"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("tvaintracommunautaire")) ;
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("RegistreCommerce"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("registrecommerce")) ;
				if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur) ;
					if (WDAPIHF.hTrouve().getBoolean()) {
						// ok
					}
					else {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
					}
				}
				
				// The seller name must be taken now, because the representative lookup below
				// reuses the same utilisateur buffer and overwrites it.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				// on cherche le nom du représentant seulement si le code est renseigné
				if (mWD_IDRepresentant.opSup(0)) {
					// After this block the utilisateur current record is the representative (or
					// blank), not the seller. Callers relying on that buffer see the change.
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDRepresentant)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDRepresentant) ;
						if (WDAPIHF.hTrouve().getBoolean()) {
							// ok
						}
						else {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")) ;
						}
					}
					
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomRepresentant"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")) ;
				}
				
			}
		}
		finally{
			// This runs in finally so every early return above still closes the method context
			// opened by initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

}
