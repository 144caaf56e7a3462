// Stands in for the runtime framework's class WDAPIXml.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIXml {
    /** A text made safe inside an XML element (&amp; &lt; &gt; &quot; &apos;). */
    public static WDObjet texteVersXML(WDObjet texte) {
        return new WDChaineU(texte.getString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;"));
    }
}
