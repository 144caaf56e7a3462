// Stands in for the runtime framework's type e: a list control's selection model.
package fr.pcsoft.wdjava.ui.champs;

public interface e {
    void a(int debut, int fin);

    boolean a(int indice);

    int b();

    void c(int debut, int fin);

    boolean d();

    int e();

    void h();
}
