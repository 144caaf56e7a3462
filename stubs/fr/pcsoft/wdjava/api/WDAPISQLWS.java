// Stands in for the runtime framework's class WDAPISQLWS.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.HF;
import java.util.*;

/** SQL run by name: the result is a source under that name; WDAPISQL.EnDehors follows the reads. */
public class WDAPISQLWS {
    private static final Map<String, WDSourceDonnees> resultats = new HashMap<>();

    private static WDSourceDonnees res(String nom) { return resultats.get(fr.pcsoft.wdjava.core.application.WDProjet.normaliser(nom)); }

    public static WDObjet sqlExec(String sql, String nom) {
        WDSourceDonnees s = new WDSourceDonnees(nom);
        resultats.put(fr.pcsoft.wdjava.core.application.WDProjet.normaliser(nom), s);
        return new WDBooleen(HF.executer(s, sql, new ArrayList<>()));
    }

    public static void sqlPremier(String nom) {
        res(nom).premier(null);
        WDAPISQL.EnDehors = new WDBooleen(res(nom).enDehors());
    }

    public static void sqlSuivant(String nom) {
        res(nom).suivant();
        WDAPISQL.EnDehors = new WDBooleen(res(nom).enDehors());
    }

    /** Column n (from 1) of the current row. */
    public static WDObjet sqlCol(String nom, int n) { return res(nom).valeur(n - 1); }
}
