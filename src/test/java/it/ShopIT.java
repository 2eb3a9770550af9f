/*
 * Integration tests of the shop resources over HTTP against the rows of testdata.sql. They cover
 * opening hours, categories, customers, login, taking articles in consignment, article detail,
 * history, changes and price lowering. Most assertions pull the text of single elements out of the
 * reply with tag instead of parsing the XML. Some tests change shared rows, such as article 100's
 * price and 101's web data, or add new articles, and all rely on the database that Deployed.start
 * rebuilds once.
 */
package it;

import static it.Deployed.get;
import static it.Deployed.post;
import static it.Deployed.put;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Opening hours, categories, customers, users and articles over HTTP, on the rows of testdata.sql. */
class ShopIT {

    /**
     * A complete consignment request for customer 1 by user 1 in subcategory 12, with no pictures.
     * The refusal tests derive broken variants from it by string replace, so the replaced
     * fragments must stay exactly as written.
     */
    static final String ARTICOLO = "<articolo><clienteId>1</clienteId><utenteId>1</utenteId><descrizione>Tavolo rotondo</descrizione>"
            + "<descrizioneEstesa>Tavolo in noce</descrizioneEstesa><prezzo>120.50</prezzo><quantita>1</quantita>"
            + "<categoria>1</categoria><sottoCategoria>12</sottoCategoria><altezza>75</altezza><larghezza>100</larghezza>"
            + "<profondita>100</profondita><pic_1>false</pic_1><pic_2>false</pic_2><pic_3>false</pic_3></articolo>";

    @BeforeAll
    static void deploy() throws Exception {
        Deployed.start();
    }

    /**
     * Returns the text of the first <tag>...</tag> that has no child elements, or null when none
     * matches. The tag name goes into the regex unescaped, and self-closing empty elements never
     * match.
     */
    static String tag(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    @Test
    void mercatinoGivesTheOpeningHours() throws Exception {
        String xml = get("mercatino");
        assertEquals("Lun-Ven 9-12 15-19", tag(xml, "riga1"));
        assertEquals("Sabato 9-12", tag(xml, "riga2"));
        assertEquals("Domenica chiuso", tag(xml, "riga3"));
    }

    @Test
    void categorieListsCommissionsAndTheSubcategoriesOfEachCategory() throws Exception {
        // All whitespace is removed so indentation doesn't matter, which also removes the spaces
        // inside names.
        String xml = get("categorie").replaceAll("\\s", "");
        assertTrue(xml.contains("<category><name>ARREDAMENTO</name><id>1</id><provvigione>40.00</provvigione><subcategories>"
                + "<sub><name>SEDIE</name><id>11</id></sub><sub><name>TAVOLI</name><id>12</id></sub></subcategories></category>"), xml);
        assertTrue(xml.contains("<sub><name>GIACCHE</name><id>21</id></sub>"), xml);
        // Category VARIE, code 99, must be left out; the assertion message gives the rule that its
        // code does not start with 1.
        assertFalse(xml.contains("VARIE"), "99 does not start with 1: " + xml);
    }

    @Test
    void clienteByIdOrErrore() throws Exception {
        String xml = get("clienti/3");
        assertEquals("VERDI GINO", tag(xml, "nomeCognome"));
        assertEquals("03/03/1990", tag(xml, "dataNascita"));
        assertEquals("false", tag(xml, "firmatoMandato"));
        // An unknown id answers with an errore element instead of a customer.
        assertEquals("nessunn cliente trovato", tag(get("clienti/99"), "errore"));
    }

    @Test
    void clientiByPatternStartOfName() throws Exception {
        // The pattern is matched against the start of nomeCognome: ROSS finds ROSSI and ROSSINI
        // but not VERDI.
        String xml = get("clienti/pattern/ROSS");
        assertTrue(xml.contains("ROSSI MARIO") && xml.contains("ROSSINI LUCA") && !xml.contains("VERDI"), xml);
        assertEquals("nessunn cliente trovato", tag(get("clienti/pattern/ZZ"), "errore"));
    }

    @Test
    void loginGivesTheUserIdOrItsErrors() throws Exception {
        // Success returns only the user id; each failure case isolates one check: empty login,
        // empty password, unknown login, wrong password.
        assertEquals("<Utente><utenteId>2</utenteId></Utente>", post("login", "<Utente><login>anna</login><password>chiave</password></Utente>"));
        assertEquals("<errore>login mancante</errore>", post("login", "<Utente><login/><password>chiave</password></Utente>"));
        assertEquals("<errore>password mancante</errore>", post("login", "<Utente><login>anna</login><password/></Utente>"));
        assertEquals("<errore>login non registrata</errore>", post("login", "<Utente><login>nessuno</login><password>x</password></Utente>"));
        assertEquals("<errore>password errata</errore>", post("login", "<Utente><login>anna</login><password>segreto</password></Utente>"));
    }

    @Test
    void loginListsEveryUser() throws Exception {
        String xml = get("login");
        assertTrue(xml.contains("<login>mario</login>") && xml.contains("<login>anna</login>"), xml);
        assertTrue(xml.contains("<cognome>Bianchi</cognome>"), xml);
        // The user list must not contain any password from testdata.sql.
        assertFalse(xml.contains("segreto") || xml.contains("chiave"), "no passwords: " + xml);
    }

    @Test
    void articoloIsTakenInConsignmentWithItsRegisterRow() throws Exception {
        // The new id is read from the reply and used to fetch the stored article.
        String id = tag(post("articoli", ARTICOLO), "idArticolo");
        String xml = get("articoli/" + id);
        // Descriptions come back upper-case and sizes with two decimals, and a new article reads
        // giorniScaduto -1.
        assertEquals("TAVOLO ROTONDO", tag(xml, "descrizione"));
        assertEquals("120.50", tag(xml, "prezzo"));
        assertEquals("TAVOLI", tag(xml, "sottoCategoria"));
        assertEquals("75.00", tag(xml, "altezza"));
        assertEquals("-1", tag(xml, "giorniScaduto"));
        // Taking an article in consignment also writes a history row with its reason and user 1's
        // name.
        String storia = get("articoli/" + id + "/storia");
        assertEquals("Preso in Conto Vendita", tag(storia, "causale"));
        assertEquals("Rossi Mario", tag(storia, "utente"));
    }

    @Test
    void articoloIsRefusedWithoutFieldsOrAValidCustomer() throws Exception {
        // Each variant gives its own errore text: no prezzo, a customer that doesn't exist, and
        // customer 3, who has not signed the mandate (see clienteByIdOrErrore).
        assertEquals("<errore>prezzo mancante</errore>", post("articoli", ARTICOLO.replace("<prezzo>120.50</prezzo>", "")));
        assertEquals("<errore>cliente non trovato</errore>", post("articoli", ARTICOLO.replace("<clienteId>1<", "<clienteId>77<")));
        assertEquals("<errore>il cliente non ha firmato il mandato</errore>", post("articoli", ARTICOLO.replace("<clienteId>1<", "<clienteId>3<")));
    }

    @Test
    void articoloDetailOfAnExpiredArticle() throws Exception {
        // Article 100 is the expired article in testdata.sql: 30 days past its term and not yet
        // changed.
        String xml = get("articoli/100");
        assertEquals("SEDIA IMPAGLIATA", tag(xml, "descrizione"));
        assertEquals("1", tag(xml, "quantita"));
        assertEquals("ARREDAMENTO", tag(xml, "categoria"));
        assertEquals("90.00", tag(xml, "altezza"));
        assertEquals("30", tag(xml, "giorniScaduto"));
        assertEquals("0", tag(xml, "numeroModifiche"));
        // Of several price changes for article 105, the one that counts is the latest change on
        // the latest date, giving 25.00.
        assertEquals("25.00", tag(get("articoli/105"), "prezzo"), "the latest change of the latest date");
        // Compared after trim, so only the element itself matters.
        assertEquals("<errore>articolo non trovato</errore>", get("articoli/999").trim());
    }

    @Test
    void storiaNamesTheUserOfEachRow() throws Exception {
        // Each history row names its user; here the user with id 2 recorded article 101's
        // consignment at 80.00.
        String xml = get("articoli/101/storia");
        assertEquals("Preso in Conto Vendita", tag(xml, "causale"));
        assertEquals("80.00", tag(xml, "prezzo"));
        assertEquals("Bianchi Anna", tag(xml, "utente"));
        assertEquals("<errore>articolo non trovato</errore>", get("articoli/999/storia").trim());
    }

    @Test
    void modificaChangesWebDataAndSizeAndDeletesUnflaggedPictures() throws Exception {
        // Picture 1 of article 101 and its mini are created first, so the change with pic_1 false
        // can be seen to delete both.
        File pic = Deployed.picture(Deployed.IMMAGINI, "101_1.jpg", 60, 40);
        File mini = Deployed.picture(Deployed.IMMAGINI, "mini-101_1.jpg", 30, 20);
        // Size, long description and height are changed, and the reply <errore/> means no error.
        assertEquals("<errore/>", put("articoli/101/modifica/",
                "<Articolo><utenteId>1</utenteId><taglia>XL</taglia><descrizioneEstesa>Giacca nera di pelle</descrizioneEstesa><altezza>70</altezza><pic_1>false</pic_1></Articolo>"));
        String xml = get("articoli/101");
        assertEquals("XL", tag(xml, "taglia"));
        assertEquals("Giacca nera di pelle", tag(xml, "descrizioneEstesa"));
        assertEquals("70.00", tag(xml, "altezza"));
        assertFalse(pic.exists() || mini.exists());
        // An unknown article code is reported even for an empty body.
        assertEquals("<errore>codice articolo non trovato</errore>", put("articoli/999/modifica/", "<Articolo/>"));
    }

    @Test
    void abbassaLowersAnExpiredArticleUnderItsRules() throws Exception {
        String path = "articoli/100/abbassa/";
        // Article 101 has not expired, so lowering its price is refused.
        assertEquals("<errore>l'articolo non è scaduto</errore>", put("articoli/101/abbassa/", "<Articolo><utenteId>1</utenteId><prezzo>50</prezzo></Articolo>"));
        // Each rule is checked in turn on expired article 100: 40 is not below its original price,
        // 0.10 is under the 15-cent floor, and 19.99 is too low for a first lowering. 20 is then
        // accepted.
        assertEquals("<errore>il prezzo deve essere inferiore al prezzo di origine</errore>", put(path, "<Articolo><utenteId>2</utenteId><prezzo>40</prezzo></Articolo>"));
        assertEquals("<errore>impossibile abbassare a meno di 15 centesimi</errore>", put(path, "<Articolo><utenteId>2</utenteId><prezzo>0.10</prezzo></Articolo>"));
        assertEquals("<errore>Primo ribasso. Attenzione il nuovo prezzo e' troppo basso</errore>", put(path, "<Articolo><utenteId>2</utenteId><prezzo>19.99</prezzo></Articolo>"));
        assertEquals("<errore/>", put(path, "<Articolo><utenteId>2</utenteId><prezzo>20</prezzo></Articolo>"));
        // After the lowering the price is 20.00, one change is counted, and giorniScaduto reads -1
        // again.
        String xml = get("articoli/100");
        assertEquals("20.00", tag(xml, "prezzo"));
        assertEquals("1", tag(xml, "numeroModifiche"));
        assertEquals("-1", tag(xml, "giorniScaduto"));
        String storia = get("articoli/100/storia");
        // The lowering adds a history row with its own reason, credited to the user with id 2, who
        // sent it.
        assertTrue(storia.contains("<causale>Rettifica Conto Vendita</causale>") && storia.contains("<utente>Bianchi Anna</utente>"), storia);
    }
}
