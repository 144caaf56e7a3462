// Stands in for the runtime framework's class WDPropriete.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
