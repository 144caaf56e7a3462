// Stands in for the runtime framework's class WDChampImage.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.p;

/** An image control: an Android ImageView; a click runs clicSurBoutonGauche(). Its image is ignored. */
public class WDChampImage extends p {
    private boolean m_ecouteClic;

    public WDChampImage() { }

    @Override
    protected View creerVue(Context contexte) {
        ImageView image = new ImageView(contexte);
        if (m_ecouteClic) image.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
        return image;
    }

    public void activerEcouteurClic() { m_ecouteClic = true; }
    public void clicSurBoutonGauche() { }

    public void setAnimationInitiale(boolean a0) { }
    public void setChargementEnTacheDeFond(boolean a0) { }
    public void setOrientationExif(boolean a0) { }
    public void setPCodeMultitouch(boolean a0) { }
    public void setParamAnimation(int a0, int a1, boolean a2, int a3, boolean a4, boolean a5) { }
    public void setParamImage(int a0, int a1, boolean a2, int a3) { }
    public void setSymetrie(int a0) { }
    public void setTransparence(int a0) { }
    public void setZoneClicage(boolean a0) { }
}
