// Stands in for the runtime framework's class WDDescRequeteWDR.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * A named query of the project: its SQL text with {name#i} parameters, and its tree, of which
 * the stand-in keeps what hExecuteRequete needs (the WHERE expressions and SET pairs with their
 * items and parameters).
 */
public class WDDescRequeteWDR {
    public WDDescRequeteWDR() { }
    public String getAliasFichier(int i) { return null; }
    public String getCodeSQLOriginal() { return ""; }
    public String getNomFichier(int i) { return null; }
    public String getNomLogique() { return ""; }
    public Requete initArbre() throws WDInvalidSQLException { return new Requete(0); }

    /** Elements of a clause or expression, in order. */
    public static class Liste {
        public final List<Object> elements = new ArrayList<>();
    }
    public static class Expression extends Liste {
        public final String texte;
        public Expression(int type, String operateur, String texte) { this.texte = texte; }
        public void ajouterElement(Literal e) { elements.add(e); }
        public void ajouterElement(Parametre e) { elements.add(e); }
        public void ajouterElement(Rubrique e) { elements.add(e); }
        public void ajouterOption(EWDOptionRequete o, String v) { }
    }
    public static class Fichier {
        public void setAlias(String a) { }
        public void setNom(String n) { }
    }
    public static class From {
        public void ajouterElement(Fichier f) { }
    }
    public static class Limit {
        public void setNbEnregs(int n) { }
        public void setOffset(int n) { }
        public void setType(int t) { }
    }
    public static class Literal {
        private String valeur;
        public String getValeur() { return valeur; }
        public void setTypeWL(int t) { }
        public void setValeur(String v) { valeur = v; }
    }
    public static class OrderBy {
        public void ajouterElement(Rubrique r) { }
    }
    public static class Parametre {
        public String nom;
        public void setNom(String n) { nom = n; }
    }
    public static class Requete extends Liste {
        public Requete(int type) { }
        public void ajouterClause(Fichier c) { }
        public void ajouterClause(From c) { }
        public void ajouterClause(Limit c) { }
        public void ajouterClause(OrderBy c) { }
        public void ajouterClause(Select c) { }
        public void ajouterClause(Set c) { elements.add(c); }
        public void ajouterClause(Where c) { elements.add(c); }
    }
    public static class Rubrique {
        public String nom, nomFichier;
        public void ajouterOption(EWDOptionRequete o, String v) { }
        public void setAlias(String a) { }
        public void setAliasFichier(String a) { }
        public void setNom(String n) { nom = n; }
        public void setNomFichier(String n) { nomFichier = n; }
    }
    public static class Select {
        public void ajouterElement(Rubrique r) { }
        public void setType(int t) { }
    }
    public static class Set extends Liste {
        public void ajouterElement(Parametre e) { elements.add(e); }
        public void ajouterElement(Rubrique e) { elements.add(e); }
    }
    public static class Where extends Liste {
        public void ajouterElement(Expression e) { elements.add(e); }
    }
}
