// Stands in for the runtime framework's class WDEntier.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer; a real assigned to it is truncated. */
public class WDEntier extends WDObjet {
    private int valeur;

    public WDEntier() { }
    public WDEntier(WDObjet a0) { setValeur(a0); }
    public WDEntier(int a0) { valeur = a0; }

    @Override public int getTypeValeur() { return ENTIER; }
    @Override public String getString() { return Integer.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
    @Override public boolean getBoolean() { return valeur != 0; }
    @Override public void setValeur(int a0) { valeur = a0; }
    @Override public void setValeur(WDObjet a0) { valeur = a0 == null ? 0 : (int) a0.getLong(); }
}
