package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * One document line: its article, IDArticleGammeDetail, stock code and the stock quantities it
 * moves.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	/** Déclare la variable LIGNE_QuantiteMvtStock */
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	/** Déclare la variable IDARTICLE */
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	/** Déclare la variable IDArticleGammeDetail */
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	/** Déclare la variable QuantiteMvtStock */
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	/** Déclare la variable CodeSTOCK */
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	/** Déclare la variable MvtStock */
	public WDObjet mWD_MvtStock = new WDBooleen();
	
	/**
	 * The shorter overloads use quantity 1 and 0 for each remaining argument.
	 */
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, new WDReel(1), new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, new WDEntier(0), new WDEntier(0));
	}
	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sNiveauRecursivite)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, vWD_sNiveauRecursivite, new WDEntier(0));
	}
	/**
	 * Returns true when the line may be kept. Returns false when its article cannot be found or a
	 * negative stock is refused.
	 */
	public WDObjet fWD_controleQteStock(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("ControleQteStock");
		try
		{		
			WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// Lines with no article or a zero quantity never touch stock, so they pass unchecked.
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				return new WDBooleen(true);
			}
			if (mWD_QuantiteMvtStock.opEgal(0))
			{
				return new WDBooleen(true);
			}
			// The article is read only when the buffer holds a different one. The checks below
			// rely on that record being current.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (WDAPIHF.hTrouve().getBoolean() == false)
				{
					return new WDBooleen(false);
				}
			}
			// This applies only when the article forbids negative stock and this line moves stock.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true) & mWD_MvtStock.opEgal(true))
			{
				WDObjet fWD_v_fgLIT_Stock = new WDReel();
				fWD_v_fgLIT_Stock.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail));
				// The quantity this line already booked is taken back before the new one is added:
				// stock 3, booked -2, new -6 gives 3 + 2 - 6 = -1, so the line is refused.
				if (fWD_v_fgLIT_Stock.opMoins(mWD_LIGNE_QuantiteMvtStock).opPlus(mWD_QuantiteMvtStock).opInf(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					// Only an administrator found in the user file may force a negative stock
					if (!(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Stock négatif interdit !!!\r\nDésignation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString());
						return new WDBooleen(false);
					}
					else
					{
						// Answering no keeps the refusal. Answering yes lets the negative stock
						// through.
						if (WDAPIDialogue.ouiNon(new WDChaineU("Stock négatif interdit sur cet article !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).opPlus("\r\n").opPlus("Forcer la saisie ?").getString()).getBoolean() == false)
						{
							return new WDBooleen(false);
						}
					}
				}
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
			{
			}
			return new WDBooleen(true);
		}
		finally
		{
			// This runs on every return, closing what initExecMethodeClasse opened.
			finExecMethodeClasse();
		}	
	}
}
