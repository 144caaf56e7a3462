// Stands in for the runtime framework's class WDChampImage.
package fr.pcsoft.wdjava.ui.champs.image;

public class WDChampImage {
    public WDChampImage() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public void activerEcouteurClic() { throw new UnsupportedOperationException("not written"); }
    public void clicSurBoutonGauche() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String a0, double a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void setAltitude(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setAnimationInitiale(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setChargementEnTacheDeFond(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtatInitial(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setMenuContextuelSysteme() { throw new UnsupportedOperationException("not written"); }
    public void setNavigable(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setOrientationExif(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setPCodeMultitouch(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setParamAnimation(int a0, int a1, boolean a2, int a3, boolean a4, boolean a5) { throw new UnsupportedOperationException("not written"); }
    public void setParamImage(int a0, int a1, boolean a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setPresenceLibelle(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelle(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setSymetrie(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTauxParallaxe(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTransparence(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeurInitiale(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setZoneClicage(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
