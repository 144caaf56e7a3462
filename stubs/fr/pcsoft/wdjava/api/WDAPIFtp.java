// Stands in for the runtime framework's class WDAPIFtp.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class WDAPIFtp {
    private static final Map<Integer, FTPClient> connexions = new HashMap<>();
    private static int prochain = 1;

    /** Host named by the code, mapped to "address:port" on this machine by the setting -Dftp.hote.HOST. */
    public static WDObjet ftpConnecte(String hote, String login, String motDePasse, int port) {
        String adresse = System.getProperty("ftp.hote." + hote);
        if (adresse != null) {
            int i = adresse.lastIndexOf(':');
            hote = i < 0 ? adresse : adresse.substring(0, i);
            if (i >= 0) port = Integer.parseInt(adresse.substring(i + 1));
        }
        FTPClient ftp = new FTPClient();
        ftp.setConnectTimeout(5000);
        try {
            ftp.connect(hote, port);
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(login, motDePasse)) {
                ftp.disconnect();
                return new WDEntier(-1);
            }
            ftp.enterLocalPassiveMode();
        } catch (Exception e) {
            return new WDEntier(-1);
        }
        connexions.put(prochain, ftp);
        return new WDEntier(prochain++);
    }

    public static void ftpDeconnecte(int id) {
        FTPClient ftp = connexions.remove(id);
        if (ftp == null) return;
        try {
            ftp.logout();
            ftp.disconnect();
        } catch (Exception ignored) {
        }
    }

    /** Calls the current window's procedure of that name once per file matching the wildcard: name, size, attribute, date, time, parameter. */
    public static void ftpListeFichier(int id, String chemin, WDObjet procedure, int parametre) {
        FTPClient ftp = connexions.get(id);
        if (ftp == null) return;
        int i = chemin.lastIndexOf('/');
        String dossier = chemin.substring(0, i + 1), masque = chemin.substring(i + 1);
        Pattern filtre = Pattern.compile(("\\Q" + masque + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"), Pattern.CASE_INSENSITIVE);
        WDFenetre fenetre = (WDFenetre) WDContexte.getMaFenetre();
        FTPFile[] fichiers;
        try {
            fichiers = ftp.listFiles(dossier);
        } catch (java.io.IOException e) {
            return;
        }
        for (FTPFile f : fichiers) {
            if (f == null || !filtre.matcher(f.getName()).matches()) continue;
            java.util.Date d = f.getTimestamp() == null ? new java.util.Date(0) : f.getTimestamp().getTime();
            // The procedure's return value is ignored here, so every match is passed on, whereas
            // the runtime's FTPListeFichier stops listing when the procedure returns False.
            fenetre.executerProcedureLocale(procedure.getString(), new WDChaineU(f.getName()), new WDEntier8(f.getSize()),
                    new WDChaineU(f.isDirectory() ? "D" : ""), new WDChaineU(new SimpleDateFormat("yyyyMMdd").format(d)),
                    new WDChaineU(new SimpleDateFormat("HHmmss").format(d) + "00"), new WDEntier(parametre));
        }
    }
}
