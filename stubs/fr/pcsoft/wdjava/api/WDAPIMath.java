// Stands in for the runtime framework's class WDAPIMath.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The numeric functions: a currency stays exact, any other number gives a real. */
public class WDAPIMath {
    public static WDObjet abs(WDObjet valeur) { return nombre(valeur, nombre(valeur).abs()); }

    /** Rounded to a number of decimals, halves away from zero. */
    public static WDObjet arrondi(WDObjet valeur, int decimales) { return nombre(valeur, nombre(valeur).setScale(decimales, RoundingMode.HALF_UP)); }

    /** The integer part (towards zero). */
    public static WDObjet partieEntiere(WDObjet valeur) { return new WDEntier8(nombre(valeur).longValue()); }

    public static WDObjet partieDecimale(WDObjet valeur) {
        BigDecimal d = nombre(valeur);
        return nombre(valeur, d.subtract(new BigDecimal(d.toBigInteger())));
    }

    private static BigDecimal nombre(WDObjet o) {
        return o.getTypeValeur() == WDObjet.MONETAIRE || !WDObjet.estNumerique(o.getTypeValeur()) ? o.getBigDecimal() : BigDecimal.valueOf(o.getDouble());
    }

    private static WDObjet nombre(WDObjet origine, BigDecimal d) {
        return origine.getTypeValeur() == WDObjet.MONETAIRE ? new WDMonetaire(d) : new WDReel(d.doubleValue());
    }
}
