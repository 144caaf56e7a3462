// Stands in for the runtime framework's type rb: a control that runs its own event code.
package fr.pcsoft.wdjava.ui.champs;

public interface rb {
    void appelPCode(int evenement);
}
