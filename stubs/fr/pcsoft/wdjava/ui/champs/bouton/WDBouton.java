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

    public void setStyleLibelleRepos(int couleur, WDObjet police, int option, int autreCouleur) { setPolice(police); }
    public void setStyleLibelleSurvol(int couleur, WDObjet police, int option, int autreCouleur) { }
    public void setStyleLibelleEnfonce(int couleur, WDObjet police, int option, int autreCouleur) { }
    public void setBoutonOnOff(boolean onOff) { }
    public void setCadreEnfonce(WDObjet cadre) { }
    public void setCadreRepos(WDObjet cadre) { }
    public void setCadreSurvol(WDObjet cadre) { }
    public void setImage(String image, int mode, int option, int nbEtats, Object complement, Object autreComplement, Object dernierComplement) { }
    public void setImageEtat(int nbEtats) { }
    public void setImageFond(String image, int mode, int option, int autreOption, int derniereOption) { }
    public void setImageFond9Images() { }
    public void setImageFondEtat(int nbEtats) { }
    public void setLibelleHAlign(int cadrage) { }
    public void setLibelleVAlign(int cadrage) { }
    public void setTypeActionPredefinie(int typeAction) { }
    public void setTypeBouton(int typeBouton) { }
}
