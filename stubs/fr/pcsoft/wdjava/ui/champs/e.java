// Stands in for the runtime framework's class e.
package fr.pcsoft.wdjava.ui.champs;

public class e {
    public boolean a(int a0) { throw new UnsupportedOperationException("not written"); }
    public void a(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public int b() { throw new UnsupportedOperationException("not written"); }
    public void c(int a0, int a1) { throw new UnsupportedOperationException("not written"); }
    public boolean d() { throw new UnsupportedOperationException("not written"); }
    public int e() { throw new UnsupportedOperationException("not written"); }
    public void h() { throw new UnsupportedOperationException("not written"); }
}
