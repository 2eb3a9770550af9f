/*
 * Looks up customers by id or by name prefix under the clienti path and returns them as hand-built
 * ISO-8859-1 XML. Both endpoints query through the injected WebMercPU entity manager before they
 * return. They then write the XML from the captured results inside a StreamingOutput, with birth
 * dates formatted as dd/MM/yyyy. When nothing is found, each endpoint writes a single errore
 * element with no XML declaration in place of the list.
 */
package service;

import entities.Clienti;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

@Stateless

@Path("clienti")
public class ClientiFacadeREST extends AbstractFacade<Clienti> {
    @PersistenceContext(unitName = "WebMercPU")
    private EntityManager em;

    public ClientiFacadeREST() {
        super(Clienti.class);
    }

    @GET
    @Path("/{id}")
    @Produces("text/xml")
    public StreamingOutput find(@PathParam("id") final Integer id) {
        // one formatter a request: the output is written after the bean has gone back to the pool
        final SimpleDateFormat d= new SimpleDateFormat("dd/MM/yyyy");
        // The found entity is refreshed so that the response shows the current database row rather
        // than state held in the persistence context.
        final Clienti c= super.find(id);
        if (c!=null) {
            getEntityManager().refresh(c);
        }
                
        if (c==null) {
                
            return new StreamingOutput() {
                public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                PrintStream writer = new PrintStream(outputStream);
                writer.println("<errore>nessunn cliente trovato</errore>");
                }
            }; 
        } else {
         return new StreamingOutput() {
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                // The charset of this PrintStream matches the encoding named in the declaration,
                // and autoflush is on.
                PrintStream writer = new PrintStream(outputStream, true, "ISO-8859-1");             
                writer.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");                    
                writer.println("<listaClienti>");
                writer.println("    <Clienti>");
                writer.println("       <idCliente>"+c.getIdCliente()+"</idCliente>");
                // Only the name goes through ArticoliPresentiFacadeREST.xmlText; the id, the date
                // and the mandate flag are written as they are.
                writer.println("       <nomeCognome>"+ArticoliPresentiFacadeREST.xmlText(c.getNomeCognome())+"</nomeCognome>");
                // Example: a birth date of 5 March 1980 prints as 05/03/1980.
                writer.println("       <dataNascita>"+d.format(c.getDataNascita())+"</dataNascita>");
                writer.println("       <firmatoMandato>"+c.getFirmatoMandato()+"</firmatoMandato>");    
                writer.println("    </Clienti>");
                writer.println("</listaClienti>");
            }
        };
      }  
    }    



    @GET
    @Path("/pattern/{pattern}")
    @Produces("text/xml")
    public StreamingOutput findbyPattern(@PathParam("pattern") final String pattern) {
        final SimpleDateFormat d= new SimpleDateFormat("dd/MM/yyyy");
        char apice='\'';

        String s="";

        // apostrophes are prefixed with a backslash
        for (int i=0;i<pattern.length();i++){
            if (pattern.charAt(i)==apice) {
            s+="\\"+pattern.substring(i, i+1);
            }
            else {
            s+=pattern.substring(i, i+1);    
            }
        }
        
        // The escaped text gets a trailing %, so the input D'Amico reaches the named query as
        // D\'Amico%.
        final List<Clienti> lista= this.em.createNamedQuery("Clienti.findByPattern", Clienti.class)
                .setParameter("pattern", s+"%")
                .getResultList();
        
        return new StreamingOutput() {
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                Iterator<Clienti> i= lista.iterator();
                PrintStream writer = new PrintStream(outputStream, true, "ISO-8859-1");
                
                // The list is checked when the body is written; an empty result gives the error
                // element rather than an empty listaClienti.
                if (lista.isEmpty()) { 
                writer.println("<errore>nessunn cliente trovato</errore>");                        
                } else {
                writer.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");                    
                writer.println("<listaClienti>");    
                // Each customer becomes one Clienti element, in the order the query returned them.
                while (i.hasNext()) {

                    Clienti c= i.next();
                    writer.println("<Clienti>");
                    writer.println("    <idCliente>"+c.getIdCliente()+"</idCliente>");
                    writer.println("    <nomeCognome>"+ArticoliPresentiFacadeREST.xmlText(c.getNomeCognome())+"</nomeCognome>");
                    writer.println("    <dataNascita>"+d.format(c.getDataNascita())+"</dataNascita>");
                    writer.println("    <firmatoMandato>"+c.getFirmatoMandato()+"</firmatoMandato>");
                    writer.println("</Clienti>");
                }
                writer.println("</listaClienti>");

                }

            }
             
        
        };
    }    
    
    @Override
    protected EntityManager getEntityManager() {
        return em;
    }
    
}
