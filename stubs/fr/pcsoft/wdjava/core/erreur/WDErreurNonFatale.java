// Stands in for the runtime framework's class WDErreurNonFatale.
package fr.pcsoft.wdjava.core.erreur;

/** A non-fatal error (a failed HF call, for one) thrown where the code handles them itself. */
public class WDErreurNonFatale extends WDException {
    public WDErreurNonFatale(String message) { super(message); }
}
