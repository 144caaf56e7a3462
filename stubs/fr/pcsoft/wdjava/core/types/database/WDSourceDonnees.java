// Stands in for the runtime framework's class WDSourceDonnees.
package fr.pcsoft.wdjava.core.types.database;

public class WDSourceDonnees extends fr.pcsoft.wdjava.core.WDObjet {
    public WDSourceDonnees() { }
    public WDSourceDonnees(String a0) { }
    public void setNomSource(String a0) { throw new UnsupportedOperationException("not written"); }
}
