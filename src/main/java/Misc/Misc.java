/*
 * Static helpers for a Java EE web application, grouped into several jobs: current date and time
 * values, JNDI lookups of the EntityManager and UserTransaction, JPA queries about articles
 * (price, stock, age, expiry, online state), image thumbnails and console logging. The largest
 * routine, setArticoloOnline, ties these together to publish one article. It reads two settings
 * from Preferences, copies the article's pictures by FTP, calls the remote SOAP setProduct
 * operation and parses the reply with valutaRisposta. On a successful reply it marks the
 * ArticoliWeb row online and in sync. Apart from constants and the injected field, the methods
 * keep no state; callers pass in the EntityManager each query uses.
 */
package Misc;

import entities.ArticoliPresenti;
import entities.ArticoliWeb;
import entities.VariazioniPrezziVendita;
import entities.Vendite;

import ftp.TaskFtp;

import java.awt.Image;
import java.io.File;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.servlet.ServletException;
import javax.swing.ImageIcon;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import web.setArticoloOnline;

import zendelia.ArrayOfString;
import zendelia.SetProductResponse;
import zendelia.Zendelia;
import zendelia.ZendeliaSoap;

public class Misc {
    @PersistenceContext(unitName="WebMercPU",name="persistence/em")
    private static EntityManager em;

    /**
     * Day thresholds used by articoloScaduto: the first applies from the first load, the second
     * from the stored first expiry date.
     */
    public static final int giorniPrimaScadenza = 60;
    public static final int giorniSecondaScadenza = 30;

    /**
     * Absolute path, resolved from the root of the current drive on Windows. Picture file names
     * are appended directly.
     */
    public static final String imagePath = "/Evoluzione/mercatino/mercatino/web/immagini/";
    /**
     * Folder for valuation pictures, built the same way as imagePath.
     */
    public static final String valutazPath = "/Evoluzione/mercatino/mercatino/web/vimmagini/";

    public static Time getOraAttuale(){
        Date today = new Date();
        return new Time(today.getTime());
    }

    /**
     * Returns the local host's address as text, or an empty string when the local host name cannot
     * be resolved.
     */
    public static String getIP(){
        try {
            InetAddress addr = InetAddress.getLocalHost();
            return addr.getHostAddress();
        } catch (UnknownHostException ex) {
            return "";
        }
    }

    /**
     * Performs a fresh JNDI lookup on each call. A NamingException is logged and null is returned,
     * so callers must handle a null EntityManager.
     */
    public static EntityManager getEM(){
        EntityManager enm = null;
        try {
            Context ic = new InitialContext();
            enm = (EntityManager) ic.lookup("java:comp/env/persistence/em");
        } catch (NamingException ex) {
            Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
        }
        return enm;
    }

    /**
     * Same lookup pattern as getEM: a new InitialContext on each call, and null is returned after
     * logging when the name is not bound.
     */
    public static UserTransaction getUT(){
        UserTransaction ut = null;
        try {
            Context ic = new InitialContext();
            ut = (UserTransaction) ic.lookup("java:comp/UserTransaction");
        } catch (NamingException ex) {
        Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ut;
    }

    /**
     * Maps a sub-category code to a category code through fixed groups of case labels; several
     * sub-codes share one result. Any code not listed is logged and gives 0, so 0 means "no
     * mapping".
     */
    public static int mappaCategorie(int subCat){
        switch(subCat){
            case 91:
            case 92:
            case 93:
            case 94:
            case 82:
            case 84:
            case 6:
            case 51:
            case 52:
            case 53:
            case 54:
            case 85:
            case 33:
                return 14;
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 10:
            case 13:
                return 1;
            case 83:
            case 81:
                return 2;
            case 7:
            case 41:
                return 7;
            case 42:
                return 13;
            case 31:
            case 32:
                return 11;
            case 12:
                return 5;
            case 2:
                return 3;
            default:
                logga("categoria non valida: " + subCat);
            
        return 0;}
    }

    /**
     * The java.sql.Date is returned through the java.util.Date type, so callers can compare it
     * with JPA date values.
     */
    public static Date getDataAttuale(){
        Date today = new Date();
        return new java.sql.Date(today.getTime());
    }

    /**
     * Divides the millisecond difference by 86,400,000 with long integer division, so partial days
     * are dropped. For example, 36 hours gives 1 day and 47 hours still gives 1. When the end is
     * before the start the result is negative.
     */
    public static Long getDifferenzaTraDate(Date dateS, Date dateE){
        Long diff = dateE.getTime() - dateS.getTime();
        return diff / (86400*1000);
    }

    public static Timestamp getTimestamp(){
        Date today = new Date();
        return new Timestamp(today.getTime());
    }

    /**
     * Subtracts from the given stock the number of Vendite rows that the named query findByCaparra
     * returns for this article. For example, a stock of 3 with 1 such row gives 2.
     */
    public static int getEsistenzaRealeArticolo(int esistenza, EntityManager em, ArticoliPresenti ap){
        List<Vendite> v = em.createNamedQuery("Vendite.findByCaparra", Vendite.class).setParameter("idArticolo", ap).getResultList();
        return esistenza - v.size();
    }

    /**
     * Counts the price-change rows for the article minus one, so the first row is not counted as a
     * change. An article with no rows gives -1.
     */
    public static int getNumeroModifiche(EntityManager em, Long ida){
        List<VariazioniPrezziVendita>  vpv = em.createNamedQuery("VariazioniPrezziVendita.findByIdArticolo").setParameter("idArticolo", ida).getResultList();
        return vpv.size() - 1;
    }

    /**
     * MIN over the article's CarichiMerce rows gives the earliest load date. With no rows the
     * aggregate is null, which articoloScaduto checks for.
     */
    public static java.util.Date getDataCreazioneArticolo(Long idArticolo, EntityManager em){
        return (java.util.Date) em.createQuery(" SELECT MIN(cm.carichiMercePK.dataCarico) FROM CarichiMerce cm WHERE cm.carichiMercePK.idArticolo = :idArticolo ").setParameter("idArticolo", idArticolo).getSingleResult();
    }

    /**
     * Synchronized on the Misc class, so concurrent callers print whole timestamped lines one at a
     * time.
     */
    public synchronized static void logga(String s){
        System.out.println(getTimestamp() + " -- " + s);
    }

    /**
     * Checks only that the path exists; a directory at that path also returns true.
     */
    public static boolean trovataImmagine(String img){
        File f = new File(img);
        if(f.exists()){
            return true;
        }
        return false;
    }

    public static BigDecimal getPrezzoAttuale(Long idArticolo, EntityManager em)
    {
        // The latest tst is taken among the rows of the latest dataVariazione, so that both maxima
        // belong to one row: the latest change of the latest date.
        Object max[] = (Object[]) em.createQuery("SELECT MAX(vpv.variazioniPrezziVenditaPK.dataVariazione), MAX(vpv.variazioniPrezziVenditaPK.tst) FROM VariazioniPrezziVendita vpv WHERE vpv.variazioniPrezziVenditaPK.idArticolo = :idArticolo AND vpv.variazioniPrezziVenditaPK.dataVariazione = (SELECT MAX(m.variazioniPrezziVenditaPK.dataVariazione) FROM VariazioniPrezziVendita m WHERE m.variazioniPrezziVenditaPK.idArticolo = :idArticolo)").setParameter("idArticolo", idArticolo).getSingleResult();
        java.util.Date maxdata = (java.util.Date)max[0];
        java.util.Date maxtst = (java.util.Date)max[1];
        // With both maxima fixed, the three key fields select a single row. getSingleResult throws
        // if no row or more than one row matches.
        Query q = em.createQuery("SELECT vpv.prezzoUnita from VariazioniPrezziVendita vpv WHERE vpv.variazioniPrezziVenditaPK.idArticolo = :idArticolo AND vpv.variazioniPrezziVenditaPK.dataVariazione = :dataVariazione AND vpv.variazioniPrezziVenditaPK.tst = :tst");
        q.setParameter("idArticolo",idArticolo);
        q.setParameter("dataVariazione", maxdata);
        q.setParameter("tst", maxtst);
        return (BigDecimal)q.getSingleResult();
    }

    /**
     * Highest idvOperazione recorded in Vidimato for the article; JPA returns null when the
     * article has no rows there.
     */
    public static Long ricercaOperazionePrecedenteInVidimato(Long idArticolo, EntityManager em){
        return (Long) em.createQuery("SELECT MAX(v.idvOperazione) FROM Vidimato v WHERE v.idArticolo = :idArticolo").setParameter("idArticolo", idArticolo).getSingleResult();
    }

    /**
     * Scales the longer side down to the given size and passes -1 for the other side so the aspect
     * ratio is kept. For example, 800x600 with pixels 200 becomes 200x150, and 600x800 becomes
     * 150x200. Images already within the limit are returned unchanged.
     */
    public static ImageIcon getScaledImage(ImageIcon tmpIcon, int pixels){
        ImageIcon thumbnail = null;
         if (tmpIcon.getIconWidth() >= tmpIcon.getIconHeight()) {
           if (tmpIcon != null) {
                if (tmpIcon.getIconWidth() > pixels)
                    thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(pixels, -1, Image.SCALE_DEFAULT));
                else thumbnail = tmpIcon;
            }
         }
         else {
           if (tmpIcon != null) {
                if (tmpIcon.getIconHeight() > pixels)
                    thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(-1,pixels,Image.SCALE_DEFAULT));
                else thumbnail = tmpIcon;
            }
          }

        return thumbnail;
    }

    /**
     * Returns '1' when no first expiry is set and more than giorniPrimaScadenza days have passed
     * since the first load. Returns '2' when more than giorniSecondaScadenza days have passed since
     * the first expiry. Returns '0' otherwise.
     */
    public static char articoloScaduto(ArticoliPresenti ap, EntityManager em){
        java.util.Date primaScadenza = ap.getDataPrimaScadenza();
        java.util.Date dataOdierna = getDataAttuale();
        if(primaScadenza == null){
            java.util.Date dataCreazione = getDataCreazioneArticolo(ap.getIdArticolo(), em);
            // No load rows means no start date, so the article is treated as not expired.
            if(dataCreazione == null)
                return '0';
            Long giorniPermanenza = getDifferenzaTraDate(dataCreazione,dataOdierna);
            // Strictly greater: after 60 whole days the result is still '0', after 61 it is '1'.
            if(giorniPermanenza > giorniPrimaScadenza)
                return '1';
        }
        else{
            // Counted from the first expiry date: 31 whole days gives '2', 30 gives '0'.
            Long giorniPermanenza = getDifferenzaTraDate(primaScadenza,dataOdierna);
            if(giorniPermanenza > giorniSecondaScadenza)
                return '2';
        }
        return '0';
    }

    /**
     * Reads the online flag of the ArticoliWeb row; getSingleResult throws when the article has no
     * such row.
     */
    public static boolean isOnline (Long idArticolo, EntityManager em) throws ServletException{
        return (Boolean) em.createQuery("SELECT aw.online FROM ArticoliWeb aw WHERE aw.idArticolo = :idArticolo").setParameter("idArticolo", idArticolo).getSingleResult();
    }

    /**
     * Publishes one article, identified by its id as text. Steps: look up resources, read the
     * settings codice and email, collect existing picture files, upload them by FTP, send the
     * product to the SOAP service, then persist online and sync flags on success. Each outcome is
     * reported through logga rather than returned.
     */
    public static void setArticoloOnline(String idArticolo){
        EntityManager emn = null;
        UserTransaction utx = null;
        try {
            Context ic = new InitialContext();
            emn = (EntityManager) ic.lookup("java:comp/env/persistence/em");
            utx = (UserTransaction) ic.lookup("java:comp/UserTransaction");
        } catch (NamingException ex) {
            Logger.getLogger(setArticoloOnline.class.getName()).log(Level.SEVERE, null, ex);
        }

        String anaCodice;
        String anaEmail;
        // Both settings must exist as exactly one Preferences row each, since getSingleResult
        // throws otherwise.
        Query q1 = emn.createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='mercatinoCodice'");
        anaCodice = (String) q1.getSingleResult();
        Query q2 = emn.createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='mercatinoEmail'");
        anaEmail = (String) q2.getSingleResult();

        logga("Inzio aggiornamento articolo: " + idArticolo);
        ArrayOfString toUpload = new ArrayOfString();
        // Both entities share the numeric article id as primary key; the code below assumes both
        // rows exist.
        ArticoliWeb aw = emn.find(ArticoliWeb.class, Long.valueOf(idArticolo));
        ArticoliPresenti ap = emn.find(ArticoliPresenti.class, Long.valueOf(idArticolo));
        
        logga("idArticolo: " + idArticolo + " " + aw.getPic1() + " " + aw.getPic2() + " " + aw.getPic3());
        // Each picture flag adds its file, named id_n.jpg in imagePath, only when it exists on
        // disk. For example, article 42 with pic1 set checks imagePath + "42_1.jpg".
        if(aw.getPic1()){
            File f = new File(imagePath + idArticolo + "_" + 1 + ".jpg");
            logga(f.getName() + " " + f.getPath() + " " + f.exists());
            if( f.exists())
                    toUpload.getString().add(f.getPath());
            }

        if(aw.getPic2()){
            File f = new File(imagePath + idArticolo + "_" + 2 + ".jpg");
            logga(f.getName() + " " + f.getPath() + " " + f.exists());
            if( f.exists())
                    toUpload.getString().add(f.getPath());
            }
        
        if(aw.getPic3()){
            File f = new File(imagePath + idArticolo + "_" + 3 + ".jpg");
            logga(f.getName() + " " + f.getPath() + " " + f.exists());
            if( f.exists())
                toUpload.getString().add(f.getPath());
            }

        logga("toUpload size: " + toUpload.getString().size());
        boolean caricate = false;
        // The FTP task runs only when at least one picture was found; otherwise caricate stays
        // false.
        if(toUpload.getString().size() > 0){
            TaskFtp up = new TaskFtp();
            up.setToUpload(toUpload);
            up.setCodMerc(anaCodice);
            up.execute();

            // attende la fine del trasferimento delle immagini
            while(!up.isDone())
                try {Thread.sleep(500);} catch (InterruptedException ex) {
                    Logger.getLogger(setArticoloOnline.class.getName()).log(Level.SEVERE, null, ex);
                }
            try {
                // get() returns the task's own success flag; an interrupted or failed task is
                // logged and caricate stays false.
                caricate = up.get();
            } catch (InterruptedException | ExecutionException ex) {
                Logger.getLogger(setArticoloOnline.class.getName()).log(Level.SEVERE, null, ex);
            }
            }

        // only pictures sent by FTP with their mini- copy are named to the server
        ArrayOfString tmp = new ArrayOfString();
        // Each name sent is the settings code, an underscore and the file name. For example, with
        // code C, 42_1.jpg becomes "C_42_1.jpg", and only if mini-42_1.jpg is in the same folder.
        // When caricate is false, the list stays empty and the product is sent without pictures.
        if(caricate)
            for (int i = 0; i < toUpload.getString().size(); i++) {
                File f = new File(toUpload.getString().get(i));
                if(f.exists() && new File(f.getParent(), "mini-" + f.getName()).exists())
                    tmp.getString().add(anaCodice + "_" + f.getName());
            }


        String descrE = null;
        // An empty description is passed as null instead of empty text.
        if(!aw.getDescrizione().equals(""))
            descrE = aw.getDescrizione();

        SetProductResponse.SetProductResult pres = null;
        try {
            // Operation code 1 is sent for an article not yet online and 2 for one already online;
            // all other arguments are the same, with category fixed at 1 and city null.
            if(!isOnline(Long.valueOf(idArticolo), emn)){
                // The log line prints the literal word tmp, not the picture names.
                logga("Chiamata al server : " + anaCodice + " " + 1 + " " + " tmp " + 1 + " " + idArticolo + " " + ap.getDescrizione() + " " + descrE + " " + aw.getAltezza().toString() + " " + aw.getLarghezza().toString() + " " + aw.getProfondita().toString() + " " + getPrezzoAttuale(Long.valueOf(idArticolo),emn) + " " + anaEmail + " " + "null");
                pres =  setProduct(anaCodice, 1, tmp, 1, idArticolo, ap.getDescrizione(), descrE, aw.getAltezza().toString(), aw.getLarghezza().toString(), aw.getProfondita().toString(), getPrezzoAttuale(Long.valueOf(idArticolo),emn), anaEmail, null);
            }
            else {
                logga("Chiamata al server : " + anaCodice + " " + 2 + " " + " tmp " + 1 + " " + idArticolo + " " + ap.getDescrizione() + " " + descrE + " " + aw.getAltezza().toString() + " " + aw.getLarghezza().toString() + " " + aw.getProfondita().toString() + " " + getPrezzoAttuale(Long.valueOf(idArticolo),emn) + " " + anaEmail + " " + "null");
                pres =  setProduct(anaCodice, 2, tmp, 1, idArticolo, ap.getDescrizione(), descrE, aw.getAltezza().toString(), aw.getLarghezza().toString(), aw.getProfondita().toString(), getPrezzoAttuale(Long.valueOf(idArticolo),emn), anaEmail, null);
            }
            
        } catch (ServletException ex) {
            Logger.getLogger(setArticoloOnline.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(pres != null){
            // The first content element of the SOAP result is read as a DOM node holding the
            // success and error children.
            String risposta[] = valutaRisposta((Node) pres.getContent().get(0));
            logga("Risposta dal server: " + risposta[0] + " " + risposta[1]);
            // Only a success value of "1" updates the database; any other value logs the error
            // text.
            if(risposta[0].equals("1")){
                boolean salvato = false;
                try {
                    // The flag changes are merged and committed inside the container transaction;
                    // salvato becomes true only if commit returns without an exception.
                    utx.begin();
                    aw.setOnline(Boolean.TRUE);
                    aw.setSync(Boolean.TRUE);
                    emn.merge(aw);
                    utx.commit();
                    salvato = true;
                } catch (NotSupportedException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SystemException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (RollbackException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (HeuristicMixedException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (HeuristicRollbackException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SecurityException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IllegalStateException ex) {
                    Logger.getLogger(Misc.class.getName()).log(Level.SEVERE, null, ex);
                }

                // Logs success only when the commit ran and both flags read back true on the
                // entity.
                if(salvato && aw.getOnline() && aw.getSync())
                    logga("Articolo " + idArticolo + " inserito");
                else
                    logga("ERRORE nell'aggiornamento proprieta, idArticolo: " + idArticolo);
            }
            else
                logga("ERRORE: " + risposta[1]  + " " + idArticolo);
        }
        else
            logga("ERRORE nel recupero della risposta, articolo: " + idArticolo);
    }

    /**
     * Returns {success, error} read from the child elements of the SOAP result node. An entry
     * stays null when its element is absent or empty.
     */
    public static String[] valutaRisposta(Node nodo){
        NodeList properties = nodo.getChildNodes();
        String[] risposta = new String[2];
        for (int j = 0; j < properties.getLength(); j++) {
                    Node property = properties.item(j);
                    String name = property.getNodeName();
                    // Element names are matched without regard to case, and only the first child's
                    // text value is taken.
                    if (name.equalsIgnoreCase("success") && property.hasChildNodes()) {
                        risposta[0] = property.getFirstChild().getNodeValue();
                    }
                    // The error text is kept only after success has been read as "0", so with a
                    // success value of "1" risposta[1] stays null.
                    if (name.equalsIgnoreCase("error") && risposta[0].equals("0") && property.hasChildNodes()) {
                        risposta[1] = property.getFirstChild().getNodeValue();
                    }
                }
        return risposta;
    }

    public static zendelia.SetProductResponse.SetProductResult setProduct(java.lang.String codMercatino, int op, zendelia.ArrayOfString foto, int idCat, java.lang.String codProdotto, java.lang.String shortDesc, java.lang.String longDesc, java.lang.String h, java.lang.String w, java.lang.String z, java.math.BigDecimal prezzo, java.lang.String email, java.lang.String cittaMercatino) {
        // A new service client and port are created on every call; the arguments are passed to the
        // remote setProduct unchanged.
        zendelia.Zendelia service = new zendelia.Zendelia();
        zendelia.ZendeliaSoap port = service.getZendeliaSoap();
        return port.setProduct(codMercatino, op, foto, idCat, codProdotto, shortDesc, longDesc, h, w, z, prezzo, email, cittaMercatino);
    }

}
