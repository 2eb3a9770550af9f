/*
 * Starts the deployed application and its surroundings once per test JVM, and gives the
 * integration tests HTTP, database and picture helpers. start is synchronized and returns at once
 * when payara is set, so every test class can call it from @BeforeAll. It rebuilds the schema and
 * test rows, empties the picture and FTP folders, starts an FTP server and the marketplace server,
 * and launches Payara Micro as a child process. It then polls until the REST root answers. All
 * tests share this database and these folders, so rows and files one test changes stay visible to
 * later ones.
 */
package it;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;

import javax.imageio.ImageIO;

import marketplace.MarketplaceStandIn;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * WebMerc.war deployed once for all the integration tests: in Payara Micro, over the PostgreSQL
 * database webmerc filled anew with src/test/resources/testdata.sql and empty picture folders, with an FTP server on port 21
 * (Apache FtpServer) and the marketplace stand-in on port 8089.
 */
final class Deployed {
    /**
     * Root of the deployed WAR's REST resources; paths such as mercatino or articoli/103/ are
     * appended to it.
     */
    static final String BASE = "http://localhost:8080/WebMerc/resources/";
    /**
     * Picture folders the application writes to; PicturesIT finds article pictures in IMMAGINI and
     * v_ pictures in VIMMAGINI.
     */
    static final File IMMAGINI = new File("/Evoluzione/mercatino/mercatino/web/immagini");
    static final File VIMMAGINI = new File("/Evoluzione/mercatino/mercatino/web/vimmagini");
    /**
     * Home folder of the FTP user; OnlineIT looks here for the uploaded pictures.
     */
    static final File FTP_HOME = new File("target/ftp-home").getAbsoluteFile();
    static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Set by start; tests ask it which products the application sent.
     */
    static MarketplaceStandIn marketplace;
    /**
     * Non-null once start has launched the server, and so also the guard that makes start run only
     * once.
     */
    private static Process payara;

    static synchronized void start() throws Exception {
        if (payara != null) {
            return;
        }
        // The schema is dropped with CASCADE and recreated, so each run starts from schema.sql
        // plus testdata.sql whatever earlier runs left.
        try (Connection c = database(); Statement s = c.createStatement()) {
            s.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public;");
            s.execute(new String(Files.readAllBytes(Paths.get("src/main/sql/schema.sql")), "UTF-8"));
            s.execute(new String(Files.readAllBytes(Paths.get("src/test/resources/testdata.sql")), "UTF-8"));
        }
        // mkdirs comes first so listFiles finds an existing folder on a fresh machine; only the
        // entries directly inside are deleted.
        for (File folder : new File[] {IMMAGINI, VIMMAGINI, FTP_HOME}) {
            folder.mkdirs();
            for (File f : folder.listFiles()) {
                f.delete();
            }
        }
        // The FTP server listens on port 21 with one user who may write into FTP_HOME. The
        // application finds it through the ftpAquest.host property passed below.
        FtpServerFactory ftp = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setPort(21);
        ftp.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("FTP_USERNAME");
        user.setPassword("FTP_PASSWORD");
        user.setHomeDirectory(FTP_HOME.getPath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        users.save(user);
        ftp.setUserManager(users);
        ftp.createServer().start();
        // The application sends its products here, to the address it gets as zendelia.address.
        marketplace = new MarketplaceStandIn(8089);
        marketplace.start();

        // Runs Payara Micro in a separate JVM from the same Java home; its output goes to
        // target/payara.log, the file named in the failure message.
        payara = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-DftpAquest.host=localhost", "-Dzendelia.address=http://localhost:8089/zendelia",
                "-jar", "target/payara-micro.jar", "--deploy", "target/WebMerc.war", "--port", "8080", "--nocluster")
                .redirectErrorStream(true).redirectOutput(new File("target/payara.log")).start();
        // Stops the child server when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(payara::destroy));
        // Polls every two seconds for up to five minutes and stops early if the process dies. An
        // IOException only means the port is not open yet.
        long until = System.currentTimeMillis() + 300_000;
        while (System.currentTimeMillis() < until && payara.isAlive()) {
            try {
                // The server counts as ready once GET mercatino answers 200.
                if (HTTP.send(HttpRequest.newBuilder(URI.create(BASE + "mercatino")).build(), HttpResponse.BodyHandlers.discarding()).statusCode() == 200) {
                    return;
                }
            } catch (IOException notYet) {
                // not listening yet
            }
            Thread.sleep(2000);
        }
        // Reached on timeout or when the Payara process has exited.
        throw new IllegalStateException("WebMerc did not start: see target/payara.log");
    }

    /** The database that the deployed WAR's data source names. */
    static Connection database() throws Exception {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/webmerc", "webmerc", "webmerc");
    }

    /**
     * Sends any method with an optional XML body: a null xml means no body and no Content-Type
     * header. It returns the whole response so callers can check the status.
     */
    static HttpResponse<String> send(String method, String path, String xml) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BASE + path));
        b.method(method, xml == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(xml));
        if (xml != null) {
            b.header("Content-Type", "text/xml");
        }
        return HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * The shortcuts below drop the status code and return only the body text.
     */
    static String get(String path) throws Exception {
        return send("GET", path, null).body();
    }

    static String post(String path, String xml) throws Exception {
        return send("POST", path, xml).body();
    }

    static String put(String path, String xml) throws Exception {
        return send("PUT", path, xml).body();
    }

    /** Writes a JPEG of the given size into folder as name. */
    static File picture(File folder, String name, int width, int height) throws IOException {
        // Asserts that ImageIO found a JPEG writer; a file already under that name is replaced.
        File f = new File(folder, name);
        assertTrue(ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", f));
        return f;
    }

    private Deployed() {
    }
}
