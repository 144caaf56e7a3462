// Stands in for the runtime framework's class lb.
package fr.pcsoft.wdjava.ui.champs;

public interface lb {
    int getFirstVisibleElement();
    int getMaxVisibleRowCount();
    fr.pcsoft.wdjava.ui.champs.e getSelectionModel();
    void setFirstVisibleElement(int a0);
}
