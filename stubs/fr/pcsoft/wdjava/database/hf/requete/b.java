// Stands in for the runtime framework's class b: a query as a list control's data source.
package fr.pcsoft.wdjava.database.hf.requete;

public abstract class b {
    public abstract boolean isRequete();

    /** the current record's key */
    public abstract Object H();

    /** runs the query again with its parameters */
    public abstract boolean a(String nom, int mode, Object parametres, boolean reinitialiser);

    /** true while the query is still running */
    public abstract boolean lb();
}
