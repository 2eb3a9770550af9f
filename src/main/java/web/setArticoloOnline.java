/*
 * Puts one stored article online on a remote catalogue service, first sending its photos by FTP.
 * The constructor reads two preference values: a shop code and an email. call() first picks which
 * of the article's up to three photo files exist on disk. It uploads them through a SwingWorker,
 * which the calling thread polls until it finishes. It then sends the article data and the
 * uploaded names through Misc.setProduct. The shop code is the prefix of every remote file name
 * and also the first argument of that call, so TaskFtp and call() must agree on it.
 */
package web;

import Misc.Misc;

import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FileTransferClient;

import entities.ArticoliPresenti;
import entities.ArticoliWeb;

import ftp.ftpAquest;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.swing.SwingWorker;
import javax.transaction.UserTransaction;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import zendelia.ArrayOfString;
import zendelia.SetProductResponse;

/**
 * Each instance handles one article; call() returns true only when the service replies with a
 * success value of "1".
 */
public class setArticoloOnline implements Callable<Boolean> {
    
    /**
     * Kept as text and parsed with Long.valueOf for both entity lookups, so a non-numeric id makes
     * call() throw NumberFormatException.
     */
    String idArticolo;
    String anaCodice;
    String anaEmail;
   
  @PersistenceContext(unitName="WebMercPU", name="persistence/em")
  private EntityManager em;
  @Resource
  private UserTransaction utx;
  
  /**
   * Uploads each queued photo together with its mini copy over one connection; setToUpload must
   * run before execute, since a null list throws inside the try and the task returns false.
   */
  class TaskFtp extends SwingWorker<Boolean,Void>{
        String codmerc;
        private ArrayOfString toUpload;
        /**
         * Holds the outcome of doInBackground once done() has run on the event thread; it stays
         * false if get() throws.
         */
        boolean successo;
        FileTransferClient ftpClient = null;
        @Override
        public Boolean doInBackground() {
            try {
                
                ftpClient = new FileTransferClient();  //new FTP client
  ftpClient.setRemoteHost( ftpAquest.host);
  ftpClient.setUserName(ftpAquest.username);
  ftpClient.setPassword(ftpAquest.password);
        ftpClient.getAdvancedSettings().setTransferBufferSize(500);
        ftpClient.getAdvancedSettings().
                setTransferNotifyInterval(1000);
        // In passive mode the client opens the data connections itself.
        ftpClient.getAdvancedFTPSettings().setConnectMode(FTPConnectMode.PASV);
              ftpClient.connect();   // open connection
              // When the connection does not come up, the method logs and still reaches return
              // true with nothing uploaded.
              if (ftpClient.isConnected()){
            for (int i=0; i<toUpload.getString().size(); i++){ //ciclo i files da inviare
                File f = new File(toUpload.getString().get(i)); //prendo il nome file
                // For /dir/42_1.jpg the mini copy looked up is /dir/mini-42_1.jpg.
                String mini = new File(f.getParent(), "mini-"+f.getName()).getPath(); //e cerco l'immagine mini
                File minif = new File(mini);
                // A photo is sent only when both it and its mini copy exist; anything else is
                // skipped without changing the result.
                if (f.exists() && minif.exists()){
                Misc.logga("Upload immagine: "+f.getName());
                // With code X9 and file 7_2.jpg the remote names are X9_7_2.jpg and
                // mini-X9_7_2.jpg.
                ftpClient.uploadFile(f.getAbsolutePath(), anaCodice+"_"+f.getName());
                //minifoto
                ftpClient.uploadFile(minif.getAbsolutePath(), "mini-"+anaCodice+"_"+f.getName());
                
                }
            }
            ftpClient.disconnect();   
        }
            else Misc.logga("Non connesso");     
            }
        catch (Exception e)
             {
                // Any failure stops the loop, and files already sent stay on the server; the task
                // then reports false.
                Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, e);
                try {
                    // The inner catch also absorbs the case where the client was never built and
                    // ftpClient is still null.
                    if (ftpClient.isConnected()) ftpClient.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, ex);
                }
                return false;
             }
            return true;
        }
        
       
        
        public void setToUpload(ArrayOfString toUp){
            toUpload = toUp;
        }
       
               
        
        /**
         * Runs after doInBackground ends; get() here does not block and only copies its result
         * into successo.
         */
        public void done() {
            
            try {
              if (get())
              successo = true;
              else successo = false;
            }
            
            catch (Exception e) {
              Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, e);
                    
            }
        }
    }

    /**
     * em is set here from Misc.getEM(), so it is available when the class is built with new.
     * getSingleResult throws if a preference row is missing or duplicated.
     */
    public setArticoloOnline(String idArticolo) {
        this.idArticolo = idArticolo;     
        // recupero le credenziali utente
        em = Misc.getEM();
        // getSingleResult requires exactly one Preferences row with this name.
        Query q1 = em.createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='mercatinoCodice'");
        anaCodice = (String) q1.getSingleResult();
        Query q2 = em.createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='mercatinoEmail'");
        anaEmail = (String) q2.getSingleResult();
    }
    
    @Override
    public Boolean call(){
         Misc.logga("Inzio aggiornamento articolo: "+idArticolo);
        ArrayOfString toUpload = new ArrayOfString();
        //recupero le tabelle interessate
        ArticoliWeb aw = em.find(ArticoliWeb.class, Long.valueOf(idArticolo));
        ArticoliPresenti ap = em.find(ArticoliPresenti.class, Long.valueOf(idArticolo));
       
       
        /* 
        effettuo l'invio delle foto:
        - cerco i files in base ai booleani della tabella ArticoliWeb
        - foto principale: idArticolo+"_1.jpg"
        - foto secondaria1: idArticolo+"_2.jpg"
        - foto secondaria2: idArticolo+"_3.jpg"
        - la fotominiatura è "mini-nomefoto.jpg"
        - i files provenienti sono conservati nella directory immagini di Evoluzione/web 
        - faccio un upload con swingworker di tutti i files coinvolti
        - il nome sul server sarà: codiceattività_nomefoto.jpg
        */
        Misc.logga("idArticolo: "+idArticolo+" "+aw.getPic1()+" "+aw.getPic2()+" "+aw.getPic3());
        // The flags are checked in order 1, 2, 3, so the list keeps the photo order; a flagged
        // file that is absent on disk is left out.
        if (aw.getPic1()){
            File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/"+idArticolo+"_1.jpg");
        Misc.logga(f.getName()+" "+f.exists());
        if (f.exists())
        toUpload.getString().add(f.getPath());
        }
        if (aw.getPic2()){
            File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/"+idArticolo+"_2.jpg");
        Misc.logga(f.getName()+" "+f.exists());
        if (f.exists())
        toUpload.getString().add(f.getPath());
        }
        if (aw.getPic3()){
            File f = new File("/Evoluzione/mercatino/mercatino/web/immagini/"+idArticolo+"_3.jpg");
        Misc.logga(f.getName()+" "+f.exists());
        if (f.exists())
        toUpload.getString().add(f.getPath());
        }
        Misc.logga("toUpload size: "+toUpload.getString().size());
        boolean caricate = false;
        // With nothing to send no FTP connection is made, caricate stays false and the service
        // gets an empty name list.
        if (toUpload.getString().size()>0){
        TaskFtp up = new TaskFtp();
        up.setToUpload(toUpload);
        // execute runs the upload on a worker thread, and this thread polls it every 500 ms
        // instead of using a callback.
        up.execute(); // questo fa l'upload delle imamgini
        while (!up.isDone()) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                Logger.getLogger(setArticoloOnline.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
        try {
            // Returns the value from doInBackground; if it throws, caricate stays false and no
            // names are sent.
            caricate = up.get();
        } catch (InterruptedException | ExecutionException ex) {
            Logger.getLogger(setArticoloOnline.class.getName()).log(Level.SEVERE, null, ex);
        }
        }
        
        //prendo fuori il percorso al server
        ArrayOfString tmp = new ArrayOfString();
        // Remote names are rebuilt with the same prefix as the upload, e.g. codice ABC and
        // 42_1.jpg give ABC_42_1.jpg. Only an upload that succeeded counts, and, as in TaskFtp,
        // a photo only with its mini file.
        if (caricate){
        for (int i=0; i<toUpload.getString().size(); i++){
            File f = new File(toUpload.getString().get(i));
            if (f.exists() && new File(f.getParent(), "mini-"+f.getName()).exists())
            tmp.getString().add(anaCodice+"_"+f.getName());
        }
        }
        String descrE = null;
        // An empty description is passed on as null.
        if (!aw.getDescrizione().equals("")) descrE= aw.getDescrizione();
       // apertura connessione al server
        SetProductResponse.SetProductResult pres = null;
        // The second argument is 1 for an article not yet online and 2 for one already online; the
        // other arguments are the same in both branches.
        if (!aw.getOnline()){
       
        // Logs the same values that are passed to setProduct just below.
        Misc.logga("Chiamata al server : "+anaCodice+" "+1+" "+" tmp "+Misc.mappaCategorie(Integer.valueOf(ap.getCodiceSubCategoria().getCodiceSubCategoria()))+" "+
                idArticolo+" "+ap.getDescrizione()+" "+descrE+" "+aw.getAltezza().toString()+" "+aw.getLarghezza().toString()+" "+
                aw.getProfondita().toString()+" "+Misc.getPrezzoAttuale(Long.valueOf(idArticolo),em)+" "+anaEmail+" "+"null");
        pres = Misc.setProduct(anaCodice, 1, tmp,
                Misc.mappaCategorie(Integer.valueOf(ap.getCodiceSubCategoria().getCodiceSubCategoria())), idArticolo, ap.getDescrizione(),descrE,
                aw.getAltezza().toString(), aw.getLarghezza().toString(), aw.getProfondita().toString(),
                Misc.getPrezzoAttuale(Long.valueOf(idArticolo),em),anaEmail,null);
        
        }
        else {
            Misc.logga("Chiamata al server : "+anaCodice+" "+2+" "+" tmp "+Misc.mappaCategorie(Integer.valueOf(ap.getCodiceSubCategoria().getCodiceSubCategoria()))+" "+
                idArticolo+" "+ap.getDescrizione()+" "+descrE+" "+aw.getAltezza().toString()+" "+aw.getLarghezza().toString()+" "+
                aw.getProfondita().toString()+" "+Misc.getPrezzoAttuale(Long.valueOf(idArticolo),em)+" "+anaEmail+" "+"null");
        pres = Misc.setProduct(anaCodice, 2, tmp,
             Misc.mappaCategorie(Integer.valueOf(ap.getCodiceSubCategoria().getCodiceSubCategoria())), idArticolo, ap.getDescrizione(),descrE,aw.getAltezza().toString(), 
                aw.getLarghezza().toString(), aw.getProfondita().toString(),Misc.getPrezzoAttuale(Long.valueOf(idArticolo),em),
                anaEmail,null);
        }
        String[] risposta;
        if (pres!=null){
         // Only the first item of the result content is read, and it must be a DOM Node.
         risposta = valutaRisposta((Node) pres.getContent().get(0));
         Misc.logga("Risposta dal server: "+risposta[0]+" "+risposta[1]);
         if (risposta[0].equals("1"))
             return Boolean.TRUE;
         else {
             Misc.logga("ERRORE: "+risposta[1]+" "+idArticolo);
             return Boolean.FALSE;
         }
        }
        else {
             Misc.logga("ERRORE nel recupero della risposta, articolo: "+idArticolo);
             return Boolean.FALSE;
        }
        
    }
    /**
     * Scans only the direct children of the node and fills slot 0 from a success element and slot
     * 1 from an error element. Both are matched without regard to case. An error text is kept only
     * if a success of "0" was already seen, so element order matters. For example, success 0
     * followed by error "x" gives ["0","x"], while error first gives ["0",null]. A success of "1"
     * leaves slot 1 null.
     */
    public static String[] valutaRisposta (Node nodo){
                        NodeList properties = nodo.getChildNodes();
                        String[] risposta = new String[2];
                        for (int j = 0 ; j < properties.getLength() ; j++ ){
                                     Node property = properties.item(j);
                                     String name = property.getNodeName();
                                     if( name.equalsIgnoreCase("success") && (property.hasChildNodes())) {
                                            risposta[0] = property.getFirstChild().getNodeValue();
                                      }
                                     if( name.equalsIgnoreCase("error") && ("0".equals(risposta[0])) && (property.hasChildNodes())) {
                                            risposta[1] = property.getFirstChild().getNodeValue();
                                     }
                       }
        return risposta;
    }
    
}
