// Stands in for the runtime framework's class f: the base of a list control's navigation handler
// (the project's own g extends it). Nothing in the app creates a handler, so what only a concrete
// handler knows stays abstract.
package fr.pcsoft.wdjava.ui.m.b.a;

import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.ui.champs.lb;

public abstract class f {
    /** the list control handled */
    protected lb j;
    /** the list's data source */
    protected b f;
    /** the source's current key */
    protected Object b;
    /** the source's search values */
    protected String[] e = {""};

    public f(lb liste) {
        j = liste;
    }

    /** closes the source's current read */
    public abstract void a();

    /** shows the list from the given element */
    public abstract void b(int indice);

    public abstract void b(boolean rafraichir, boolean conserverPosition);

    /** the number of elements that fit in the list from the first visible one */
    public abstract int d(boolean complet);

    /** the number of elements */
    public abstract int k();

    /** the selected element */
    public abstract int l();

    /** removes the elements past the source's end */
    public void c() {
    }
}
