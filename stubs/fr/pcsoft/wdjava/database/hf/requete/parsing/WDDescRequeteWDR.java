// Stands in for the runtime framework's class WDDescRequeteWDR.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR {
    public WDDescRequeteWDR() { }
    public String getAliasFichier(int a0) { throw new UnsupportedOperationException("not written"); }
    public String getCodeSQLOriginal() { throw new UnsupportedOperationException("not written"); }
    public String getNomFichier(int a0) { throw new UnsupportedOperationException("not written"); }
    public String getNomLogique() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException { throw new UnsupportedOperationException("not written"); }
    public static class Expression {
        public Expression(int a0, String a1, String a2) { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete a0, String a1) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Fichier {
        public Fichier() { }
        public void setAlias(String a0) { throw new UnsupportedOperationException("not written"); }
        public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class From {
        public From() { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Limit {
        public Limit() { }
        public void setNbEnregs(int a0) { throw new UnsupportedOperationException("not written"); }
        public void setOffset(int a0) { throw new UnsupportedOperationException("not written"); }
        public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Literal {
        public Literal() { }
        public String getValeur() { throw new UnsupportedOperationException("not written"); }
        public void setTypeWL(int a0) { throw new UnsupportedOperationException("not written"); }
        public void setValeur(String a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class OrderBy {
        public OrderBy() { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Parametre {
        public Parametre() { }
        public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Requete {
        public Requete(int a0) { }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Set a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterClause(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Rubrique {
        public Rubrique() { }
        public void ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete a0, String a1) { throw new UnsupportedOperationException("not written"); }
        public void setAlias(String a0) { throw new UnsupportedOperationException("not written"); }
        public void setAliasFichier(String a0) { throw new UnsupportedOperationException("not written"); }
        public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
        public void setNomFichier(String a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Select {
        public Select() { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique a0) { throw new UnsupportedOperationException("not written"); }
        public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Set {
        public Set() { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre a0) { throw new UnsupportedOperationException("not written"); }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique a0) { throw new UnsupportedOperationException("not written"); }
    }
    public static class Where {
        public Where() { }
        public void ajouterElement(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression a0) { throw new UnsupportedOperationException("not written"); }
    }
}
