/*
 * Uploads local image files, each paired with its mini- thumbnail, to the FTP server set in
 * ftpAquest, on a SwingWorker background thread. Callers set the file list and the code with
 * setToUpload and setCodMerc before starting the worker. doInBackground then connects in passive
 * mode, sends each complete pair under names prefixed with the code, and disconnects. done later
 * runs on the Swing event thread and stores the boolean result in successo.
 */
package ftp;

import Misc.Misc;

import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FileTransferClient;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import zendelia.ArrayOfString;

public class TaskFtp extends SwingWorker<Boolean, Void>  {
    
    String anaCodice;
    private ArrayOfString toUpload;
    boolean successo;
    FileTransferClient ftpClient=null;

    @Override
     public Boolean doInBackground() {
        Misc.logga("TaskFtp - inizio");
        Misc.logga("TaskFtp - anaCodice: "+anaCodice);
        // toUpload is used here, outside the try, so setToUpload must be called before the worker
        // starts.
        Misc.logga("TaskFtp - toUpload: "+toUpload.getString().size());
    try {     
        ftpClient = new FileTransferClient();         
        ftpClient.setRemoteHost(ftpAquest.host);
        ftpClient.setUserName(ftpAquest.username);
        ftpClient.setPassword(ftpAquest.password);
        ftpClient.getAdvancedSettings().setTransferBufferSize(500);
        ftpClient.getAdvancedSettings().setTransferNotifyInterval(1000);
        ftpClient.getAdvancedFTPSettings().setConnectMode(FTPConnectMode.PASV);
       
        
        ftpClient.connect();
        if (ftpClient.isConnected()) {

           
            // each image is uploaded together with its "mini-" thumbnail from the same folder
            for (int i=0;i<toUpload.getString().size();i++){
                File f = new File(toUpload.getString().get(i));
                String mini=new File(f.getParent(), "mini-"+f.getName()).getPath();
                File minif;
                minif= new File(mini);
                // A file that lacks its thumbnail, or a thumbnail that lacks its file, is skipped
                // without any message. Example: code 123 and /img/1.jpg upload as 123_1.jpg and
                // mini-123_1.jpg.
                if (f.exists() && minif.exists()){
                  Misc.logga("Upload immagine: "+f.getName());
                  ftpClient.uploadFile(f.getAbsolutePath(), anaCodice + "_"+f.getName());
                  ftpClient.uploadFile(minif.getAbsolutePath(), "mini-"+anaCodice+"_"+f.getName());   
                }
            }
            ftpClient.disconnect();
        } else {
            Misc.logga("Non connesso");
        }
       } catch (Exception e) {
            // The first failure ends the batch: later files are not sent, the connection is closed
            // if it is still open, and the result is false.
            Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, e);
            try {
                if (ftpClient.isConnected()) ftpClient.disconnect();
            } catch (Exception ex) {
                Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, ex);
            }
            return false;
       }
    return true;
    }
     
   public void setToUpload(ArrayOfString toUp){
      this.toUpload=toUp;   
   } 
  
   public void setCodMerc(String codMerc){
       anaCodice=codMerc;
   } 
     
    @Override
    public void done() {
        try {
            // If get throws, the error is logged and successo keeps its earlier value.
            if (get()) {
            successo=true;    
            } else {
            successo=false;     
            }   
        } catch (Exception e) {
            Logger.getLogger(TaskFtp.class.getName()).log(Level.SEVERE, null, e);
        }
    }  
    
    
}
