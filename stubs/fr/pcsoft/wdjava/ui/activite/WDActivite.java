// Stands in for the runtime framework's class WDActivite.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window. The first one created in an application starts the project (its
 * nested WDLanceur: init(), then run()); each then opens its window.
 */
public abstract class WDActivite extends Activity {
    public WDActivite() { }

    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDFenetre fenetre = getFenetre();
        WDProjet projet = WDProjet.getInstance();
        if (!projet.isLance()) {
            try {
                WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(projet.getClass().getName() + "$WDLanceur").getDeclaredConstructor().newInstance();
                lanceur.init();
                lanceur.run();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        fenetre.ouvrir(this);
    }

    @Override
    protected void onDestroy() {
        if (getFenetre().getActivite() == this) getFenetre().fermee();
        super.onDestroy();
    }
}
