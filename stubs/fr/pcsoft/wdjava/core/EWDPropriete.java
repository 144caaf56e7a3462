// Stands in for the runtime framework's class EWDPropriete.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
    PROP_ANNEE, PROP_HEURE, PROP_JOUR, PROP_MINUTE, PROP_MOIS, PROP_NOM, PROP_POLICETAILLE, PROP_VALEUR;
}
