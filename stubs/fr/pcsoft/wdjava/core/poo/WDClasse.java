// Stands in for the runtime framework's class WDClasse.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * An instance of an app class. The subclasses list their members in getMembreByIndex (index 0 up,
 * then the parent's, shifted) and getMembreByName (names without case or accents); the base has
 * none. Each
 * constructor and method runs in its own context frame.
 */
public class WDClasse extends WDObjet {
    public WDClasse() { }

    protected void destructeur() { }

    public void initExecConstructeurClasse() { WDContexte.empiler(null, null); }

    public void finExecConstructeurClasse() { WDContexte.depiler(); }

    public void initExecMethodeClasse(String nom) { WDContexte.empiler(null, null); }

    public void finExecMethodeClasse() { WDContexte.depiler(); }

    public WDObjet getFichierSansCasseNiAccent(String nom) { return fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(nom); }

    /** An item named alone inside a class (a key to search on), as WDAPIHF's. */
    @Override
    public fr.pcsoft.wdjava.core.types.database.b getRubriqueSansCasseNiAccent(String nom) { return new fr.pcsoft.wdjava.core.types.database.b(nom); }

    /** Fills membre with the member of that index; false past the last one. */
    protected boolean getMembreByIndex(int indice, Membre membre) { return false; }

    /** The member of that name (lower case, no accents), or null. */
    protected WDObjet getMembreByName(String nom) { return null; }

    protected WDPropriete getProprieteByIndex(int indice) { return null; }

    protected WDPropriete getProprieteByName(String nom) { return null; }

    /** objet.Membre: a member by its name, without case or accents. */
    @Override
    public WDObjet get(String nom) {
        WDObjet membre = getMembreByName(WDProjet.normaliser(nom));
        if (membre == null) throw new WDException("Le membre " + nom + " n'existe pas dans la classe " + getClass().getSimpleName());
        return membre;
    }

    /** Assigning an object copies into each member the other object's member of the same name. */
    @Override
    public void setValeur(WDObjet valeur) {
        WDClasse source = WDInstance.getObjet(valeur);
        if (source == null) throw new WDException("Objet Null");
        if (source == this) return;
        Membre membre = new Membre();
        for (int i = 0; getMembreByIndex(i, membre); i++) {
            if (membre.m_bStatique) continue;
            WDObjet valeurSource = source.getMembreByName(WDProjet.normaliser(membre.m_strNomMembreWL));
            if (valeurSource != null) membre.m_refMembre.setValeur(valeurSource);
        }
    }

    @Override
    public <T> T checkType(Class<T> classe) { return classe.cast(this); }

    public static class Membre {
        public boolean m_bSerialisable;
        public boolean m_bStatique;
        public WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
    }
}
