// Stands in for the runtime framework's class WDProjet.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project: windows, globals and bundled resources registered by name. The app's subclass is
 * built once (its singleton); it is started once per Android application (see WDActivite).
 */
public class WDProjet {
    private static WDProjet ms_projet;
    private final Map<String, WDFenetre> m_fenetres = new HashMap<>();
    private final Map<String, WDObjet> m_globales = new HashMap<>();
    private final Map<String, Integer> m_ressources = new HashMap<>();
    private final List<WDDescRequeteWDR> m_requetes = new ArrayList<>();
    private Context m_lanceDans;

    public WDProjet() { ms_projet = this; }

    /** The project being run. */
    public static WDProjet getInstance() { return ms_projet; }

    /** The Android application the app runs in: its files directory holds the app's files. */
    public static Context getContexteApplication() { return android.app.ActivityThread.currentApplication(); }

    /** A name as the runtime compares names: without case or accents. */
    public static String normaliser(String nom) {
        return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
    }

    /** Whether the project has started in the current Android application. */
    public boolean isLance() { return m_lanceDans != null && m_lanceDans == getContexteApplication(); }

    public void initialiserProjet(String nom, String description, String[] parametres) { declarerRessources(); }
    public void lancerProjet() { m_lanceDans = getContexteApplication(); initProjet(); }
    public void initProjet() { }
    protected void declarerRessources() { }

    public void ajouterFenetre(String nom, WDFenetre fenetre) { m_fenetres.put(normaliser(nom), fenetre); }
    public WDFenetre getFenetre(String nom) { return m_fenetres.get(normaliser(nom)); }
    public void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(normaliser(nom), valeur); }
    public WDObjet getVariableGlobale(String nom) { return m_globales.get(normaliser(nom)); }
    public void ajouterFichierAssocie(String nom, int idRessource, String options) { m_ressources.put(normaliser(nom), idRessource); }
    public Integer getRessource(String nom) { return m_ressources.get(normaliser(nom)); }
    public void ajouterRequeteWDR(WDDescRequeteWDR requete) { m_requetes.add(requete); }
    /** The query descriptor registered under that name (without case or accents), else null. */
    public WDDescRequeteWDR getRequeteWDR(String nom) {
        for (WDDescRequeteWDR requete : m_requetes) {
            if (normaliser(requete.getNomLogique()).equals(normaliser(nom))) return requete;
        }
        return null;
    }

    /**
     * In this stub afficherDialogue and afficherSaisie always throw IllegalArgumentException
     * naming the question, instead of showing the project's question or input dialog as the
     * runtime does.
     */
    public WDObjet afficherDialogue(int idQuestion, String... donnees) { throw new IllegalArgumentException("question " + idQuestion); }
    public WDObjet afficherSaisie(int idQuestion, WDObjet zoneSource, String... donnees) { throw new IllegalArgumentException("question " + idQuestion); }

    /**
     * This stub drops these project settings, so nothing can read them back later, whereas the
     * runtime applies them to the project.
     */
    public void setCreationAutomatiqueFichierDonnees(boolean creationAutomatique) { }
    public void setLangueProjet(int[] langues, int[] alphabets, int langueParDefaut, boolean langueDuSysteme) { }
    public void setModeGestionFichier(boolean modeGestionFichier) { }
    public void setNomAnalyseProjet(String nomAnalyse) { }
    public void setNomCollectionProcedure(String[] nomsCollections) { }

    /**
     * These give fixed empty values ("", 0, false) in this stub whatever the project declares,
     * while the runtime reports the app's own settings and the device's metrics.
     */
    public String getAdresseEmail() { return ""; }
    public int getIdIconeApplication() { return 0; }
    public int getIdNomApplication() { return 0; }
    public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
    public String getNomAPK() { return ""; }
    public String getNomSociete() { return ""; }
    public String getPackageRacine() { return ""; }
    public String getVersionApplication() { return ""; }
    public boolean isActiveThemeMaterialDesign() { return false; }
    public boolean isAffectationTableauParCopie() { return false; }
    public boolean isAssistanceAutoHFActive() { return false; }
    public boolean isIgnoreErreurCertificatHTTPS() { return false; }
    public boolean isModeAnsi() { return false; }
    public boolean isUniteAffichageLogique() { return false; }
}
