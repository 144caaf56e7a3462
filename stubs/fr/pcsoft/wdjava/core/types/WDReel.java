// Stands in for the runtime framework's class WDReel.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import fr.pcsoft.wdjava.core.WDObjet;

/** A real (double). */
public class WDReel extends WDObjet {
    private double valeur;

    public WDReel() { }
    public WDReel(int valeurInitiale) { valeur = valeurInitiale; }
    public WDReel(double valeurInitiale) { valeur = valeurInitiale; }

    @Override public int getTypeValeur() { return REEL; }
    @Override public String getString() { return texte(valeur); }
    @Override public long getLong() { return (long) valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
    @Override public boolean getBoolean() { return valeur != 0; }
    @Override public void setValeur(double valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(int valeurAffectee) { valeur = valeurAffectee; }
    @Override public void setValeur(WDObjet valeurAffectee) { valeur = valeurAffectee == null ? 0 : valeurAffectee.getDouble(); }
}
