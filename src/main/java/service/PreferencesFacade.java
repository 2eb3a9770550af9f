/*
 * Returns the market's three opening-hours lines as an ISO-8859-1 XML document at GET mercatino.
 * The values are read from the Preferences rows named orario_riga1 to orario_riga3 before the
 * method returns. The StreamingOutput writes them later from the captured strings.
 */
package service;

import entities.Preferences;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

@Stateless
@Path("mercatino")
public class PreferencesFacade extends AbstractFacade<Preferences> {

    @GET
    @Produces("text/xml")
    public StreamingOutput infoMercatino(){
       Query q1= getEntityManager().createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='orario_riga1'"); 
       // getSingleResult throws NoResultException when a row is missing and
       // NonUniqueResultException when a name appears twice, so each of the three names must exist
       // exactly once.
       final String r1=(String)q1.getSingleResult();
       Query q2= getEntityManager().createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='orario_riga2'"); 
       final String r2=(String)q2.getSingleResult();
       Query q3= getEntityManager().createQuery("SELECT p.valore FROM Preferences p WHERE p.nome ='orario_riga3'"); 
       final String r3=(String)q3.getSingleResult();
       
       return new StreamingOutput() {
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                PrintStream writer = new PrintStream(outputStream, true, "ISO-8859-1");
                writer.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
                writer.println("<infoMercatino>"); 
                writer.println("<orario>");
                // Each line goes through ArticoliPresentiFacadeREST.xmlText before it is placed
                // between its tags.
                writer.println("  <riga1>"+ArticoliPresentiFacadeREST.xmlText(r1)+"</riga1>");
                writer.println("  <riga2>"+ArticoliPresentiFacadeREST.xmlText(r2)+"</riga2>");
                writer.println("  <riga3>"+ArticoliPresentiFacadeREST.xmlText(r3)+"</riga3>");
                writer.println("</orario>");    
                writer.println("</infoMercatino>");
            }
        };

    }
    
    /**
     * Injected for the inherited facade methods and for the queries above.
     */
    @PersistenceContext(unitName = "WebMercPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public PreferencesFacade() {
        super(Preferences.class);
    }
    
}
