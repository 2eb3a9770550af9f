/*
 * Exposes the stock of consignment items as an XML web resource. It can register an item, confirm
 * its online publication, edit its web data, lower its price, list its history and show its
 * current details. Every write path reads a small XML body with DOM, checks it, and works through
 * the injected EntityManager. The create and reprice paths share one timestamp across several
 * related rows (item, web data, price change, register entry, load), so those rows can be matched
 * later. storia and find build their output before returning and only stream text afterwards.
 * Problems are reported as an errore element in the response body, not as an HTTP status.
 */
package service;

import Misc.Misc;

import entities.ArticoliPresenti;
import entities.ArticoliWeb;
import entities.CarichiMerce;
import entities.CarichiMercePK;
import entities.CategorieMerceologiche;
import entities.Clienti;
import entities.MerceRitornata;
import entities.SubCategorieMerceologiche;
import entities.Utenti;
import entities.VariazioniPrezziVendita;
import entities.VariazioniPrezziVenditaPK;
import entities.Vendite;
import entities.Vidimato;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.enterprise.concurrent.ManagedThreadFactory;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import web.setArticoloOnline;

/**
 * A stateless EJB, so the container runs each public method in a transaction by default and
 * flushes every persist, merge and managed change when the method returns.
 */
@Stateless
@Path("articoli")
public class ArticoliPresentiFacadeREST extends AbstractFacade<ArticoliPresenti> {
    /**
     * Shared by all methods and handed to AbstractFacade through getEntityManager, so super.find
     * and the direct em calls see the same persistence context.
     */
    @PersistenceContext(unitName = "WebMercPU")
    private EntityManager em;
    // threads that carry this bean's context, so that setArticoloOnline can reach the database
    @Resource
    private ManagedThreadFactory threadFactory;
    
    /**
     * Day/month/year pattern used by storia to render each register row's operation date.
     */
    SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Hour:minute pattern used by storia both to print times and to pair a register row with a
     * sale recorded in the same minute.
     */
    SimpleDateFormat t = new SimpleDateFormat("HH:mm");

    /**
     * Passes the entity class up so the inherited find works on ArticoliPresenti rows by their
     * Long id.
     */
    public ArticoliPresentiFacadeREST() {
        super(ArticoliPresenti.class);
    }
    
    /**
     * Registers a new item from an articolo XML body and answers with the new idArticolo. The item
     * row is persisted first to obtain its id, and the web data, register entry, price change and
     * load row are then keyed on that id and on one shared timestamp. Any failed check returns an
     * errore element before anything is persisted.
     */
    @POST
    @Consumes(MediaType.TEXT_XML)
    @Produces(MediaType.TEXT_XML)
    public String create(InputStream input) {
        
        // Fields that stay empty mark a missing element for the checks below. The three dimensions
        // start at "0" so the BigDecimal parsing further down still succeeds when they are
        // omitted.
        String prezzo = "";
        String descrEst = "";
        String altezza = "0";
        String larghezza = "0";
        String profondita = "0";
        String taglia = "";
        String pic1 = "";
        String pic2 = "";
        String pic3 = "";
        String idUt = "";
        String idCliente = "";
        String descr = "";
        String categoria = "";
        String sottoCategoria = "";
        String quantita = "";
        
        Long id;
        
        try {
            
            // The same parser setup appears in each method that reads a body.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // no DOCTYPE: blocks external entities
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            
            // Merges adjacent text nodes, so getFirstChild below returns the whole text of an
            // element instead of a fragment.
            doc.getDocumentElement().normalize();
            
            // DOM tag matching is case-sensitive, so the body must use a lowercase articolo
            // element here. The child element names, by contrast, are matched without regard to
            // case.
            NodeList items = doc.getElementsByTagName("articolo");
            
            // If the body holds several articolo elements, a later value overwrites an earlier
            // one, and only one item is ever created.
            for(int i=0;i<items.getLength();i++) {
                
                Node item = items.item(i);
                NodeList properties = item.getChildNodes();
                
                for(int j=0;j<properties.getLength();j++) {
                
                    Node property = properties.item(j);
                    String name = property.getNodeName();
                
                    // Each property is read only when it has a child node. An empty element such
                    // as <taglia/> therefore leaves the default value in place.
                    if (name.equalsIgnoreCase("descrizioneEstesa")) {
                        if (property.hasChildNodes())
                            descrEst = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("altezza")) {
                        if (property.hasChildNodes())
                            altezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("larghezza")) {
                        if (property.hasChildNodes())
                            larghezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("profondita")) {
                        if (property.hasChildNodes())
                            profondita = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("taglia")) {
                        if (property.hasChildNodes())
                            taglia = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_1")) {
                        if (property.hasChildNodes())
                            pic1 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_2")) {
                        if (property.hasChildNodes())
                            pic2 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_3")) {
                        if (property.hasChildNodes())
                            pic3 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("utenteId")) {
                        if (property.hasChildNodes())
                            idUt = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("prezzo")) {
                        if (property.hasChildNodes())
                            prezzo = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("quantita")) {
                        if (property.hasChildNodes())
                            quantita = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("categoria")) {
                        if (property.hasChildNodes())
                            categoria = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("sottoCategoria")) {
                        if (property.hasChildNodes())
                            sottoCategoria = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("clienteId")) {
                        if (property.hasChildNodes())
                            idCliente = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("descrizione")) {
                        if (property.hasChildNodes())
                            descr = property.getFirstChild().getNodeValue();
                    }
                }   
            }
            
            // The checks run in a fixed order and return on the first failure. A body with no
            // clienteId and no prezzo reports only the missing client code.
            if (idCliente.equals("")) {
                return "<errore>codice cliente mancante</errore>";
            }
            
            if (prezzo.equals("")) {
                return "<errore>prezzo mancante</errore>";
            }
            
            if (categoria.equals("")) {
                return "<errore>categoria mancante</errore>";
            }
            
            if (descr.equals("")) {
                return "<errore>descrizione mancante</errore>";
            }
            
            if (quantita.equals("")) {
                return "<errore>quantita mancante</errore>";
            }
            
            if (sottoCategoria.equals("")) {
                return "<errore>sotto categoria mancante</errore>";
            }
            
            // Integer.valueOf throws NumberFormatException for a non-numeric client code. Only the
            // three XML and IO exceptions are caught below, so that exception leaves the method.
            Clienti c = em.find(Clienti.class, Integer.valueOf(idCliente));
            
            if (c == null) {
                return "<errore>cliente non trovato</errore>";
            }
            
            // Items are accepted only for clients whose mandate flag is set.
            if (c.getFirmatoMandato() != true) {
                return "<errore>il cliente non ha firmato il mandato</errore>";
            }
            
            // The user code is checked only after the client has passed its checks.
            if (idUt.equals("")) {
                return "<errore>codice utente mancante</errore>";
            }
            
            Utenti utente = em.find(Utenti.class, Integer.valueOf(idUt));
            
            // One timestamp and one date and time reading are taken here and reused for every row
            // written below. VariazioniPrezziVendita and CarichiMerce carry the timestamp in their
            // keys.
            Timestamp tst = Misc.getTimestamp();
            Date data = Misc.getDataAttuale();
            Date ora = Misc.getOraAttuale();
            
            ArticoliPresenti ap = new ArticoliPresenti();
            ArticoliWeb aw = new ArticoliWeb();
            
            VariazioniPrezziVendita vpv = new VariazioniPrezziVendita();
            VariazioniPrezziVenditaPK vpvk = new VariazioniPrezziVenditaPK();
        
            Vidimato v = new Vidimato();
            
            CarichiMerce cm = new CarichiMerce();
            CarichiMercePK cmk = new CarichiMercePK();
            
            // The category must exist. The subcategory found here is stored as returned, including
            // when em.find gives null.
            CategorieMerceologiche cat = em.find(CategorieMerceologiche.class, categoria);
            SubCategorieMerceologiche scat = em.find(SubCategorieMerceologiche.class, sottoCategoria);
            
            if (cat == null) {
                return "<errore>categoria non trovata</errore>";
            }
            
            ap.setCodiceCategoria(cat);
            ap.setCodiceSubCategoria(scat);
            ap.setCodiceMerce("99999");
            ap.setCodiceOggetto("99999");
            ap.setIdCliente(c);
            ap.setTst(tst);
            // The short description is stored in upper case, and this same value is copied into
            // the register row below.
            ap.setDescrizione(descr.toUpperCase());
            // The starting stock is the requested quantity. For example, quantita "3" gives
            // esistenza 3, and the load row below also records 3.
            ap.setEsistenza(Integer.valueOf(quantita));
            ap.setTaglia(taglia);
            ap.setValutazioneExt(false);
            ap.setDescrizioneInt("");
            ap.setScaricato(false);
        
            // The generated id is read right after this persist. The other four rows are keyed on
            // it, so ap must be persisted before any of them.
            em.persist(ap);
        
            id = ap.getIdArticolo();
        
            // web
            aw.setIdArticolo(id);
            aw.setDescrizione(descrEst.trim());
            // new BigDecimal throws NumberFormatException on non-numeric text. Trimming first lets
            // values with surrounding spaces, such as " 12.5 ", still parse.
            aw.setAltezza(new BigDecimal(altezza.trim()));
            aw.setLarghezza(new BigDecimal(larghezza.trim()));
            aw.setProfondita(new BigDecimal(profondita.trim()));
            // Boolean.valueOf gives true only for the text "true" in any case. "1" or "yes" both
            // become false, so that picture slot is treated as empty.
            aw.setPic1(Boolean.valueOf(pic1.trim()));
            aw.setPic2(Boolean.valueOf(pic2.trim()));
            aw.setPic3(Boolean.valueOf(pic3.trim()));
            // A new web row starts unsynchronised and offline. operazioneCompletata sets both
            // flags once publication succeeds.
            aw.setSync(Boolean.FALSE);
            aw.setOnline(Boolean.FALSE);
            aw.setDeleted(Boolean.FALSE);
            aw.setPinUtenteAgg(utente); // inserimento
            aw.setTst(tst);
        
            // vidimat
            v.setIdvOpPrecedente(Misc.ricercaOperazionePrecedenteInVidimato(id,em));
            // The register row copies the item's description and stock plus the client's identity
            // details at the moment of intake.
            v.setIdArticolo(id);
            v.setDescrizione(ap.getDescrizione());
            v.setQuantita(ap.getEsistenza());
            // Parsed from the raw text without trim, so a price with surrounding spaces throws
            // NumberFormatException here.
            v.setPrezzo(new BigDecimal(prezzo));
            v.setProvvigione(ap.getCodiceCategoria().getProvvigioneCategoria());
            // storia compares this exact text to decide which table holds the user who made the
            // operation.
            v.setCausale("Preso in Conto Vendita");
            v.setCognomeNome(c.getNomeCognome());
            v.setVia(c.getIndirizzo());
            v.setComune(c.getComune());
            v.setCap(c.getCap());
            v.setProvincia(c.getSiglaProv());
            v.setDocumento(c.getCodiceDocumento().getDescrizione());
            v.setDataEmissione(c.getDataEmissioneDocumento());
            v.setNumero(c.getNumeroDocumento());
            v.setDataEmissione(c.getDataEmissioneDocumento());
            v.setNumero(c.getNumeroDocumento());
            v.setEmessoDa(c.getEmessoDa());
            v.setDataOp(data);
            v.setOraOp(ora);
            v.setTst(tst);
            v.setScaricato(false); // non è ancora stata fatta la stampa
            v.setStampato(false);
        
            // globale
            vpvk.setIdArticolo(id);
            vpvk.setTst(tst);
            vpvk.setDataVariazione(data);
            vpv.setVariazioniPrezziVenditaPK(vpvk);
            vpv.setPrezzoUnita(new BigDecimal(prezzo));
            vpv.setQuantita(ap.getEsistenza());
            vpv.setPinUtenteAgg(utente);
            vpv.setProvvigioniArticolo(ap.getCodiceCategoria().getProvvigioneCategoria());
            vpv.setOraVariazione(ora);
            vpv.setScaricato(Boolean.FALSE);
            vpv.setIdopbackup(null);
        
            // carico
            cmk.setDataCarico(data);
            cmk.setIdArticolo(id);
            cmk.setTst(tst);
            cm.setCarichiMercePK(cmk);
            cm.setOraCarico(ora);
            cm.setPinUtenteAgg(utente);
            cm.setPrezzo(new BigDecimal(prezzo));
            cm.setQuantita(Integer.valueOf(quantita));
            cm.setScaricato(false);
            
            // All four rows are written in the same container transaction as the item row.
            em.persist(cm);
            
            em.persist(vpv);
        
            em.persist(aw);
        
            em.persist(v);
            
        } catch (SAXException saxe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, saxe);
            return "<errore>errore lettura XML</errore>";
        } catch (ParserConfigurationException pe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, pe);
            return "<errore>errore XML</errore>";
        } catch (IOException ioe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ioe);
            return "<errore>errore lettura file XML</errore>";
        }
        
        // id is set on every path that reaches this line, because every early exit returns before
        // it.
        return "<articolo><idArticolo>"+id.toString()+"</idArticolo></articolo>";
    }
    
    /**
     * Receives the result of a publishing step for item id as an esito element, and has no
     * response body. On "ok" it corrects the picture flags against the files on disk. It then runs
     * setArticoloOnline on a managed thread and marks the web row online and synced only when that
     * task returns true.
     */
    @POST
    @Path("/{id}/")
    @Consumes(MediaType.TEXT_XML)
    public void operazioneCompletata(@PathParam("id") Long id, InputStream input) {
        
        // The checks run in order: the item, then its web row, then the body. Each failure is only
        // logged before returning.
        ArticoliPresenti ap = super.find(id);
        
        if (ap == null) {
            Misc.logga("errore nel recupero entita ArticoliPresenti : " + id);
            return;
        }
        
        // Reloads the row from the database, so values changed outside this persistence context
        // are seen.
        em.refresh(ap);
        
        // The web row shares the item's id as its key.
        ArticoliWeb aw = em.find(ArticoliWeb.class, id);
        
        if (aw == null) {
            Misc.logga("errore nel recupero entita ArticoliWeb : " + id);
            return;
        }
        
        String esito = "";
        
        try {
            
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // no DOCTYPE: blocks external entities
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            
            doc.getDocumentElement().normalize();
            
            NodeList items = doc.getElementsByTagName("articolo");
            
            // Only esito is read, and when several are present the last one wins.
            for(int i=0;i<items.getLength();i++) {
                
                Node item = items.item(i);
                NodeList properties = item.getChildNodes();
                
                for(int j=0;j<properties.getLength();j++) {
                
                    Node property = properties.item(j);
                    String name = property.getNodeName();
                
                    if (name.equalsIgnoreCase("esito")) {
                        if (property.hasChildNodes())
                            esito = property.getFirstChild().getNodeValue();
                    }
                }
            }
            
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } catch (SAXException saxe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, saxe);
            return;
        } catch (IOException ioe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ioe);
            return;
        }    
        
        // The comparison is case-sensitive after trim, so "OK" counts as a negative result.
        if (esito.trim().equals("ok")) {
            
            // aw is managed, so clearing a flag here is written at commit even when the online
            // task below fails or returns false. A flag is cleared when the expected file id_1.jpg
            // is absent.
            if (aw.getPic1()) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + id + "_1.jpg");
                if (f.exists() == false)
                    aw.setPic1(Boolean.FALSE);
            }
            
            if (aw.getPic2()) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + id + "_2.jpg");
                if (f.exists() == false)
                    aw.setPic2(Boolean.FALSE);
            }
            
            if (aw.getPic3()) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + id + "_3.jpg");
                if (f.exists() == false)
                    aw.setPic3(Boolean.FALSE);
            }
            
            // The task receives the id as text. Its result alone decides whether the online and
            // sync flags are set.
            Callable<Boolean> onlineTask = new setArticoloOnline(id.toString());
            
            // A new single-thread executor is created per call, using the container thread factory
            // so the task can reach the database.
            ExecutorService executor = Executors.newSingleThreadExecutor(threadFactory);
            
            // f.get blocks until the task finishes, so this request waits for the whole publishing
            // step.
            Future<Boolean> f = executor.submit(onlineTask);
                     
            try {
                
                // A false result leaves online and sync untouched. An exception from the task is
                // only logged.
                if (f.get().booleanValue()) {
                
                    aw.setOnline(Boolean.TRUE);
                    aw.setSync(Boolean.TRUE);
                    em.merge(aw);
                
                }
                
            } catch (InterruptedException ex) {
                Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            // The executor is shut down after get has returned, so its only thread ends with this
            // call.
            executor.shutdown();
        
        }
        else {
            // Any other outcome, including an empty or missing esito, is only logged.
            Misc.logga("esito negativo, articolo: " + id);
        }
        
    }
    
    /*
     *  -------------------------------------------
     *                   modifica
     *  -------------------------------------------
     */

    @PUT
    @Path("/{id}/modifica/")
    @Consumes(MediaType.TEXT_XML)
    @Produces(MediaType.TEXT_XML)
    public String modifica(@PathParam("id") Long id, InputStream input) {
        
        ArticoliPresenti ap = super.find(id);
        
        if (ap == null) {
            return "<errore>codice articolo non trovato</errore>";
        }
        
        // Fresh stock and mandate values are needed for the checks that follow.
        em.refresh(ap);
        
        if (ap.getEsistenza() <= 0) {
            return "<errore>l'esistenza dell'articolo è 0</errore>";
        }
        
        Clienti c = ap.getIdCliente();
        if (c.getFirmatoMandato() != true) {
            return "<errore>il cliente non ha firmato il mandato</errore>";
        }
        
        //--------------------------------
        
        String prezzo = "";
        String descrEst = "";
        String altezza = "0";
        String larghezza = "0";
        String profondita = "0";
        String taglia = ap.getTaglia();
        String pic1 = "";
        String pic2 = "";
        String pic3 = "";
        String idUt = "";
        
        ArticoliWeb aw = em.find(ArticoliWeb.class,ap.getIdArticolo());
        
        if (aw != null) {
            descrEst = aw.getDescrizione();
            altezza = aw.getAltezza().toString();
            profondita = aw.getProfondita().toString();
            larghezza = aw.getLarghezza().toString();
            pic1 = aw.getPic1().toString();
            pic2 = aw.getPic2().toString();
            pic3 = aw.getPic3().toString();
        }
        
        try {
            
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // no DOCTYPE: blocks external entities
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            
            doc.getDocumentElement().normalize();
            
            // This path looks for a capitalised Articolo element, unlike create, and DOM matching
            // is case-sensitive.
            NodeList items = doc.getElementsByTagName("Articolo");
            
            for(int i=0;i<items.getLength();i++) {
                
                Node item = items.item(i);
                NodeList properties = item.getChildNodes();
                
                for(int j=0;j<properties.getLength();j++) {
                
                    Node property = properties.item(j);
                    String name = property.getNodeName();
                
                    if (name.equalsIgnoreCase("descrizioneEstesa")) {
                        if (property.hasChildNodes())
                            descrEst = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("altezza")) {
                        if (property.hasChildNodes())
                            altezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("larghezza")) {
                        if (property.hasChildNodes())
                            larghezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("profondita")) {
                        if (property.hasChildNodes())
                            profondita = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("taglia")) {
                        if (property.hasChildNodes())
                            taglia = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_1")) {
                        if (property.hasChildNodes())
                            pic1 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_2")) {
                        if (property.hasChildNodes())
                            pic2 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_3")) {
                        if (property.hasChildNodes())
                            pic3 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("utenteId")) {
                        if (property.hasChildNodes())
                            idUt = property.getFirstChild().getNodeValue();
                    }
                }   
            }
            
            // The user code is the only required element here.
            if (idUt.equals("")) {
                return "<errore>codice utente mancante</errore>";
            }
            
            Utenti utente = em.find(Utenti.class, Integer.valueOf(idUt));
            
            Timestamp tst = Misc.getTimestamp();
            
            // Tells whether the web row must be inserted (persist) or updated (merge) further
            // down.
            boolean nuovo = false;
            
            // An item can lack a web row. In that case one is created here, offline and not
            // deleted.
            if (aw == null) {
                aw = new ArticoliWeb();
                aw.setIdArticolo(id);
                aw.setOnline(Boolean.FALSE);
                aw.setDeleted(Boolean.FALSE);
                nuovo = true;
            }
        
            aw.setDescrizione(descrEst.trim());
            aw.setAltezza(new BigDecimal(altezza.trim()));
            aw.setLarghezza(new BigDecimal(larghezza.trim()));
            aw.setProfondita(new BigDecimal(profondita.trim()));
            aw.setPic1(Boolean.valueOf(pic1.trim()));
            aw.setPic2(Boolean.valueOf(pic2.trim()));
            aw.setPic3(Boolean.valueOf(pic3.trim()));
            // Any edit marks the web data as not yet sent.
            aw.setSync(Boolean.FALSE); 
            aw.setPinUtenteAgg(utente);
            aw.setTst(tst);
            
            // The item row and its timestamp change only when the size actually differs from the
            // stored one.
            if (taglia.equals(ap.getTaglia()) == false) {
                ap.setTst(tst);
                ap.setTaglia(taglia);
                em.merge(ap);
            }
            
            if (nuovo) {
                em.persist(aw);
            }
            else {
                em.merge(aw);
            }
            
            // Clearing a picture flag also removes its files. For example, with pic_1 false for
            // item 42, both 42_1.jpg and mini-42_1.jpg are deleted when present.
            if (aw.getPic1() == false) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + ap.getIdArticolo() + "_1.jpg");
                File minif = new File("/Evoluzione/mercatino/mercatino/web/immagini/mini-" + ap.getIdArticolo() + "_1.jpg");
                if (f.exists()) {
                    f.delete();
                }
                if (minif.exists()) {
                    minif.delete();
                }
            }
            
            if (aw.getPic2() == false) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + ap.getIdArticolo() + "_2.jpg");
                File minif = new File("/Evoluzione/mercatino/mercatino/web/immagini/mini-" + ap.getIdArticolo() + "_2.jpg");
                if (f.exists()) {
                    f.delete();
                }
                if (minif.exists()) {
                    minif.delete();
                }
            }
            
            if (aw.getPic3() == false) {
                File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/" + ap.getIdArticolo() + "_3.jpg");
                File minif = new File("/Evoluzione/mercatino/mercatino/web/immagini/mini-" + ap.getIdArticolo() + "_3.jpg");
                if (f.exists()) {
                    f.delete();
                }
                if (minif.exists()) {
                    minif.delete();
                }
            }

            
        } catch (SAXException saxe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, saxe);
            return "<errore>errore lettura XML</errore>";
        } catch (ParserConfigurationException pe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, pe);
            return "<errore>errore XML</errore>";
        } catch (IOException ioe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ioe);
            return "<errore>errore lettura file XML</errore>";
        }
        
        // An empty errore element is the success answer of this method.
        return "<errore/>";
        
    }
    
    /*
     *  -------------------------------------------
     *                   abbassa
     *  -------------------------------------------
     */
    
    @PUT
    @Path("/{id}/abbassa/")
    @Consumes(MediaType.TEXT_XML)
    @Produces(MediaType.TEXT_XML)
    public String abbassa(@PathParam("id") Long id, InputStream input) {
        
        ArticoliPresenti ap = super.find(id);
        
        if (ap == null) {
            return "<errore>codice articolo non trovato</errore>";
        }
        
        em.refresh(ap);
        
        if (ap.getEsistenza() <= 0) {
            return "<errore>l'esistenza dell'articolo è 0</errore>";
        }
        
        Clienti c = ap.getIdCliente();
        if (c.getFirmatoMandato() != true) {
            return "<errore>il cliente non ha firmato il mandato</errore>";
        }
        
        // Rejects the change when Misc reports that none of the stock is really available; the
        // message says it has all been reserved.
        if (Misc.getEsistenzaRealeArticolo(ap.getEsistenza(), em, ap) == 0) {
            return "<errore>l'intera quantità dell'articolo è stata accaparrata</errore>";
        }
        
        // The result is compared with '0' and '1' here, and find also treats '2' as a distinct
        // case.
        char scad = Misc.articoloScaduto(ap,em);
        
        // Stock is already known to be above zero at this point, so in practice this rejects every
        // item for which articoloScaduto returns '0'.
        if (scad == '0' && ap.getEsistenza() > 0) {
            return "<errore>l'articolo non è scaduto</errore>";
        }
        
        //-------------------
                
        String prezzo = "";
        String descrEst = "";
        String altezza = "0";
        String larghezza = "0";
        String profondita = "0";
        String taglia = ap.getTaglia();
        String pic1 = "";
        String pic2 = "";
        String pic3 = "";
        String idUt = "";
        
        ArticoliWeb aw = em.find(ArticoliWeb.class,ap.getIdArticolo());
        
        if (aw != null) {
            descrEst = aw.getDescrizione();
            altezza = aw.getAltezza().toString();
            profondita = aw.getProfondita().toString();
            larghezza = aw.getLarghezza().toString();
            pic1 = aw.getPic1().toString();
            pic2 = aw.getPic2().toString();
            pic3 = aw.getPic3().toString();
        }
        
        try {
            
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // no DOCTYPE: blocks external entities
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            
            doc.getDocumentElement().normalize();
            
            //<Articolo><prezzo>xyz</prezzo>...
            
            NodeList items = doc.getElementsByTagName("Articolo");
            
            // Only elements inside a capitalised Articolo element are read.
            for(int i=0;i<items.getLength();i++) {
                
                Node item = items.item(i);
                NodeList properties = item.getChildNodes();
                
                for(int j=0;j<properties.getLength();j++) {
                
                    Node property = properties.item(j);
                    String name = property.getNodeName();
                
                    if (name.equalsIgnoreCase("prezzo")) {
                        if (property.hasChildNodes())
                            prezzo = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("descrizioneEstesa")) {
                        if (property.hasChildNodes())
                            descrEst = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("altezza")) {
                        if (property.hasChildNodes())
                            altezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("larghezza")) {
                        if (property.hasChildNodes())
                            larghezza = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("profondita")) {
                        if (property.hasChildNodes())
                            profondita = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("taglia")) {
                        if (property.hasChildNodes())
                            taglia = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_1")) {
                        if (property.hasChildNodes())
                            pic1 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_2")) {
                        if (property.hasChildNodes())
                            pic2 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("pic_3")) {
                        if (property.hasChildNodes())
                            pic3 = property.getFirstChild().getNodeValue();
                    }
                    else if (name.equalsIgnoreCase("utenteId")) {
                        if (property.hasChildNodes())
                            idUt = property.getFirstChild().getNodeValue();
                    }
                }   
            }
            
            if (prezzo.equals("")) {
                return "<errore>nessun prezzo trovato</errore>";
            }
            
            // Double.valueOf throws NumberFormatException for non-numeric text, and that exception
            // is not caught here.
            double p = Double.valueOf(prezzo);
            
            // The new price is compared with the current price that Misc reports for this item.
            double oldPrezzo = Misc.getPrezzoAttuale(id,em).doubleValue();
            
            // The new price must be strictly lower. For example, with a current price of 20.00, a
            // request for 20.00 is rejected.
            if (p >= oldPrezzo) {
                return "<errore>il prezzo deve essere inferiore al prezzo di origine</errore>";
            }
            
            // The minimum accepted price is 0.15, and values such as 0.10 are refused.
            if (p < Double.valueOf("0.15")) { // 15 cent minimo
                return "<errore>impossibile abbassare a meno di 15 centesimi</errore>";
            }
            
            // When articoloScaduto returned '1', the new price may not fall below half the current
            // one. With a current price of 20.00, 9.99 is rejected and 10.00 is accepted. For '2'
            // only the 0.15 minimum applies.
            if (p < (oldPrezzo * 0.5) && (scad == '1')) {
                return "<errore>Primo ribasso. Attenzione il nuovo prezzo e' troppo basso</errore>";
            }
            
            Utenti utente = em.find(Utenti.class, Integer.valueOf(idUt));
            
            Timestamp tst = Misc.getTimestamp();
            
            // As in create, one timestamp and one date and time reading are shared by the register
            // row, the price change and the item update.
            Date data = Misc.getDataAttuale();
            Date ora = Misc.getOraAttuale();
            
            boolean nuovo = false;
            
            if (aw == null) {
                aw = new ArticoliWeb();
                aw.setIdArticolo(id);
                aw.setOnline(Boolean.FALSE);
                aw.setDeleted(Boolean.FALSE);
                nuovo = true;
            }
        
            aw.setDescrizione(descrEst.trim());
            aw.setAltezza(new BigDecimal(altezza.trim()));
            aw.setLarghezza(new BigDecimal(larghezza.trim()));
            aw.setProfondita(new BigDecimal(profondita.trim()));
            aw.setPic1(Boolean.valueOf(pic1.trim()));
            aw.setPic2(Boolean.valueOf(pic2.trim()));
            aw.setPic3(Boolean.valueOf(pic3.trim()));
            aw.setSync(Boolean.FALSE); // ancora non inviati
            aw.setPinUtenteAgg(utente);
            aw.setTst(tst);
            
            // The register row records the current stock at the new price under the causale that
            // storia looks for.
            Vidimato v = new Vidimato();
            
            v.setIdvOpPrecedente(Misc.ricercaOperazionePrecedenteInVidimato(id,em));
            v.setIdArticolo(id);
            v.setDescrizione(ap.getDescrizione());
            v.setQuantita(ap.getEsistenza());
            v.setPrezzo(new BigDecimal(prezzo));
            v.setProvvigione(ap.getCodiceCategoria().getProvvigioneCategoria());
            v.setCausale("Rettifica Conto Vendita");
            v.setCognomeNome(c.getNomeCognome());
            v.setVia(c.getIndirizzo());
            v.setComune(c.getComune());
            v.setCap(c.getCap());
            v.setProvincia(c.getSiglaProv());
            v.setDocumento(c.getCodiceDocumento().getDescrizione());
            v.setDataEmissione(c.getDataEmissioneDocumento());
            v.setNumero(c.getNumeroDocumento());
            v.setDataEmissione(c.getDataEmissioneDocumento());
            v.setNumero(c.getNumeroDocumento());
            v.setEmessoDa(c.getEmessoDa());
            v.setDataOp(data);
            v.setOraOp(ora);
            v.setTst(tst);
            v.setScaricato(false); // non è ancora stata fatta la stampa
            v.setStampato(false);
        
            // globale
            VariazioniPrezziVendita vpv = new VariazioniPrezziVendita();
            VariazioniPrezziVenditaPK vpvk = new VariazioniPrezziVenditaPK();
            
            vpvk.setIdArticolo(id);
            vpvk.setTst(tst);
            vpvk.setDataVariazione(data);
            vpv.setVariazioniPrezziVenditaPK(vpvk);
            vpv.setPrezzoUnita(new BigDecimal(prezzo));
            vpv.setQuantita(ap.getEsistenza());
            vpv.setPinUtenteAgg(utente);
            vpv.setProvvigioniArticolo(ap.getCodiceCategoria().getProvvigioneCategoria());
            vpv.setOraVariazione(ora);
            vpv.setScaricato(Boolean.FALSE);
            vpv.setIdopbackup(null);
            
            // Today becomes the item's first-expiry date. find counts days from this date when
            // articoloScaduto returns '2'.
            ap.setScaricato(Boolean.FALSE);
            ap.setTst(tst);
            ap.setDataPrimaScadenza(data);
            ap.setTaglia(taglia);
            
            if (nuovo) {
                em.persist(aw);
            }
            else {
                em.merge(aw);
            }
            
            // The item is merged before the new rows are persisted, all in one transaction.
            em.merge(ap);
            
            em.persist(vpv);
        
            em.persist(v);
            
        } catch (SAXException saxe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, saxe);
            return "<errore>errore lettura XML</errore>";
        } catch (ParserConfigurationException pe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, pe);
            return "<errore>errore XML</errore>";
        } catch (IOException ioe) {
            Logger.getLogger(ArticoliPresentiFacadeREST.class.getName()).log(Level.SEVERE, null, ioe);
            return "<errore>errore lettura file XML</errore>";
        }
        
        // An empty errore element signals success.
        return "<errore/>";
        
    }
    
    /*
     *  ------------------------------------------
     *                  storia
     *  ------------------------------------------
     */
    
    @GET
    @Path("/{id}/storia")
    @Produces(MediaType.TEXT_XML)
    public StreamingOutput storia(@PathParam("id") Long id)  {
        
        ArticoliPresenti ap = super.find(id);
        
        if (ap == null) {
            return new StreamingOutput() {
                @Override
                public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                    PrintStream writer = new PrintStream(outputStream);
                    writer.println("<errore>articolo non trovato</errore>");
                }
            };
        }
        
        // The named query gets the item's register rows. Their order comes from that query's
        // definition.
        TypedQuery<Vidimato> storiaV = em.createNamedQuery("Vidimato.findByIdArticolo", Vidimato.class);
        
        storiaV.setParameter("idArticolo", ap.getIdArticolo());
        
        List<Vidimato> lista = storiaV.getResultList();
        
        Iterator<Vidimato> i = lista.iterator();
        
        // Each register row becomes one rigaStoria element under this root.
        Element root = new Element("storiaArticolo");
        org.jdom.Document document = new org.jdom.Document(root);
        
        while (i.hasNext()) {
            
            Vidimato v = i.next();
            
            Element rigaItem = new Element("rigaStoria");
            
            Element dataItem = new Element("dataOp");
            dataItem.setText(d.format(v.getDataOp()));
            rigaItem.addContent(dataItem);
            
            Element oraItem = new Element("oraOp");
            oraItem.setText(t.format(v.getOraOp()));
            rigaItem.addContent(oraItem);
            
            Element causaItem = new Element("causale");
            causaItem.setText(v.getCausale());
            rigaItem.addContent(causaItem);
            
            Element prezzoItem = new Element("prezzo");
            prezzoItem.setText(v.getPrezzo().toString());
            rigaItem.addContent(prezzoItem);
            
            Element quantitaItem = new Element("quantita");
            quantitaItem.setText(Integer.toString(v.getQuantita()));
            rigaItem.addContent(quantitaItem);
            
            // Intake rows are paired with the price-change row that has the same id, date, price
            // and quantity. Exactly one match is required, and zero or several matches turn the
            // whole answer into an error.
            if (v.getCausale().equals("Preso in Conto Vendita")) {
                
                final Query q = em.createQuery("SELECT vpv FROM VariazioniPrezziVendita vpv WHERE vpv.variazioniPrezziVenditaPK.idArticolo = :idArticolo AND vpv.variazioniPrezziVenditaPK.dataVariazione = :dataVariazione AND vpv.prezzoUnita = :prezzoUnita AND vpv.quantita = :quantita");
            
                q.setParameter("idArticolo", ap.getIdArticolo());
                q.setParameter("dataVariazione", v.getDataOp());
                q.setParameter("prezzoUnita", v.getPrezzo());
                q.setParameter("quantita", v.getQuantita());
            
                List<VariazioniPrezziVendita> listaVPV = q.getResultList();
                
                if (listaVPV.size() == 1) {
                    
                    Element utenteItem = new Element("utente");
                    utenteItem.setText(listaVPV.get(0).getPinUtenteAgg().getCognome() + " " + listaVPV.get(0).getPinUtenteAgg().getNome());
                    rigaItem.addContent(utenteItem);
                
                }
                    else {
                    
                        return new StreamingOutput() {
                            @Override
                            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                            PrintStream writer = new PrintStream(outputStream);
                            writer.println("<errore>problema nel recupero dei dettagli</errore>");
                        }
                    };
                        
                }
                
            }
            // A single imported row makes the whole history unavailable, even when other rows were
            // already built.
            if (v.getCausale().equals("Importazione")) {
                
                return new StreamingOutput() {
                    @Override
                    public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                        PrintStream writer = new PrintStream(outputStream);
                        writer.println("<errore>dati non disponibili causa importazione da vecchio gestionale</errore>");
                    }
                };
                
            }
            
            // Price reductions are matched against the price-change table in the same way as
            // intake rows.
            if (v.getCausale().equals("Rettifica Conto Vendita")) {
                
                final Query q = em.createQuery("SELECT vpv FROM VariazioniPrezziVendita vpv WHERE vpv.variazioniPrezziVenditaPK.idArticolo = :idArticolo AND vpv.variazioniPrezziVenditaPK.dataVariazione = :dataVariazione AND vpv.prezzoUnita = :prezzoUnita AND vpv.quantita = :quantita");
            
                q.setParameter("idArticolo", ap.getIdArticolo());
                q.setParameter("dataVariazione", v.getDataOp());
                q.setParameter("prezzoUnita", v.getPrezzo());
                q.setParameter("quantita", v.getQuantita());
            
                List<VariazioniPrezziVendita> listaVPV = q.getResultList();
                
                if (listaVPV.size() == 1) {
                    
                    Element utenteItem = new Element("utente");
                    utenteItem.setText(listaVPV.get(0).getPinUtenteAgg().getCognome() + " " + listaVPV.get(0).getPinUtenteAgg().getNome());
                    rigaItem.addContent(utenteItem);
                
                }
                    else {
                    
                        return new StreamingOutput() {
                            @Override
                            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                            PrintStream writer = new PrintStream(outputStream);
                            writer.println("<errore>problema nel recupero dei dettagli</errore>");
                        }
                    };
                        
                }
                
            }
            
            // Returned goods are matched in MerceRitornata by pickup date, price and quantity
            // taken back, and exactly one match is required.
            if (v.getCausale().equals("Reso da Conto Vendita")) {
                
                final Query q = em.createQuery("SELECT mr FROM MerceRitornata mr WHERE mr.merceRitornataPK.idArticolo = :idArticolo AND mr.merceRitornataPK.dataRitiro = :dataRitiro AND mr.prezzo = :prezzo AND mr.quantitaRitirata = :quantitaRitirata");
            
                q.setParameter("idArticolo", ap.getIdArticolo());
                q.setParameter("dataRitiro", v.getDataOp());
                q.setParameter("prezzo", v.getPrezzo());
                q.setParameter("quantitaRitirata", v.getQuantita());
            
                List<MerceRitornata> listaRitiro = q.getResultList();
                
                if (listaRitiro.size() == 1) {
                    
                    Element utenteItem = new Element("utente");
                    utenteItem.setText(listaRitiro.get(0).getPinUtenteAgg().getCognome() + " " + listaRitiro.get(0).getPinUtenteAgg().getNome());
                    rigaItem.addContent(utenteItem);
                
                }
                    else {
                    
                        return new StreamingOutput() {
                            @Override
                            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                            PrintStream writer = new PrintStream(outputStream);
                            writer.println("<errore>problema nel recupero dei dettagli</errore>");
                        }
                    };
                        
                }
                
            }
            
            // Sales are matched through the item entity itself, not its id. Several sales may
            // match, and the one whose sale time shows the same hour and minute as the register
            // row is chosen. When none has that time, the loop ends on the last sale, and that
            // sale's user is reported.
            if (v.getCausale().equals("Ceduto per Mandato")) {
                
                final Query q = em.createQuery("SELECT v FROM Vendite v WHERE v.idArticolo = :idArticolo AND v.dataVendita = :dataVendita AND v.prezzoVendita = :prezzo AND v.quantitaVenduta = :quantita");
            
                q.setParameter("idArticolo", ap);
                q.setParameter("dataVendita", v.getDataOp());
                q.setParameter("prezzo", v.getPrezzo());
                q.setParameter("quantita", v.getQuantita());
            
                List<Vendite> listaVendite = q.getResultList();
                
                // Only an empty list produces the error, so the else-if below covers every
                // remaining case.
                if (listaVendite.size() >= 1) {
                    
                    Vendite vendita = null;
                    
                    Iterator<Vendite> j = listaVendite.iterator();
                    
                    while (j.hasNext()) {
                        
                        vendita = j.next();
                        
                        String oraV = t.format(vendita.getOraVendita());
                        
                        if (t.format(v.getOraOp()).equals(oraV))
                            break;
                        
                    }
                    
                    Element utenteItem = new Element("utente");
                    utenteItem.setText(vendita.getIdUtenteAgg().getCognome() + " " + vendita.getIdUtenteAgg().getNome());
                    rigaItem.addContent(utenteItem);
                
                }
                    else if (listaVendite.isEmpty()) {
                    
                        return new StreamingOutput() {
                            @Override
                            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                            PrintStream writer = new PrintStream(outputStream);
                            writer.println("<errore>problema nel recupero dei dettagli</errore>");
                        }
                    };
                        
                }
                
            }
            
            // Cancelled sales are matched by cancellation date and must be both cancelled and
            // closed. The time used to pick one is still the sale time, compared with the register
            // row's time.
            if (v.getCausale().equals("Annullamento Cessione")) {
                
                final Query q = em.createQuery("SELECT v FROM Vendite v WHERE v.idArticolo = :idArticolo AND v.dataAnnullamento = :dataAnnullamento AND v.prezzoVendita = :prezzo AND v.quantitaVenduta = :quantita AND v.annullata = true AND v.chiusa = true");
            
                q.setParameter("idArticolo", ap);
                q.setParameter("dataAnnullamento", v.getDataOp());
                q.setParameter("prezzo", v.getPrezzo());
                q.setParameter("quantita", v.getQuantita());
            
                List<Vendite> listaVendite = q.getResultList();
                
                if (listaVendite.size() >= 1) {
                    
                    Vendite vendita = null;
                    
                    Iterator<Vendite> j = listaVendite.iterator();
                    
                    while (j.hasNext()) {
                        
                        vendita = j.next();
                        
                        String oraV = t.format(vendita.getOraVendita());
                        
                        if (t.format(v.getOraOp()).equals(oraV))
                            break;
                    }
                    
                    Element utenteItem = new Element("utente");
                    utenteItem.setText(vendita.getIdUtenteAgg().getCognome() + " " + vendita.getIdUtenteAgg().getNome());
                    rigaItem.addContent(utenteItem);
                
                }
                    else if (listaVendite.isEmpty()) {
                    
                        return new StreamingOutput() {
                            @Override
                            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                            PrintStream writer = new PrintStream(outputStream);
                            writer.println("<errore>problema nel recupero dei dettagli</errore>");
                        }
                    };
                        
                }
                
            }
            
            // Rows whose causale matches none of the cases above are still added, just without a
            // utente element.
            root.addContent(rigaItem);
        }
        
        // The pretty format indents the document before it is turned into a string.
        XMLOutputter outputter = new XMLOutputter();
        outputter.setFormat(Format.getPrettyFormat());
        
        // The XML is built fully before returning, so all queries run inside the bean call, and
        // the stream only writes the finished text.
        final String xmlString = outputter.outputString(document);

        return new StreamingOutput() {
            @Override
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
            // UTF-8 with autoflush, so the text reaches the response in that encoding.
            PrintStream writer = new PrintStream(outputStream, true, "UTF-8");
            writer.println(xmlString);
        }
        };
                
    }
    
    
    
    /*
     *  ------------------------------------------
     *                    find
     *  ------------------------------------------
     */
    
    @GET
    @Path("/{id}")
    @Produces(MediaType.TEXT_XML)
    public StreamingOutput find(@PathParam("id") Long id)  {
        
        ArticoliPresenti ap = super.find(id);
        
        if (ap == null) {
            return new StreamingOutput() {
                @Override
                public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                    PrintStream writer = new PrintStream(outputStream);
                    writer.println("<errore>articolo non trovato</errore>");
                }
            };
        }
        
        // Reloads the item so that stock, size and dates reflect the database rather than cached
        // state.
        em.refresh(ap);
        
        // These are copied into final locals because the anonymous writer below reads them after
        // this method has returned. All database work is done here, before streaming starts.
        final Long ida = ap.getIdArticolo();
        final String descr = ap.getDescrizione();
        final Clienti cli = ap.getIdCliente();
        final int esist = ap.getEsistenza();
        final String tg = ap.getTaglia();
        
        final int numMod = Misc.getNumeroModifiche(em,ida);
        
        final BigDecimal prezzo = Misc.getPrezzoAttuale(ida, em);
        final String categ = ap.getCodiceCategoria().getDescrizione();
        final String sottoCateg = ap.getCodiceSubCategoria().getDescrizione();
        
        char c = Misc.articoloScaduto(ap, em);
        
        String tmp = "";
        
        // '0' is reported as -1. '1' gives the days since creation minus giorniPrimaScadenza, and
        // '2' the days since dataPrimaScadenza minus giorniSecondaScadenza. For example, if
        // giorniPrimaScadenza were 60 and the item was created 75 days ago, the result would be
        // 15. Any other character leaves the value empty.
        switch (c) {
            case '0':
                tmp = "-1"; // articolo non scaduto
                break;
            case '1':
                tmp = Long.toString(Misc.getDifferenzaTraDate(Misc.getDataCreazioneArticolo(ida, em),Misc.getDataAttuale()) - Misc.giorniPrimaScadenza);
                break;
            case '2':
                tmp = Long.toString(Misc.getDifferenzaTraDate(ap.getDataPrimaScadenza(),Misc.getDataAttuale()) - Misc.giorniSecondaScadenza);
                break;
        }
        
        final String giorniScad = tmp;
        
        String descrizione;
        Boolean pic1;
        Boolean pic2;
        Boolean pic3;
        BigDecimal altezza;
        BigDecimal larghezza;
        BigDecimal profondita;
                
        ArticoliWeb aw = em.find(ArticoliWeb.class,ida);
        
        // Without a web row, the description is empty, no picture is offered, and the dimensions
        // print as empty elements.
        if (aw == null) {
            descrizione = "";
            pic1 = false;
            pic2 = false;
            pic3 = false;
            altezza = null;
            larghezza = null;
            profondita = null;
        }
        else {
            // Reloads the web row so that flags changed by other calls, such as
            // operazioneCompletata, are seen.
            em.refresh(aw);
            descrizione = aw.getDescrizione();
            altezza = aw.getAltezza();
            larghezza = aw.getLarghezza();
            profondita = aw.getProfondita();
            pic1 = aw.getPic1();
            pic2 = aw.getPic2();
            pic3 = aw.getPic3();
        }
        
        return new StreamingOutput() {
            @Override
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
            PrintStream writer = new PrintStream(outputStream);
            writer.println("<Articolo>");
            writer.println("    <idArticolo>"+ida+"</idArticolo>");
            writer.println("    <idCliente>"+cli.getIdCliente()+"</idCliente>");
            // Free text goes through xmlText, while ids and numbers are written as they are. A
            // null description comes back from xmlText as null and is printed as the text "null".
            writer.println("    <descrizione>"+xmlText(descr)+"</descrizione>");
            writer.println("    <descrizioneEstesa>"+xmlText(descrizione)+"</descrizioneEstesa>");
            writer.println("    <prezzo>"+prezzo+"</prezzo>");
            writer.println("    <quantita>"+esist+"</quantita>");
            writer.println("    <categoria>"+xmlText(categ)+"</categoria>");
            writer.println("    <sottoCategoria>"+xmlText(sottoCateg)+"</sottoCategoria>");
            
            // A dimension whose text form is exactly "0.00" is written as an empty element. 12.50
            // prints as is, but a zero stored with another scale, such as 0, would print as 0.
            if ((altezza != null) && (altezza.toString().equals("0.00") == false)) {
                writer.println("    <altezza>"+altezza+"</altezza>");
            }
            else {
                writer.println("    <altezza></altezza>");
            }
            
            if ((larghezza != null) && (larghezza.toString().equals("0.00") == false)) {
                writer.println("    <larghezza>"+larghezza+"</larghezza>");
            }
            else {
                writer.println("    <larghezza></larghezza>");
            }
            
            if ((profondita != null) && (profondita.toString().equals("0.00") == false)) {
                writer.println("    <profondita>"+profondita+"</profondita>");
            }
            else {
                writer.println("    <profondita></profondita>");
            }
            
            writer.println("    <taglia>"+xmlText(tg)+"</taglia>");
            writer.println("    <giorniScaduto>"+giorniScad+"</giorniScaduto>");
            writer.println("    <numeroModifiche>"+numMod+"</numeroModifiche>");
            
            //--------------------------------------
            
            String url1 = "";
            String url2 = "";
            String url3 = "";
            
            // The image links point at this host's processimage resource, using the address that
            // Misc.getIP supplies.
            String server = "http://"+Misc.getIP()+":8080/WebMerc/resources/processimage/";
            
            // A link is given only when the picture flag is set and Misc confirms the file, so a
            // slot with its flag on but its file missing yields an empty element.
            if (pic1 && Misc.trovataImmagine("/Evoluzione/mercatino/mercatino/web/immagini/"+ida+"_1.jpg")) {
                url1 = server+ida+"_1";
            }
            
            if (pic2 && Misc.trovataImmagine("/Evoluzione/mercatino/mercatino/web/immagini/"+ida+"_2.jpg")) {
                url2 = server+ida+"_2";
            }
            
            if (pic3 && Misc.trovataImmagine("/Evoluzione/mercatino/mercatino/web/immagini/"+ida+"_3.jpg")) {
                url3 = server+ida+"_3";
            }
            
            writer.println("    <pic_1>"+url1+"</pic_1>");
            writer.println("    <pic_2>"+url2+"</pic_2>");
            writer.println("    <pic_3>"+url3+"</pic_3>");
            writer.println("</Articolo>");
        }
        };
        
    }
    

    /**
     * AbstractFacade calls this to reach the same context that the methods here use.
     */
    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    /**
     * Escapes text for use as element content. The ampersand is replaced first, so the entities
     * added afterwards are not escaped a second time. For example, "A<B & C" becomes "A&lt;B &amp;
     * C". Quotes are left unchanged, and null is returned as null.
     */
    static String xmlText(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

}
