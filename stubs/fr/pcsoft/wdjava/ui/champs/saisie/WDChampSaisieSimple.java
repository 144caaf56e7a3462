// Stands in for the runtime framework's class WDChampSaisieSimple.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple {
    public WDChampSaisieSimple() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String a0, double a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public String getString() { throw new UnsupportedOperationException("not written"); }
    public void init() { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void setAltitude(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setBoutonSuppression(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadrageHorizontal(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setCadreInterne(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setClavierEnSaisie(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setEffacementAutomatique(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setEllipse(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtatInitial(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setFinSaisieAutomatique(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setIndication(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setLettreAppel(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setMasqueAffichage(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setMasqueSaisie(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setMenuContextuelSysteme() { throw new UnsupportedOperationException("not written"); }
    public void setMiseABlancSiZero(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setModeAscenseur(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setMotDePasse(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNavigable(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setNumTab(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setParamBtnActionClavier(int a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setPersistant(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setPresenceLibelle(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setRectCompPrincipal(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setRectLibelle(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setRetraitGauche(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setSelectionEnAffichage(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelle(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setStyleSaisie(int a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public void setTaille(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTauxParallaxe(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setTypeSaisie(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeurInitiale(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setVerifieOrthographe(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
