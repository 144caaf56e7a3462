/*
 * Computes a discounted price for one consignment article by following a chain of record lookups
 * and storing the result in PrixDecote. fWD_calcul reads the article and checks its type, then
 * finds the consignment row, the purchase header it points to and the third party on that header;
 * each lookup positions the current record that later field reads use. Only when every step
 * succeeds does it pass the gathered fields to fgCalcul_PrixDecote and return true.
 */
package com.zalvatec.moneytablette.wdgen;

import static fr.pcsoft.wdjava.api.WDAPIHF.*;
import static fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Classe CCDecote<br>
 */
class GWDCCDecote extends WDClasse
{
	public WDObjet mWD_IDArticle = new WDEntier8();
	/**
	 * Reset to 0 at the start of each fWD_calcul call, so a false return leaves 0 rather than the
	 * previous article's value.
	 */
	public WDObjet mWD_PrixDecote = new WDMonetaire();

	public GWDCCDecote()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Names are compared case-sensitively against lowercase forms, so only a lowercased name
	 * matches here; any other spelling falls through to the parent class.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("idarticle"))
		{
			return mWD_IDArticle;
		}
		if (sNomMembre.equals("prixdecote"))
		{
			return mWD_PrixDecote;
		}
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Indices 0 and 1 describe this class's own members; higher indices are shifted down by 2 so
	 * the parent counts its members from 0, e.g. index 3 becomes parent index 1. Returns true when
	 * this class filled membre.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_IDArticle;
			membre.m_strNomMembre = "mWD_IDArticle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDArticle";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_PrixDecote;
			membre.m_strNomMembre = "mWD_PrixDecote";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PrixDecote";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 2, membre);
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

	public WDObjet fWD_calcul(WDObjet vWD_sIDarticle)
	{
		initExecMethodeClasse("Calcul");
		try
		{
			vWD_sIDarticle = traiterParametre(vWD_sIDarticle, 1, true, 0);
			mWD_PrixDecote.setValeur(0);
			hLitRecherche(getFichierSansCasseNiAccent("article"), getRubriqueSansCasseNiAccent("idarticle"), vWD_sIDarticle );

			if (!hTrouve().getBoolean())
			{
				return new WDBooleen(false);
			}
			// Article types at most 2, or equal to 7, end the calculation with false; the single |
			// evaluates both comparisons before combining them.
			if (( getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opInfEgal(2)) | (getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(7)))
			{
				return new WDBooleen(false);
			}
			hLitRecherche(getFichierSansCasseNiAccent("articledepotvente"), getRubriqueSansCasseNiAccent("idarticle"), vWD_sIDarticle );

			if (!hTrouve().getBoolean())
			{
				return new WDBooleen(false);
			}
			// The header key comes from the consignment row's identeteachat field, so this read
			// must follow the articledepotvente lookup.
			hLitRecherche(getFichierSansCasseNiAccent("entete"), getRubriqueSansCasseNiAccent("identete"), getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat") );

			if (!hTrouve().getBoolean())
			{
				return new WDBooleen(false);
			}
			hLitRecherche(getFichierSansCasseNiAccent("tiers"), getRubriqueSansCasseNiAccent("idtiers"), getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers") );

			if (!hTrouve().getBoolean())
			{
				return new WDBooleen(false);
			}
			// Every argument is read from the records positioned above: article price fields, the
			// header's document date and tariff, and the third party's infosxml, with
			// mWD_PrixDecote passed in alongside them.
			GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote( getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"), getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"), mWD_PrixDecote, getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient").getClone(), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixminimum"), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixmaximum"), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("erosionactif"), getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"), getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"), getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("infosxml") );

			return new WDBooleen(true);
		} finally
		{
			finExecMethodeClasse();
		}
	}

}
