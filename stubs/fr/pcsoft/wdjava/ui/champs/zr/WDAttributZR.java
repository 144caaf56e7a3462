// Stands in for the runtime framework's class WDAttributZR.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/** An attribute of a looper: a named value of each row, shown by its associated control if any. */
public class WDAttributZR {
    String m_nom = "";
    WDLibelle m_champAssocie;

    public WDAttributZR() { }
    public void initialiserObjet() { }
    public void terminerInitialisation() { }
    public void setNom(String nom) { m_nom = nom; }
    public void setChampAssocie(WDLibelle champ) { m_champAssocie = champ; }
    public void setProprieteAssocie(EWDPropriete propriete) { }
}
