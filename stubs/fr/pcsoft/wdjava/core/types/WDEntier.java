// Stands in for the runtime framework's class WDEntier.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer; a real assigned to it is truncated. */
public class WDEntier extends WDObjet {
    private int valeur;

    public WDEntier() { }
    public WDEntier(WDObjet valeurInitiale) { setValeur(valeurInitiale); }
    public WDEntier(int valeurInitiale) { valeur = valeurInitiale; }

    @Override public int getTypeValeur() { return ENTIER; }
    @Override public String getString() { return Integer.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
    @Override public boolean getBoolean() { return valeur != 0; }
    @Override public void setValeur(int valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(WDObjet valeurAffectee) { valeur = valeurAffectee == null ? 0 : (int) valeurAffectee.getLong(); }
}
