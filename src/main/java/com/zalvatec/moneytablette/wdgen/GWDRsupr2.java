/*
 * Deletes every row of TAB_LIGNElocal, since neither the SQL text nor the tree from initArbre has
 * a WHERE clause. req_suprlignecontrat is the variant that limits the delete to one IDTAB_CONTRAT
 * value. The single table is reported at index 0.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRsupr2 extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "supr2";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  TAB_LIGNElocal";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TAB_LIGNElocal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_TAB_LIGNElocal.setNom( "TAB_LIGNElocal" );
		fic_TAB_LIGNElocal.setAlias( "TAB_LIGNElocal" );
		// Request kind 5 is a delete. The table is attached directly, and no Where clause follows.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqDelete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 5 );
		varReqDelete.ajouterClause( fic_TAB_LIGNElocal );
		return varReqDelete;
	}

	@Override
	public String getNomFichier( int nIndex )
	{
		String
		nomFichier = null ;
		switch( nIndex )
		{
		// Index 0 is the only table; any other index yields null.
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
