// Stands in for the runtime framework's class WDBouton.
package fr.pcsoft.wdjava.ui.champs.bouton;

public class WDBouton {
    public WDBouton() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public void activerEcouteurClic() { throw new UnsupportedOperationException("not written"); }
    public void activerEcouteurLongPress() { throw new UnsupportedOperationException("not written"); }
    public void appuiLong() { throw new UnsupportedOperationException("not written"); }
    public void clicSurBoutonGauche() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String a0, double a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getNote() { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void setAltitude(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setBoutonOnOff(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreEnfonce(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreRepos(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreSurvol(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtat(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtatInitial(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setImage(String a0, int a1, int a2, int a3, Object a4, Object a5, Object a6) { throw new UnsupportedOperationException("not written"); }
    public void setImageEtat(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setImageFond(String a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setImageFond9Images() { throw new UnsupportedOperationException("not written"); }
    public void setImageFondEtat(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLettreAppel(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelleHAlign(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelleVAlign(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setMenuContextuelSysteme() { throw new UnsupportedOperationException("not written"); }
    public void setNavigable(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setNumTab(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setPresenceLibelle(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelleEnfonce(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelleRepos(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelleSurvol(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTauxParallaxe(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTypeActionPredefinie(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTypeBouton(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisible(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
