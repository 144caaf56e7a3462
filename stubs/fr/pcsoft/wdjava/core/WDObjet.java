// Stands in for the runtime framework's class WDObjet.
package fr.pcsoft.wdjava.core;

public class WDObjet {
    public static fr.pcsoft.wdjava.core.WDObjet NULL;
    public void activerGestionAutoErreurNonFatale(int a0, Object a1) { throw new UnsupportedOperationException("not written"); }
    public <T> T checkType(Class<T> a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet extraireSousChaine(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet get(String a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean getBoolean() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getClone() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getHauteur() { throw new UnsupportedOperationException("not written"); }
    public int getInt() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getJour() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getLargeur() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getMinute() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getNom() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getNouvelEnregistrement() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getOccurrence() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getPartieDate() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.types.database.b getRubriqueSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("not written"); }
    public String getString() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet getTHeure() { throw new UnsupportedOperationException("not written"); }
    public boolean isNull() { throw new UnsupportedOperationException("not written"); }
    public void opDec() { throw new UnsupportedOperationException("not written"); }
    public boolean opDiff(String a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opDiff(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opDiff(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opDiv(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opDiv(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opDiv(long a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opEgal(String a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opEgal(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opEgal(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opEgal(int a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opEgalSouple(String a0) { throw new UnsupportedOperationException("not written"); }
    public void opInc() { throw new UnsupportedOperationException("not written"); }
    public void opIncProp(fr.pcsoft.wdjava.core.EWDPropriete a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public boolean opInf(String a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opInf(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opInf(int a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opInfEgal(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opInfEgal(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMod(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMod(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMoins(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMoins(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMoinsUnaire() { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMult(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opMult(int a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.types.m opPlus(String a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(double a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(int a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSup(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSup(int a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSupEgal(String a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSupEgal(double a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSupEgal(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public boolean opSupEgal(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setBaseDeDonnees(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setJour(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setMotDePasse(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setMotDePasse(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple a0) { throw new UnsupportedOperationException("not written"); }
    public void setPlan(int a0) { throw new UnsupportedOperationException("not written"); }
    public void setProp(fr.pcsoft.wdjava.core.EWDPropriete a0, fr.pcsoft.wdjava.core.WDObjet a1) { throw new UnsupportedOperationException("not written"); }
    public void setProvider(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setServeur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setUtilisateur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(String a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(double a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple a0) { throw new UnsupportedOperationException("not written"); }
    public void setValeur(int a0) { throw new UnsupportedOperationException("not written"); }
}
