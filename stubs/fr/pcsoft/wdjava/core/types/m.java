// Stands in for the runtime framework's class m.
package fr.pcsoft.wdjava.core.types;

public class m extends fr.pcsoft.wdjava.core.WDObjet {
}
