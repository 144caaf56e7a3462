// Stands in for the runtime framework's class b.
package fr.pcsoft.wdjava.database.hf.requete;

public class b {
    public boolean isRequete() { throw new UnsupportedOperationException("not written"); }
    public Object H() { throw new UnsupportedOperationException("not written"); }
    public boolean a(String a0, int a1, Object a2, boolean a3) { throw new UnsupportedOperationException("not written"); }
    public boolean lb() { throw new UnsupportedOperationException("not written"); }
}
