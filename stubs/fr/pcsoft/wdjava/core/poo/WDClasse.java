// Stands in for the runtime framework's class WDClasse.
package fr.pcsoft.wdjava.core.poo;

public class WDClasse extends fr.pcsoft.wdjava.core.WDObjet {
    public WDClasse() { }
    protected void destructeur() { throw new UnsupportedOperationException("not written"); }
    public void finExecConstructeurClasse() { throw new UnsupportedOperationException("not written"); }
    public void finExecMethodeClasse() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getFichierSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("not written"); }
    protected boolean getMembreByIndex(int a0, fr.pcsoft.wdjava.core.poo.WDClasse.Membre a1) { throw new UnsupportedOperationException("not written"); }
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String a0) { throw new UnsupportedOperationException("not written"); }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int a0) { throw new UnsupportedOperationException("not written"); }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String a0) { throw new UnsupportedOperationException("not written"); }
    public void initExecConstructeurClasse() { throw new UnsupportedOperationException("not written"); }
    public void initExecMethodeClasse(String a0) { throw new UnsupportedOperationException("not written"); }
    public static class Membre {
        public boolean m_bSerialisable;
        public boolean m_bStatique;
        public fr.pcsoft.wdjava.core.WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
    }
}
