/*
 * Integration tests for the processimage resource and for the picture links of articles. upload
 * builds a multipart form by hand and posts a generated JPEG. The tests then read the stored main
 * picture and its mini from disk, fetch the picture back over HTTP, and delete pictures through
 * the delete paths. They rely on testdata.sql rows saying which pictures each article has.
 */
package it;

import static it.Deployed.HTTP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Storing, fetching and deleting pictures, and the picture links of an article. */
class PicturesIT {

    @BeforeAll
    static void deploy() throws Exception {
        Deployed.start();
    }

    /**
     * Posts a width x height JPEG as form field file, with filename name.jpg, to
     * processimage/<name>, and returns the reply body, which is <errore/> on success.
     */
    static String upload(String name, int width, int height) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Boundary XyZ must match the Content-Type header below. Parts are separated by CRLF as
        // multipart/form-data requires, and the closing delimiter ends with --.
        body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + ".jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        jpeg.writeTo(body);
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.US_ASCII));
        return HTTP.send(HttpRequest.newBuilder(URI.create(Deployed.BASE + "processimage/" + name))
                .header("Content-Type", "multipart/form-data; boundary=XyZ")
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    static BufferedImage read(File f) throws Exception {
        return ImageIO.read(f);
    }

    @Test
    void uploadStoresTheScaledPictureAndItsMiniAndServesItBack() throws Exception {
        // 1200x800 is stored at 600x400, with the longer side bounded to 600. The mini is 110 on
        // its longer side, here the width.
        assertEquals("<errore/>", upload("102_1", 1200, 800));
        BufferedImage main = read(new File(Deployed.IMMAGINI, "102_1.jpg"));
        BufferedImage mini = read(new File(Deployed.IMMAGINI, "mini-102_1.jpg"));
        assertEquals(600, main.getWidth());
        assertEquals(400, main.getHeight());
        assertEquals(110, mini.getWidth());

        // A GET of the same name serves the stored main picture. 102_3 was never uploaded, so it
        // answers 404.
        HttpResponse<byte[]> got = HTTP.send(HttpRequest.newBuilder(URI.create(Deployed.BASE + "processimage/102_1")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, got.statusCode());
        assertEquals(600, ImageIO.read(new ByteArrayInputStream(got.body())).getWidth());
        assertEquals(404, Deployed.send("GET", "processimage/102_3", null).statusCode());

        String xml = Deployed.get("articoli/102");
        assertTrue(xml.contains("/WebMerc/resources/processimage/102_1</pic_1>"), xml);
        // Article 102 flags pic_2 but has no such file, so that link comes out empty while pic_1
        // links to the resource.
        assertTrue(xml.contains("<pic_2></pic_2>"), "flagged but not on disk: " + xml);
    }

    @Test
    void evaluatedArticlePicturesGoToTheirOwnFolderAndAreDeleted() throws Exception {
        // A name starting with v_ goes to VIMMAGINI. 300x900 is tall, so the height is bounded:
        // 600 for the main picture and 110 for the mini.
        assertEquals("<errore/>", upload("v_5_1", 300, 900));
        File main = new File(Deployed.VIMMAGINI, "v_5_1.jpg");
        File mini = new File(Deployed.VIMMAGINI, "mini-v_5_1.jpg");
        assertEquals(600, read(main).getHeight());
        assertEquals(110, read(mini).getHeight());
        // Deleting by the prefix v_5 removes both files and answers 204 No Content.
        assertEquals(204, Deployed.send("GET", "processimage/v_5/delete/", null).statusCode());
        assertFalse(main.exists() || mini.exists());
    }

    @Test
    void deleteRemovesOnlyTheFlaggedPicturesOfAnArticle() throws Exception {
        File one = Deployed.picture(Deployed.IMMAGINI, "103_1.jpg", 60, 40);
        File miniOne = Deployed.picture(Deployed.IMMAGINI, "mini-103_1.jpg", 30, 20);
        File two = Deployed.picture(Deployed.IMMAGINI, "103_2.jpg", 60, 40);
        // Only the pictures flagged in article 103's row are deleted, with their minis; 103_2 is
        // not flagged and stays. The test then removes it itself so the folder is left as before.
        Deployed.send("GET", "processimage/103/delete/", null);
        assertFalse(one.exists() || miniOne.exists());
        assertTrue(two.exists(), "pic_2 of 103 is not flagged");
        two.delete();
    }
}
