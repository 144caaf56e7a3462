// Stands in for the runtime framework's class WDZoneRepetee.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepetee {
    public WDZoneRepetee() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public void ajouterAttributZR(fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR a0) { throw new UnsupportedOperationException("not written"); }
    public void ajouterChamp(String a0, fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle a1) { throw new UnsupportedOperationException("not written"); }
    public void creerAttributAuto() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String a0, double a1, int a2) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getOccurrence() { throw new UnsupportedOperationException("not written"); }
    public void init() { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public void initialiserSousObjets() { throw new UnsupportedOperationException("not written"); }
    public void setAltitude(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setBtnEnrouleDeroule(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleurCellule(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setDeplacementParDnd(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setDessinerLigneVide(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setEnregistrementSortieLigne(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setEtatInitial(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setImagePlusMoins(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setLettreAppel(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setLibelle(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setMenuContextuelSysteme() { throw new UnsupportedOperationException("not written"); }
    public void setModeAscenseur(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setModeSelection(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setNavigable(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setNumTab(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setParamAffichage(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setPersistant(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setPresenceLibelle(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setRectCompPrincipal(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setRecyclageChamp(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setSaisieEnCascade(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setScrollRapide(boolean a0, Object a1) { throw new UnsupportedOperationException("not written"); }
    public void setStyleLibelle(int a0, fr.pcsoft.wdjava.core.WDObjet a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("not written"); }
    public void setStyleSeparateurHorizontaux(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setStyleSeparateurVerticaux(boolean a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setSwipe(int a0, String a1, boolean a2, boolean a3, String a4, boolean a5, boolean a6) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTauxParallaxe(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeurInitiale(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
}
