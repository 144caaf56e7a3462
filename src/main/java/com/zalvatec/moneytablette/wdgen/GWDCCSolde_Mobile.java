/*
 * Holds one customer's balance figures as members managed by the wdjava runtime, and fills one of
 * them, mWD_MntCagnotte, from a SQL sum over MvtCaisse. Each member can be reached three ways: as
 * a public field, by lowercase name through getMembreByName, or by position 0 to 19 through
 * getMembreByIndex, which also supplies the display name and serialisation flag, so both lookups
 * must list the same members. fWD_recherche_Cagnotte records the tiers it ran for, zeroes the
 * amount and then overwrites it from the query. No method in this class writes the other members.
 */
package com.zalvatec.moneytablette.wdgen;

class GWDCCSolde_Mobile extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * Set by fWD_recherche_Cagnotte to the tiers ID before the query runs, so it holds that ID
	 * even when the query fails or finds no row.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_DernierTiersCalcule = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MntBANonExerce = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_QteBANonExerce = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MntChequeCadeauNonExerce = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_QteChequeCadeauNonExerce = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * Reset to 0 on each fWD_recherche_Cagnotte call, so a failed or empty query leaves 0 rather
	 * than the previous tiers' amount.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_MntCagnotte = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_MntDettes = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Fidelite_NbPassages = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Fidelite_NbPoints = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Fidelite_NbEuros = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NbPassages_UtilisesSurENTETE = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NbPoints_UtilisesSurENTETE = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_NbEuros_UtilisesSurENTETE = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	/**
	 * Four one-dimensional arrays that start with zero elements. TypeDoc uses a different element
	 * type code from the three totals, which all share one. Each array overrides isInstanceLocale
	 * to return true.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabDoc_TypeDoc = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0},0,16){public boolean isInstanceLocale(){return true;}};
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabDoc_TotalHT = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0},0,10){public boolean isInstanceLocale(){return true;}};
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabDoc_TotalTTC = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0},0,10){public boolean isInstanceLocale(){return true;}};
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabDoc_ResteAPayer = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0},0,10){public boolean isInstanceLocale(){return true;}};
	public fr.pcsoft.wdjava.core.WDObjet mWD_RetrocessionNonActivee = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_RetrocessionAPayer = new fr.pcsoft.wdjava.core.types.WDMonetaire();
	public fr.pcsoft.wdjava.core.WDObjet mWD_AvanceSurRetrocession = new fr.pcsoft.wdjava.core.types.WDMonetaire();

/**
 * The init and fin constructor calls bracket the runtime's constructor execution and must stay
 * paired in this order; any constructor body belongs between them.
 */
public GWDCCSolde_Mobile()
{
	initExecConstructeurClasse();
	finExecConstructeurClasse();
}

/**
 * Tests each key with exact, case-sensitive equals, so "mntcagnotte" returns mWD_MntCagnotte but
 * "MntCagnotte" falls through to the superclass lookup, as does any unknown name. A null name
 * throws NullPointerException at the first test.
 */
protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nomMembre)
{
	return 
		nomMembre.equals("derniertierscalcule") ? mWD_DernierTiersCalcule : 
		nomMembre.equals("mntbanonexerce") ? mWD_MntBANonExerce : 
		nomMembre.equals("qtebanonexerce") ? mWD_QteBANonExerce : 
		nomMembre.equals("mntchequecadeaunonexerce") ? mWD_MntChequeCadeauNonExerce : 
		nomMembre.equals("qtechequecadeaunonexerce") ? mWD_QteChequeCadeauNonExerce : 
		nomMembre.equals("mntcagnotte") ? mWD_MntCagnotte : 
		nomMembre.equals("mntdettes") ? mWD_MntDettes : 
		nomMembre.equals("fidelite_nbpassages") ? mWD_Fidelite_NbPassages : 
		nomMembre.equals("fidelite_nbpoints") ? mWD_Fidelite_NbPoints : 
		nomMembre.equals("fidelite_nbeuros") ? mWD_Fidelite_NbEuros : 
		nomMembre.equals("nbpassages_utilisessurentete") ? mWD_NbPassages_UtilisesSurENTETE : 
		nomMembre.equals("nbpoints_utilisessurentete") ? mWD_NbPoints_UtilisesSurENTETE : 
		nomMembre.equals("nbeuros_utilisessurentete") ? mWD_NbEuros_UtilisesSurENTETE : 
		nomMembre.equals("tabdoc_typedoc") ? mWD_TabDoc_TypeDoc : 
		nomMembre.equals("tabdoc_totalht") ? mWD_TabDoc_TotalHT : 
		nomMembre.equals("tabdoc_totalttc") ? mWD_TabDoc_TotalTTC : 
		nomMembre.equals("tabdoc_resteapayer") ? mWD_TabDoc_ResteAPayer : 
		nomMembre.equals("retrocessionnonactivee") ? mWD_RetrocessionNonActivee : 
		nomMembre.equals("retrocessionapayer") ? mWD_RetrocessionAPayer : 
		nomMembre.equals("avancesurretrocession") ? mWD_AvanceSurRetrocession : 
		super.getMembreByName(nomMembre);
}

/**
 * Positions 0 to 19 follow the field declaration order, fill the record and return true. Any other
 * index is reduced by 20 and passed to the superclass, so index 20 asks super for its member 0.
 * Adding a member means adding a case and raising both that offset and the name map.
 */
protected boolean getMembreByIndex(int indiceMembre, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
{
	boolean membreTrouve = true;
	switch(indiceMembre)
	{
		case 0:
			membre.m_refMembre = mWD_DernierTiersCalcule;
			membre.m_strNomMembre = "mWD_DernierTiersCalcule";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DernierTiersCalcul" + "\u00E9";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_MntBANonExerce;
			membre.m_strNomMembre = "mWD_MntBANonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntBANonExerc" + "\u00E9";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_QteBANonExerce;
			membre.m_strNomMembre = "mWD_QteBANonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "QteBANonExerc" + "\u00E9";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_MntChequeCadeauNonExerce;
			membre.m_strNomMembre = "mWD_MntChequeCadeauNonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntChequeCadeauNonExerc" + "\u00E9";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_QteChequeCadeauNonExerce;
			membre.m_strNomMembre = "mWD_QteChequeCadeauNonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "QteChequeCadeauNonExerc" + "\u00E9";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_MntCagnotte;
			membre.m_strNomMembre = "mWD_MntCagnotte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntCagnotte";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_MntDettes;
			membre.m_strNomMembre = "mWD_MntDettes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntDettes";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_Fidelite_NbPassages;
			membre.m_strNomMembre = "mWD_Fidelite_NbPassages";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbPassages";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = mWD_Fidelite_NbPoints;
			membre.m_strNomMembre = "mWD_Fidelite_NbPoints";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbPoints";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = mWD_Fidelite_NbEuros;
			membre.m_strNomMembre = "mWD_Fidelite_NbEuros";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbEuros";
			membre.m_bSerialisable = true;
			break;
		case 10:
			membre.m_refMembre = mWD_NbPassages_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbPassages_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbPassages_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			break;
		case 11:
			membre.m_refMembre = mWD_NbPoints_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbPoints_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbPoints_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			break;
		case 12:
			membre.m_refMembre = mWD_NbEuros_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbEuros_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbEuros_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			break;
		case 13:
			membre.m_refMembre = mWD_TabDoc_TypeDoc;
			membre.m_strNomMembre = "mWD_TabDoc_TypeDoc";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TypeDoc";
			membre.m_bSerialisable = true;
			break;
		case 14:
			membre.m_refMembre = mWD_TabDoc_TotalHT;
			membre.m_strNomMembre = "mWD_TabDoc_TotalHT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TotalHT";
			membre.m_bSerialisable = true;
			break;
		case 15:
			membre.m_refMembre = mWD_TabDoc_TotalTTC;
			membre.m_strNomMembre = "mWD_TabDoc_TotalTTC";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TotalTTC";
			membre.m_bSerialisable = true;
			break;
		case 16:
			membre.m_refMembre = mWD_TabDoc_ResteAPayer;
			membre.m_strNomMembre = "mWD_TabDoc_ResteAPayer";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_ResteAPayer";
			membre.m_bSerialisable = true;
			break;
		case 17:
			membre.m_refMembre = mWD_RetrocessionNonActivee;
			membre.m_strNomMembre = "mWD_RetrocessionNonActivee";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RetrocessionNonActivee";
			membre.m_bSerialisable = true;
			break;
		case 18:
			membre.m_refMembre = mWD_RetrocessionAPayer;
			membre.m_strNomMembre = "mWD_RetrocessionAPayer";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RetrocessionAPayer";
			membre.m_bSerialisable = true;
			break;
		case 19:
			membre.m_refMembre = mWD_AvanceSurRetrocession;
			membre.m_strNomMembre = "mWD_AvanceSurRetrocession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "AvanceSurRetrocession";
			membre.m_bSerialisable = true;
			break;
		default:
			membreTrouve = super.getMembreByIndex(indiceMembre-20, membre);
	}
	return membreTrouve;
}

/**
 * This class declares no properties, so both property lookups delegate straight to the superclass.
 */
protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete)
{
	return super.getProprieteByName(nomPropriete);
}

protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int indiceProp)
{
	return super.getProprieteByIndex(indiceProp);
}

/**
 * Empty body: this class adds no clean-up of its own.
 */
protected void destructeur()
{
}

/**
 * Sums MontantReglement over the MvtCaisse rows of the tiers that use the project's porte-monnaie
 * payment mode and have IDEnteteLie = 0, optionally skipping one entête. It stores the negated
 * sum, rounded to 2 decimals, in mWD_MntCagnotte.
 */
public void fWD_recherche_Cagnotte( fr.pcsoft.wdjava.core.WDObjet vWD_sIDtiers , fr.pcsoft.wdjava.core.WDObjet vWD_sSauf_IDentete)
{
	// Paired with finExecMethodeClasse in the finally block, so the method context is closed on
	// every exit, including exceptions.
	initExecMethodeClasse("Recherche_Cagnotte");
	try
	{
		fr.pcsoft.wdjava.core.WDObjet vWD_pReq = new fr.pcsoft.wdjava.core.types.WDChaineU();
		fr.pcsoft.wdjava.core.WDObjet vWD_REQ_SUM = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		mWD_DernierTiersCalcule.setValeur(vWD_sIDtiers);
		mWD_MntCagnotte.setValeur(0);
		// %1 and %2 are placeholders that chaineConstruit fills below with the tiers ID and the
		// payment mode ID.
		vWD_pReq.setValeur("SELECT\r\nSum(MvtCaisse.MontantReglement) as Mnt\r\nFROM\r\nMvtCaisse\r\nWHERE\r\nMvtCaisse.idtiers=%1\r\nAND MvtCaisse.IDModeReglement=%2\r\nAND MvtCaisse.IDEnteteLie=0");
		// Only a strictly positive ID adds the exclusion; the 0 passed by the one-argument
		// overload keeps every entête. For example, 57 appends " AND MvtCaisse.IDEntete<>57". The
		// appended clause holds no placeholder, and %1 and %2 are still replaced afterwards.
		if (vWD_sSauf_IDentete.opSup(0))
		{
			vWD_pReq.setValeur(vWD_pReq.opPlus( new fr.pcsoft.wdjava.core.types.WDChaineU(" AND MvtCaisse.IDEntete<>").opPlus(vWD_sSauf_IDentete)));
		}
		// For example, tiers 12 and mode 3 produce idtiers=12 AND IDModeReglement=3.
		vWD_pReq.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(vWD_pReq , new String[]{vWD_sIDtiers.getString(),GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie.getString()}));
		
		((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_REQ_SUM).setNomSource("REQ_SUM");
		// The source was named REQ_SUM on the line above. If execution returns false,
		// mWD_MntCagnotte keeps the 0 set earlier.
		if (fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_REQ_SUM , new fr.pcsoft.wdjava.core.types.WDEntier(0) , vWD_pReq.getString()).getBoolean())
		{
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_REQ_SUM);
			// The SUM query yields at most one row. If the first read falls outside the result,
			// the amount stays at 0.
			if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors().getBoolean())
			{
				// Reads the column alias Mnt, converts it with Val, negates it and rounds to 2
				// decimals. A sum of -40.5 gives 40.5, and a sum of 15 gives -15.
				mWD_MntCagnotte.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((fr.pcsoft.wdjava.api.WDAPIChaine.val(((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_REQ_SUM).get("Mnt"))).opMoinsUnaire() , 2));
			}
		}
	}
	finally
	{
		finExecMethodeClasse();
	}
}



/**
 * Passes 0 as the entête to skip, so no IDEntete filter is added.
 */
public void fWD_recherche_Cagnotte( fr.pcsoft.wdjava.core.WDObjet vWD_sIDtiers)
{
fWD_recherche_Cagnotte(	vWD_sIDtiers,new fr.pcsoft.wdjava.core.types.WDEntier(0));
}

}
