/*
 * Integration tests for putting an article online with POST articoli/<id>/. They check what
 * reached the FTP home, what the marketplace server recorded, and the online and sync flags in
 * articoli_web. They rely on rows of testdata.sql, and the second post depends on the first having
 * added product 103.
 */
package it;

import static it.Deployed.post;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import marketplace.MarketplaceStandIn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Putting an article online: pictures by FTP, the product to the marketplace, the article online and in sync. */
class OnlineIT {

    /**
     * Body posted to put an article online, used for both the first sending and the resend.
     */
    static final String OK = "<articolo><esito>ok</esito></articolo>";

    @BeforeAll
    static void deploy() throws Exception {
        Deployed.start();
    }

    /**
     * Expects the row to exist, since next() is called once and its result is not checked.
     */
    static boolean[] onlineAndSync(long id) throws Exception {
        try (Connection c = Deployed.database();
                ResultSet r = c.createStatement().executeQuery("SELECT online, sync FROM articoli_web WHERE id_articolo = " + id)) {
            r.next();
            return new boolean[] {r.getBoolean(1), r.getBoolean(2)};
        }
    }

    @Test
    void articoloGoesOnlineWithItsPicturesThenIsSentAgainAsAChange() throws Exception {
        // Only pictures 1 and 3 with their minis are placed, so the product sent must list exactly
        // those two.
        for (String n : new String[] {"103_1.jpg", "mini-103_1.jpg", "103_3.jpg", "mini-103_3.jpg"}) {
            Deployed.picture(Deployed.IMMAGINI, n, 60, 40);
        }
        post("articoli/103/", OK);

        // Uploaded names carry the market code MERC01 before the local name, and minis keep their
        // mini- prefix in front.
        for (String n : new String[] {"MERC01_103_1.jpg", "mini-MERC01_103_1.jpg", "MERC01_103_3.jpg", "mini-MERC01_103_3.jpg"}) {
            File f = new File(Deployed.FTP_HOME, n);
            assertTrue(f.exists(), n);
            assertTrue(Files.size(f.toPath()) > 0, n);
        }
        MarketplaceStandIn.Product p = Deployed.marketplace.getProduct("MERC01", "103");
        // op 1 is the first sending; the marketplace would refuse it if the product were already
        // stored.
        assertEquals("1", p.fields.get("op"));
        assertEquals("1", p.fields.get("idCat"));
        assertEquals("35.50", p.fields.get("prezzo"));
        assertEquals("SEDIA A DONDOLO", p.fields.get("shortDesc"));
        assertEquals(2, p.foto.size());
        assertTrue(p.foto.contains("MERC01_103_1.jpg") && p.foto.contains("MERC01_103_3.jpg"), p.foto.toString());
        assertArrayEquals(new boolean[] {true, true}, onlineAndSync(103));

        // A second post of the same article must go as op 2, a change, which the marketplace takes
        // only because the product now exists.
        post("articoli/103/", OK);
        assertEquals("2", Deployed.marketplace.getProduct("MERC01", "103").fields.get("op"));
        assertArrayEquals(new boolean[] {true, true}, onlineAndSync(103));
    }

    @Test
    void refusedProductLeavesItsArticleOffline() throws Exception {
        post("articoli/104/", OK);
        // Article 104's subcategory maps to category 0, which the marketplace refuses, so nothing
        // is stored and online stays false.
        assertNull(Deployed.marketplace.getProduct("MERC01", "104"), "subcategory 21 maps to no category");
        assertFalse(onlineAndSync(104)[0]);
    }
}
