/*
 * Builds a print order in memory and writes it as one record of the ordreimpression file. Callers
 * set the printer, report, copy count, criteria and type members, append label lines to
 * ZoneMemoire with fWD_ajouteEtiquetteArticle, then call fWD_ajoute. That method stamps the record
 * with the system date and time, stores the type in its own field and packs the other five members
 * into infosxml as tagged lines. ZoneMemoire only grows between calls, so fWD_rAZ is needed before
 * building a new order on the same object.
 */
package com.zalvatec.moneytablette.wdgen;

import static fr.pcsoft.wdjava.api.WDAPIHF.*;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Classe CCOrdreImpression<br>
 */
class GWDCCOrdreImpression extends WDClasse
{
	public WDObjet mWD_NomImprimante = new WDChaineU();
	public WDObjet mWD_NomEtat = new WDChaineU();
	public WDObjet mWD_NbCopie = new WDEntier8();
	public WDObjet mWD_Criteres = new WDChaineU();
	/**
	 * Gains one tab-separated label line per fWD_ajouteEtiquetteArticle call; only fWD_rAZ empties
	 * it.
	 */
	public WDObjet mWD_ZoneMemoire = new WDChaineU();
	/**
	 * Stored in its own typeimpression column rather than inside infosxml.
	 */
	public WDObjet mWD_TypeImpression = new WDChaineU();

	public GWDCCOrdreImpression()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Lowercase names only; other spellings fall through to the parent class.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("nomimprimante"))
		{
			return mWD_NomImprimante;
		}
		if (sNomMembre.equals("nometat"))
		{
			return mWD_NomEtat;
		}
		if (sNomMembre.equals("nbcopie"))
		{
			return mWD_NbCopie;
		}
		if (sNomMembre.equals("criteres"))
		{
			return mWD_Criteres;
		}
		if (sNomMembre.equals("zonememoire"))
		{
			return mWD_ZoneMemoire;
		}
		if (sNomMembre.equals("typeimpression"))
		{
			return mWD_TypeImpression;
		}
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Six local indices, 0 to 5; index 6 onward maps to parent index 0 onward, e.g. 8 becomes 2.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_NomImprimante;
			membre.m_strNomMembre = "mWD_NomImprimante";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NomImprimante";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_NomEtat;
			membre.m_strNomMembre = "mWD_NomEtat";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NomEtat";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_NbCopie;
			membre.m_strNomMembre = "mWD_NbCopie";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbCopie";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_Criteres;
			membre.m_strNomMembre = "mWD_Criteres";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Criteres";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_ZoneMemoire;
			membre.m_strNomMembre = "mWD_ZoneMemoire";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ZoneMemoire";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_TypeImpression;
			membre.m_strNomMembre = "mWD_TypeImpression";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TypeImpression";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 6, membre);
		}
		return true;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}

	protected void destructeur()
	{
	}

	/**
	 * Returns every member to an empty string or 0 so a reused object starts a fresh order with no
	 * earlier labels.
	 */
	public void fWD_rAZ()
	{
		initExecMethodeClasse("RAZ");
		try
		{
			mWD_NomImprimante.setValeur("");
			mWD_NomEtat.setValeur("");
			mWD_NbCopie.setValeur(0);
			mWD_Criteres.setValeur("");
			mWD_ZoneMemoire.setValeur("");
			mWD_TypeImpression.setValeur("");
		} finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_ajoute()
	{
		initExecMethodeClasse("Ajoute");
		try
		{
			// Clears the file's record buffer so fields not assigned below keep no values from an
			// earlier record.
			hRaz(getFichierSansCasseNiAccent("ordreimpression"));
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateHeureSys());
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("typeimpression").setValeur(mWD_TypeImpression);
			// infosxml is emptied first because each following line appends to its current
			// content.
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur("");
			// Each line adds one opening and closing tag pair plus CRLF; with NbCopie 2 the third
			// line adds the NbCopie tags enclosing 2. Member values are concatenated as they
			// stand, and Criteres goes under the tag name CriteresEtat.
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<NomImprimante>").opPlus(mWD_NomImprimante).opPlus("</NomImprimante>").opPlus("\r\n")));
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<NomEtat>").opPlus(mWD_NomEtat).opPlus("</NomEtat>").opPlus("\r\n")));
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<NbCopie>").opPlus(mWD_NbCopie).opPlus("</NbCopie>").opPlus("\r\n")));
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<CriteresEtat>").opPlus(mWD_Criteres).opPlus("</CriteresEtat>").opPlus("\r\n")));
			getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<ZoneMemoire>").opPlus(mWD_ZoneMemoire).opPlus("</ZoneMemoire>").opPlus("\r\n")));
			// Only the file name is handed on; the record written is whatever the buffer holds at
			// this point, so all field assignments must come first.
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE( getFichierSansCasseNiAccent("ordreimpression").getNom() );
		} finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Appends one line of four tab-separated values ending in CRLF. For article 15 with detail 3
	 * through the two-argument overload, the line is 15, 3, 0 and 0 separated by tabs.
	 */
	public void fWD_ajouteEtiquetteArticle(WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail, WDObjet vWD_IDEntete, WDObjet vWD_sIDLigne)
	{
		initExecMethodeClasse("AjouteEtiquetteArticle");
		try
		{
			mWD_ZoneMemoire.setValeur(mWD_ZoneMemoire.opPlus(vWD_sIDArticle.opPlus("\t").opPlus(vWD_sIDArticleGammeDetail).opPlus("\t").opPlus(vWD_IDEntete).opPlus("\t").opPlus(vWD_sIDLigne).opPlus("\r\n")));
		} finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Omitted identifiers default to 0, so passing only article 15 appends 15, 0, 0 and 0.
	 */
	public void fWD_ajouteEtiquetteArticle(WDObjet vWD_sIDArticle)
	{
		fWD_ajouteEtiquetteArticle(vWD_sIDArticle, new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}

	public void fWD_ajouteEtiquetteArticle(WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail)
	{
		fWD_ajouteEtiquetteArticle(vWD_sIDArticle, vWD_sIDArticleGammeDetail, new WDEntier(0), new WDEntier(0));
	}

	public void fWD_ajouteEtiquetteArticle(WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail, WDObjet vWD_IDEntete)
	{
		fWD_ajouteEtiquetteArticle(vWD_sIDArticle, vWD_sIDArticleGammeDetail, vWD_IDEntete, new WDEntier(0));
	}

}
