// Stands in for the runtime framework's class WDAPIHF.
package fr.pcsoft.wdjava.api;

public class WDAPIHF {
    public static fr.pcsoft.wdjava.core.WDObjet getFichierSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet getRequeteSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet getRubriqueSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hAjoute(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hAjoute(fr.pcsoft.wdjava.core.WDObjet a0, long a1) { throw new UnsupportedOperationException("not written"); }
    public static void hAttacheMemo(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, String a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hChangeConnexion(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static void hCreation(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hDebloqueNumEnr(fr.pcsoft.wdjava.core.WDObjet a0, long a1) { throw new UnsupportedOperationException("not written"); }
    public static void hDesactiveFiltre(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hEnDehors() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hEnDehors(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hErreurBlocage() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hErreurInfo(int a0) { throw new UnsupportedOperationException("not written"); }
    public static void hExecuteRequete(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet[] a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hExecuteRequeteSQL(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, String a2) { throw new UnsupportedOperationException("not written"); }
    public static void hFermeConnexion(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hFiltre(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static void hLitDernier(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static void hLitPremier(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hLitPremier(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static void hLitRecherche(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static void hLitRecherche(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2, long a3) { throw new UnsupportedOperationException("not written"); }
    public static void hLitRecherchePremier(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.WDObjet a2) { throw new UnsupportedOperationException("not written"); }
    public static void hLitRecherchePremier(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1, fr.pcsoft.wdjava.core.types.collection.WDSerie a2) { throw new UnsupportedOperationException("not written"); }
    public static void hLitSuivant(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hLitSuivant(fr.pcsoft.wdjava.core.WDObjet a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hModifie(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hModifie(fr.pcsoft.wdjava.core.WDObjet a0, long a1, long a2) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hNbEnr(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hOuvreConnexion(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hRaz(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hSupprime(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static void hSupprimeTout(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hTrouve() { throw new UnsupportedOperationException("not written"); }
    public static fr.pcsoft.wdjava.core.WDObjet hTrouve(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
