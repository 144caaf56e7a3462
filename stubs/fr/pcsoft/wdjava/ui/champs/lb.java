// Stands in for the runtime framework's type lb: a list control as its navigation handler sees it.
package fr.pcsoft.wdjava.ui.champs;

public interface lb {
    int getMaxVisibleRowCount();

    int getFirstVisibleElement();

    void setFirstVisibleElement(int indice);

    e getSelectionModel();
}
