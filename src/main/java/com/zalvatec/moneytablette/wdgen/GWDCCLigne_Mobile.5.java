package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCCLigne_Mobile
	extends WDClasse 
{
	public WDObjet mWD_IDLIGNE = new WDEntier8();

	// Adds an article line to the document: checks the document, prepares the line,
	// checks the stock quantity and saves the line. Returns the line id, or 0 on failure.
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc,WDObjet vWD_sIDArticleTXT,WDObjet vWD_sQteDefaut,WDObjet vWD_sGratuit,WDObjet vWD_sForcerIDTarif,WDObjet vWD_sAvecControle)
	{
		initExecMethodeClasse("AjouteArticle");
		try
		{
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,0x25);

			// A document id of zero or below means the header is not created yet, so nothing is
			// added.
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0)) 
			{
				WDAPIDialogue.info("Le document n'est pas encore cr\u00e9e");
				return(new WDEntier(0));
			}
			
			if (!fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit,
				new WDEntier(0), vWD_sForcerIDTarif).getBoolean())
				return(new WDEntier(0));
			
			// Vérifie et affiche si besoin la quantité restante en stock
			if (!fWD_controleQteStock(vWD_sMonDoc).getBoolean())
				return(new WDEntier(0));

			// The stock check runs before saving, so a line that fails it is never saved; any
			// failed step returns 0 and skips the steps after it.
			if (!fWD_enregistreLIGNE(vWD_sMonDoc).getBoolean())
				return(new WDEntier(0));
			
			
			if (vWD_sAvecControle.getBoolean()) {
			}
	
			// This returns the field object itself, not a copy.
			return(this.mWD_IDLIGNE);
		}
		finally
		{
			// This runs on every return path, matching the init call above.
			finExecMethodeClasse();
		}
	}

	/**
	 * The shorter overloads default to quantity 1, not free, no forced tariff, and control on.
	 */
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, new WDEntier(1), new WDEntier(0), new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, new WDEntier(0), new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit, new WDEntier(0), new WDBooleen(true)));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return(fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true)));
	}

}
