// Stands in for the runtime framework's class a_2: its messages, with their parameters put in.
package fr.pcsoft.wdjava.core.ressources.messages;

public class a_2 {
    public static String a(String message, String parametre) {
        return message.replace("%1", parametre);
    }
}
