// Stands in for the runtime framework's class WDLibelle.
package fr.pcsoft.wdjava.ui.champs.libelle;

public class WDLibelle {
    public WDLibelle() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String a0, double a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public void init() { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void setAltitude(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setCadrageHorizontal(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadrageVertical(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleurFond(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setEllipse(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtatInitial(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setMasqueSaisie(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setPresenceLibelle(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelle(int a0, int a1, fr.pcsoft.wdjava.core.WDObjet a2, int a3, int a4, int a5) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTauxParallaxe(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTypeSaisie(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
