/*
 * Stores, serves and deletes JPEG images for listed and evaluated articles under the processimage
 * path. The first letter of the name picks the folder: names starting with v use vimmagini, and
 * all others use immagini. processImage decodes an uploaded image and writes a resized copy plus a
 * mini- thumbnail, and getImage streams a stored file back. deleteImage reads the pic1 to pic3
 * flags of the matching ArticoliValutati or ArticoliWeb row and removes the numbered files with
 * their thumbnails. fileInFolder keeps upload and download names inside the chosen folder.
 */
package service;

import Misc.Misc;

import entities.ArticoliValutati;
import entities.ArticoliWeb;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.MimetypesFileTypeMap;
import javax.imageio.ImageIO;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.swing.ImageIcon;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

@Path("processimage")
public class ImageProcess {
    
    @PersistenceContext(unitName = "WebMercPU", name = "persistence/em")
    private EntityManager em;
      
    @POST
    @Path("/{name}")
    @Consumes("multipart/*")
    @Produces("text/xml")
    public String processImage(@PathParam("name") String imageName,
        MimeMultipart multiPart) {
        boolean isProcessed;
        String path;
        
        if (imageName.startsWith("v")) {
          path="/Evoluzione/mercatino/mercatino/web/vimmagini/";
        } else {
          path="/Evoluzione/mercatino/mercatino/web/immagini/";
        }
        
        // If either name resolves outside the folder, fileInFolder returns null and the request is
        // refused before the body is read.
        File file = fileInFolder(path, imageName+".jpg");
        File mini = fileInFolder(path, "mini-"+imageName+".jpg");
        if (file == null || mini == null) {
            return "<errore>errore nella gestione della richiesta</errore>";
        }
        
        try {

            // Only the first part of the multipart body is used.
            BodyPart body = multiPart.getBodyPart(0);
            
            BufferedImage bi;
            try (InputStream source = body.getInputStream()) {
                bi = ImageIO.read(source);
            }
            // ImageIO.read returns null when no installed reader recognises the data, for example
            // when the upload is not an image.
            if (bi == null) {
                return "<errore>errore nella gestione della richiesta</errore>";
            }
                
            // main image scaled to 600, thumbnail scaled to 110
            ImageIcon main=Misc.getScaledImage(new ImageIcon(bi),600);
            // The thumbnail is scaled from the already scaled main image, not from the original.
            ImageIcon resized= Misc.getScaledImage(main,110);
            
            Image miniImage=resized.getImage();
            Image mainImage=main.getImage();
                
            RenderedImage miniRendered;
            RenderedImage mainRendered;
                
            // ImageIO.write needs a RenderedImage, and an image held by an ImageIcon is often not
            // one. Such an image is redrawn into an RGB BufferedImage of the icon's size, which
            // also drops any alpha channel that JPEG cannot store.
            if (miniImage instanceof RenderedImage) {
               miniRendered=(RenderedImage)miniImage;
            } else {
               BufferedImage buffered= new BufferedImage(resized.getIconWidth(), resized.getIconHeight(),BufferedImage.TYPE_INT_RGB);
               Graphics2D g = buffered.createGraphics();
               g.drawImage(miniImage, 0, 0, null);
               g.dispose();
               miniRendered=buffered;
             }
                
            if (mainImage instanceof RenderedImage) {
               mainRendered=(RenderedImage)mainImage;
            } else {
               BufferedImage buffered= new BufferedImage(main.getIconWidth(), main.getIconHeight(),BufferedImage.TYPE_INT_RGB);
               Graphics2D g = buffered.createGraphics();
               g.drawImage(mainImage, 0, 0, null);
               g.dispose();
               mainRendered=buffered;
             }
              // The thumbnail is written first and replaces any existing file; if that write
              // throws IOException, the main image is left untouched.
              ImageIO.write(miniRendered, "JPEG", mini); 
              ImageIO.write(mainRendered, "jpg", file);     

            isProcessed = true;
           
        } catch (MessagingException ex) {
            Logger.getLogger(ImageProcess.class.getName()).log(Level.SEVERE, null, ex);
            return "<errore>errore nella gestione della richiesta</errore>";
        } catch (IOException ioe) {
            Logger.getLogger(ImageProcess.class.getName()).log(Level.SEVERE, null, ioe);
            return "<errore>errore nel salvataggio dell'immagine</errore>";
        }
        if (isProcessed) {
            // An empty errore element tells the client that the upload succeeded.
            return("<errore/>");   
        } else {
            return ("<errore>errore nel salvataggio dell'immagine</errore>");
        }
    }
    
    @GET
    @Path("/{name}/delete/")
    public void deleteImage(@PathParam("name") String idA){
     Misc.logga("deleteImage - tentativo cancellazione : "+idA);
     File f;
     File minif;
     boolean pic1;
     boolean pic2;
     boolean pic3;
     String path="";
     try {
     // The entity manager is fetched through JNDI under the name declared on the em field; if the
     // lookup fails, nothing is deleted.
     Context ic = new InitialContext();
     em = (EntityManager) ic.lookup("java:comp/env/persistence/em");
     }
     catch(NamingException e) {
     Logger.getLogger(ImageProcess.class.getName()).log(Level.SEVERE, null, e);
     return;  
     }        
  
      if (idA.startsWith("v")) {
          // For ids starting with v, the numeric key begins at the third character. If the
          // remainder is not a number, Long.valueOf throws NumberFormatException, and the same
          // happens for a non-numeric id on the other branch.
          ArticoliValutati av= em.find(ArticoliValutati.class, Long.valueOf(idA.substring(2,idA.length())));
          if (av == null) {
              return;
          }
          pic1= av.getPic1();
          pic2= av.getPic2();
          pic3= av.getPic3();
          path="/Evoluzione/mercatino/mercatino/web/vimmagini/";          
      } else {
          ArticoliWeb aw= em.find(ArticoliWeb.class, Long.valueOf(idA));
          if (aw == null) {
              return;
          }
          pic1= aw.getPic1();
          pic2= aw.getPic2();
          pic3= aw.getPic3();
          path="/Evoluzione/mercatino/mercatino/web/immagini/"; 
      }
      // File names keep the full id, prefix included. Example: id 42 with pic2 set deletes
      // 42_2.jpg and mini-42_2.jpg; files for unset flags are kept even when they exist.
      if (pic1) {
      f=new File(path+idA+"_1.jpg");
      minif=new File(path+"mini-"+idA+"_1.jpg");
      Misc.logga("deleteImage - cancellazione file se esiste: "+f.exists()+", id: "+f.getName());
        if (f.exists()) {
        f.delete();
        }
        if (minif.exists()) {
        minif.delete();
        }
      }
      if (pic2) {
      f=new File(path+idA+"_2.jpg");
      minif=new File(path+"mini-"+idA+"_2.jpg");
      Misc.logga("deleteImage - cancellazione file se esiste: "+f.exists()+", id: "+f.getName());
        if (f.exists()) {
        f.delete();
        }
        if (minif.exists()) {
        minif.delete();
        }
      }
      if (pic3) {
      f=new File(path+idA+"_3.jpg");
      minif=new File(path+"mini-"+idA+"_3.jpg");
      Misc.logga("deleteImage - cancellazione file se esiste: "+f.exists()+", id: "+f.getName());
        if (f.exists()) {
        f.delete();
        }
        if (minif.exists()) {
        minif.delete();
        }
      }      
    }
    
    
    @GET
    @Path("/{name}")
    @Produces("image/*")
    public Response getImage(@PathParam("name") String image) {
        
        String path="";
        
        if (image.startsWith("v")) {
          path="/Evoluzione/mercatino/mercatino/web/vimmagini/";
        } else {
          path="/Evoluzione/mercatino/mercatino/web/immagini/";
        }
        
        File f = fileInFolder(path, image+".jpg");
        if (f == null || !f.exists()) {
            throw new WebApplicationException(404);
        }
        // The content type comes from the file extension through the default MIME type map.
        String mt = new MimetypesFileTypeMap().getContentType(f);
        return Response.ok(f, mt).build();
    }    
    
    private static File fileInFolder(String folder, String name) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(folder + name).getCanonicalFile();
            // Both paths are made canonical, so .. segments and symbolic links are resolved before
            // the containment test. Example: folder /x/ with the name ../y.jpg resolves outside /x
            // and gives null. A name that resolves to the folder itself is also refused.
            if (target.toPath().startsWith(base.toPath()) && !target.equals(base)) {
                return new File(folder + name);
            }
        } catch (IOException e) {
            Logger.getLogger(ImageProcess.class.getName()).log(Level.SEVERE, null, e);
        }
        return null;
    }
    
}
