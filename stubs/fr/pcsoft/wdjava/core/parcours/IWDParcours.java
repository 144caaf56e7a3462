// Stands in for the runtime framework's class IWDParcours.
package fr.pcsoft.wdjava.core.parcours;

public interface IWDParcours {
    void finParcours();
    fr.pcsoft.wdjava.core.WDObjet getVariableParcours();
    boolean testParcours();
}
