// Stands in for the runtime framework's class b.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

/** An item: a column of a source's current record. Alone (WDAPIHF.getRubriqueSansCasseNiAccent) it only names a key. */
public class b extends WDObjet {
    private final WDSourceDonnees source;
    private final int index;
    private final String nom;

    public b(String nom) { this(null, -1, nom); }

    b(WDSourceDonnees source, int index, String nom) {
        this.source = source;
        this.index = index;
        this.nom = nom;
    }

    public String getNomRubrique() { return nom; }
    public WDSourceDonnees getSource() { return source; }
    public int getIndex() { return index; }

    /** The item's value in the current record: it reads and converts as that value does. */
    private WDObjet v() { return source.valeur(index); }
    @Override public int getTypeValeur() { return v().getTypeValeur(); }
    @Override public String getString() { return v().getString(); }
    @Override public long getLong() { return v().getLong(); }
    @Override public double getDouble() { return v().getDouble(); }
    @Override public java.math.BigDecimal getBigDecimal() { return v().getBigDecimal(); }
    @Override public boolean getBoolean() { return v().getBoolean(); }
    @Override public void setValeur(WDObjet a0) { v().setValeur(a0); }

    public void opDecProp(fr.pcsoft.wdjava.core.EWDPropriete p, Object o) {
        source.valeur(index).opIncProp(p, new fr.pcsoft.wdjava.core.types.WDEntier(-1));
    }
}
