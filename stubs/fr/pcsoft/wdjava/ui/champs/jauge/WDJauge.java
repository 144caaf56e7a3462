// Stands in for the runtime framework's class WDJauge.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import fr.pcsoft.wdjava.ui.p;

/** A gauge: an Android horizontal ProgressBar between its minimum and maximum; its value is its position. */
public class WDJauge extends p {
    private int m_min, m_max = 100;

    public WDJauge() { }

    @Override
    protected View creerVue(Context contexte) { return new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal); }

    @Override
    public void majVue() {
        super.majVue();
        if (m_vue == null) return;
        ProgressBar barre = (ProgressBar) m_vue;
        barre.setMax(m_max - m_min);
        barre.setProgress(m_valeur.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(m_valeur) - m_min));
    }

    public void setParamJauge(int min, int max, int option, boolean autreOption, boolean derniereOption) { m_min = min; m_max = max; }

    public void setImage(String image, int mode, int option, int autreOption) { }
    public void setParamAnimationChamp(int type, int mode, int duree) { }
    public void setStyleJauge(int premiereCouleur, int deuxiemeCouleur, int troisiemeCouleur, int quatriemeCouleur, boolean option) { }
}
