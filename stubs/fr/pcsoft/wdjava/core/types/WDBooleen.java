// Stands in for the runtime framework's class WDBooleen.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean: 1 or 0 as a number or a text. */
public class WDBooleen extends WDObjet {
    private boolean valeur;

    public WDBooleen() { }
    public WDBooleen(boolean valeurInitiale) { valeur = valeurInitiale; }

    @Override public int getTypeValeur() { return BOOLEEN; }
    @Override public String getString() { return valeur ? "1" : "0"; }
    @Override public long getLong() { return valeur ? 1 : 0; }
    @Override public double getDouble() { return getLong(); }
    @Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(getLong()); }
    @Override public boolean getBoolean() { return valeur; }
    @Override public void setValeur(boolean valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(WDObjet valeurAffectee) { valeur = valeurAffectee != null && valeurAffectee.getBoolean(); }
}
