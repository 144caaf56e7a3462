// Stands in for the runtime framework's class WDChampSaisieSimple.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;

/**
 * An edit control: an Android EditText (a password one when set) whose text is the value. A
 * persistent one gets back, when its window opens, the value it had when its window closed.
 */
public class WDChampSaisieSimple extends p {
    private boolean m_motDePasse;
    private String m_indication = "";

    public WDChampSaisieSimple() { }

    @Override
    protected View creerVue(Context contexte) {
        EditText saisie = new EditText(contexte);
        saisie.setHint(m_indication);
        if (m_motDePasse) saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        saisie.setText(m_valeur);
        saisie.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int debut, int nombre, int apres) { }
            @Override public void onTextChanged(CharSequence s, int debut, int avant, int nombre) { }
            @Override public void afterTextChanged(Editable texte) { m_valeur = texte.toString(); }
        });
        return saisie;
    }

    @Override
    public void init() {
        if (m_persistant && WDFenetre.persistants().contains(m_fenetre.cleePersistante(this))) {
            setValeur(WDFenetre.persistants().getString(m_fenetre.cleePersistante(this), ""));
        }
    }

    @Override public String getString() { return m_valeur; }

    public void setMotDePasse(boolean motDePasse) { m_motDePasse = motDePasse; }
    public void setIndication(String indication) { m_indication = indication; }
    public void setStyleSaisie(int couleur, WDObjet police) { setPolice(police); }

    public void setBoutonSuppression(int boutonSuppression) { }
    public void setClavierEnSaisie(boolean clavierEnSaisie) { }
    public void setEffacementAutomatique(boolean effacementAutomatique) { }
    public void setFinSaisieAutomatique(boolean finSaisieAutomatique) { }
    public void setMasqueAffichage(WDObjet masque) { }
    public void setMiseABlancSiZero(boolean miseABlancSiZero) { }
    public void setParamBtnActionClavier(int action, String libelle) { }
    public void setRectLibelle(int x, int y, int largeur, int hauteur) { }
    public void setRetraitGauche(int retrait) { }
    public void setSelectionEnAffichage(boolean selectionEnAffichage) { }
    public void setTaille(int taille) { }
    public void setVerifieOrthographe(boolean verifieOrthographe) { }
}
