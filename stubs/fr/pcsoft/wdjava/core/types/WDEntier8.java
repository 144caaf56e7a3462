// Stands in for the runtime framework's class WDEntier8.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import fr.pcsoft.wdjava.core.WDObjet;

/** An 8-byte integer (the IDs); a real assigned to it is truncated. */
public class WDEntier8 extends WDObjet {
    private long valeur;

    public WDEntier8() { }
    public WDEntier8(int valeurInitiale) { valeur = valeurInitiale; }
    public WDEntier8(long valeurInitiale) { valeur = valeurInitiale; }

    @Override public int getTypeValeur() { return ENTIER8; }
    @Override public String getString() { return Long.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
    @Override public boolean getBoolean() { return valeur != 0; }
    @Override public void setValeur(int valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(long valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(WDObjet valeurAffectee) { valeur = valeurAffectee == null ? 0 : valeurAffectee.getLong(); }
}
