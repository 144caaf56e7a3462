// Stands in for the runtime framework's class p.
package fr.pcsoft.wdjava.ui;

public class p {
    public void appelPCode(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getColonne() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getHauteur() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getLargeur() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getLigne() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getNote() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getPoliceTaille() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete a0) { throw new UnsupportedOperationException("not written"); }
    public void setColonne(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtat(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setHauteur(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLargeur(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setLigne(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPoliceTaille(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTitre(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
