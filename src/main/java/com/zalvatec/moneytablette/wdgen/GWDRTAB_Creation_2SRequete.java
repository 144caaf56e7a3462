/*
 * Describes a query that lists every UTILISATEUR record with its IDUTILISATEUR and NomPrenom
 * columns. There is no filter, no parameter and no sort. initArbre rebuilds the SQL text as a
 * select list, a from file and a limit. Index 0 of the file lookups maps to UTILISATEUR.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRTAB_Creation_2SRequete extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "TAB_Creation_2$Requête";
	}

	public String getCodeSQLOriginal() {
		return " SELECT  UTILISATEUR.IDUTILISATEUR AS IDUTILISATEUR,\t UTILISATEUR.NomPrenom AS NomPrenom  FROM  UTILISATEUR";
	}

	/**
	 * No Where or OrderBy clause is added, so the tree matches SQL text that has no conditions and
	 * no ORDER BY.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			Rubrique rub_IDUTILISATEUR = new Rubrique();
			rub_IDUTILISATEUR.setNom("IDUTILISATEUR");
			rub_IDUTILISATEUR.setAlias("IDUTILISATEUR");
			rub_IDUTILISATEUR.setNomFichier("UTILISATEUR");
			rub_IDUTILISATEUR.setAliasFichier("UTILISATEUR");
			varSelect.ajouterElement(rub_IDUTILISATEUR);
		}
		{
			Rubrique rub_NomPrenom = new Rubrique();
			rub_NomPrenom.setNom("NomPrenom");
			rub_NomPrenom.setAlias("NomPrenom");
			rub_NomPrenom.setNomFichier("UTILISATEUR");
			rub_NomPrenom.setAliasFichier("UTILISATEUR");
			varSelect.ajouterElement(rub_NomPrenom);
		}

		From varFrom = new From();
		{
			Fichier fic_UTILISATEUR = new Fichier();
			fic_UTILISATEUR.setNom("UTILISATEUR");
			fic_UTILISATEUR.setAlias("UTILISATEUR");
			varFrom.ajouterElement(fic_UTILISATEUR);
		}

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Any index other than 0 returns null, since UTILISATEUR is the only file.
	 */
	public String getNomFichier(int nIndex) {
		String name;
		switch (nIndex) {
		case 0:
			name = "UTILISATEUR";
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
			name = "UTILISATEUR";
			break;
		default:
			name = null;
		}
		return name;
	}

}
