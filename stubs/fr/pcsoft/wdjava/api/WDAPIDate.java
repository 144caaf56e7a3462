// Stands in for the runtime framework's class WDAPIDate.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

/** The date functions, on the text forms YYYYMMDD, HHMMSScc and YYYYMMDDHHMMSScc. */
public class WDAPIDate {
    private static final String[] JOURS = {"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche"};
    private static final String[] MOIS = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août",
            "Septembre", "Octobre", "Novembre", "Décembre"};

    public static WDObjet dateSys() { return new WDDate(maintenant().substring(0, 8)); }
    public static WDObjet dateDuJour() { return dateSys(); }
    public static WDObjet heureSys() { return new WDHeure(maintenant().substring(8)); }
    public static WDObjet dateHeureSys() { return new WDDateHeure(maintenant()); }

    public static WDObjet dateValide(WDObjet date) {
        String s = date.getString();
        return new WDBooleen(s.length() == 8 && WDObjet.date(s) != null);
    }

    public static WDObjet dateheureValide(WDObjet dateHeure) {
        String s = dateHeure.getString();
        return new WDBooleen(s.length() == 16 && WDObjet.date(s) != null
                && s.substring(8).matches("([01]\\d|2[0-3])[0-5]\\d[0-5]\\d\\d\\d"));
    }

    /** A date written "JJ/MM/AAAA" (or the format given, with JJ, MM and AAAA); "" for an invalid date. */
    public static WDObjet dateVersChaine(WDObjet date) { return dateVersChaine(date, "JJ/MM/AAAA"); }
    public static WDObjet dateVersChaine(WDObjet date, String format) {
        LocalDate d = WDObjet.date(date.getString());
        if (d == null) return new WDChaineU("");
        return new WDChaineU(d.format(DateTimeFormatter.ofPattern(format.replace("AAAA", "yyyy").replace("JJ", "dd"))));
    }

    /** The day's name ("Lundi"), "" for an invalid date. */
    public static WDObjet dateVersJourEnLettre(WDObjet date) {
        LocalDate d = WDObjet.date(date.getString());
        return new WDChaineU(d == null ? "" : JOURS[d.getDayOfWeek().getValue() - 1]);
    }

    /** The month's name ("Janvier"), "" for an invalid date. */
    public static WDObjet dateVersMoisEnLettre(WDObjet date) {
        LocalDate d = WDObjet.date(date.getString());
        return new WDChaineU(d == null ? "" : MOIS[d.getMonthValue() - 1]);
    }

    private static String maintenant() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS"));
    }
}
