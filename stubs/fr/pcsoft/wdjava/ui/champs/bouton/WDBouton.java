// Stands in for the runtime framework's class WDBouton.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.p;

/** A button: an Android Button showing its caption; a click runs clicSurBoutonGauche(), a long press appuiLong(). */
public class WDBouton extends p {
    private boolean m_ecouteClic, m_ecouteAppuiLong;

    public WDBouton() { }

    @Override
    protected View creerVue(Context contexte) {
        Button bouton = new Button(contexte);
        if (m_ecouteClic) bouton.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
        if (m_ecouteAppuiLong) bouton.setOnLongClickListener(v -> { executerEvenement(this::appuiLong); return true; });
        return bouton;
    }

    @Override protected String getTexteAffiche() { return m_libelle; }
    @Override public String getString() { return m_libelle; }

    public void activerEcouteurClic() { m_ecouteClic = true; }
    public void activerEcouteurLongPress() { m_ecouteAppuiLong = true; }
    public void clicSurBoutonGauche() { }
    public void appuiLong() { }

    public void setStyleLibelleRepos(int couleur, WDObjet police, int a2, int a3) { setPolice(police); }
    public void setStyleLibelleSurvol(int a0, WDObjet a1, int a2, int a3) { }
    public void setStyleLibelleEnfonce(int a0, WDObjet a1, int a2, int a3) { }
    public void setBoutonOnOff(boolean a0) { }
    public void setCadreEnfonce(WDObjet a0) { }
    public void setCadreRepos(WDObjet a0) { }
    public void setCadreSurvol(WDObjet a0) { }
    public void setImage(String a0, int a1, int a2, int a3, Object a4, Object a5, Object a6) { }
    public void setImageEtat(int a0) { }
    public void setImageFond(String a0, int a1, int a2, int a3, int a4) { }
    public void setImageFond9Images() { }
    public void setImageFondEtat(int a0) { }
    public void setLibelleHAlign(int a0) { }
    public void setLibelleVAlign(int a0) { }
    public void setTypeActionPredefinie(int a0) { }
    public void setTypeBouton(int a0) { }
}
