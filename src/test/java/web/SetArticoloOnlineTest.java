/*
 * Unit tests of setArticoloOnline.valutaRisposta on DOM replies built by MiscTest.risposta,
 * covering failure, out-of-order and empty entries.
 */
package web;

import static Misc.MiscTest.risposta;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class SetArticoloOnlineTest {

    @Test
    void valutaRispostaKeepsTheErrorOfAFailure() throws Exception {
        assertArrayEquals(new String[] {"0", "prodotto non presente"},
                setArticoloOnline.valutaRisposta(risposta("<r><success>0</success><error>prodotto non presente</error></r>")));
        assertArrayEquals(new String[] {"1", null},
                setArticoloOnline.valutaRisposta(risposta("<r><success>1</success><error>x</error></r>")));
    }

    @Test
    void valutaRispostaLeavesMissingOrEmptyOrMisplacedEntriesNull() throws Exception {
        // An error placed before success is not read even on failure, and an empty success reads
        // as null, not as an empty string.
        assertArrayEquals(new String[] {"0", null}, setArticoloOnline.valutaRisposta(risposta("<r><error>prima</error><success>0</success></r>")));
        assertArrayEquals(new String[] {null, null}, setArticoloOnline.valutaRisposta(risposta("<r><success/></r>")));
    }
}
