// Stands in for the runtime framework's class WDSourceDonnees.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HF;
import java.util.*;

/**
 * A data source: a query's result (or a data file, see WDFichierHF) as rows of Java values, a
 * position and the current record's values, which its items (b) read and write.
 */
public class WDSourceDonnees extends WDObjet {
    protected String nom = "";
    protected String[] cols = {};
    protected char[] types = {};
    protected List<Object[]> lignes = new ArrayList<>();
    protected int pos = -1;
    protected boolean enDehors = true, trouve;
    /** The key of the last search and the values searched: hTrouve compares the record with them. */
    protected int[] cle;
    protected Object[] cherche;
    protected WDObjet[] buffer = {};
    private b[] rubriques = {};
    /** The query descriptor of a named query. */
    public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR requete;

    public WDSourceDonnees() { }
    public WDSourceDonnees(String nom) { this.nom = nom; }
    public void setNomSource(String nom) { this.nom = nom; }

    public void definir(String[] cols, char[] types, List<Object[]> lignes) {
        this.cols = cols;
        this.types = types;
        this.lignes = lignes;
        rubriques = new b[cols.length];
        cherche = null;
        lire(-1);
        raz();
    }

    public int colonne(String n) {
        n = fr.pcsoft.wdjava.core.application.WDProjet.normaliser(n);
        for (int i = 0; i < cols.length; i++) if (fr.pcsoft.wdjava.core.application.WDProjet.normaliser(cols[i]).equals(n)) return i;
        return -1;
    }

    public int[] cle(String n) { return new int[] {colonne(n)}; }

    @Override
    public b getRubriqueSansCasseNiAccent(String n) {
        int i = colonne(n);
        if (i < 0) throw new IllegalArgumentException("Rubrique inconnue : " + n + " dans " + nom);
        if (rubriques[i] == null) rubriques[i] = new b(this, i, cols[i]);
        return rubriques[i];
    }

    @Override public WDObjet get(String n) { return getRubriqueSansCasseNiAccent(n); }

    /** The current record's value of a column (what the item b stands for). */
    public WDObjet valeur(int i) { return buffer[i]; }
    public void setValeur(int i, WDObjet v) { buffer[i] = v; }
    public char type(int i) { return types[i]; }

    public void raz() {
        buffer = new WDObjet[cols.length];
        for (int i = 0; i < cols.length; i++) buffer[i] = HF.valeur(types[i], null);
    }

    /** Moves to a row: its values become the current record; past either end, none is read. */
    protected void lire(int p) {
        HF.dernier = this;
        pos = Math.max(-1, Math.min(p, lignes.size()));
        enDehors = pos < 0 || pos >= lignes.size();
        trouve = !enDehors;
        if (enDehors) return;
        Object[] l = lignes.get(pos);
        for (int i = 0; i < cols.length; i++) buffer[i] = HF.valeur(types[i], l[i]);
        if (cherche != null) for (int i = 0; i < cle.length; i++) trouve &= HF.comparer(l[cle[i]], cherche[i]) == 0;
    }

    public boolean trouve() { return trouve; }
    public boolean enDehors() { return enDehors; }

    public void premier(String cle) { cherche = null; lire(0); }
    public void dernier(String cle) { cherche = null; lire(lignes.size() - 1); }
    public void suivant() { lire(pos + 1); }

    /** Values of the code converted for the key's columns. */
    protected Object[] javaCle(int[] cle, WDObjet[] v) {
        Object[] o = new Object[cle.length];
        for (int i = 0; i < cle.length; i++) o[i] = HF.java(types[cle[i]], v[i]);
        return o;
    }

    /** The first row equal to the values, else the first greater one in the rows' order (not found). */
    public void rechercher(String nomCle, WDObjet[] valeurs) {
        cle = cle(nomCle);
        cherche = javaCle(cle, valeurs);
        int p = -1;
        for (int i = 0; i < lignes.size(); i++) {
            int c = compare(lignes.get(i));
            if (c == 0) { p = i; break; }
            if (c > 0 && p < 0) p = i;
        }
        lire(p < 0 ? lignes.size() : p);
    }

    private int compare(Object[] l) {
        for (int i = 0; i < cle.length; i++) {
            int c = HF.comparer(l[cle[i]], cherche[i]);
            if (c != 0) return c;
        }
        return 0;
    }
}
