/*
 * Describes a query on TAB_LIGNElocal that returns seven columns for the rows whose IDTAB_CONTRAT
 * equals the parameter lavaleur. It holds the query as SQL text and as a clause tree from
 * initArbre, which must match clause for clause. The WHERE tree names the parameter but holds no
 * value for it. getNomFichier and getAliasFichier expose the one table at index 0. The condition
 * is the same one that req_suprlignecontrat uses to delete rows, so both select or remove the same
 * set of rows.
 */
package com.zalvatec.moneytablette.wdgen;

public class GWDRreq_contratligne extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "req_contratligne";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// IDTAB_CONTRAT appears both in the select list and in the condition. Each returned row
		// therefore carries the value that was passed as lavaleur, for example 12 for every row
		// when the parameter is 12.
		return " SELECT  TAB_LIGNElocal.Designation AS Designation,\t TAB_LIGNElocal.PrixMinimum AS PrixMinimum,\t TAB_LIGNElocal.IDTAB_LIGNE AS IDTAB_LIGNE,\t TAB_LIGNElocal.PrixMaximum AS PrixMaximum,\t TAB_LIGNElocal.Quantite AS Quantite,\t TAB_LIGNElocal.InfosXML AS InfosXML,\t TAB_LIGNElocal.IDTAB_CONTRAT AS IDTAB_CONTRAT  FROM  TAB_LIGNElocal  WHERE   TAB_LIGNElocal.IDTAB_CONTRAT = {lavaleur#0}";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		// Select type 1, the same value used by every select description in these files.
		varSelect.setType( 1 );
		{
			// Columns go into the tree in the text's select-list order: Designation, PrixMinimum,
			// IDTAB_LIGNE, PrixMaximum, Quantite, InfosXML, IDTAB_CONTRAT. Keep this order the
			// same as the text when adding or removing a column.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Designation = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Designation.setNom( "Designation" );
			rub_Designation.setAlias( "Designation" );
			rub_Designation.setNomFichier( "TAB_LIGNElocal" );
			rub_Designation.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_Designation );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PrixMinimum = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_PrixMinimum.setNom( "PrixMinimum" );
			rub_PrixMinimum.setAlias( "PrixMinimum" );
			rub_PrixMinimum.setNomFichier( "TAB_LIGNElocal" );
			rub_PrixMinimum.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_PrixMinimum );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDTAB_LIGNE = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDTAB_LIGNE.setNom( "IDTAB_LIGNE" );
			rub_IDTAB_LIGNE.setAlias( "IDTAB_LIGNE" );
			rub_IDTAB_LIGNE.setNomFichier( "TAB_LIGNElocal" );
			rub_IDTAB_LIGNE.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_IDTAB_LIGNE );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PrixMaximum = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_PrixMaximum.setNom( "PrixMaximum" );
			rub_PrixMaximum.setAlias( "PrixMaximum" );
			rub_PrixMaximum.setNomFichier( "TAB_LIGNElocal" );
			rub_PrixMaximum.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_PrixMaximum );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Quantite = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Quantite.setNom( "Quantite" );
			rub_Quantite.setAlias( "Quantite" );
			rub_Quantite.setNomFichier( "TAB_LIGNElocal" );
			rub_Quantite.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_Quantite );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_InfosXML = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_InfosXML.setNom( "InfosXML" );
			rub_InfosXML.setAlias( "InfosXML" );
			rub_InfosXML.setNomFichier( "TAB_LIGNElocal" );
			rub_InfosXML.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_InfosXML );
		}
		{
			// This select-list entry uses the bare name IDTAB_CONTRAT. The WHERE entry below is a
			// separate object with the table-qualified name.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDTAB_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDTAB_CONTRAT.setNom( "IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setAlias( "IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setNomFichier( "TAB_LIGNElocal" );
			rub_IDTAB_CONTRAT.setAliasFichier( "TAB_LIGNElocal" );
			varSelect.ajouterElement( rub_IDTAB_CONTRAT );
		}
		// FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_TAB_LIGNElocal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_TAB_LIGNElocal.setNom( "TAB_LIGNElocal" );
			fic_TAB_LIGNElocal.setAlias( "TAB_LIGNElocal" );
			varFrom.ajouterElement( fic_TAB_LIGNElocal );
		}
		// Request kind 1, as for the other selects; the delete descriptions use 5. SELECT and FROM
		// are attached first, then WHERE and LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "TAB_LIGNElocal.IDTAB_CONTRAT = {lavaleur}" );
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDTAB_CONTRAT = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			// The WHERE column is named with its table prefix, while its alias stays the bare
			// name.
			rub_IDTAB_CONTRAT.setNom( "TAB_LIGNElocal.IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setAlias( "IDTAB_CONTRAT" );
			rub_IDTAB_CONTRAT.setNomFichier( "TAB_LIGNElocal" );
			rub_IDTAB_CONTRAT.setAliasFichier( "TAB_LIGNElocal" );
			expr__.ajouterElement( rub_IDTAB_CONTRAT );
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_lavaleur = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
			// The parameter is bound by name only, so it must match the lavaleur placeholder in
			// both strings.
			param_lavaleur.setNom( "lavaleur" );
			expr__.ajouterElement( param_lavaleur );
		}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr__ );
		varReqSelect.ajouterClause( varWhere );
		// LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		// Type, record count and offset are all 0, as in each select description here.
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
		// Only index 0 is handled because FROM lists a single table. Other indexes return null.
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
		// The alias repeats the table name because the FROM entry sets both to TAB_LIGNElocal.
		case 0 :
			aliasFichier = "TAB_LIGNElocal";
			break;
		}
		return aliasFichier;
	}
}
