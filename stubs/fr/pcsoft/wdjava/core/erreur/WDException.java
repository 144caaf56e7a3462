// Stands in for the runtime framework's class WDException.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    public WDException(String message) { super(message); }
}
