// Stands in for the runtime framework's class WDActivite.
package fr.pcsoft.wdjava.ui.activite;

public class WDActivite {
    public WDActivite() { }
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() { throw new UnsupportedOperationException("not written"); }
}
