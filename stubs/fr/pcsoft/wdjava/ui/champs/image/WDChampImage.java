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

    public void setAnimationInitiale(boolean animationInitiale) { }
    public void setChargementEnTacheDeFond(boolean enTacheDeFond) { }
    public void setOrientationExif(boolean orientationExif) { }
    public void setPCodeMultitouch(boolean multitouch) { }
    public void setParamAnimation(int type, int mode, boolean option, int duree, boolean autreOption, boolean derniereOption) { }
    public void setParamImage(int mode, int option, boolean autreOption, int derniereOption) { }
    public void setSymetrie(int symetrie) { }
    public void setTransparence(int transparence) { }
    public void setZoneClicage(boolean zoneClicage) { }
}
