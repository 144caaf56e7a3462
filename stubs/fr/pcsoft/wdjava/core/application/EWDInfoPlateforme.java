// Stands in for the runtime framework's class EWDInfoPlateforme.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme {
    DPI_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ECRAN, LARGEUR_ECRAN;
}
