/*
 * Deletes the TAB_LIGNElocal rows whose IDTAB_CONTRAT equals the parameter lavaleur, which is the
 * same condition req_contratligne selects on. The SQL text and the tree built by initArbre
 * describe the same delete. The tree has only a table and a WHERE clause, with no select list and
 * no LIMIT.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRreq_suprlignecontrat extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "req_suprlignecontrat";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The text uses {lavaleur#0}, and the expression in initArbre uses {lavaleur}. Both name
		// the single parameter.
		return " DELETE FROM  TAB_LIGNElocal  WHERE   TAB_LIGNElocal.IDTAB_CONTRAT = {lavaleur#0}";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TAB_LIGNElocal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_TAB_LIGNElocal.setNom( "TAB_LIGNElocal" );
		fic_TAB_LIGNElocal.setAlias( "TAB_LIGNElocal" );
		// Request kind 5 marks a delete here, versus 1 for the selects.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqDelete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 5 );
		// The table is attached directly as a clause, with no From wrapper as the select
		// descriptions use.
		varReqDelete.ajouterClause( fic_TAB_LIGNElocal );
		// WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "TAB_LIGNElocal.IDTAB_CONTRAT = {lavaleur}" );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDTAB_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDTAB_CONTRAT.setNom( "TAB_LIGNElocal.IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setAlias( "IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setNomFichier( "TAB_LIGNElocal" );
			rub_IDTAB_CONTRAT.setAliasFichier( "TAB_LIGNElocal" );
			expr__.ajouterElement( rub_IDTAB_CONTRAT );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_lavaleur = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
			// Bound by name only, with no value stored. The name must match the placeholder in the
			// SQL strings.
			param_lavaleur.setNom( "lavaleur" );
			expr__.ajouterElement( param_lavaleur );
		}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr__ );
		varReqDelete.ajouterClause( varWhere );
		return varReqDelete;
	}

	@Override
	public String getNomFichier( int nIndex )
	{
		String
		nomFichier = null ;
		// Index 0 is the one table. Any other index returns null.
		switch( nIndex )
		{
		case 0 :
			nomFichier = "TAB_LIGNElocal";
			break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier( int nIndex )
	{
		String
		aliasFichier = null ;
		switch( nIndex )
		{
		case 0 :
			aliasFichier = "TAB_LIGNElocal";
			break;
		}
		return aliasFichier;
	}
}
