// Stands in for the runtime framework's class WDMonetaire.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;
import fr.pcsoft.wdjava.core.WDObjet;

/** A currency: exact decimal with 6 decimal places. */
public class WDMonetaire extends WDObjet {
    private BigDecimal valeur = BigDecimal.ZERO.setScale(6);

    public WDMonetaire() { }
    public WDMonetaire(BigDecimal valeurInitiale) { setValeur(valeurInitiale); }

    @Override public int getTypeValeur() { return MONETAIRE; }
    @Override public String getString() { return texte(valeur); }
    @Override public long getLong() { return valeur.longValue(); }
    @Override public double getDouble() { return valeur.doubleValue(); }
    @Override public BigDecimal getBigDecimal() { return valeur; }
    @Override public boolean getBoolean() { return valeur.signum() != 0; }
    @Override public void setValeur(BigDecimal valeurAffectee) { valeur = (valeurAffectee == null ? BigDecimal.ZERO : valeurAffectee).setScale(6, RoundingMode.HALF_UP); }
    @Override public void setValeur(WDObjet valeurAffectee) { setValeur(valeurAffectee == null ? null : valeurAffectee.getBigDecimal()); }
}
