// Stands in for the runtime framework's class WDTableauSimple.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * An array of one or more dimensions, indices from 1. It grows when an element past its end is reached
 * (in the first dimension). Elements are values of the array's type code, or made by its allocator; the
 * elements of an array of class instances (type 37) hold the instances themselves.
 */
public class WDTableauSimple extends WDObjet {
    private static final int CLASSE = 37;
    private final int[] dimensions;
    private final int type;
    private final IWDAllocateur allocateur;
    private final List<WDObjet[]> lignes = new ArrayList<>();

    public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateurElements) { this(tailles, allocateurElements.getTypeWL(), allocateurElements); }
    public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElements) { this(tailles, typeElements, null); }
    protected WDTableauSimple() { this(new int[] {0}, CHAINE, null); }

    private WDTableauSimple(int[] dimensions, int type, IWDAllocateur allocateur) {
        this.dimensions = dimensions.clone();
        this.type = type;
        this.allocateur = allocateur;
        redimensionne(dimensions[0]);
    }

    @Override public int getTypeValeur() { return AUTRE; }

    public boolean isInstanceLocale() { return false; }

    @Override public WDObjet get(WDObjet indice) { return element(indice.getInt(), 1); }

    public WDObjet get(WDObjet indice, int colonne) { return element(indice.getInt(), colonne); }

    @Override public WDObjet getOccurrence() { return new WDEntier(lignes.size()); }

    /** Adds an element at the end: a copy of the value (an object's members are copied). */
    public void ajoute(WDObjet valeur) {
        WDObjet[] ligne = nouvelleLigne();
        if (valeur != null) ligne[0].setValeur(valeur);
        lignes.add(ligne);
    }

    public void supprime(int indice) { lignes.remove(indice - 1); }

    public void supprimeTout() { lignes.clear(); }

    /** The index of the first element equal to the value, or -1. */
    public int cherche(WDObjet valeur) {
        for (int i = 0; i < lignes.size(); i++) if (lignes.get(i)[0].opEgal(valeur)) return i + 1;
        return -1;
    }

    private WDObjet element(int i, int j) {
        if (i < 1 || j < 1 || j > largeur()) throw new ArrayIndexOutOfBoundsException("index " + i + ", " + j + " out of the array");
        if (i > lignes.size()) redimensionne(i);
        return lignes.get(i - 1)[j - 1];
    }

    private int largeur() {
        int n = 1;
        for (int k = 1; k < dimensions.length; k++) n *= dimensions[k];
        return n;
    }

    private void redimensionne(int n) {
        while (lignes.size() < n) lignes.add(nouvelleLigne());
    }

    private WDObjet[] nouvelleLigne() {
        WDObjet[] ligne = new WDObjet[largeur()];
        for (int k = 0; k < ligne.length; k++) ligne[k] = allocateur != null ? allocateur.creerInstance() : nouvelleValeur(type);
        return ligne;
    }
}
