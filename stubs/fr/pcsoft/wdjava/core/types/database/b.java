// Stands in for the runtime framework's class b.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;

/**
 * An item: its value core reads and writes the column of its source's current record, so every
 * operator and conversion works on the record. Alone (WDAPIHF.getRubriqueSansCasseNiAccent) it
 * only names a key.
 */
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

    private WDObjet v() { return source.valeur(index); }

    @Override public int getTypeValeur() { return v().getTypeValeur(); }
    @Override public String getString() { return v().getString(); }
    @Override public long getLong() { return v().getLong(); }
    @Override public int getInt() { return v().getInt(); }
    @Override public double getDouble() { return v().getDouble(); }
    @Override public BigDecimal getBigDecimal() { return v().getBigDecimal(); }
    @Override public boolean getBoolean() { return v().getBoolean(); }
    @Override public void setValeur(WDObjet o) { v().setValeur(o); }
    @Override public WDObjet getClone() { return v().getClone(); }
}
