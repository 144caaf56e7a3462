/*
 * Describes a stored query that reads the TrancheMargeDepot rows for one IDTARIF value, sorted on
 * SeuilMontant. getCodeSQLOriginal holds the SQL text. initArbre rebuilds the same query as a tree
 * of clause objects: the select list, the from file, a where comparison against the parameter
 * Param1, an order by, and a limit. getNomFichier and getAliasFichier map index 0 to the single
 * file the query reads. The SQL text and the tree describe the same query, so a change to one has
 * to be made in the other as well.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TrancheMargeSeuil extends WDDescRequeteWDR {

	/**
	 * The logical name is the class name without its GWDR prefix.
	 */
	public String getNomLogique() {
		return "REQ_TrancheMargeSeuil";
	}

	/**
	 * The nine columns here appear in the same order as the Rubrique elements that initArbre adds
	 * to the select list. The placeholder is written {Param1#0} here but {Param1} in the where
	 * expression text, and both use the name Param1.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  TrancheMargeDepot.IDTrancheMargeDepot AS IDTrancheMargeDepot,\t TrancheMargeDepot.IDTARIF AS IDTARIF,\t TrancheMargeDepot.SeuilMontant AS SeuilMontant,\t TrancheMargeDepot.CoefAchatVente AS CoefAchatVente,\t TrancheMargeDepot.TauxMarge AS TauxMarge,\t TrancheMargeDepot.TauxRetrocession AS TauxRetrocession,\t TrancheMargeDepot.SeuilPrecedent AS SeuilPrecedent,\t TrancheMargeDepot.DateJusquau AS DateJusquau,\t TrancheMargeDepot.MntCommissionPaliersPrecedent AS MntCommissionPaliersPrecedent  FROM  TrancheMargeDepot  WHERE   TrancheMargeDepot.IDTARIF = {Param1#0}  ORDER BY  SeuilMontant ASC";
	}

	/**
	 * Each call builds a new tree. The clauses are appended in SQL order: select, from, where,
	 * order by, limit.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			// Every column block sets the name and the alias to the same string, and sets both the
			// file and the file alias to TrancheMargeDepot. The braces scope each local, so
			// rub_IDTARIF and rub_SeuilMontant can be declared again further down.
			Rubrique rub_IDTrancheMargeDepot = new Rubrique();
			rub_IDTrancheMargeDepot.setNom("IDTrancheMargeDepot");
			rub_IDTrancheMargeDepot.setAlias("IDTrancheMargeDepot");
			rub_IDTrancheMargeDepot.setNomFichier("TrancheMargeDepot");
			rub_IDTrancheMargeDepot.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_IDTrancheMargeDepot);
		}
		{
			Rubrique rub_IDTARIF = new Rubrique();
			rub_IDTARIF.setNom("IDTARIF");
			rub_IDTARIF.setAlias("IDTARIF");
			rub_IDTARIF.setNomFichier("TrancheMargeDepot");
			rub_IDTARIF.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_IDTARIF);
		}
		{
			Rubrique rub_SeuilMontant = new Rubrique();
			rub_SeuilMontant.setNom("SeuilMontant");
			rub_SeuilMontant.setAlias("SeuilMontant");
			rub_SeuilMontant.setNomFichier("TrancheMargeDepot");
			rub_SeuilMontant.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_SeuilMontant);
		}
		{
			Rubrique rub_CoefAchatVente = new Rubrique();
			rub_CoefAchatVente.setNom("CoefAchatVente");
			rub_CoefAchatVente.setAlias("CoefAchatVente");
			rub_CoefAchatVente.setNomFichier("TrancheMargeDepot");
			rub_CoefAchatVente.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_CoefAchatVente);
		}
		{
			Rubrique rub_TauxMarge = new Rubrique();
			rub_TauxMarge.setNom("TauxMarge");
			rub_TauxMarge.setAlias("TauxMarge");
			rub_TauxMarge.setNomFichier("TrancheMargeDepot");
			rub_TauxMarge.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_TauxMarge);
		}
		{
			Rubrique rub_TauxRetrocession = new Rubrique();
			rub_TauxRetrocession.setNom("TauxRetrocession");
			rub_TauxRetrocession.setAlias("TauxRetrocession");
			rub_TauxRetrocession.setNomFichier("TrancheMargeDepot");
			rub_TauxRetrocession.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_TauxRetrocession);
		}
		{
			Rubrique rub_SeuilPrecedent = new Rubrique();
			rub_SeuilPrecedent.setNom("SeuilPrecedent");
			rub_SeuilPrecedent.setAlias("SeuilPrecedent");
			rub_SeuilPrecedent.setNomFichier("TrancheMargeDepot");
			rub_SeuilPrecedent.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_SeuilPrecedent);
		}
		{
			Rubrique rub_DateJusquau = new Rubrique();
			rub_DateJusquau.setNom("DateJusquau");
			rub_DateJusquau.setAlias("DateJusquau");
			rub_DateJusquau.setNomFichier("TrancheMargeDepot");
			rub_DateJusquau.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_DateJusquau);
		}
		{
			Rubrique rub_MntCommissionPaliersPrecedent = new Rubrique();
			rub_MntCommissionPaliersPrecedent.setNom("MntCommissionPaliersPrecedent");
			rub_MntCommissionPaliersPrecedent.setAlias("MntCommissionPaliersPrecedent");
			rub_MntCommissionPaliersPrecedent.setNomFichier("TrancheMargeDepot");
			rub_MntCommissionPaliersPrecedent.setAliasFichier("TrancheMargeDepot");
			varSelect.ajouterElement(rub_MntCommissionPaliersPrecedent);
		}

		// The single Fichier has the same name and alias that getNomFichier and getAliasFichier
		// return for index 0.
		From varFrom = new From();
		{
			Fichier fic_TrancheMargeDepot = new Fichier();
			fic_TrancheMargeDepot.setNom("TrancheMargeDepot");
			fic_TrancheMargeDepot.setAlias("TrancheMargeDepot");
			varFrom.ajouterElement(fic_TrancheMargeDepot);
		}

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{
			// The expression text copies the SQL condition. The column is added as its first child
			// and the parameter as its second, in the same order as the two sides of "=".
			Expression expr__ = new Expression(0x9, "=", "TrancheMargeDepot.IDTARIF = {Param1}");
			{
				Rubrique rub_IDTARIF = new Rubrique();
				// Unlike the select list, this column name is qualified with its file,
				// "TrancheMargeDepot.IDTARIF", while the alias stays the bare "IDTARIF".
				rub_IDTARIF.setNom("TrancheMargeDepot.IDTARIF");
				rub_IDTARIF.setAlias("IDTARIF");
				rub_IDTARIF.setNomFichier("TrancheMargeDepot");
				rub_IDTARIF.setAliasFichier("TrancheMargeDepot");
				expr__.ajouterElement(rub_IDTARIF);
			}
			{
				// The parameter carries the name Param1, the same name that appears in braces in
				// both SQL strings.
				Parametre param_Param1 = new Parametre();
				param_Param1.setNom("Param1");
				expr__.ajouterElement(param_Param1);
			}

			Where varWhere = new Where();
			varWhere.ajouterElement(expr__);
			varReqSelect.ajouterClause(varWhere);
		}
		{
			OrderBy varOrderBy = new OrderBy();
			{
				Rubrique rub_SeuilMontant = new Rubrique();
				rub_SeuilMontant.setNom("SeuilMontant");
				rub_SeuilMontant.setAlias("SeuilMontant");
				rub_SeuilMontant.setNomFichier("TrancheMargeDepot");
				rub_SeuilMontant.setAliasFichier("TrancheMargeDepot");
				rub_SeuilMontant.ajouterOption(EWDOptionRequete.TRI, "0");
				// The value 2 is SeuilMontant's position in the select list, counting from zero:
				// IDTrancheMargeDepot is 0, IDTARIF is 1, SeuilMontant is 2. If the select columns
				// are reordered, this value no longer matches.
				rub_SeuilMontant.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
				varOrderBy.ajouterElement(rub_SeuilMontant);
			}
			varReqSelect.ajouterClause(varOrderBy);
		}

		// The type, record count and offset are all set to zero, the same values the other query
		// descriptions use.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 gives TrancheMargeDepot. Any other index, negative ones included, falls to the
	 * default case and returns null, because the query reads only one file.
	 */
	public String getNomFichier(int nIndex) {
		String name;
		switch (nIndex) {
		case 0:
			name = "TrancheMargeDepot";
			break;
		default:
			name = null;
		}
		return name;
	}

	/**
	 * This mirrors getNomFichier, since the From clause gives the file the same alias as its name.
	 */
	public String getAliasFichier(int nIndex) {
		String name;
		switch (nIndex) {
		case 0:
			name = "TrancheMargeDepot";
			break;
		default:
			name = null;
		}
		return name;
	}

}
