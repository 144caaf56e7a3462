/*
 * Describes a fixed query on the Etats table that returns IDEtats and Intitule for rows whose
 * Intitule starts with ETI. It holds the query in two forms: the SQL text from getCodeSQLOriginal
 * and a clause tree that initArbre builds. The tree repeats the text clause by clause, so a change
 * to one form needs the same change in the other. getNomFichier and getAliasFichier report the
 * single table at index 0.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRfen_art_finale_1SRequete extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "fen_art_finale_1$Requête";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The literal here keeps its trailing wildcard as 'ETI%', while the copy in initArbre is
		// trimmed to ETI. Both must still describe the same condition.
		return " SELECT  Etats.IDEtats AS IDEtats,\t Etats.Intitule AS Intitule  FROM  Etats  WHERE   Etats.Intitule LIKE 'ETI%'";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		// Same select type value 1 as the other select descriptions in these files.
		varSelect.setType( 1 );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDEtats = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			// Select columns use the bare column name, with the table given separately through
			// setNomFichier and setAliasFichier. Alias equals name, so each result column keeps
			// its table column name.
			rub_IDEtats.setNom( "IDEtats" );
			rub_IDEtats.setAlias( "IDEtats" );
			rub_IDEtats.setNomFichier( "Etats" );
			rub_IDEtats.setAliasFichier( "Etats" );
			varSelect.ajouterElement( rub_IDEtats );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Intitule = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Intitule.setNom( "Intitule" );
			rub_Intitule.setAlias( "Intitule" );
			rub_Intitule.setNomFichier( "Etats" );
			rub_Intitule.setAliasFichier( "Etats" );
			varSelect.ajouterElement( rub_Intitule );
		}
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Etats = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_Etats.setNom( "Etats" );
			fic_Etats.setAlias( "Etats" );
			varFrom.ajouterElement( fic_Etats );
		}
		// Request kind 1 is used by each select description here, while the delete descriptions
		// use 5. SELECT is attached before FROM, in the clause order of the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_LIKE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 32, "LIKE", "" );
		// The LIKE flags are passed as "0" or "1" strings. Only LIKE_COMMENCE_PAR is "1", which
		// fits 'ETI%' having one wildcard, placed at its end. The case-sensitive and NOT flags are
		// off.
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR, "1" );
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT, "0" );
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR, "0" );
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE, "0" );
		// The escape-character option is given as a numeric string, like the flags above.
		expr_LIKE.ajouterOption( fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Intitule = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			// In the WHERE tree the column is named with its table prefix, unlike the SELECT
			// entries, while the alias stays the bare column name.
			rub_Intitule.setNom( "Etats.Intitule" );
			rub_Intitule.setAlias( "Intitule" );
			rub_Intitule.setNomFichier( "Etats" );
			rub_Intitule.setAliasFichier( "Etats" );
			expr_LIKE.ajouterElement( rub_Intitule );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal varLiteral = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
			varLiteral.setValeur( "ETI%" );
			varLiteral.setTypeWL( 16 );
			// Drops the last character. "ETI%" has length 4, so substring(0, 3) leaves "ETI", and
			// the starts-with flag set above carries the wildcard's meaning. An empty value would
			// make substring(0, -1) throw, so the literal needs at least one character.
			varLiteral.setValeur( varLiteral.getValeur().substring( 0, varLiteral.getValeur().length()-1 ) );
			expr_LIKE.ajouterElement( varLiteral );
		}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr_LIKE );
		varReqSelect.ajouterClause( varWhere );
		// LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// LIMIT is appended even with type, record count and offset all 0, the same values each
		// select description here uses.
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		return varReqSelect;
	}

	@Override
	public String getNomFichier( int nIndex )
	{
		String
		nomFichier = null ;
		// Only index 0 is mapped, since FROM holds one table. Any other index falls through the
		// switch and returns null.
		switch( nIndex )
		{
		case 0 :
			nomFichier = "Etats";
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
		// The alias equals the table name because the FROM entry gives the same string for name
		// and alias.
		case 0 :
			aliasFichier = "Etats";
			break;
		}
		return aliasFichier;
	}
}
