/*
 * Checks a login posted as XML, and lists all users, under the login path. login parses the body
 * with DOCTYPE declarations refused and collects the login and password text from Utente elements.
 * It then looks the user up with the Utenti.findByLogin named query and compares the stored
 * password. It answers either with an Utente element holding the id or with an errore element that
 * describes the failure. listaUtenti builds a JDOM document of every user and streams it as UTF-8.
 */
package service;

import entities.Utenti;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Stateless
@Path("login")
public class UtentiFacadeREST extends AbstractFacade<Utenti> {

    @POST
    @Consumes("text/xml")    
    @Produces("text/xml")
    public String login(InputStream input){
        try {
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // no DOCTYPE, so no external entities
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder db=dbf.newDocumentBuilder();
        // parse reads the whole request stream; malformed XML or a DOCTYPE raises SAXException,
        // which is answered as errore lettura XML.
        Document doc= db.parse(input);
        doc.getDocumentElement().normalize();
            
        // Every Utente element is scanned, so when several are sent, the last non-empty login and
        // the last non-empty password found are the ones used.
        NodeList items=doc.getElementsByTagName("Utente");
        String login="";
        String password="";
            
        for (int i=0;i<items.getLength();i++){
         Node item=items.item(i);
         NodeList properties = item.getChildNodes();
            
         for (int j=0;j<properties.getLength();j++){    
              Node property = properties.item(j);
              String name = property.getNodeName();
                // Child names match case-insensitively, and only the first child node's value is
                // taken. So <login>abc</login> yields abc, while an empty <login/> leaves the
                // earlier value unchanged.
                if (name.equalsIgnoreCase("login")){               
                    if (property.hasChildNodes()){    
                        login = property.getFirstChild().getNodeValue();
                    }
                }else if (name.equalsIgnoreCase("password")){               
                    if (property.hasChildNodes()){    
                      password = property.getFirstChild().getNodeValue();
                   }
                }
             }
          }
            
            
        // Missing values are reported before any database access, and a missing login is reported
        // before a missing password.
        if (login.equals("")) {
            return "<errore>login mancante</errore>";
        }
        if (password.equals("")) {
            return "<errore>password mancante</errore>";
        }
        
        TypedQuery<Utenti> q= this.em.createNamedQuery("Utenti.findByLogin", Utenti.class)
                        .setParameter("login", login);
        Utenti u;    
        try {
           // When no row matches the login, the exception is logged and the answer is that the
           // login is not registered.
           u= q.getSingleResult();
        } catch (NoResultException e) {
           Logger.getLogger(UtentiFacadeREST.class.getName()).log(Level.SEVERE, null, e);
           return "<errore>login non registrata</errore>";
        }
        // The stored password is compared to the submitted text with exact, case-sensitive string
        // equality.
        if (!u.getPasswd().equals(password)){
            return "<errore>password errata</errore>";
        } else {
            // On success only the numeric user id is returned, wrapped in Utente and utenteId
            // elements.
            return "<Utente><utenteId>"+u.getIdUtente()+"</utenteId></Utente>";
        }
        } catch (SAXException saxe){
        Logger.getLogger(UtentiFacadeREST.class.getName()).log(Level.SEVERE, null, saxe);   
        return "<errore>errore lettura XML</errore>";
        } catch (ParserConfigurationException pe){
        Logger.getLogger(UtentiFacadeREST.class.getName()).log(Level.SEVERE, null, pe);
        return "<errore>errore XML</errore>";
        } catch (IOException ioe){
        Logger.getLogger(UtentiFacadeREST.class.getName()).log(Level.SEVERE, null, ioe);
        return "<errore>errore lettura file XML</errore>";
        }
    }
    
    
    @GET
    @Produces("text/xml")
    public StreamingOutput listaUtenti(){
      
        // An empty user table produces an empty utenti root.
        List<Utenti> utenti = super.findAll();
        Iterator<Utenti> i = utenti.iterator();   

        org.jdom.Element root = new org.jdom.Element("utenti");
        org.jdom.Document document = new org.jdom.Document(root);

        while (i.hasNext()) {
            Utenti u = i.next();

            org.jdom.Element utente = new org.jdom.Element("utente");
            
            org.jdom.Element idUtente = new org.jdom.Element("id");
            idUtente.setText(u.getIdUtente().toString());
            utente.addContent(idUtente);
            
            org.jdom.Element login= new org.jdom.Element("login");
            login.setText(u.getLogin());
            utente.addContent(login);
            
            org.jdom.Element nome= new org.jdom.Element("nome");
            nome.setText(u.getNome());
            utente.addContent(nome);
            
            org.jdom.Element cognome= new org.jdom.Element("cognome");
            cognome.setText(u.getCognome());
            utente.addContent(cognome);

            root.addContent(utente);
        }

        org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter();
        outputter.setFormat(org.jdom.output.Format.getPrettyFormat());
        String xmlString = outputter.outputString(document);
    
        return new StreamingOutput() {
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                // UTF-8 here matches the encoding that JDOM's default pretty format writes in the
                // XML declaration.
                PrintStream writer = new PrintStream(outputStream, true, "UTF-8");
                writer.println(xmlString);
            }
        };
    }
    
    
    /**
     * This injected persistence context serves both the named query in login and the inherited
     * findAll.
     */
    @PersistenceContext(unitName = "WebMercPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public UtentiFacadeREST() {
        super(Utenti.class);
    }
    
}
