// Stands in for the runtime framework's class WDInvalidSQLException.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
}
