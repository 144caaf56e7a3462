/*
 * Calls the procedures of GWDCPProc_ALLMoney directly on values built by hand, with no window or
 * database, and compares each result with the exact text expected. The tag assertions run in
 * sequence on one object, because fWD_fgAjouteUneBalise rewrites the text it is given, so each
 * expected value depends on the calls before it.
 */
package com.zalvatec.moneytablette.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import org.junit.Test;

/** The jobs that rest on values alone: XML tags, letter codes, due dates. */
public class ValeursTest {

    @Test
    public void balisesXML() {
        // The second tag's name and value both hold "_", which must be taken as plain characters.
        WDObjet xml = new WDChaineU("<a>1</a><b_c>x_y</b_c>");
        assertEquals("x_y", GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(xml, new WDChaineU("b_c")).getString());
        // A missing tag and an empty text both give an empty string.
        assertEquals("", GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(xml, new WDChaineU("d")).getString());
        assertEquals("", GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(new WDChaineU(""), new WDChaineU("a")).getString());

        // The tag's block moves to the end with its new value, in the caller's object too.
        assertEquals("<b_c>x_y</b_c><a>3</a>", GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(xml, new WDChaineU("a"), new WDEntier(3)).getString());
        // xml now holds "<b_c>x_y</b_c><a>3</a>", which is where the next call starts.
        assertEquals("<b_c>x_y</b_c><a>3</a>", xml.getString());
        // A value holding "_" is replaced, not duplicated.
        assertEquals("<a>3</a><b_c>z</b_c>", GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(xml, new WDChaineU("b_c"), new WDChaineU("z")).getString());
        // An empty value removes the tag and gives "", unless forced.
        assertEquals("", GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(xml, new WDChaineU("a"), new WDChaineU("")).getString());
        // Only b_c is left in xml after the removal; forcing with true then appends an empty a
        // tag.
        assertEquals("<b_c>z</b_c>", xml.getString());
        assertEquals("<b_c>z</b_c><a></a>", GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(xml, new WDChaineU("a"), new WDChaineU(""), new WDBooleen(true)).getString());
    }

    @Test
    public void codesDeLettrage() {
        // Letters count in base 26 with A=1 to Z=26 and no zero digit: 27 is AA, 52 is AZ (26+26),
        // 702 is ZZ (26×26+26), 703 is AAA (676+26+1) and 1379 is BAA (2×676+26+1). 0 gives "" and
        // a negative number gives "Abandon".
        String[] attendus = {"", "Abandon", "A", "Z", "AA", "AZ", "ZZ", "AAA", "AZA", "AZZ", "BAA", "ZZZ"};
        int[] nombres = {0, -1, 1, 26, 27, 52, 702, 703, 1353, 1378, 1379, 18278};
        // The input is the assertion's message, so a failure names it.
        for (int i = 0; i < nombres.length; i++)
            assertEquals("" + nombres[i], attendus[i], GWDCPProc_ALLMoney.fWD_fgCalculLettrage(new WDEntier(nombres[i]), new WDBooleen(true)).getString());
        // false gives the same code in lower case.
        assertEquals("az", GWDCPProc_ALLMoney.fWD_fgCalculLettrage(new WDEntier(52), new WDBooleen(false)).getString());
    }

    @Test
    public void datesEcheance() {
        // Month mode: months added, then the month's last day.
        assertEquals("20240229", echeance("20240115", 30, 1, ""));
        // January 15 plus 30 counts as one month, which lands in February, whose last day in 2024
        // is the 29th; 0 keeps January and gives the 31st.
        assertEquals("20240131", echeance("20240115", 0, 1, ""));
        // 15 is not a multiple of 30, so days are added: January 20 becomes February 4, and that
        // month ends on the 29th.
        assertEquals("20240229", echeance("20240120", 15, 1, ""));
        // Day mode: a multiple of 30 adds months, anything else days.
        assertEquals("20240315", echeance("20240115", 60, 2, ""));
        // 60 is two months and gives March 15 as is; 45 is plain days: 16 to reach January 31,
        // then 29 to reach February 29.
        assertEquals("20240229", echeance("20240115", 45, 2, ""));
        // Days of the month to settle on: the next one listed, else the first one of the next month.
        assertEquals("20240125", echeance("20240112", 0, 2, "10,25"));
        // From January 12 the next listed day is the 25th; from January 28, past the 25th, it is
        // February 10.
        assertEquals("20240210", echeance("20240128", 0, 2, "10,25"));
        // Month mode first goes to January 31, which is past the 25th, so the next listed day is
        // February 10.
        assertEquals("20240210", echeance("20240115", 0, 1, "10,25"));
        // An invalid date counts from today.
        assertEquals(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour().getString(), echeance("2024", 0, 3, ""));
    }

    /**
     * Wraps the arguments in runtime values and returns the due date as YYYYMMDD text.
     */
    private static String echeance(String date, int nbJours, int jourMois, String le) {
        return GWDCPProc_ALLMoney.fWD_fgDateEcheance(new WDChaineU(date), new WDEntier(nbJours), new WDEntier(jourMois), new WDChaineU(le)).getString();
    }
}
