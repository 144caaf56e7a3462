// Stands in for the runtime framework's class WDLibelle.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.p;

/** A label: an Android TextView showing its value (its caption until a value is set). */
public class WDLibelle extends p {
    public WDLibelle() { }

    @Override public void setLibelle(String libelle) { m_libelle = libelle; setValeur(libelle); }

    public void setStyleLibelle(int couleur, int couleurFond, WDObjet police, int mode, int option, int autreCouleur) { setPolice(police); }
    public void setCadrageVertical(int cadrage) { }
}
