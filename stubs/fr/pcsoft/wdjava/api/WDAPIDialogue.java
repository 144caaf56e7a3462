// Stands in for the runtime framework's class WDAPIDialogue.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayDeque;

/**
 * Dialogs, shown as AlertDialogs over the current window. A question cannot wait for the user on
 * Android's main thread: it shows and returns the answer queued with repondre, else its default
 * button's.
 */
public class WDAPIDialogue {
    private static final ArrayDeque<Integer> ms_reponses = new ArrayDeque<>();

    /** Queues the answer to the next question: the number of its button, from 1. */
    public static void repondre(int bouton) { ms_reponses.add(bouton); }

    private static int reponse(int defaut) { return ms_reponses.isEmpty() ? defaut : ms_reponses.poll(); }

    private static AlertDialog afficher(String titre, String message, String... boutons) {
        WDFenetre fenetre = WDFenetre.getFenetreCourante();
        Context contexte = fenetre != null ? fenetre.getActivite()
                : new ContextThemeWrapper(WDProjet.getContexteApplication(), android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        AlertDialog.Builder dialogue = new AlertDialog.Builder(contexte).setTitle(titre).setMessage(message);
        if (boutons.length > 0) dialogue.setPositiveButton(boutons[0].replace("&", ""), null);
        if (boutons.length > 1) dialogue.setNegativeButton(boutons[1].replace("&", ""), null);
        if (boutons.length > 2) dialogue.setNeutralButton(boutons[2].replace("&", ""), null);
        AlertDialog alerte = dialogue.create();
        alerte.show();
        return alerte;
    }

    /** The message with %1, %2... replaced by the data. */
    private static String message(String message, String[] donnees) {
        for (int i = donnees == null ? 0 : donnees.length; i > 0; i--) message = message.replace("%" + i, donnees[i - 1]);
        return message;
    }

    /** The message with each further line under it (an empty one is an empty line). */
    private static String lignes(String message, String[] lignes) {
        return lignes == null || lignes.length == 0 ? message : message + "\r\n" + String.join("\r\n", lignes);
    }

    public static void info(String message) { afficher("", message, "OK"); }
    public static void info(String message, String[] lignes) { info(lignes(message, lignes)); }
    public static void erreur(String message) { afficher("Erreur", message, "OK"); }
    public static void avertissement(String message, String[] lignes) { afficher("Avertissement", lignes(message, lignes), "OK"); }

    /** Oui (button 1, the default) or Non (button 2). */
    public static WDObjet ouiNon(String message) {
        afficher("", message, "Oui", "Non");
        return new WDBooleen(reponse(1) == 1);
    }

    /** The value of the button answered, else of the default button (defaut, from 1). */
    public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String titre, int options, String[] donnees) {
        // The icon, cancel button, title and options are ignored in this stub, and the dialog
        // always has an empty title, whereas the runtime's dialog shows the given title.
        afficher("", message(message, donnees), boutons);
        return new WDEntier(valeurs[reponse(defaut) - 1]);
    }

    public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String titre, int options, WDObjet zone, String[] donnees) {
        // The zone is never written in this stub, whereas the runtime's input dialog stores what
        // the user typed in it.
        return dialogue(message, boutons, valeurs, icone, defaut, annulation, titre, options, donnees);
    }
}
