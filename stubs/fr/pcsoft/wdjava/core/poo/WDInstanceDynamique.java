// Stands in for the runtime framework's class WDInstanceDynamique.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** A dynamic object: Null until assigned; assigning makes it refer to the other object's instance. */
public class WDInstanceDynamique extends WDInstance {
    public WDInstanceDynamique() { }

    public WDInstanceDynamique(Class<?> classe) { }

    @Override
    public void setValeur(WDObjet valeur) { m_objet = getObjet(valeur); }
}
