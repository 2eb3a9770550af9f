/*
 * Unit tests for helpers of class Misc: category mapping, whole-day date differences, icon
 * scaling, and reading the success and error of a marketplace reply. The static risposta builds
 * the DOM element that the reply reader takes, and SetArticoloOnlineTest reuses it.
 */
package Misc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

public class MiscTest {

    /**
     * Parses xml as UTF-8 bytes with a default, non-namespace-aware builder and returns the root
     * element. Malformed text throws.
     */
    public static Node risposta(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    @Test
    void mappaCategorieGroupsSubcategoriesAndSendsUnknownOnesToZero() {
        // These pairs pin the mapping from subcategory codes to marketplace categories. Code 21
        // has no entry and yields 0, a category the marketplace refuses.
        assertEquals(14, Misc.mappaCategorie(91));
        assertEquals(1, Misc.mappaCategorie(11));
        assertEquals(2, Misc.mappaCategorie(81));
        assertEquals(7, Misc.mappaCategorie(41));
        assertEquals(13, Misc.mappaCategorie(42));
        assertEquals(11, Misc.mappaCategorie(32));
        assertEquals(5, Misc.mappaCategorie(12));
        assertEquals(3, Misc.mappaCategorie(2));
        assertEquals(0, Misc.mappaCategorie(21));
    }

    @Test
    void getDifferenzaTraDateCountsWholeDaysTowardZero() {
        Date start = new Date(1_000_000_000_000L);
        // 36 hours apart is 1.5 days, which must be truncated to 1. With the order swapped it must
        // become -1, not -2.
        Date later = new Date(start.getTime() + 36L * 3600 * 1000);
        assertEquals(1L, Misc.getDifferenzaTraDate(start, later));
        assertEquals(-1L, Misc.getDifferenzaTraDate(later, start));
    }

    @Test
    void getScaledImageBoundsTheLongerSideAndKeepsSmallImages() {
        // 800x600 bounded to 200: width is the longer side, so the result is 200 x 600*200/800 =
        // 150.
        ImageIcon wide = Misc.getScaledImage(new ImageIcon(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB)), 200);
        assertEquals(200, wide.getIconWidth());
        assertEquals(150, wide.getIconHeight());
        // 300x900 bounded to 600: height becomes 600 and width 300*600/900 = 200.
        ImageIcon tall = Misc.getScaledImage(new ImageIcon(new BufferedImage(300, 900, BufferedImage.TYPE_INT_RGB)), 600);
        assertEquals(200, tall.getIconWidth());
        assertEquals(600, tall.getIconHeight());
        ImageIcon small = new ImageIcon(new BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB));
        // 100x80 already fits within 110, so the very same icon object comes back unscaled.
        assertSame(small, Misc.getScaledImage(small, 110));
    }

    @Test
    void valutaRispostaReadsSuccessAndKeepsTheErrorOnlyOnFailure() throws Exception {
        // On success the error text is dropped even when present; on failure it is the second
        // entry.
        assertArrayEquals(new String[] {"1", null}, Misc.valutaRisposta(risposta("<r><success>1</success><error>ignorato</error></r>")));
        assertArrayEquals(new String[] {"0", "categoria mancante"}, Misc.valutaRisposta(risposta("<r><success>0</success><error>categoria mancante</error></r>")));
    }
}
