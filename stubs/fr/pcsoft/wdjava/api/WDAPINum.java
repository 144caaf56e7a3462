// Stands in for the runtime framework's class WDAPINum.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {
    private static final Pattern FORMAT = Pattern.compile("(0?)(\\d*)(?:\\.(\\d+))?([df])(S?)");

    /**
     * A number written by a format: [0][width][.decimals](d|f)[S]: d an integer, f with the decimals
     * (halves away from zero), S a space between thousands; right-aligned to the width with spaces, or
     * with zeros after a leading 0 ("02d" writes 5 as "05", "10.2f" writes 3.5 as "      3.50").
     */
    public static WDObjet numeriqueVersChaine(WDObjet valeur, String format) {
        Matcher m = FORMAT.matcher(format);
        // Formats outside this pattern throw in this stub; the framework's NumeriqueVersChaine
        // also accepts others, such as hexadecimal "x".
        if (!m.matches()) throw new IllegalArgumentException("number format not supported: " + format);
        BigDecimal d = valeur.getTypeValeur() == WDObjet.MONETAIRE || !WDObjet.estNumerique(valeur.getTypeValeur())
                ? valeur.getBigDecimal() : BigDecimal.valueOf(valeur.getDouble());
        int decimales = m.group(4).equals("d") ? 0 : m.group(3) == null ? 6 : Integer.parseInt(m.group(3));
        d = m.group(4).equals("d") ? new BigDecimal(d.toBigInteger()) : d.setScale(decimales, RoundingMode.HALF_UP);
        String s = d.abs().toPlainString();
        if (!m.group(5).isEmpty()) {
            int point = s.indexOf('.') < 0 ? s.length() : s.indexOf('.');
            StringBuilder b = new StringBuilder(s);
            for (int i = point - 3; i > 0; i -= 3) b.insert(i, ' ');
            s = b.toString();
        }
        int largeur = m.group(2).isEmpty() ? 0 : Integer.parseInt(m.group(2));
        boolean zeros = !m.group(1).isEmpty();
        String signe = d.signum() < 0 ? "-" : "";
        StringBuilder b = new StringBuilder();
        while (b.length() + signe.length() + s.length() < largeur) b.append(zeros ? '0' : ' ');
        return new WDChaineU(zeros ? signe + b + s : b + signe + s);
    }
}
