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

    public void setParamJauge(int min, int max, int a2, boolean a3, boolean a4) { m_min = min; m_max = max; }

    public void setImage(String a0, int a1, int a2, int a3) { }
    public void setParamAnimationChamp(int a0, int a1, int a2) { }
    public void setStyleJauge(int a0, int a1, int a2, int a3, boolean a4) { }
}
