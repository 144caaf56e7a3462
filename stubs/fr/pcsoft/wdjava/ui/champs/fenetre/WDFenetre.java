// Stands in for the runtime framework's class WDFenetre.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.p;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A window: the single instance that the project creates, opened in its activity
 * (WDActivite). Opening runs creerChamps, initialiserObjet, declarerGlobale with the opening
 * parameters, each control's init() and the window's init(). Plan-0 controls always show, the
 * others only on the window's current plan.
 */
public class WDFenetre extends p {
    private static final List<WDFenetre> ms_ouvertes = new ArrayList<>();
    private final List<p> m_champs = new ArrayList<>();
    private final List<Runnable> m_aLaFermeture = new ArrayList<>();
    private int m_planCourant = 1, m_agencement;
    private Activity m_activite;
    private WDObjet[] m_parametres;

    public WDFenetre() { }

    /** The window opened last and still open (in the running application), else null. */
    public static WDFenetre getFenetreCourante() {
        ms_ouvertes.removeIf(f -> f.m_activite.getApplication() != WDProjet.getContexteApplication());
        return ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
    }

    public Activity getActivite() { return m_activite; }
    public boolean isOuverte() { return m_activite != null; }
    public int getPlan() { return m_planCourant; }
    public List<p> getChamps() { return m_champs; }

    /** The window's control of that name (without case or accents), else null. */
    public p getChamp(String nom) {
        for (p champ : m_champs) if (WDProjet.normaliser(champ.getNomChamp()).equals(WDProjet.normaliser(nom))) return champ;
        return null;
    }

    // ----- opening and closing

    /** Starts this window's activity (its nested WDActiviteFenetre) with these opening parameters. */
    public void lancer(WDObjet... parametres) {
        m_parametres = parametres;
        WDFenetre courante = getFenetreCourante();
        Context contexte = courante != null ? courante.m_activite : WDProjet.getContexteApplication();
        try {
            Intent intent = new Intent(contexte, Class.forName(getClass().getName() + "$WDActiviteFenetre"));
            if (!(contexte instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contexte.startActivity(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the window in its activity (called by WDActivite). */
    public void ouvrir(Activity activite) {
        m_activite = activite;
        m_planCourant = 1;
        m_champs.clear();
        ms_ouvertes.removeIf(f -> f == this || f.m_activite.getApplication() != activite.getApplication());
        ms_ouvertes.add(this);
        WDObjet[] parametres = m_parametres != null ? m_parametres : new WDObjet[0];
        m_parametres = null;
        creerChamps();
        initialiserObjet();
        FrameLayout racine = new FrameLayout(activite);
        if (m_couleurFond >= 0) racine.setBackgroundColor(couleurAndroid(m_couleurFond));
        for (p champ : m_champs) champ.afficher(activite, racine);
        activite.setContentView(racine);
        if (!m_libelle.isEmpty()) activite.setTitle(m_libelle);
        executerEvenement(() -> declarerGlobale(parametres));
        for (p champ : m_champs) champ.executerEvenement(champ::init);
        executerEvenement(this::init);
    }

    /** Closes the window: fermetureFenetre(), then its activity finishes. */
    public void fermer() {
        if (m_activite == null) return;
        executerEvenement(this::fermetureFenetre);
        Activity activite = m_activite;
        fermee();
        activite.finish();
    }

    /** The window's activity is gone: its persistent values are saved and its timers end. */
    public void fermee() {
        if (m_activite == null) return;
        SharedPreferences.Editor persistants = persistants().edit();
        for (p champ : m_champs) if (champ instanceof WDChampSaisieSimple && champ.isPersistant()) persistants.putString(cleePersistante(champ), champ.getString());
        persistants.apply();
        for (Runnable action : m_aLaFermeture) action.run();
        m_aLaFermeture.clear();
        ms_ouvertes.remove(this);
        m_activite = null;
    }

    /** Runs that action when the window closes. */
    public void aLaFermeture(Runnable action) { m_aLaFermeture.add(action); }

    /** Where persistent controls keep their values. */
    public static SharedPreferences persistants() {
        return WDProjet.getContexteApplication().getSharedPreferences("champs_persistants", Context.MODE_PRIVATE);
    }

    public String cleePersistante(p champ) { return m_nom + "." + champ.getNomChamp(); }

    /** Errs unless the window is open. */
    public void verifierOuverte() { if (m_activite == null) throw new WDException("La fenêtre " + m_nom + " n'est pas ouverte"); }

    // ----- local procedures

    /** Runs the window's local procedure of that name (its fWD_ method, found without case). */
    public WDObjet executerProcedureLocale(String nom, WDObjet... parametres) {
        for (Method methode : getClass().getMethods()) {
            if (methode.getName().equalsIgnoreCase("fWD_" + nom) && methode.getParameterCount() == parametres.length) {
                try {
                    return (WDObjet) methode.invoke(this, (Object[]) parametres);
                } catch (ReflectiveOperationException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("procédure " + nom + " de " + m_nom);
    }

    public void initExecProcLocale(String nom) { WDContexte.empiler(this, this); }
    public void finExecProcLocale() { WDContexte.depiler(); }

    // ----- the window as the code sees it

    public WDObjet getWDFenetreThis() { return this; }
    @Override public void setPlan(int plan) { m_planCourant = plan; for (p champ : m_champs) champ.majVue(); }
    @Override public void setTitre(String titre) { m_libelle = titre; if (m_activite != null) m_activite.setTitle(titre); }
    @Override public void setCouleurFond(int couleur) { m_couleurFond = couleur; }
    @Override public void majVue() { }

    private void ajouterChamp(String nom, p champ) { m_champs.add(champ); }
    public void ajouter(String nom, WDBouton champ) { ajouterChamp(nom, champ); }
    public void ajouter(String nom, WDChampImage champ) { ajouterChamp(nom, champ); }
    public void ajouter(String nom, WDJauge champ) { ajouterChamp(nom, champ); }
    public void ajouter(String nom, WDLibelle champ) { ajouterChamp(nom, champ); }
    public void ajouter(String nom, WDChampSaisieSimple champ) { ajouterChamp(nom, champ); }
    public void ajouter(String nom, WDZoneRepetee champ) { ajouterChamp(nom, champ); }

    protected void creerChamps() { }
    public void declarerGlobale(WDObjet[] parametres) { }
    public void fermetureFenetre() { }

    public void declarerAgencement(int mode, int largeurPaysage, int hauteurPaysage, int largeurPortrait, int hauteurPortrait, int densite, int option) { }
    public void setAgencementEnEdition(int agencement) { m_agencement = agencement; }
    public int getIndexAgencement() { return m_agencement; }
    public void appliquerAgencement(int agencement) { }

    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public String getNomGabarit() { return ""; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return false; }
    public boolean isThemeDark() { return false; }
    public boolean isUniteAffichageLogique() { return false; }

    public void setAnimationFenetre(int animation) { }
    public void setCouleur(int couleur) { }
    public void setCouleurBarreSysteme(int couleur) { }
    public void setCouleurTexteAutomatique(int couleur) { }
    public void setGFI(boolean gfi) { }
}
