// Stands in for the runtime framework's class WDErreurNonFatale.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDException {
}
