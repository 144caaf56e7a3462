// Stands in for the runtime framework's class rb.
package fr.pcsoft.wdjava.ui.champs;

public class rb {
    public void appelPCode(int a0) { throw new UnsupportedOperationException("not written"); }
}
