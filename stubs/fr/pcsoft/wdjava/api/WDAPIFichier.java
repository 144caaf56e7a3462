// Stands in for the runtime framework's class WDAPIFichier.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;

/** Files; a relative path is in the app's files directory. */
public class WDAPIFichier {
    /** The file of that path: a relative one in the app's files directory. */
    public static File getFichier(String chemin) {
        File fichier = new File(chemin);
        return fichier.isAbsolute() ? fichier : new File(WDProjet.getContexteApplication().getFilesDir(), chemin);
    }

    /** Copies the resource registered under that name into the files directory, under that name. */
    public static void fExtraitRessource(String nom) {
        try (InputStream ressource = WDProjet.getContexteApplication().getResources().openRawResource(WDProjet.getInstance().getRessource(nom))) {
            Files.copy(ressource, getFichier(nom).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(getFichier(chemin).isFile()); }
    /** A blank path names no folder. */
    public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(!chemin.trim().isEmpty() && getFichier(chemin).isDirectory()); }
    public static void fRepCree(String chemin) { getFichier(chemin).mkdirs(); }
    /** A name with * or ? deletes every file of its folder that it matches: true when there was one and all went. */
    public static WDObjet fSupprime(String chemin) {
        File fichier = getFichier(chemin);
        if (!fichier.getName().matches(".*[*?].*")) return new WDBooleen(fichier.delete());
        PathMatcher filtre = FileSystems.getDefault().getPathMatcher("glob:" + fichier.getName());
        File[] trouves = fichier.getParentFile().listFiles(f -> f.isFile() && filtre.matches(f.toPath().getFileName()));
        if (trouves == null || trouves.length == 0) return new WDBooleen(false);
        boolean supprimes = true;
        for (File f : trouves) supprimes &= f.delete();
        return new WDBooleen(supprimes);
    }
}
