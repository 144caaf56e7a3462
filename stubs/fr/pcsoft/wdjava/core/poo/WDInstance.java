// Stands in for the runtime framework's class WDInstance.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** A variable holding an app class instance: checkType gives that instance. */
public class WDInstance extends WDObjet {
    protected WDClasse m_objet;

    public WDInstance(WDClasse objet) { m_objet = objet; }

    protected WDInstance() { }

    /** The app class instance a value holds (an instance itself or a variable holding one), or null. */
    static WDClasse getObjet(WDObjet valeur) {
        if (valeur instanceof WDClasse) return (WDClasse) valeur;
        if (valeur instanceof WDInstance) return ((WDInstance) valeur).m_objet;
        return null;
    }

    protected WDClasse getObjet() {
        if (m_objet == null) throw new WDException("Objet Null");
        return m_objet;
    }

    @Override
    public <T> T checkType(Class<T> classe) { return classe.cast(getObjet()); }

    @Override
    public boolean isNull() { return m_objet == null; }

    @Override
    public WDObjet get(String nom) { return getObjet().get(nom); }

    /** Assigning to an object copies the other object's members into it. */
    @Override
    public void setValeur(WDObjet valeur) { getObjet().setValeur(valeur); }
}
