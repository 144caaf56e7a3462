/*
 * Plays the system's part around the app: m_pile is a stack of activity controllers whose top is
 * the current window's activity. suivre loops, idling the main looper, then starting a requested
 * window activity, logging any other intent, or popping a finishing top and resuming the one
 * below, until a pass finds nothing to do. Every event goes into m_journal, which journal returns
 * and clears, while m_dialogues and m_toasts remember how much was already logged. appliquer turns
 * text actions into saisir, cliquer and the like, and ecran renders the current window's controls.
 */
package com.zalvatec.moneytablette;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.p;
import java.util.ArrayDeque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part under Robolectric: launches the MAIN activity, starts each window activity the app
 * starts, goes back when a window closes, and reports windows, dialogs, toasts and other intents.
 */
public class Hote {
    /**
     * Pushed on each start and popped when the top activity finishes; empty once the app has
     * closed.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> m_pile = new ArrayDeque<>();
    private final StringBuilder m_journal = new StringBuilder();
    /**
     * How many dialogs and toasts are already logged, compared against Robolectric's lists on
     * every pass so each is noted once.
     */
    private int m_dialogues, m_toasts;

    /** Launches the app's MAIN activity and follows what it opens. */
    public Hote lancer() {
        Application application = RuntimeEnvironment.getApplication();
        // The launcher intent of the app's own package, the one a home screen would send.
        Intent principal = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        demarrer(principal);
        suivre();
        return this;
    }

    private void demarrer(Intent intent) {
        try {
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Pauses the covered activity before the new one is built, as the lifecycle would on a
            // real device.
            if (!m_pile.isEmpty()) m_pile.peek().pause();
            // setup drives the new activity through create, start and resume before it becomes the
            // top.
            m_pile.push(Robolectric.buildActivity(classe, intent).setup());
            // the started window's name (GWDF + name): one that closes itself while opening is no longer current
            noter("window " + classe.getEnclosingClass().getSimpleName().substring(4));
        } catch (ClassNotFoundException e) {
            // An activity class that cannot be loaded stops the run instead of being skipped.
            throw new IllegalStateException(e);
        }
    }

    /** Starts what the app started and closes what it finished, until nothing changes. */
    public void suivre() {
        while (true) {
            // Runs the queued main-thread work, which is where the app's start requests, dialogs
            // and finish calls get posted.
            shadowOf(Looper.getMainLooper()).idle();
            journaliserMessages();
            Intent demande = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only WDActivite subclasses are started; classe returns Object for unknown classes,
            // so those intents fall through and are just logged.
            if (demande != null && demande.getComponent() != null && WDActivite.class.isAssignableFrom(classe(demande))) {
                demarrer(demande);
            } else if (demande != null) {
                // Other intents, such as a browser view, are logged but never started.
                noter("intent " + demande.getAction() + " " + demande.getData());
            } else if (!m_pile.isEmpty() && m_pile.peek().get().isFinishing()) {
                // Tears the finished activity down through pause, stop and destroy.
                m_pile.pop().pause().stop().destroy();
                // The name comes from the runtime's current window, not from the activity just
                // uncovered.
                noter(m_pile.isEmpty() ? "app closed" : "back to window " + getFenetre().getNomChamp());
                if (!m_pile.isEmpty()) m_pile.peek().resume();
            } else {
                // Reached only after a pass with no new intent and no finishing top, so one call
                // follows chains such as a window that opens another and closes itself.
                return;
            }
        }
    }

    private static Class<?> classe(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Object is not a WDActivite, so an unknown class is logged as a plain intent rather
            // than failing.
            return Object.class;
        }
    }

    private void journaliserMessages() {
        // Robolectric keeps every dialog shown during the test in order; keeping only AlertDialogs
        // lets the index m_dialogues line up across passes.
        List<AlertDialog> dialogues = ShadowAlertDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).map(d -> (AlertDialog) d).toList();
        for (; m_dialogues < dialogues.size(); m_dialogues++) {
            ShadowAlertDialog dialogue = shadowOf(dialogues.get(m_dialogues));
            noter("dialog " + dialogue.getTitle() + ": " + dialogue.getMessage());
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // When several toasts appear between two passes, all are counted but only the newest text
        // is noted.
        if (m_toasts < toasts.size()) noter("toast " + ShadowToast.getTextOfLatestToast());
        m_toasts = toasts.size();
    }

    private void noter(String ligne) { m_journal.append(ligne).append('\n'); }

    /** What happened since the last call (windows opened and closed, dialogs, toasts, intents). */
    public String journal() {
        String journal = m_journal.toString();
        // Clearing makes each call return only what happened since the previous one.
        m_journal.setLength(0);
        return journal;
    }

    /**
     * Null once the stack is empty, so actions needing an activity throw after the app has closed.
     */
    public Activity getActivite() { return m_pile.isEmpty() ? null : m_pile.peek().get(); }

    public WDFenetre getFenetre() { return WDFenetre.getFenetreCourante(); }

    /** The current window's control of that name. */
    public p champ(String nom) {
        p champ = getFenetre().getChamp(nom);
        // Names the window searched so a mistyped control in an action is easy to locate.
        if (champ == null) throw new IllegalArgumentException("no control " + nom + " in " + getFenetre().getNomChamp());
        return champ;
    }

    private View vueActive(String nom) {
        View vue = champ(nom).getVue();
        // Refuses controls a user could not touch, so an action on a hidden or greyed control
        // fails instead of silently working.
        if (vue.getVisibility() != View.VISIBLE || !vue.isEnabled()) throw new IllegalStateException(nom + " is hidden or greyed");
        return vue;
    }

    /**
     * Sets the text without running suivre; its effects show with the next click.
     */
    public void saisir(String nom, String texte) { ((EditText) vueActive(nom)).setText(texte); }
    public void cliquer(String nom) { vueActive(nom).performClick(); suivre(); }
    public void appuyerLongtemps(String nom) { vueActive(nom).performLongClick(); suivre(); }
    /**
     * Unlike the other actions, this looks up no control and does not run suivre.
     */
    public void repondre(int bouton) { WDAPIDialogue.repondre(bouton); }
    public void retour() { getActivite().onBackPressed(); suivre(); }

    /** Applies actions: "type:NAME=text", "click:NAME", "long:NAME", "answer:N" (button number), "back" (the Back key), separated by ";". */
    public void appliquer(String actions) {
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            noter("> " + action);
            // back is the only action without a colon; for the others, "click:BTN_10" gives verbe
            // "click" and reste "BTN_10", and a missing ':' makes indexOf return -1 so substring
            // throws.
            if (action.equals("back")) { retour(); continue; }
            String verbe = action.substring(0, action.indexOf(':')), reste = action.substring(action.indexOf(':') + 1);
            switch (verbe) {
                // Splits at the first '=', so "type:SAI_Nom=a=b" types "a=b" into SAI_Nom.
                case "type": saisir(reste.substring(0, reste.indexOf('=')), reste.substring(reste.indexOf('=') + 1)); break;
                case "click": cliquer(reste); break;
                case "long": appuyerLongtemps(reste); break;
                // A non-numeric N throws NumberFormatException.
                case "answer": repondre(Integer.parseInt(reste)); break;
                default: throw new IllegalArgumentException(action);
            }
        }
    }

    /** The current window's controls: name, caption or value, plan, state; shown or hidden. */
    public String ecran() {
        WDFenetre fenetre = getFenetre();
        if (fenetre == null) return "(no window)\n";
        StringBuilder ecran = new StringBuilder("== " + fenetre.getNomChamp() + " (plan " + fenetre.getPlan() + ")\n");
        for (p champ : fenetre.getChamps()) {
            View vue = champ.getVue();
            // Shows the superclass name because each control is its own generated subclass; line
            // breaks in values become " / " so each control stays on one line.
            ecran.append(String.format("  %-28s %-20s plan %d  state %d  %s  \"%s\"%n", champ.getNomChamp(), champ.getClass().getSuperclass().getSimpleName(),
                    champ.getPlanChamp(), champ.getEtat(), vue.getVisibility() == View.VISIBLE ? (vue.isEnabled() ? "shown" : "greyed") : "hidden",
                    champ.getString().replace("\r\n", " / ").replace("\n", " / ")));
            if (champ instanceof WDZoneRepetee) {
                // a list's rows, as its view shows them
                ViewGroup lignes = (ViewGroup) ((ViewGroup) vue).getChildAt(0);
                for (int i = 0; i < lignes.getChildCount(); i++) ecran.append("      ").append(((TextView) lignes.getChildAt(i)).getText()).append('\n');
                // Marks an empty list explicitly instead of printing nothing under it.
                if (lignes.getChildCount() == 0) ecran.append("      0 rows\n");
            }
        }
        return ecran.toString();
    }
}
