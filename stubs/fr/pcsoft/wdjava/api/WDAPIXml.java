// Stands in for the runtime framework's class WDAPIXml.
package fr.pcsoft.wdjava.api;

public class WDAPIXml {
    public static fr.pcsoft.wdjava.core.WDObjet texteVersXML(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException("not written"); }
}
