// Stands in for the runtime framework's class WDVarNonAllouee.
package fr.pcsoft.wdjava.core;

/** The mark of a variable not allocated yet: Null, reads as "" or 0, cannot be assigned. */
public class WDVarNonAllouee extends fr.pcsoft.wdjava.core.types.WDVoid {
    public static fr.pcsoft.wdjava.core.WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee() { super("unallocated variable"); }
}
