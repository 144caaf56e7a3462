// Stands in for the runtime framework's class WDVarNonAllouee.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends fr.pcsoft.wdjava.core.WDObjet {
    public static fr.pcsoft.wdjava.core.WDVarNonAllouee ref;
}
