// Stands in for the runtime framework's class WDFenetre.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public class WDFenetre {
    public WDFenetre() { }
    public void activerEcoute() { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.bouton.WDBouton a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.image.WDChampImage a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.jauge.WDJauge a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouter(String a0, fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee a1) { throw new UnsupportedOperationException("not written"); }
    public void appliquerAgencement(int a0) { throw new UnsupportedOperationException("not written"); }
    protected void creerChamps() { throw new UnsupportedOperationException("not written"); }
    public void declarerAgencement(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { throw new UnsupportedOperationException("not written"); }
    public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] a0) { throw new UnsupportedOperationException("not written"); }
    public void fermetureFenetre() { throw new UnsupportedOperationException("not written"); }
    public void finExecProcLocale() { throw new UnsupportedOperationException("not written"); }
    public int getIndexAgencement() { throw new UnsupportedOperationException("not written"); }
    public int getModeActionBar() { throw new UnsupportedOperationException("not written"); }
    public int getModeBarreSysteme() { throw new UnsupportedOperationException("not written"); }
    public String getNomGabarit() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getWDFenetreThis() { throw new UnsupportedOperationException("not written"); }
    public void init() { throw new UnsupportedOperationException("not written"); }
    public void initExecProcLocale(String a0) { throw new UnsupportedOperationException("not written"); }
    public void initialiserObjet() { throw new UnsupportedOperationException("not written"); }
    public boolean isAvecAscenseurAuto() { throw new UnsupportedOperationException("not written"); }
    public boolean isAvecBarreDeTitre() { throw new UnsupportedOperationException("not written"); }
    public boolean isMasquageAutomatiqueActionBar() { throw new UnsupportedOperationException("not written"); }
    public boolean isMaximisee() { throw new UnsupportedOperationException("not written"); }
    public boolean isThemeDark() { throw new UnsupportedOperationException("not written"); }
    public boolean isUniteAffichageLogique() { throw new UnsupportedOperationException("not written"); }
    public void setAgencementEnEdition(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setAnimationFenetre(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setChecksum(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleur(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleurBarreSysteme(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleurFond(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setCouleurTexteAutomatique(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setGFI(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setImageFond(String a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("not written"); }
    public void setMenuContextuelSysteme() { throw new UnsupportedOperationException("not written"); }
    public void setNom(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNote(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
    public void setPersistant(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setPositionInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setQuid(long a0) { throw new UnsupportedOperationException("not written"); }
    public void setTailleInitiale(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMax(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTailleMin(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public void setTitre(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setType(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setVisibleInitial(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void terminerInitialisation() { throw new UnsupportedOperationException("not written"); }
    public void verifierOuverte() { throw new UnsupportedOperationException("not written"); }
}
