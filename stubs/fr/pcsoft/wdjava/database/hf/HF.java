// Part of the stand-in for the runtime framework's data layer: the analysis, the connections'
// tables, value conversions, errors and the SQL runner shared by WDAPIHF and WDAPISQLWS.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import java.io.*;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.util.*;
import java.util.regex.*;

public final class HF {
    private HF() { }

    /** A data file of the analysis: column 0 is its automatic ID, then its items. */
    public static final class Def {
        public final String nom;
        public final String[] cols;
        public final char[] types;
        final Map<String, int[]> cles = new HashMap<>();

        Def(String ligne) {
            String[] p = ligne.split("\\|");
            String[] r = p[0].trim().split("\\s+");
            nom = r[0];
            List<String> c = new ArrayList<>(List.of("id" + nom));
            StringBuilder t = new StringBuilder("a");
            for (int i = 1; i < r.length; i++) {
                String[] it = r[i].split(":");
                if (it[1].equals("a")) c.set(0, it[0]); else { c.add(it[0]); t.append(it[1]); }
            }
            cols = c.toArray(new String[0]);
            types = t.toString().toCharArray();
            if (p.length > 1) for (String k : p[1].trim().split("\\s+")) {
                String[] kv = k.split("=");
                if (kv.length == 2) cles.put(kv[0], Arrays.stream(kv[1].split("\\+")).mapToInt(this::colonne).toArray());
            }
        }

        public int colonne(String n) {
            n = WDProjet.normaliser(n);
            for (int i = 0; i < cols.length; i++) if (cols[i].equals(n)) return i;
            return -1;
        }

        /** The columns of a key: a composite key's items, or the item itself. */
        public int[] cle(String n) {
            int[] k = cles.get(WDProjet.normaliser(n));
            return k != null ? k : new int[] {colonne(n)};
        }
    }

    private static final Map<String, Def> analyse = new HashMap<>();
    public static final Map<String, WDHF_Connexion> connexions = new HashMap<>();
    /** The analysis' own connection: local, for every file that no hChangeConnexion moved. */
    static final WDHF_Connexion LOCALE = new WDHF_Connexion(null);
    public static final Map<String, WDFichierHF> fichiers = new HashMap<>();
    private static final Map<String, WDSourceDonnees> requetes = new HashMap<>();
    /** The source that the last HF call worked on (hTrouve() and hEnDehors() without a file). */
    public static WDSourceDonnees dernier;
    public static String erreur = "";


    /** The app's files directory: the local database and relative file paths are there. */
    static File repertoire() { return WDProjet.getContexteApplication().getFilesDir(); }

    /** A file path of the code: relative ones are in the app's files directory. */
    public static java.nio.file.Path chemin(String p) {
        File f = new File(p);
        return (f.isAbsolute() ? f : new File(repertoire(), p)).toPath();
    }

    public static synchronized Def def(String nom) {
        if (analyse.isEmpty()) {
            try (InputStream in = WDProjet.getContexteApplication().getAssets().open("moneytablette.wda");
                 BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) if (!l.isBlank() && !l.startsWith("#")) {
                    Def d = new Def(l);
                    analyse.put(d.nom, d);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Analyse moneytablette introuvable", e);
            }
        }
        return analyse.get(WDProjet.normaliser(nom));
    }

    /** The data file (with its record buffer) of that name, or null. */
    public static WDFichierHF fichier(String nom) {
        Def d = def(nom);
        return d == null ? null : fichiers.computeIfAbsent(d.nom, k -> new WDFichierHF(d));
    }

    /** A connection object as the code passes it: the object itself, or a name. */
    public static WDHF_Connexion connexion(WDObjet c) {
        if (c instanceof WDHF_Connexion) return (WDHF_Connexion) c;
        WDHF_Connexion n = connexions.get(WDProjet.normaliser(c.getString()));
        if (n == null) throw new IllegalArgumentException("Connexion inconnue : " + c.getString());
        return n;
    }

    /** Records a failed call, a non-fatal error: thrown where the code handles them, else shown. */
    public static boolean echec(Exception e) {
        erreur = String.valueOf(e.getMessage());
        WDErreurManager.erreurNonFatale(erreur);
        return false;
    }

    // --- values: type tokens of the analysis, Java values of the database, WDObjet of the code

    public static WDObjet valeur(char t, Object o) {
        WDObjet v;
        switch (t) {
            case 'i': v = new WDEntier(); break;
            case 'l': case 'a': v = new WDEntier8(); break;
            case 'r': v = new WDReel(); break;
            case 'c': v = new WDMonetaire(); break;
            case 'o': v = new WDBooleen(); break;
            case 'd': v = new WDDate(); break;
            case 'h': v = new WDHeure(); break;
            case 't': v = new WDDateHeure(); break;
            default: v = new WDChaineU();
        }
        if (o instanceof byte[]) v.setValeur(new String((byte[]) o, StandardCharsets.ISO_8859_1));
        else if (o instanceof BigDecimal) v.setValeur((BigDecimal) o);
        else if (o instanceof Double || o instanceof Float) v.setValeur(((Number) o).doubleValue());
        else if (o instanceof Number) v.setValeur(((Number) o).longValue());
        else if (o instanceof Boolean) v.setValeur((boolean) (Boolean) o);
        else if (o != null) v.setValeur(o.toString());
        return v;
    }

    public static Object java(char t, WDObjet v) {
        switch (t) {
            case 'o': return v.getBoolean() ? 1 : 0;
            case 'i': return v.getInt();
            case 'l': case 'a': return v.getLong();
            case 'r': return v.getDouble();
            case 'c': return v.getBigDecimal();
            case 'b': return v.getString().getBytes(StandardCharsets.ISO_8859_1);
            default: return v.getString();
        }
    }

    /** Java values compared as numbers when both are numbers, otherwise as text. */
    public static int comparer(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        return String.valueOf(a == null ? "" : a).compareTo(String.valueOf(b == null ? "" : b));
    }

    /** The values of a WDSerie (a composite key's values) or the single value given. */
    public static WDObjet[] valeurs(Object v) {
        return v instanceof WDSerie ? ((WDSerie) v).getValeurs() : new WDObjet[] {(WDObjet) v};
    }

    static char type(int sqlType) {
        switch (sqlType) {
            case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: return 'l';
            case Types.DECIMAL: case Types.NUMERIC: return 'c';
            case Types.DOUBLE: case Types.FLOAT: case Types.REAL: return 'r';
            case Types.BOOLEAN: case Types.BIT: return 'o';
            case Types.BLOB: case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: return 'b';
            default: return 's';
        }
    }

    static Object lire(ResultSet rs, int i, char t) throws SQLException {
        return t == 'b' ? rs.getBytes(i) : "smdht".indexOf(t) >= 0 ? rs.getString(i) : rs.getObject(i);
    }

    /** Reads a result's columns and rows into a source. */
    public static void remplir(WDSourceDonnees s, ResultSet rs) throws SQLException {
        ResultSetMetaData m = rs.getMetaData();
        String[] cols = new String[m.getColumnCount()];
        char[] types = new char[cols.length];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = m.getColumnLabel(i + 1);
            types[i] = type(m.getColumnType(i + 1));
        }
        List<Object[]> lignes = new ArrayList<>();
        while (rs.next()) {
            Object[] l = new Object[cols.length];
            for (int i = 0; i < l.length; i++) l[i] = lire(rs, i + 1, types[i]);
            lignes.add(l);
        }
        s.definir(cols, types, lignes);
    }

    /** The source of a named query that the project registered, or null. */
    public static WDSourceDonnees requete(String nom) {
        WDDescRequeteWDR d = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getRequeteWDR(nom);
        if (d == null) return null;
        WDSourceDonnees s = requetes.computeIfAbsent(WDProjet.normaliser(nom), k -> new WDSourceDonnees(d.getNomLogique()));
        s.requete = d;
        return s;
    }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)#(\\d+)\\}");

    /**
     * Runs a named query: each {name#i} takes the i-th value given as a parameter, typed as the
     * item it is compared with or assigned to; a condition whose parameter is not given (missing,
     * null or NULL) is dropped from the WHERE clause.
     */
    public static boolean executerRequete(WDSourceDonnees s, WDObjet[] valeurs) {
        WDDescRequeteWDR d = s.requete;
        String sql = d.getCodeSQLOriginal();
        Map<String, String[]> rubriques = new HashMap<>();
        List<WDDescRequeteWDR.Expression> conditions = new ArrayList<>();
        try {
            for (Object c : d.initArbre().elements) {
                WDDescRequeteWDR.Rubrique r = null;
                for (Object e : ((WDDescRequeteWDR.Liste) c).elements) {
                    List<Object> l = e instanceof WDDescRequeteWDR.Expression ? ((WDDescRequeteWDR.Expression) e).elements : List.of(e);
                    if (e instanceof WDDescRequeteWDR.Expression) conditions.add((WDDescRequeteWDR.Expression) e);
                    for (Object x : l) {
                        if (x instanceof WDDescRequeteWDR.Rubrique) r = (WDDescRequeteWDR.Rubrique) x;
                        if (x instanceof WDDescRequeteWDR.Parametre && r != null)
                            rubriques.put(((WDDescRequeteWDR.Parametre) x).nom, new String[] {r.nomFichier, r.nom.replaceAll(".*\\.", "")});
                    }
                }
            }
        } catch (WDInvalidSQLException e) {
            return echec(e);
        }
        List<Object> params = new ArrayList<>();
        Matcher m = PARAM.matcher(sql);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            int i = Integer.parseInt(m.group(2));
            WDObjet v = i < valeurs.length ? valeurs[i] : null;
            if (v == null || v == WDObjet.NULL) {
                m.appendReplacement(out, Matcher.quoteReplacement(m.group()));
                continue;
            }
            String[] r = rubriques.get(m.group(1));
            Def f = r == null ? null : def(r[0]);
            int c = f == null ? -1 : f.colonne(r[1]);
            params.add(java(c < 0 ? 's' : f.types[c], v));
            m.appendReplacement(out, "?");
        }
        sql = m.appendTail(out).toString();
        for (WDDescRequeteWDR.Expression e : conditions) {
            String t = e.texte;
            Matcher p = Pattern.compile("\\{(\\w+)\\}").matcher(t);
            while (p.find()) t = t.replace(p.group(), "{" + p.group(1) + "#");
            if (t.contains("#")) sql = sql.replaceAll(Pattern.quote(t).replace("#", "#\\E\\d+\\Q") + "\\}", "");
        }
        sql = sql.replaceAll("(?i)\\bWHERE\\s+(AND|OR)\\b", "WHERE").replaceAll("(?i)\\b(AND|OR)\\s+(ORDER\\b|$)", "$2")
                .replaceAll("(?i)\\bWHERE\\s*(ORDER\\b|$)", "$1");
        return executer(s, sql, params);
    }

    private static final Pattern MOT = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern TABLE = Pattern.compile("(?i)\\b(?:from|update|into|join)\\s+([A-Za-z_][A-Za-z0-9_]*)");

    /**
     * Runs SQL as written on the connection of the first data file it names, after creating the
     * files it names that are missing there; a result fills the source. Answers false on error.
     */
    public static boolean executer(WDSourceDonnees s, String sql, List<Object> params) {
        try {
            WDFichierHF premier = null;
            Matcher m = TABLE.matcher(sql);
            while (premier == null && m.find()) premier = fichier(m.group(1));
            if (premier == null) throw new SQLException("Aucun fichier de données dans la requête : " + sql);
            WDHF_Connexion c = premier.connexion();
            m = MOT.matcher(sql);
            while (m.find()) {
                Def d = def(m.group());
                if (d != null) c.assurer(d);
            }
            try (PreparedStatement ps = c.ouvrir().prepareStatement(sql)) {
                for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
                if (ps.execute()) try (ResultSet rs = ps.getResultSet()) { remplir(s, rs); }
                else if (s != null) s.definir(new String[0], new char[0], new ArrayList<>());
            }
            dernier = s;
            return true;
        } catch (SQLException e) {
            return echec(e);
        }
    }
}
