// Stands in for the runtime framework's class WDZoneRepetee.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.p;
import java.util.ArrayList;
import java.util.List;

/**
 * A looper: rows of attribute values (rows numbered from 1), each shown as a row of the
 * values of the attributes that have an associated control.
 */
public class WDZoneRepetee extends p {
    private final List<WDAttributZR> m_attributs = new ArrayList<>();
    private final List<WDObjet[]> m_lignes = new ArrayList<>();

    public WDZoneRepetee() { }

    @Override
    protected View creerVue(Context contexte) {
        ScrollView defilement = new ScrollView(contexte);
        defilement.addView(new LinearLayout(contexte));
        ((LinearLayout) defilement.getChildAt(0)).setOrientation(LinearLayout.VERTICAL);
        return defilement;
    }

    /**
     * Each row appears here as a single line of text, the values of the attributes that have an
     * associated control joined by " | ". The runtime's looper instead draws each row with its own
     * controls.
     */
    @Override
    public void majVue() {
        super.majVue();
        if (m_vue == null) return;
        LinearLayout lignes = (LinearLayout) ((ScrollView) m_vue).getChildAt(0);
        lignes.removeAllViews();
        for (WDObjet[] ligne : m_lignes) {
            List<String> textes = new ArrayList<>();
            for (int i = 0; i < m_attributs.size() && i < ligne.length; i++) if (m_attributs.get(i).m_champAssocie != null) textes.add(ligne[i].getString());
            TextView vue = new TextView(m_vue.getContext());
            vue.setText(String.join(" | ", textes));
            lignes.addView(vue);
        }
    }

    /** Adds a row: the values of the attributes, in their order. */
    public void ajouterLigne(WDObjet[] valeurs) {
        WDObjet[] ligne = new WDObjet[valeurs.length];
        for (int i = 0; i < valeurs.length; i++) ligne[i] = valeurs[i].getClone();
        m_lignes.add(ligne);
        majVue();
    }

    /** The row of that number (from 1): its get("attribute") is that attribute's value. */
    @Override
    public WDObjet get(WDObjet numero) {
        WDObjet[] ligne = m_lignes.get(numero.getInt() - 1);
        return new WDObjet() {
            @Override
            public WDObjet get(String attribut) {
                for (int i = 0; i < m_attributs.size(); i++) {
                    if (WDProjet.normaliser(m_attributs.get(i).m_nom).equals(WDProjet.normaliser(attribut))) return ligne[i];
                }
                throw new IllegalArgumentException("attribut " + attribut + " de " + m_nom);
            }
        };
    }

    /** The number of rows. */
    @Override
    public WDObjet getOccurrence() { return new WDEntier(m_lignes.size()); }

    public void initialiserSousObjets() { }
    public void ajouterAttributZR(WDAttributZR attribut) { m_attributs.add(attribut); }
    /**
     * In this stub the control is not added to the row and is ignored, unlike the runtime's
     * looper, which shows the row's controls.
     */
    public void ajouterChamp(String nom, WDLibelle champ) { }
    public void creerAttributAuto() { }

    /**
     * Swipe, selection mode, separators, colours and the other looper settings are accepted and
     * ignored in this stub, while the runtime's looper applies them.
     */
    public void setBtnEnrouleDeroule(boolean btnEnrouleDeroule) { }
    public void setCouleurCellule(int premiereCouleur, int deuxiemeCouleur, int troisiemeCouleur, int quatriemeCouleur) { }
    public void setDeplacementParDnd(int deplacement) { }
    public void setDessinerLigneVide(boolean dessinerLigneVide) { }
    public void setEnregistrementSortieLigne(boolean enregistrementSortieLigne) { }
    public void setImagePlusMoins(String image) { }
    public void setModeSelection(int modeSelection) { }
    public void setParamAffichage(int mode, int option, int largeurLigne, int hauteurLigne) { }
    public void setRecyclageChamp(boolean recyclageChamp) { }
    public void setSaisieEnCascade(boolean saisieEnCascade) { }
    public void setScrollRapide(boolean scrollRapide, Object options) { }
    public void setStyleSeparateurHorizontaux(int mode, int couleur) { }
    public void setStyleSeparateurVerticaux(boolean actif, int couleur) { }
    public void setSwipe(int mode, String premierTexte, boolean premierChoix, boolean premierAutreChoix, String secondTexte, boolean secondChoix, boolean secondAutreChoix) { }
}
