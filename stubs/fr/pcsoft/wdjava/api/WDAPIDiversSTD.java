// Stands in for the runtime framework's class WDAPIDiversSTD.
package fr.pcsoft.wdjava.api;

public class WDAPIDiversSTD {
    public static fr.pcsoft.wdjava.core.WDObjet hasard(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public static void initHasard() { throw new UnsupportedOperationException("not written"); }
    public static void lanceAppliAssociee(String a0) {
        // an ACTION_VIEW intent for the address, started from the current window's activity
        fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre = fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreCourante();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(a0));
        if (fenetre == null) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        (fenetre != null ? fenetre.getActivite() : fr.pcsoft.wdjava.core.application.WDProjet.getContexteApplication()).startActivity(intent);
    }
}
