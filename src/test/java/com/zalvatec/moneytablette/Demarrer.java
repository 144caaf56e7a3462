/*
 * A single JUnit test used as a runner: it prints rather than asserts, so its output is the
 * result: the log and screen after launch and again after each action.
 */
package com.zalvatec.moneytablette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, prints its screen, applies the actions of -Dactions (see
 * Hote.appliquer) and prints what follows: mvn -q test -Dtest=Demarrer -Dactions="click:BTN_10"
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrer {
    @Test
    public void demarrer() {
        Hote hote = new Hote().lancer();
        System.out.print(hote.journal() + hote.ecran());
        for (String action : System.getProperty("actions", "").split(";")) {
            // Without the property the split gives one blank entry, which is skipped here, so only
            // the start screen is printed.
            if (action.isBlank()) continue;
            hote.appliquer(action);
            System.out.print(hote.journal() + hote.ecran());
        }
    }
}
