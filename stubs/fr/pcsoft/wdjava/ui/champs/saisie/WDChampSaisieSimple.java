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
    public void setStyleSaisie(int a0, WDObjet police) { setPolice(police); }

    public void setBoutonSuppression(int a0) { }
    public void setClavierEnSaisie(boolean a0) { }
    public void setEffacementAutomatique(boolean a0) { }
    public void setFinSaisieAutomatique(boolean a0) { }
    public void setMasqueAffichage(WDObjet a0) { }
    public void setMiseABlancSiZero(boolean a0) { }
    public void setParamBtnActionClavier(int a0, String a1) { }
    public void setRectLibelle(int a0, int a1, int a2, int a3) { }
    public void setRetraitGauche(int a0) { }
    public void setSelectionEnAffichage(boolean a0) { }
    public void setTaille(int a0) { }
    public void setVerifieOrthographe(boolean a0) { }
}
