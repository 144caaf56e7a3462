/*
 * Describes a query that reads the TAB_LIGNElocal lines for one contract. The contract is chosen
 * by the parameter lecontrat, matched against IDTAB_CONTRAT. getCodeSQLOriginal holds the SQL
 * text. initArbre rebuilds the same query as a select list, a from file, a where comparison and a
 * limit. The two index lookups map index 0 to the one file read.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRTAB_Creation_1SRequete extends WDDescRequeteWDR {

	public String getNomLogique() {
		// The logical name contains a $ and an accented letter, and it is returned exactly as
		// written.
		return "TAB_Creation_1$Requête";
	}

	public String getCodeSQLOriginal() {
		// There is no ORDER BY here, so this query does not fix the order of the returned lines.
		// The six columns listed match the select list that initArbre builds.
		return " SELECT  TAB_LIGNElocal.IDTAB_LIGNE AS IDTAB_LIGNE,\t TAB_LIGNElocal.Designation AS Designation,\t TAB_LIGNElocal.PrixMinimum AS PrixMinimum,\t TAB_LIGNElocal.PrixMaximum AS PrixMaximum,\t TAB_LIGNElocal.Quantite AS Quantite,\t TAB_LIGNElocal.IDTAB_CONTRAT AS IDTAB_CONTRAT  FROM  TAB_LIGNElocal  WHERE   TAB_LIGNElocal.IDTAB_CONTRAT = {lecontrat#0}";
	}

	/**
	 * The tree follows the same steps as the SQL: select, from, where, limit. No OrderBy clause is
	 * added, which keeps it in line with the SQL text.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			Rubrique rub_IDTAB_LIGNE = new Rubrique();
			rub_IDTAB_LIGNE.setNom("IDTAB_LIGNE");
			rub_IDTAB_LIGNE.setAlias("IDTAB_LIGNE");
			rub_IDTAB_LIGNE.setNomFichier("TAB_LIGNElocal");
			rub_IDTAB_LIGNE.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_IDTAB_LIGNE);
		}
		{
			Rubrique rub_Designation = new Rubrique();
			rub_Designation.setNom("Designation");
			rub_Designation.setAlias("Designation");
			rub_Designation.setNomFichier("TAB_LIGNElocal");
			rub_Designation.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_Designation);
		}
		{
			Rubrique rub_PrixMinimum = new Rubrique();
			rub_PrixMinimum.setNom("PrixMinimum");
			rub_PrixMinimum.setAlias("PrixMinimum");
			rub_PrixMinimum.setNomFichier("TAB_LIGNElocal");
			rub_PrixMinimum.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_PrixMinimum);
		}
		{
			Rubrique rub_PrixMaximum = new Rubrique();
			rub_PrixMaximum.setNom("PrixMaximum");
			rub_PrixMaximum.setAlias("PrixMaximum");
			rub_PrixMaximum.setNomFichier("TAB_LIGNElocal");
			rub_PrixMaximum.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_PrixMaximum);
		}
		{
			Rubrique rub_Quantite = new Rubrique();
			rub_Quantite.setNom("Quantite");
			rub_Quantite.setAlias("Quantite");
			rub_Quantite.setNomFichier("TAB_LIGNElocal");
			rub_Quantite.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_Quantite);
		}
		{
			Rubrique rub_IDTAB_CONTRAT = new Rubrique();
			rub_IDTAB_CONTRAT.setNom("IDTAB_CONTRAT");
			rub_IDTAB_CONTRAT.setAlias("IDTAB_CONTRAT");
			rub_IDTAB_CONTRAT.setNomFichier("TAB_LIGNElocal");
			rub_IDTAB_CONTRAT.setAliasFichier("TAB_LIGNElocal");
			varSelect.ajouterElement(rub_IDTAB_CONTRAT);
		}

		From varFrom = new From();
		{
			Fichier fic_TAB_LIGNElocal = new Fichier();
			fic_TAB_LIGNElocal.setNom("TAB_LIGNElocal");
			fic_TAB_LIGNElocal.setAlias("TAB_LIGNElocal");
			varFrom.ajouterElement(fic_TAB_LIGNElocal);
		}

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{
			// The expression text drops the #0 suffix that the SQL placeholder carries. The column
			// is added first and the parameter second, following the two sides of "=".
			Expression expr__ = new Expression(0x9, "=", "TAB_LIGNElocal.IDTAB_CONTRAT = {lecontrat}");
			{
				Rubrique rub_IDTAB_CONTRAT = new Rubrique();
				rub_IDTAB_CONTRAT.setNom("TAB_LIGNElocal.IDTAB_CONTRAT");
				rub_IDTAB_CONTRAT.setAlias("IDTAB_CONTRAT");
				rub_IDTAB_CONTRAT.setNomFichier("TAB_LIGNElocal");
				rub_IDTAB_CONTRAT.setAliasFichier("TAB_LIGNElocal");
				expr__.ajouterElement(rub_IDTAB_CONTRAT);
			}
			{
				// The parameter name lecontrat must be the same as the name in braces in both SQL
				// strings.
				Parametre param_lecontrat = new Parametre();
				param_lecontrat.setNom("lecontrat");
				expr__.ajouterElement(param_lecontrat);
			}

			Where varWhere = new Where();
			varWhere.ajouterElement(expr__);
			varReqSelect.ajouterClause(varWhere);
		}

		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 names a file. Every other index returns null, because TAB_LIGNElocal is the
	 * single file in the From clause.
	 */
	public String getNomFichier(int nIndex) {
		String name;
		switch (nIndex) {
		case 0:
			name = "TAB_LIGNElocal";
			break;
		default:
			name = null;
		}
		return name;
	}

	public String getAliasFichier(int nIndex) {
		String name;
		switch (nIndex) {
		case 0:
			name = "TAB_LIGNElocal";
			break;
		default:
			name = null;
		}
		return name;
	}

}
