// Stands in for the runtime framework's class f.
package fr.pcsoft.wdjava.ui.m.b.a;

public class f {
    public Object b;
    public String[] e;
    public fr.pcsoft.wdjava.database.hf.requete.b f;
    public fr.pcsoft.wdjava.ui.champs.lb j;
    public f(fr.pcsoft.wdjava.ui.champs.lb a0) { }
    protected f() { }
    public void a() { throw new UnsupportedOperationException("not written"); }
    public void b(boolean a0, boolean a1) { throw new UnsupportedOperationException("not written"); }
    public void b(int a0) { throw new UnsupportedOperationException("not written"); }
    public void c() { throw new UnsupportedOperationException("not written"); }
    public int d(boolean a0) { throw new UnsupportedOperationException("not written"); }
    public int k() { throw new UnsupportedOperationException("not written"); }
    public int l() { throw new UnsupportedOperationException("not written"); }
}
