// Part of the stand-in for the runtime framework's data layer: a data file of the analysis with
// its record buffer, its current connection and its reads and writes.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import java.sql.*;
import java.util.*;

/** Reads take the file's rows in key order from the database; the buffer is the current record. */
public class WDFichierHF extends WDSourceDonnees {
    final HF.Def def;
    private WDHF_Connexion connexion;
    private long idCourant;
    private boolean nouveau = true;
    private int[] filtre;
    private Object[] valeursFiltre;

    WDFichierHF(HF.Def def) {
        this.def = def;
        nom = def.nom;
        definir(def.cols, def.types, new ArrayList<>());
    }

    @Override public WDObjet getNom() { return new WDChaineU(def.nom); }
    @Override public WDObjet getNouvelEnregistrement() { return new WDBooleen(nouveau); }
    @Override public int[] cle(String n) { return def.cle(n); }

    WDHF_Connexion connexion() { return connexion != null ? connexion : HF.LOCALE; }

    public void changerConnexion(WDHF_Connexion c) {
        connexion = c;
        lignes = new ArrayList<>();
        lire(-1);
    }

    private Connection jdbc() throws SQLException {
        connexion().assurer(def);
        return connexion().ouvrir();
    }

    public void creer() throws SQLException { jdbc(); }

    public void filtrer(String cle, WDObjet[] valeurs) {
        filtre = def.cle(cle);
        valeursFiltre = javaCle(filtre, valeurs);
    }

    public void desactiverFiltre() { filtre = null; }

    @Override
    protected void lire(int p) {
        super.lire(p);
        nouveau = enDehors;
        if (!enDehors) idCourant = ((Number) lignes.get(pos)[0]).longValue();
    }

    @Override public void raz() { super.raz(); nouveau = true; idCourant = 0; }

    /** Loads the rows along a key (the ID when none), from the searched values when given. */
    private void charger(int[] k, Object[] depuis) throws SQLException {
        StringBuilder w = new StringBuilder(" WHERE 1=1"), o = new StringBuilder();
        List<Object> p = new ArrayList<>();
        if (filtre != null) for (int i = 0; i < filtre.length; i++) {
            w.append(" AND ").append(def.cols[filtre[i]]).append(" = ?");
            p.add(valeursFiltre[i]);
        }
        StringJoiner cs = new StringJoiner(", ");
        for (int c : k) cs.add(def.cols[c]);
        if (depuis != null) {
            w.append(k.length > 1 ? " AND (" + cs + ") >= (" + "?, ".repeat(k.length - 1) + "?)" : " AND " + cs + " >= ?");
            p.addAll(Arrays.asList(depuis));
        }
        o.append(" ORDER BY ").append(cs).append(", ").append(def.cols[0]);
        try (PreparedStatement ps = jdbc().prepareStatement("SELECT * FROM " + def.nom + w + o)) {
            for (int i = 0; i < p.size(); i++) ps.setObject(i + 1, p.get(i));
            List<Object[]> l = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Object[] r = new Object[def.cols.length];
                    for (int i = 0; i < r.length; i++) r[i] = HF.lire(rs, i + 1, def.types[i]);
                    l.add(r);
                }
            }
            lignes = l;
            cle = k;
            cherche = depuis;
        }
    }

    private int[] cleOuId(String n) { return n == null ? new int[] {0} : def.cle(n); }

    @Override
    public void premier(String n) {
        try { charger(cleOuId(n), null); lire(0); } catch (SQLException e) { lire(-1); HF.echec(e); }
    }

    @Override
    public void dernier(String n) {
        try { charger(cleOuId(n), null); lire(lignes.size() - 1); } catch (SQLException e) { lire(-1); HF.echec(e); }
    }

    @Override
    public void rechercher(String n, WDObjet[] valeurs) {
        int[] k = def.cle(n);
        try { charger(k, javaCle(k, valeurs)); lire(0); } catch (SQLException e) { lire(-1); HF.echec(e); }
    }

    private Object[] valeursBuffer(int de) {
        Object[] v = new Object[def.cols.length - de];
        for (int i = de; i < def.cols.length; i++) v[i - de] = HF.java(def.types[i], buffer[i]);
        return v;
    }

    private int executer(String sql, Object[] v, Object... fin) throws SQLException {
        try (PreparedStatement ps = jdbc().prepareStatement(sql)) {
            int i = 1;
            for (Object o : v) ps.setObject(i++, o);
            for (Object o : fin) ps.setObject(i++, o);
            return ps.executeUpdate();
        }
    }

    /** Writes the buffer as a new record; the ID is generated and read back unless forced. */
    public boolean ajouter(boolean idForce) {
        HF.dernier = this;
        int de = idForce ? 0 : 1;
        StringJoiner c = new StringJoiner(", "), q = new StringJoiner(", ");
        for (int i = de; i < def.cols.length; i++) { c.add(def.cols[i]); q.add("?"); }
        try (PreparedStatement ps = jdbc().prepareStatement("INSERT INTO " + def.nom + " (" + c + ") VALUES (" + q + ")", Statement.RETURN_GENERATED_KEYS)) {
            Object[] v = valeursBuffer(de);
            for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
            ps.executeUpdate();
            if (idForce) {
                idCourant = (Long) v[0];
                connexion().suivreIdentite(def);
            } else try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                int col = 1;
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) if (rs.getMetaData().getColumnLabel(i).equalsIgnoreCase(def.cols[0])) col = i;
                idCourant = rs.getLong(col);
                buffer[0] = HF.valeur('a', idCourant);
            }
            nouveau = false;
            return true;
        } catch (SQLException e) {
            return HF.echec(e);
        }
    }

    /** Writes the buffer over the current record. */
    public boolean modifier() {
        HF.dernier = this;
        StringJoiner s = new StringJoiner(", ");
        for (int i = 1; i < def.cols.length; i++) s.add(def.cols[i] + " = ?");
        try {
            if (executer("UPDATE " + def.nom + " SET " + s + " WHERE " + def.cols[0] + " = ?", valeursBuffer(1), idCourant) == 1) return true;
            throw new SQLException("Aucun enregistrement en cours dans " + def.nom);
        } catch (SQLException e) {
            return HF.echec(e);
        }
    }

    public boolean supprimer() {
        HF.dernier = this;
        try {
            executer("DELETE FROM " + def.nom + " WHERE " + def.cols[0] + " = ?", new Object[0], idCourant);
            return true;
        } catch (SQLException e) {
            return HF.echec(e);
        }
    }

    public boolean supprimerTout() {
        try {
            executer("DELETE FROM " + def.nom, new Object[0]);
            return true;
        } catch (SQLException e) {
            return HF.echec(e);
        }
    }

    public long nbEnr() {
        try (Statement st = jdbc().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + def.nom)) {
            rs.next();
            return rs.getLong(1);
        } catch (SQLException e) {
            HF.echec(e);
            return 0;
        }
    }
}
