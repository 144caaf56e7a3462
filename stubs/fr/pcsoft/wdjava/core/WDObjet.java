// Stands in for the runtime framework's class WDObjet.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A value of the runtime language: variables, data items, controls, sources, class instances all are WDObjet.
 *
 * <p>The core a subclass overrides to take part in every operator and conversion (the operators below only go
 * through these, never through a subclass's fields):
 * <ul>
 * <li>{@link #getTypeValeur()}: the value's kind ({@link #CHAINE} by default; numeric kinds are compared and
 * added numerically, {@link #DATE}/{@link #HEURE}/{@link #DATEHEURE} hold their text forms YYYYMMDD,
 * HHMMSScc, YYYYMMDDHHMMSScc, "" being the empty date);</li>
 * <li>{@link #getString()}: the text form (the base throws: an object without a value);
 * {@link #getLong()}, {@link #getInt()}, {@link #getDouble()}, {@link #getBigDecimal()}, {@link #getBoolean()}
 * read {@code getString()} by default (as the language's Val does), numeric kinds override them;</li>
 * <li>{@link #setValeur(WDObjet)}: the one setter, converting into the object's own kind; every other
 * {@code setValeur} form comes down to it (the base throws);</li>
 * <li>{@link #isNull()} (false), {@link #getClone()} (a new value of the same kind), {@link #checkType(Class)}
 * ({@code (T) this}; class instances return the app object they hold).</li>
 * </ul>
 * Members of other areas (data files and items, connections, controls, windows) throw
 * {@link UnsupportedOperationException} saying the object does not support them; their subclasses override them.
 */
public class WDObjet {
    /** Value kinds, the runtime's type codes where the app passes them (arrays, parameters). */
    public static final int AUTRE = 0, BOOLEEN = 1, ENTIER = 8, ENTIER8 = 9, MONETAIRE = 10, REEL = 12,
            DATE = 14, HEURE = 15, CHAINE = 16, DATEHEURE = 24, VIDE = 27;

    /** The language's Null (an absent optional argument or object). */
    public static WDObjet NULL = new fr.pcsoft.wdjava.core.types.WDVoid("Null");

    // ---- the core a subclass overrides ----

    public int getTypeValeur() { return CHAINE; }

    public String getString() { throw nonSupporte("a value"); }

    public long getLong() {
        BigDecimal d = nombre(getString());
        return d.longValue();
    }

    public int getInt() { return (int) getLong(); }

    public double getDouble() { return nombre(getString()).doubleValue(); }

    public BigDecimal getBigDecimal() { return nombre(getString()); }

    public boolean getBoolean() { return nombre(getString()).signum() != 0; }

    public void setValeur(WDObjet valeurAffectee) { throw nonSupporte("a value"); }

    public boolean isNull() { return false; }

    public WDObjet getClone() {
        WDObjet c = nouvelleValeur(getTypeValeur());
        c.setValeur(this);
        return c;
    }

    @SuppressWarnings("unchecked")
    public <T> T checkType(Class<T> classe) { return (T) this; }

    // ---- setters: all come down to setValeur(WDObjet) ----

    public void setValeur(String valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU(valeurAffectee)); }
    public void setValeur(boolean valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDBooleen(valeurAffectee)); }
    public void setValeur(double valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDReel(valeurAffectee)); }
    public void setValeur(int valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(valeurAffectee)); }
    public void setValeur(long valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDEntier8(valeurAffectee)); }
    public void setValeur(BigDecimal valeurAffectee) { setValeur(new fr.pcsoft.wdjava.core.types.WDMonetaire(valeurAffectee)); }
    public void setValeur(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple valeurAffectee) { setValeur((WDObjet) (Object) valeurAffectee); }

    // ---- arithmetic ----

    public WDObjet opPlus(WDObjet operande) { return calcul(this, operande, '+'); }
    public WDObjet opPlus(int operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande), '+'); }
    public WDObjet opPlus(double operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDReel(operande), '+'); }
    /** Adding a literal text always concatenates. */
    public fr.pcsoft.wdjava.core.types.m opPlus(String operande) { return new fr.pcsoft.wdjava.core.types.m(getString() + operande); }
    public WDObjet opMoins(WDObjet operande) { return calcul(this, operande, '-'); }
    public WDObjet opMoins(int operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande), '-'); }
    public WDObjet opMult(WDObjet operande) { return calcul(this, operande, '*'); }
    public WDObjet opMult(int operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande), '*'); }
    /** Division always gives a real (currency stays exact). */
    public WDObjet opDiv(WDObjet operande) { return calcul(this, operande, '/'); }
    public WDObjet opDiv(int operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande), '/'); }
    public WDObjet opDiv(long operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier8(operande), '/'); }
    public WDObjet opMod(WDObjet operande) { return calcul(this, operande, '%'); }
    public WDObjet opMod(int operande) { return calcul(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande), '%'); }

    public WDObjet opMoinsUnaire() { return calcul(new fr.pcsoft.wdjava.core.types.WDEntier(0), this, '-'); }

    public void opInc() { setValeur(opPlus(1)); }
    public void opDec() { setValeur(opMoins(1)); }

    // ---- comparisons ----

    public boolean opEgal(WDObjet operande) { return compare(this, operande) == 0; }
    public boolean opEgal(String operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDChaineU(operande)) == 0; }
    public boolean opEgal(int operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande)) == 0; }
    public boolean opEgal(boolean operande) { return getBoolean() == operande; }
    /** Equal ignoring case and surrounding spaces. */
    public boolean opEgalSouple(String operande) { return getString().trim().equalsIgnoreCase(operande.trim()); }
    public boolean opDiff(WDObjet operande) { return !opEgal(operande); }
    public boolean opDiff(String operande) { return !opEgal(operande); }
    public boolean opDiff(int operande) { return !opEgal(operande); }
    public boolean opInf(WDObjet operande) { return compare(this, operande) < 0; }
    public boolean opInf(String operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDChaineU(operande)) < 0; }
    public boolean opInf(int operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande)) < 0; }
    public boolean opInfEgal(WDObjet operande) { return compare(this, operande) <= 0; }
    public boolean opInfEgal(int operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande)) <= 0; }
    public boolean opSup(WDObjet operande) { return compare(this, operande) > 0; }
    public boolean opSup(int operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande)) > 0; }
    public boolean opSupEgal(WDObjet operande) { return compare(this, operande) >= 0; }
    public boolean opSupEgal(String operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDChaineU(operande)) >= 0; }
    public boolean opSupEgal(double operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDReel(operande)) >= 0; }
    public boolean opSupEgal(int operande) { return compare(this, new fr.pcsoft.wdjava.core.types.WDEntier(operande)) >= 0; }

    // ---- text, dates and times ----

    /** s[[debut on longueur]]: from character debut (1-based), longueur characters. */
    public WDObjet extraireSousChaine(int debut, int longueur) {
        String s = getString();
        int d = Math.max(debut - 1, 0);
        if (d >= s.length() || longueur <= 0) return new fr.pcsoft.wdjava.core.types.WDChaineU("");
        return new fr.pcsoft.wdjava.core.types.WDChaineU(s.substring(d, (int) Math.min((long) d + longueur, s.length())));
    }

    public WDObjet getJour() { return partie(6, 8); }
    public WDObjet getTHeure() { return partie(heure(), heure() + 2); }
    public WDObjet getMinute() { return partie(heure() + 2, heure() + 4); }

    public WDObjet getPartieDate() {
        String s = getString();
        return new fr.pcsoft.wdjava.core.types.WDDate(s.length() >= 8 ? s.substring(0, 8) : s);
    }

    /** Sets the day of a date; a day past the month's end gives its last day. */
    public void setJour(int jour) {
        String s = getString();
        LocalDate d = date(s);
        if (d == null) return;
        d = d.withDayOfMonth(Math.max(1, Math.min(jour, d.lengthOfMonth())));
        setValeur(d.format(AAAAMMJJ) + s.substring(8));
    }

    /** date..Jour += n (and Mois, Annee, Heure, Minute); null adds 1. */
    public void opIncProp(EWDPropriete propriete, WDObjet quantite) { ajoute(propriete, quantite == null ? 1 : quantite.getLong()); }
    public void opDecProp(EWDPropriete propriete, WDObjet quantite) { ajoute(propriete, quantite == null ? -1 : -quantite.getLong()); }

    // ---- members of other areas: overridden by the subclasses that support them ----

    /** An array element by its index (1-based). */
    public WDObjet get(WDObjet indice) { throw nonSupporte("an index"); }
    /** A column, member or item by its name. */
    public WDObjet get(String nom) { throw nonSupporte("a member by name"); }
    /** An array's (or control's) number of elements. */
    public WDObjet getOccurrence() { throw nonSupporte("Occurrence"); }
    public fr.pcsoft.wdjava.core.types.database.b getRubriqueSansCasseNiAccent(String nom) { throw nonSupporte("items"); }
    public WDObjet getNom() { throw nonSupporte("a name"); }
    public WDObjet getNouvelEnregistrement() { throw nonSupporte("NouvelEnregistrement"); }
    public void setServeur(String serveur) { throw nonSupporte("a server"); }
    public void setBaseDeDonnees(String baseDeDonnees) { throw nonSupporte("a database"); }
    public void setUtilisateur(String utilisateur) { throw nonSupporte("a user"); }
    public void setMotDePasse(WDObjet motDePasse) { throw nonSupporte("a password"); }
    public void setMotDePasse(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple motDePasse) { throw nonSupporte("a password"); }
    public void setProvider(String provider) { throw nonSupporte("a provider"); }
    public WDObjet getHauteur() { throw nonSupporte("a height"); }
    public WDObjet getLargeur() { throw nonSupporte("a width"); }
    public void setPlan(int plan) { throw nonSupporte("planes"); }
    public void activerGestionAutoErreurNonFatale(int mode, Object traitement) { throw nonSupporte("error handling"); }
    public WDObjet getProp(EWDPropriete propriete) { throw nonSupporte("property " + propriete); }
    public void setProp(EWDPropriete propriete, WDObjet valeur) { throw nonSupporte("property " + propriete); }

    protected UnsupportedOperationException nonSupporte(String quoi) {
        return new UnsupportedOperationException(getClass().getName() + " does not support " + quoi);
    }

    // ---- shared rules (also used by the api functions) ----

    public static boolean estNumerique(int type) {
        return type == BOOLEEN || type == ENTIER || type == ENTIER8 || type == REEL || type == MONETAIRE;
    }

    /** A new empty value of a kind (runtime type code); an unknown code gives a text. */
    public static WDObjet nouvelleValeur(int type) {
        switch (type) {
            case BOOLEEN: return new fr.pcsoft.wdjava.core.types.WDBooleen();
            case ENTIER: return new fr.pcsoft.wdjava.core.types.WDEntier();
            case ENTIER8: return new fr.pcsoft.wdjava.core.types.WDEntier8();
            case MONETAIRE: return new fr.pcsoft.wdjava.core.types.WDMonetaire();
            case REEL: return new fr.pcsoft.wdjava.core.types.WDReel();
            case DATE: return new fr.pcsoft.wdjava.core.types.WDDate();
            case HEURE: return new fr.pcsoft.wdjava.core.types.WDHeure();
            case DATEHEURE: return new fr.pcsoft.wdjava.core.types.WDDateHeure();
            default: return new fr.pcsoft.wdjava.core.types.WDChaineU();
        }
    }

    /** The language's Val: the leading number of a text ("12abc" gives 12, "abc" 0), '.' or ',' as decimal point. */
    public static BigDecimal nombre(String s) {
        if (s == null) return BigDecimal.ZERO;
        s = s.trim();
        int i = 0, n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int debut = i;
        while (i < n && Character.isDigit(s.charAt(i))) i++;
        int fin = i;
        if (i < n && (s.charAt(i) == '.' || s.charAt(i) == ',')) {
            i++;
            while (i < n && Character.isDigit(s.charAt(i))) i++;
            if (i > fin + 1) fin = i;
        }
        if (fin == debut) return BigDecimal.ZERO;
        return new BigDecimal(s.substring(0, fin).replace(',', '.').replace("+", ""));
    }

    /** A text wholly numeric (or empty) reads as a number in comparisons with numbers. */
    static boolean texteNumerique(String s) {
        s = s.trim();
        return s.isEmpty() || s.matches("[-+]?\\d+([.,]\\d*)?");
    }

    /** Text form of a real: 15 significant digits, no trailing zeros ("2.5", "3", "0.3" for 0.1 + 0.2). */
    public static String texte(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return texte(new BigDecimal(d, new MathContext(15)));
    }

    public static String texte(BigDecimal d) {
        String s = d.stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }

    private static int genre(WDObjet o) {
        int t = o.getTypeValeur();
        if (t == CHAINE) {
            String s = o.getString();
            if (texteNumerique(s)) return s.indexOf('.') >= 0 || s.indexOf(',') >= 0 ? REEL : ENTIER8;
        }
        return t;
    }

    private static WDObjet calcul(WDObjet a, WDObjet b, char op) {
        if (b == null) b = NULL;
        int ta = a.getTypeValeur(), tb = b.getTypeValeur();
        if (ta == DATE && tb == HEURE && op == '+')
            return new fr.pcsoft.wdjava.core.types.WDDateHeure(a.getString() + b.getString());
        if (ta == DATE && estNumerique(tb) && (op == '+' || op == '-')) {
            LocalDate d = date(a.getString());
            if (d != null) return new fr.pcsoft.wdjava.core.types.WDDate(d.plusDays(op == '+' ? b.getLong() : -b.getLong()).format(AAAAMMJJ));
        }
        if (ta == DATE && tb == DATE && op == '-') {
            LocalDate d = date(a.getString()), e = date(b.getString());
            if (d != null && e != null) return new fr.pcsoft.wdjava.core.types.WDEntier((int) (d.toEpochDay() - e.toEpochDay()));
        }
        if (op == '+' && !estNumerique(ta) && (ta != VIDE || tb == CHAINE && !texteNumerique(b.getString())))
            return new fr.pcsoft.wdjava.core.types.WDChaineU(a.getString() + b.getString());
        ta = genre(a);
        tb = genre(b);
        if (ta == MONETAIRE || tb == MONETAIRE) {
            BigDecimal x = a.getBigDecimal(), y = b.getBigDecimal(), r;
            switch (op) {
                case '+': r = x.add(y); break;
                case '-': r = x.subtract(y); break;
                case '*': r = x.multiply(y); break;
                case '/': r = x.divide(y, MathContext.DECIMAL128); break;
                default: r = x.remainder(y);
            }
            return new fr.pcsoft.wdjava.core.types.WDMonetaire(r);
        }
        boolean entiers = (ta == BOOLEEN || ta == ENTIER || ta == ENTIER8 || ta == VIDE)
                && (tb == BOOLEEN || tb == ENTIER || tb == ENTIER8 || tb == VIDE);
        if (entiers && op != '/') {
            long x = a.getLong(), y = b.getLong(), r;
            switch (op) {
                case '+': r = x + y; break;
                case '-': r = x - y; break;
                case '*': r = x * y; break;
                default: r = x % y;
            }
            if (ta != ENTIER8 && tb != ENTIER8 && r == (int) r) return new fr.pcsoft.wdjava.core.types.WDEntier((int) r);
            return new fr.pcsoft.wdjava.core.types.WDEntier8(r);
        }
        double x = a.getDouble(), y = b.getDouble(), r;
        switch (op) {
            case '+': r = x + y; break;
            case '-': r = x - y; break;
            case '*': r = x * y; break;
            case '/': r = x / y; break;
            default: r = x % y;
        }
        return new fr.pcsoft.wdjava.core.types.WDReel(r);
    }

    /** Numeric when both sides read as numbers, else textual. */
    private static int compare(WDObjet a, WDObjet b) {
        if (b == null) b = NULL;
        int ta = a.getTypeValeur(), tb = b.getTypeValeur();
        boolean na = estNumerique(ta) || ta == VIDE, nb = estNumerique(tb) || tb == VIDE;
        if (na && !nb && tb == CHAINE && texteNumerique(b.getString())) nb = true;
        if (nb && !na && ta == CHAINE && texteNumerique(a.getString())) na = true;
        if (na && nb) {
            if (ta != REEL && ta != MONETAIRE && tb != REEL && tb != MONETAIRE && genre(a) != REEL && genre(b) != REEL)
                return Long.compare(a.getLong(), b.getLong());
            return a.getBigDecimal().compareTo(b.getBigDecimal());
        }
        return Integer.signum(a.getString().compareTo(b.getString()));
    }

    // ---- dates ----

    public static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** The date of a text form YYYYMMDD[...], or null when it is not a valid date. */
    public static LocalDate date(String s) {
        if (s == null || s.length() < 8 || !s.substring(0, 8).matches("\\d{8}")) return null;
        try {
            return LocalDate.parse(s.substring(0, 8), AAAAMMJJ);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Where the time part starts in this value's text form. */
    private int heure() {
        int t = getTypeValeur();
        if (t == HEURE) return 0;
        if (t == DATEHEURE) return 8;
        return getString().length() > 8 ? 8 : 0;
    }

    private WDObjet partie(int debut, int fin) {
        String s = getString();
        return new fr.pcsoft.wdjava.core.types.WDEntier(s.length() >= fin ? Integer.parseInt(s.substring(debut, fin)) : 0);
    }

    private void ajoute(EWDPropriete prop, long n) {
        String s = getString();
        if (getTypeValeur() == HEURE) {
            LocalDateTime t = dateHeure("20000101" + s);
            if (t == null) return;
            t = prop == EWDPropriete.PROP_HEURE ? t.plusHours(n) : t.plusMinutes(n);
            setValeur(t.format(HEURE_FORME).substring(8));
            return;
        }
        LocalDateTime t = dateHeure(s.length() <= 8 ? s + "00000000" : s);
        if (t == null) return;
        switch (prop) {
            case PROP_JOUR: t = t.plusDays(n); break;
            case PROP_MOIS: t = t.plusMonths(n); break;
            case PROP_ANNEE: t = t.plusYears(n); break;
            case PROP_HEURE: t = t.plusHours(n); break;
            case PROP_MINUTE: t = t.plusMinutes(n); break;
            default: throw nonSupporte("property " + prop);
        }
        String r = t.format(HEURE_FORME);
        setValeur(s.length() <= 8 ? r.substring(0, 8) : r.substring(0, Math.min(s.length(), 16)));
    }

    private static final DateTimeFormatter HEURE_FORME = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS");

    private static LocalDateTime dateHeure(String s) {
        LocalDate d = date(s);
        if (d == null) return null;
        String h = (s.substring(8) + "00000000").substring(0, 8);
        if (!h.matches("\\d{8}")) return null;
        try {
            return d.atTime(Integer.parseInt(h.substring(0, 2)), Integer.parseInt(h.substring(2, 4)),
                    Integer.parseInt(h.substring(4, 6)), Integer.parseInt(h.substring(6, 8)) * 10_000_000);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
