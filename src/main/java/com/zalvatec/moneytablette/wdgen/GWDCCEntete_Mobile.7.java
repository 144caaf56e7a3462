package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Document header holding its type, a switch for recomputing totals, and the highest display order
 * among its lines.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();


	public WDObjet fWD_enregistreENTETE()
	{
		return fWD_enregistreENTETE(new WDBooleen(false), new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation,
			WDObjet vWD_sAvecMajEcheance)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, vWD_sAvecMajEcheance, new WDBooleen(false));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, new WDEntier(0), new WDEntier(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, new WDEntier(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}

	/**
	 * Returns the line added or updated, or NULL when the line's own fWD_ajouteArticle does not
	 * return a value above 0.
	 */
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc,
			WDObjet vWD_sIDArticleT2,
			WDObjet vWD_sQteDefaut,
			WDObjet vWD_sligneExistante,
			WDObjet vWD_sGratuit,
			WDObjet vWD_sForcerIDTarif,
			WDObjet vWD_sAvecControle) {
		// Paired with finExecMethodeClasse in the finally block, so every return path closes the
		// method call.
		initExecMethodeClasse("AjouteArticle");
		try {
			vWD_sMonDoc=WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
			vWD_sIDArticleT2=WDParametre.traiterParametre(vWD_sIDArticleT2,2,true,16);
			vWD_sQteDefaut=WDParametre.traiterParametre(vWD_sQteDefaut,3,true,0);
			vWD_sligneExistante=WDParametre.traiterParametreClasse(vWD_sligneExistante,4,false,GWDCCLigne_Mobile.class,37);
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RD")) {
			}
			if (vWD_sligneExistante.isNull()) {
				WDVarNonAllouee ref_maligne = WDVarNonAllouee.ref;
				WDObjet vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());
				// A new line enters mWD_TabLigne only after its fWD_ajouteArticle returns above 0,
				// so a rejected line never reaches the array.
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, vWD_sAvecControle).opSup(0)) {
					WDAPICollection.ajoute(this.mWD_TabLigne, vWD_maligne);
					if (vWD_sAvecControle.opEgal(true)) {
					}
					// Read right after the append, so the occurrence count points at the line just
					// added.
					WDObjet vWD_I = new WDEntier();
					vWD_I.setValeur(this.mWD_TabLigne.getOccurrence());
					WDVarNonAllouee ref_php_ordre = WDVarNonAllouee.ref;
					WDObjet vWD_php_ordre = new WDInstanceDynamique();
					// The display order comes from the record looked up by the new line's ID on
					// sMonDoc, not on this object.
					vWD_php_ordre.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE));
					// The maximum only rises: with 3 stored, an order of 5 replaces it and an
					// order of 2 leaves 3.
					if (this.mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_php_ordre.get("OrdreAffichage"))) {
						this.mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_php_ordre.get("OrdreAffichage"));
					}
					if (vWD_sAvecControle.opEgal(true)) {
					}
					// Totals are recomputed and the header saved only while this flag is true.
					if (this.mWD__CalculTotal_Active.opEgal(true)) {
                        fWD_calculTotal();
                        fWD_enregistreENTETE();
					}
					return this.mWD_TabLigne.get(vWD_I);
				}
			} else {
				// This overload does not receive sGratuit, sForcerIDTarif or sAvecControle.
				if (vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT2, vWD_sQteDefaut).opSup(0)) {
					if (vWD_sAvecControle.opEgal(true)) {
					}
					if (this.mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage)) {
						this.mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_sligneExistante.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
					}
					if (this.mWD__CalculTotal_Active.opEgal(true)) {
                        fWD_calculTotal();
                        fWD_enregistreENTETE();
					}
					return vWD_sligneExistante;
				}
			}
			return WDObjet.NULL;
		} finally {
			finExecMethodeClasse();
		}
	}

}
