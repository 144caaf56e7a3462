// Stands in for the runtime framework's class a_2.
package fr.pcsoft.wdjava.core.ressources.messages;

public class a_2 {
    public static String a(String a0, String a1) { throw new UnsupportedOperationException("not written"); }
}
