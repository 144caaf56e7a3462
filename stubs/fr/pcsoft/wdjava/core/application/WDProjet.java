// Stands in for the runtime framework's class WDProjet.
package fr.pcsoft.wdjava.core.application;

public class WDProjet {
    public WDProjet() { }
    public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int a0, String... a1) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet afficherSaisie(int a0, fr.pcsoft.wdjava.core.WDObjet a1, String... a2) { throw new UnsupportedOperationException("not written"); }
    public void ajouterFenetre(String a0, fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre a1) { throw new UnsupportedOperationException("not written"); }
    public void ajouterFichierAssocie(String a0, int a1, String a2) { throw new UnsupportedOperationException("not written"); }
    public void ajouterRequeteWDR(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR a0) { throw new UnsupportedOperationException("not written"); }
    public void ajouterVariableGlobale(String a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    protected void declarerRessources() { throw new UnsupportedOperationException("not written"); }
    public String getAdresseEmail() { throw new UnsupportedOperationException("not written"); }
    public int getIdIconeApplication() { throw new UnsupportedOperationException("not written"); }
    public int getIdNomApplication() { throw new UnsupportedOperationException("not written"); }
    public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme a0) { throw new UnsupportedOperationException("not written"); }
    public String getNomAPK() { throw new UnsupportedOperationException("not written"); }
    public String getNomSociete() { throw new UnsupportedOperationException("not written"); }
    public String getPackageRacine() { throw new UnsupportedOperationException("not written"); }
    public String getVersionApplication() { throw new UnsupportedOperationException("not written"); }
    public void initProjet() { throw new UnsupportedOperationException("not written"); }
    public void initialiserProjet(String a0, String a1, String[] a2) { throw new UnsupportedOperationException("not written"); }
    public boolean isActiveThemeMaterialDesign() { throw new UnsupportedOperationException("not written"); }
    public boolean isAffectationTableauParCopie() { throw new UnsupportedOperationException("not written"); }
    public boolean isAssistanceAutoHFActive() { throw new UnsupportedOperationException("not written"); }
    public boolean isIgnoreErreurCertificatHTTPS() { throw new UnsupportedOperationException("not written"); }
    public boolean isModeAnsi() { throw new UnsupportedOperationException("not written"); }
    public boolean isUniteAffichageLogique() { throw new UnsupportedOperationException("not written"); }
    public void lancerProjet() { throw new UnsupportedOperationException("not written"); }
    public void setCreationAutomatiqueFichierDonnees(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setLangueProjet(int[] a0, int[] a1, int a2, boolean a3) { throw new UnsupportedOperationException("not written"); }
    public void setModeGestionFichier(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setNomAnalyseProjet(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setNomCollectionProcedure(String[] a0) { throw new UnsupportedOperationException("not written"); }
}
