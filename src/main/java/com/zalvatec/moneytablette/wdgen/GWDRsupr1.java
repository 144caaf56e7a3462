/*
 * Deletes every row of TAB_CONTRATlocal. It has no WHERE clause in either the SQL text or the tree
 * that initArbre builds. getNomFichier and getAliasFichier expose that one table at index 0.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRsupr1 extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "supr1";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The CR-LF and tab between FROM and the table name are only whitespace. The statement is
		// the same unconditional delete that initArbre builds.
		return "DELETE FROM \r\n\tTAB_CONTRATlocal";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TAB_CONTRATlocal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_TAB_CONTRATlocal.setNom( "TAB_CONTRATlocal" );
		fic_TAB_CONTRATlocal.setAlias( "TAB_CONTRATlocal" );
		// Request kind 5 is a delete. Only the table is attached, so with no Where clause every
		// row matches.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqDelete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 5 );
		varReqDelete.ajouterClause( fic_TAB_CONTRATlocal );
		return varReqDelete;
	}

	@Override
	public String getNomFichier( int nIndex )
	{
		String
		nomFichier = null ;
		switch( nIndex )
		{
		// Only index 0 is mapped; other indexes return null.
		case 0 :
			nomFichier = "TAB_CONTRATlocal";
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
			aliasFichier = "TAB_CONTRATlocal";
			break;
		}
		return aliasFichier;
	}
}
