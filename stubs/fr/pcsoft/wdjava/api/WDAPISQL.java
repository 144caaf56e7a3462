// Stands in for the runtime framework's class WDAPISQL.
package fr.pcsoft.wdjava.api;

public class WDAPISQL {
    public static fr.pcsoft.wdjava.core.WDObjet EnDehors;
}
