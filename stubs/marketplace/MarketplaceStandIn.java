/*
 * Stand-in for the online marketplace's SOAP server, which can't be had here. It serves the one
 * operation of zendelia/Zendelia.wsdl, SetProduct, and keeps the products it was sent in memory,
 * by market code and product code. Operation 1 adds a product and refuses one it already has,
 * operation 2 changes one and refuses one it does not have; a request without a market code, a
 * product code or a category (0) is refused. The reply's SetProductResult holds one element whose
 * children are <success>1</success>, or <success>0</success> and <error>why</error>.
 *
 * Start: java -cp target/classes marketplace.MarketplaceStandIn [port]   (default 8089)
 * and start the program with -Dzendelia.address=http://localhost:PORT/zendelia
 */
package marketplace;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MarketplaceStandIn {

    /** A product as it was last sent: its simple fields by element name, and its picture names. */
    public static class Product {
        public final Map<String, String> fields = new HashMap<String, String>();
        public final List<String> foto = new ArrayList<String>();
    }

    private final Map<String, Product> products = new ConcurrentHashMap<String, Product>();
    private final HttpServer server;

    public MarketplaceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/zendelia", this::handle);
    }

    public static void main(String[] args) throws IOException {
        MarketplaceStandIn standIn = new MarketplaceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        standIn.start();
        System.out.println("marketplace stand-in listening on " + standIn.server.getAddress());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public Product getProduct(String codMercatino, String codProdotto) {
        return products.get(codMercatino + "/" + codProdotto);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String error;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList requests = dbf.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS("*", "SetProduct");
            error = requests.getLength() == 0 ? "richiesta non valida" : setProduct(read((Element) requests.item(0)));
        } catch (Exception e) {
            error = "richiesta non valida: " + e.getMessage();
        }
        String esito = error == null ? "<success>1</success>" : "<success>0</success><error>" + escape(error) + "</error>";
        byte[] reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<SetProductResponse xmlns=\"urn:zendelia\"><SetProductResult>"
                + "<esito xmlns=\"\">" + esito + "</esito>"
                + "</SetProductResult></SetProductResponse></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Product read(Element request) {
        Product p = new Product();
        for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if ("foto".equals(n.getLocalName())) {
                for (Node s = n.getFirstChild(); s != null; s = s.getNextSibling()) {
                    if (s.getNodeType() == Node.ELEMENT_NODE) {
                        p.foto.add(s.getTextContent());
                    }
                }
            } else {
                p.fields.put(n.getLocalName(), n.getTextContent());
            }
        }
        return p;
    }

    /** Returns null when the product is taken, else why it is refused. */
    private synchronized String setProduct(Product p) {
        String market = p.fields.get("codMercatino");
        String code = p.fields.get("codProdotto");
        String cat = p.fields.get("idCat");
        if (market == null || market.isEmpty()) {
            return "codice mercatino mancante";
        }
        if (code == null || code.isEmpty()) {
            return "codice prodotto mancante";
        }
        if (cat == null || cat.equals("0")) {
            return "categoria mancante";
        }
        String key = market + "/" + code;
        String op = p.fields.get("op");
        if ("1".equals(op)) {
            if (products.containsKey(key)) {
                return "prodotto gia presente: " + code;
            }
        } else if ("2".equals(op)) {
            if (!products.containsKey(key)) {
                return "prodotto non presente: " + code;
            }
        } else {
            return "operazione non valida: " + op;
        }
        products.put(key, p);
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
