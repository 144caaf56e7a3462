// Stands in for the runtime framework's class b.
package fr.pcsoft.wdjava.core.types.database;

public class b extends fr.pcsoft.wdjava.core.WDObjet {
    public void opDecProp(fr.pcsoft.wdjava.core.EWDPropriete a0, Object a1) { throw new UnsupportedOperationException("not written"); }
}
