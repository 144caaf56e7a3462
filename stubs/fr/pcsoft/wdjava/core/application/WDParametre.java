// Stands in for the runtime framework's class WDParametre.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A procedure's parameter as the procedure sees it (rang is its position, type the runtime's type
 * code, 0 for an untyped one). A local parameter is the procedure's own copy. Otherwise the argument
 * itself is passed, by reference, unless the parameter is typed and the argument is of another
 * kind: then it gets a copy converted to its type. Null (an argument left out) gives a typed
 * parameter its type's empty value.
 */
public class WDParametre {
    public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type) {
        WDObjet copie = nouvelleValeur(type);
        if (copie == null) return local && type == 0 && !valeur.isNull() ? valeur.getClone() : valeur;
        if (!local && copie.getClass() == valeur.getClass()) return valeur;
        if (!valeur.isNull()) copie.setValeur(valeur);
        return copie;
    }

    /** An object parameter: the caller's object variable, or a dynamic one holding what was passed (Null: none yet). */
    public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean local, Class<?> classe, int type) {
        if (valeur instanceof WDInstance) return valeur;
        WDObjet objet = new WDInstanceDynamique(classe);
        objet.setValeur(valeur);
        return objet;
    }

    /** An empty value of the type codes the procedures give; null for those passed as they are (a connection). */
    private static WDObjet nouvelleValeur(int type) {
        switch (type) {
            case 1: return new WDBooleen();
            case 9: return new WDEntier8();
            case 12: return new WDReel();
            case 16: return new WDChaineU();
            case 24: return new WDDateHeure();
            default: return null;
        }
    }
}
