/*
 * Describes a query on ARTICLE_Media that returns five columns for rows whose IDARTICLE equals the
 * parameter lavaleur. It holds the query both as SQL text and as a clause tree built by initArbre.
 * The tree stores only the parameter's name and no value. Text and tree repeat the same columns
 * and condition, so an edit to one needs the same edit to the other. getNomFichier and
 * getAliasFichier map index 0 to the single table and return null for any other index.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRfen_art_finale_2SRequete extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "fen_art_finale_2$Requête";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholder {lavaleur#0} here carries an index suffix, while the Expression text in
		// initArbre writes {lavaleur}. Both refer to the Parametre named "lavaleur".
		return " SELECT  ARTICLE_Media.IDARTICLE_Media AS IDARTICLE_Media,\t ARTICLE_Media.IDARTICLE AS IDARTICLE,\t ARTICLE_Media.MediaPrincipal AS MediaPrincipal,\t ARTICLE_Media.Photo AS Photo,\t ARTICLE_Media.DateHeureCreation AS DateHeureCreation  FROM  ARTICLE_Media  WHERE   ARTICLE_Media.IDARTICLE = {lavaleur#0}";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		// Select type 1, as in the other select descriptions in these files.
		varSelect.setType( 1 );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDARTICLE_Media = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			// Columns are added in the order of the text's select list: IDARTICLE_Media,
			// IDARTICLE, MediaPrincipal, Photo, DateHeureCreation. Each uses its bare name as
			// alias and ARTICLE_Media as its table.
			rub_IDARTICLE_Media.setNom( "IDARTICLE_Media" );
			rub_IDARTICLE_Media.setAlias( "IDARTICLE_Media" );
			rub_IDARTICLE_Media.setNomFichier( "ARTICLE_Media" );
			rub_IDARTICLE_Media.setAliasFichier( "ARTICLE_Media" );
			varSelect.ajouterElement( rub_IDARTICLE_Media );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDARTICLE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDARTICLE.setNom( "IDARTICLE" );
			rub_IDARTICLE.setAlias( "IDARTICLE" );
			rub_IDARTICLE.setNomFichier( "ARTICLE_Media" );
			rub_IDARTICLE.setAliasFichier( "ARTICLE_Media" );
			varSelect.ajouterElement( rub_IDARTICLE );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_MediaPrincipal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_MediaPrincipal.setNom( "MediaPrincipal" );
			rub_MediaPrincipal.setAlias( "MediaPrincipal" );
			rub_MediaPrincipal.setNomFichier( "ARTICLE_Media" );
			rub_MediaPrincipal.setAliasFichier( "ARTICLE_Media" );
			varSelect.ajouterElement( rub_MediaPrincipal );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Photo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Photo.setNom( "Photo" );
			rub_Photo.setAlias( "Photo" );
			rub_Photo.setNomFichier( "ARTICLE_Media" );
			rub_Photo.setAliasFichier( "ARTICLE_Media" );
			varSelect.ajouterElement( rub_Photo );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateHeureCreation = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DateHeureCreation.setNom( "DateHeureCreation" );
			rub_DateHeureCreation.setAlias( "DateHeureCreation" );
			rub_DateHeureCreation.setNomFichier( "ARTICLE_Media" );
			rub_DateHeureCreation.setAliasFichier( "ARTICLE_Media" );
			varSelect.ajouterElement( rub_DateHeureCreation );
		}
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_ARTICLE_Media = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_ARTICLE_Media.setNom( "ARTICLE_Media" );
			fic_ARTICLE_Media.setAlias( "ARTICLE_Media" );
			varFrom.ajouterElement( fic_ARTICLE_Media );
		}
		// Request kind 1 marks a select, as elsewhere here. SELECT and FROM are attached before
		// WHERE and LIMIT, in the clause order of the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "ARTICLE_Media.IDARTICLE = {lavaleur}" );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDARTICLE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			// The condition uses its own Rubrique with the table-qualified name, separate from the
			// IDARTICLE entry in the select list. Editing one entry leaves the other unchanged.
			rub_IDARTICLE.setNom( "ARTICLE_Media.IDARTICLE" );
			rub_IDARTICLE.setAlias( "IDARTICLE" );
			rub_IDARTICLE.setNomFichier( "ARTICLE_Media" );
			rub_IDARTICLE.setAliasFichier( "ARTICLE_Media" );
			expr__.ajouterElement( rub_IDARTICLE );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_lavaleur = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
			// Only the name is set, and it must stay the same as the lavaleur placeholder in both
			// SQL strings. No value is stored in the tree.
			param_lavaleur.setNom( "lavaleur" );
			expr__.ajouterElement( param_lavaleur );
		}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr__ );
		varReqSelect.ajouterClause( varWhere );
		// LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// LIMIT is attached with type, record count and offset all 0, matching the other select
		// descriptions.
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
		// Index 0 is the only table in FROM. Any other index leaves the value null.
		switch( nIndex )
		{
		case 0 :
			nomFichier = "ARTICLE_Media";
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
		// The alias equals the table name, as declared in the FROM entry.
		case 0 :
			aliasFichier = "ARTICLE_Media";
			break;
		}
		return aliasFichier;
	}
}
