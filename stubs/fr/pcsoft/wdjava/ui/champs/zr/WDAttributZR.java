// Stands in for the runtime framework's class WDAttributZR.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDAttributZR {
    public WDAttributZR() { }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void setChampAssocie(fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
