// Stands in for the runtime framework's class WDAPISQL.
package fr.pcsoft.wdjava.api;

public class WDAPISQL {
    /** True when the last sqlPremier/sqlSuivant went past the rows (WDAPISQLWS sets it). */
    public static fr.pcsoft.wdjava.core.WDObjet EnDehors;
}
