// Stands in for the runtime framework's class p.
package fr.pcsoft.wdjava.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A control (and, through WDFenetre, a window): its name, plan, state, caption, value, position,
 * size and font size, shown as an Android view at its position. Its value is its text. Looks
 * (frames, anchors, images, styles) are accepted and ignored.
 */
public class p extends WDObjet {
    protected String m_nom = "";
    protected WDFenetre m_fenetre;
    protected int m_plan, m_etat, m_x, m_y, m_largeur, m_hauteur;
    protected int m_couleurFond = -1;
    protected boolean m_visible = true, m_persistant;
    protected String m_libelle = "", m_note = "", m_valeur = "";
    protected double m_policeTaille;
    protected View m_vue;

    /** A font as the generated code creates it; only its size is kept. */
    public static class Police extends WDObjet {
        final double m_taille;
        Police(double taille) { m_taille = Math.abs(taille); }
    }

    // ----- the Android view

    /** The view of this control; a label's by default. */
    protected View creerVue(Context contexte) { return new TextView(contexte); }

    public View getVue() { return m_vue; }

    /** Puts the control's view in its window's layout, at its position and size. */
    public void afficher(Context contexte, FrameLayout racine) {
        m_vue = creerVue(contexte);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(m_largeur, m_hauteur);
        lp.leftMargin = m_x;
        lp.topMargin = m_y;
        racine.addView(m_vue, lp);
        majVue();
    }

    /** Shows the control's state on its view. */
    public void majVue() {
        if (m_vue == null) return;
        m_vue.setEnabled(m_etat != 4);
        m_vue.setVisibility(m_visible && (m_plan == 0 || m_fenetre == null || m_plan == m_fenetre.getPlan()) ? View.VISIBLE : View.GONE);
        if (m_couleurFond >= 0) m_vue.setBackgroundColor(couleurAndroid(m_couleurFond));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) m_vue.getLayoutParams();
        if (lp != null && (lp.leftMargin != m_x || lp.topMargin != m_y || lp.width != m_largeur || lp.height != m_hauteur)) {
            lp.leftMargin = m_x;
            lp.topMargin = m_y;
            lp.width = m_largeur;
            lp.height = m_hauteur;
            m_vue.setLayoutParams(lp);
        }
        if (m_vue instanceof TextView) {
            TextView texte = (TextView) m_vue;
            if (!texte.getText().toString().equals(getTexteAffiche())) texte.setText(getTexteAffiche());
            if (m_policeTaille > 0) texte.setTextSize((float) m_policeTaille);
        }
    }

    /** The text the view shows: the value (a button shows its caption). */
    protected String getTexteAffiche() { return m_valeur; }

    /** A runtime colour (red + green*256 + blue*65536) as Android's. */
    public static int couleurAndroid(int couleur) {
        return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
    }

    /** Runs one of the control's events in its own context (MoiMeme is the control). */
    public void executerEvenement(Runnable evenement) {
        WDContexte.empiler(this, m_fenetre != null ? m_fenetre : this);
        try {
            evenement.run();
        } finally {
            WDContexte.depiler();
        }
    }

    // ----- name, window, plan, state

    public String getNomChamp() { return m_nom; }
    public WDFenetre getFenetreChamp() { return m_fenetre; }
    public int getPlanChamp() { return m_plan; }
    public int getEtat() { return m_etat; }
    public boolean isVisible() { return m_visible; }
    public boolean isPersistant() { return m_persistant; }
    public String getLibelle() { return m_libelle; }
    public double getPoliceTailleChamp() { return m_policeTaille; }

    public void setNom(String nom) { m_nom = nom; }
    public void setFenetre(WDObjet fenetre) { m_fenetre = (WDFenetre) fenetre; }
    public void setPlan(int plan) { m_plan = plan; majVue(); }
    public void setEtatInitial(int etat) { m_etat = etat; }
    public void setEtat(int etat) { m_etat = etat; majVue(); }
    public void setVisibleInitial(boolean visible) { m_visible = visible; }
    public void setVisible(boolean visible) { m_visible = visible; majVue(); }
    public void setPositionInitiale(int x, int y) { m_x = x; m_y = y; }
    public void setTailleInitiale(int largeur, int hauteur) { m_largeur = largeur; m_hauteur = hauteur; }
    public void setLibelle(String libelle) { m_libelle = libelle; majVue(); }
    public void setTitre(String titre) { setLibelle(titre); }
    public void setNote(String note) { m_note = note; }
    public void setNote(String note, String noteAide) { m_note = note; }
    public WDObjet getNote() { return new WDChaineU(m_note); }
    public void setCouleurFond(int couleur) { m_couleurFond = couleur; majVue(); }
    public void setPersistant(boolean persistant) { m_persistant = persistant; }
    public void setValeurInitiale(String valeur) { m_valeur = valeur; }

    public WDObjet getColonne() { return new WDEntier(m_x); }
    public WDObjet getLigne() { return new WDEntier(m_y); }
    @Override public WDObjet getLargeur() { return new WDEntier(m_largeur); }
    @Override public WDObjet getHauteur() { return new WDEntier(m_hauteur); }
    public void setColonne(int x) { m_x = x; majVue(); }
    public void setLigne(int y) { m_y = y; majVue(); }
    public void setLargeur(int largeur) { m_largeur = largeur; majVue(); }
    public void setHauteur(int hauteur) { m_hauteur = hauteur; majVue(); }
    public WDObjet getPoliceTaille() { WDObjet taille = new WDReel(); taille.setValeur(m_policeTaille); return taille; }
    public void setPoliceTaille(int taille) { m_policeTaille = taille; majVue(); }

    public WDObjet creerPolice_GEN(String nom, double taille, int style) { return new Police(taille); }
    /** The font of the control's text. */
    protected void setPolice(WDObjet police) { if (police instanceof Police) m_policeTaille = ((Police) police).m_taille; }

    /**
     * Only the name, font size and value are answered here, and any other property throws. The
     * runtime's controls also answer other properties, such as their caption and state.
     */
    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        switch (propriete) {
            case PROP_NOM: return new WDChaineU(m_nom);
            case PROP_POLICETAILLE: return getPoliceTaille();
            case PROP_VALEUR: return new WDChaineU(getString());
            default: throw new IllegalArgumentException(propriete + " of a control");
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        switch (propriete) {
            case PROP_POLICETAILLE: m_policeTaille = valeur.getDouble(); majVue(); break;
            case PROP_VALEUR: setValeur(valeur); break;
            default: throw new IllegalArgumentException(propriete + " of a control");
        }
    }

    // ----- the value is the text (WDObjet's value core)

    @Override public String getString() { return m_valeur; }
    @Override public void setValeur(WDObjet valeur) { m_valeur = valeur.getString(); majVue(); }

    // ----- events and initialisation: the generated subclasses override them

    public void initialiserObjet() { }
    public void terminerInitialisation() { }
    public void activerEcoute() { }
    public void init() { }
    /** Runs the control's event of that code (none here). */
    public void appelPCode(int evenement) { }

    // ----- looks and behaviour that the stand-in accepts and ignores

    public void setQuid(long quid) { }
    public void setChecksum(String checksum) { }
    public void setType(int type) { }
    public void setTailleMin(int largeurMin, int hauteurMin) { }
    public void setTailleMax(int largeurMax, int hauteurMax) { }
    public void setTauxParallaxe(int tauxHorizontal, int tauxVertical) { }
    public void setPresenceLibelle(boolean presenceLibelle) { }
    public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur) { }
    public void setAltitude(int altitude) { }
    public void setNavigable(boolean navigable) { }
    public void setMenuContextuelSysteme() { }
    public void setCadreExterieur(WDObjet cadre, int gauche, int haut, int droite, int bas) { }
    public void setCadreInterne(WDObjet cadre) { }
    public void setNumTab(int numTab) { }
    public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) { }
    public void setLettreAppel(int lettre) { }
    public void setTypeSaisie(int typeSaisie) { }
    public void setModeAscenseur(int modeHorizontal, int modeVertical) { }
    public void setMasqueSaisie(WDObjet masque) { }
    public void setEllipse(int ellipse) { }
    public void setCadrageHorizontal(int cadrage) { }
    public void setImageFond(String image, int mode, int option, int autreOption) { }
    public void setStyleLibelle(int couleur, WDObjet police, int mode, int option, int autreCouleur) { }
}
