/*
 * Describes one parameterized UPDATE on table TAB_LIGNElocal in two forms that must agree:
 * getCodeSQLOriginal returns the SQL text, and initArbre builds the same statement as an object
 * tree made of a file clause, a SET clause and a WHERE clause. Each column/parameter pair added to
 * the tree matches an assignment in the SQL text, in the same order. getNomFichier and
 * getAliasFichier resolve file index 0 to that single table and return null for every other index.
 * getNomLogique names the query upd_article.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRupd_article
    extends WDDescRequeteWDR
{
    public String getNomLogique()
    {
        return "upd_article";
    }

    public String getCodeSQLOriginal()
    {
        // Placeholders are written {name#n} and numbered 0 to 8 in order of appearance: the eight
        // new values take 0 to 7 and the row key lenumero takes 8. initArbre adds its SET pairs in
        // this same order, and its Parametre names drop the #n suffix, so a renamed placeholder
        // has to be renamed in both places.
        return " UPDATE  TAB_LIGNElocal  SET  Designation = {ladesignation#0},\t PrixMinimum = {leprixmin#1},\t PrixMaximum = {leprixmax#2},\t Quantite = {laqte#3},\t Longueur = {lalongueur#4},\t Largeur = {lalargeur#5},\t Hauteur = {lahauteur#6},\t Accessoire = {laccesoir#7}  WHERE   TAB_LIGNElocal.IDTAB_LIGNE = {lenumero#8}";
    }

    public Requete initArbre()
            throws WDInvalidSQLException
    {
        // The file's name and alias are both TAB_LIGNElocal, matching the setNomFichier and
        // setAliasFichier values given to every column below and the strings returned by
        // getNomFichier and getAliasFichier.
        Fichier fic_TAB_LIGNElocal = new Fichier();
        fic_TAB_LIGNElocal.setNom("TAB_LIGNElocal");
        fic_TAB_LIGNElocal.setAlias("TAB_LIGNElocal");         
        
        // Clauses are added in SQL order: the target file first, then SET, then WHERE.
        Requete varReqUpdate = new Requete(3);
        varReqUpdate.ajouterClause(fic_TAB_LIGNElocal);

        // The SET element list alternates a column and then the parameter that supplies its new
        // value, so the eight assignments give sixteen elements, from Designation with
        // ladesignation to Accessoire with laccesoir.
        Set varSet = new Set();
        {
            // Each column carries its qualified name TAB_LIGNElocal.X, its short alias X, and the
            // file name and alias of the single Fichier.
            Rubrique rub_Designation = new Rubrique();
            rub_Designation.setNom("TAB_LIGNElocal.Designation");
            rub_Designation.setAlias("Designation");
            rub_Designation.setNomFichier("TAB_LIGNElocal");
            rub_Designation.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_ladesignation = new Parametre();
            param_ladesignation.setNom("ladesignation");
            varSet.ajouterElement(rub_Designation);
            varSet.ajouterElement(param_ladesignation); 
            
            Rubrique rub_PrixMinimum = new Rubrique();
            rub_PrixMinimum.setNom("TAB_LIGNElocal.PrixMinimum");
            rub_PrixMinimum.setAlias("PrixMinimum");
            rub_PrixMinimum.setNomFichier("TAB_LIGNElocal");
            rub_PrixMinimum.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_leprixmin = new Parametre();
            param_leprixmin.setNom("leprixmin");
            varSet.ajouterElement(rub_PrixMinimum);
            varSet.ajouterElement(param_leprixmin);            
            
            Rubrique rub_PrixMaximum = new Rubrique();
            rub_PrixMaximum.setNom("TAB_LIGNElocal.PrixMaximum");
            rub_PrixMaximum.setAlias("PrixMaximum");
            rub_PrixMaximum.setNomFichier("TAB_LIGNElocal");
            rub_PrixMaximum.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_leprixmax = new Parametre();
            param_leprixmax.setNom("leprixmax");
            varSet.ajouterElement(rub_PrixMaximum);
            varSet.ajouterElement(param_leprixmax);             
            
            Rubrique rub_Quantite = new Rubrique();
            rub_Quantite.setNom("TAB_LIGNElocal.Quantite");
            rub_Quantite.setAlias("Quantite");
            rub_Quantite.setNomFichier("TAB_LIGNElocal");
            rub_Quantite.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_laqte = new Parametre();
            param_laqte.setNom("laqte");
            varSet.ajouterElement(rub_Quantite);
            varSet.ajouterElement(param_laqte);             
            
            Rubrique rub_Longueur = new Rubrique();
            rub_Longueur.setNom("TAB_LIGNElocal.Longueur");
            rub_Longueur.setAlias("Longueur");
            rub_Longueur.setNomFichier("TAB_LIGNElocal");
            rub_Longueur.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_lalongueur = new Parametre();
            param_lalongueur.setNom("lalongueur");
            varSet.ajouterElement(rub_Longueur);
            varSet.ajouterElement(param_lalongueur);             
            
            Rubrique rub_Largeur = new Rubrique();
            rub_Largeur.setNom("TAB_LIGNElocal.Largeur");
            rub_Largeur.setAlias("Largeur");
            rub_Largeur.setNomFichier("TAB_LIGNElocal");
            rub_Largeur.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_lalargeur = new Parametre();
            param_lalargeur.setNom("lalargeur");
            varSet.ajouterElement(rub_Largeur);
            varSet.ajouterElement(param_lalargeur);             
            
            Rubrique rub_Hauteur = new Rubrique();
            rub_Hauteur.setNom("TAB_LIGNElocal.Hauteur");
            rub_Hauteur.setAlias("Hauteur");
            rub_Hauteur.setNomFichier("TAB_LIGNElocal");
            rub_Hauteur.setAliasFichier("TAB_LIGNElocal");            
            Parametre param_lahauteur = new Parametre();
            param_lahauteur.setNom("lahauteur");
            varSet.ajouterElement(rub_Hauteur);
            varSet.ajouterElement(param_lahauteur);  
            
            Rubrique rub_Accessoire = new Rubrique();
            rub_Accessoire.setNom("TAB_LIGNElocal.Accessoire");
            rub_Accessoire.setAlias("Accessoire");
            rub_Accessoire.setNomFichier("TAB_LIGNElocal");
            rub_Accessoire.setAliasFichier("TAB_LIGNElocal");            
            // The parameter name laccesoir is spelled exactly as the {laccesoir#7} placeholder in
            // the SQL text.
            Parametre param_laccesoir = new Parametre();
            param_laccesoir.setNom("laccesoir");
            varSet.ajouterElement(rub_Accessoire);
            varSet.ajouterElement(param_laccesoir);             
            
        }
        
        varReqUpdate.ajouterClause(varSet);

        // The condition text repeats the WHERE part of the SQL without the #8 suffix; its elements
        // are added left to right, the key column IDTAB_LIGNE first and then the lenumero
        // parameter.
        Expression expr__ = new Expression(9, "=", "TAB_LIGNElocal.IDTAB_LIGNE = {lenumero}");
        {
            Rubrique rub_IDTAB_LIGNE = new Rubrique();
            rub_IDTAB_LIGNE.setNom("TAB_LIGNElocal.IDTAB_LIGNE");
            rub_IDTAB_LIGNE.setAlias("IDTAB_LIGNE");
            rub_IDTAB_LIGNE.setNomFichier("TAB_LIGNElocal");
            rub_IDTAB_LIGNE.setAliasFichier("TAB_LIGNElocal");            
            expr__.ajouterElement(rub_IDTAB_LIGNE);
            Parametre param_lenumero = new Parametre();
            param_lenumero.setNom("lenumero");
            expr__.ajouterElement(param_lenumero);
        }

        // The WHERE clause wraps this one expression, so the update is restricted by IDTAB_LIGNE
        // alone.
        Where varWhere = new Where();
        varWhere.ajouterElement(expr__);
        varReqUpdate.ajouterClause(varWhere);

        return varReqUpdate;
    }

    public String getAliasFichier(int nIndex)
    {
        // Only index 0 exists because the tree declares one file; any other index, negative or
        // larger, falls through to null.
        switch (nIndex)
        {
        case 0:
            return "TAB_LIGNElocal";
        }

        return null;
    }

    public String getNomFichier(int nIndex)
    {
        // Same mapping as getAliasFichier, since the file's name and alias are identical: index 0
        // gives TAB_LIGNElocal, anything else null.
        switch (nIndex)
        {
        case 0:
            return "TAB_LIGNElocal";
        }

        return null;
    }
}
