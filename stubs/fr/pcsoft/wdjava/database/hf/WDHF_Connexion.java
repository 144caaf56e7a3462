// Stands in for the runtime framework's class WDHF_Connexion.
package fr.pcsoft.wdjava.database.hf;

public class WDHF_Connexion extends fr.pcsoft.wdjava.core.WDObjet {
    public WDHF_Connexion(String a0) { }
}
