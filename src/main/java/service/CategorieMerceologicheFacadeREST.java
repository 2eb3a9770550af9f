/*
 * Serves every merchandise category, each with its subcategories, as one pretty-printed XML
 * document at GET categorie. The rows come from the inherited findAll through the injected
 * WebMercPU entity manager, and a JDOM tree is built from them. The tree is turned into a string,
 * and that string is written when the container asks the returned StreamingOutput for the body.
 */
package service;

import entities.CategorieMerceologiche;
import entities.SubCategorieMerceologiche;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.transform.TransformerConfigurationException;

@Stateless
@Path("categorie")
public class CategorieMerceologicheFacadeREST extends AbstractFacade<CategorieMerceologiche> {
    @PersistenceContext(unitName = "WebMercPU")
    private EntityManager em;
    
    public CategorieMerceologicheFacadeREST() {
        super(CategorieMerceologiche.class);
    }
    
    @GET
    @Produces("text/xml")
    public StreamingOutput listaCategorie() throws TransformerConfigurationException {
      
        // Every category row is loaded; if there are none, the document holds only an empty
        // categories root.
        List<CategorieMerceologiche> cat = super.findAll();
        Iterator<CategorieMerceologiche> i = cat.iterator();   

        org.jdom.Element root = new org.jdom.Element("categories");
        org.jdom.Document document = new org.jdom.Document(root);

        while (i.hasNext()) {
            CategorieMerceologiche categoria = i.next();

            org.jdom.Element categItem = new org.jdom.Element("category");
            
            org.jdom.Element categName = new org.jdom.Element("name");
            categName.setText(categoria.getDescrizione());
            categItem.addContent(categName);
            
            org.jdom.Element categId = new org.jdom.Element("id");
            categId.setText(categoria.getCodiceCategoria());
            categItem.addContent(categId);
            
            org.jdom.Element categProvv= new org.jdom.Element("provvigione");
            // The commission is written through its toString, so its text form depends on the type
            // that getProvvigioneCategoria returns.
            categProvv.setText(categoria.getProvvigioneCategoria().toString());
            categItem.addContent(categProvv);

            org.jdom.Element subcategItems= new org.jdom.Element("subcategories");
            Collection<SubCategorieMerceologiche> subcat= categoria.getSubCategorieMerceologicheCollection();
            Iterator<SubCategorieMerceologiche> j= subcat.iterator();
            
            // only subcategories whose code starts with the category code are listed
            while (j.hasNext()) {
               SubCategorieMerceologiche subcategoria= j.next();
               // A sub element is created for every subcategory but attached only when the prefix
               // test passes. Example: category A1 lists A101 and drops B201, even when its
               // collection holds both.
               org.jdom.Element subcategItem= new org.jdom.Element("sub");
               if (subcategoria.getCodiceSubCategoria().startsWith(categoria.getCodiceCategoria())) {
                  org.jdom.Element subCategName = new org.jdom.Element("name");
                  org.jdom.Element subCategId= new org.jdom.Element("id");
                  subCategName.setText(subcategoria.getDescrizione());
                  subCategId.setText(subcategoria.getCodiceSubCategoria());
                  subcategItem.addContent(subCategName);
                  subcategItem.addContent(subCategId);
                  subcategItems.addContent(subcategItem);
               }
            }
            categItem.addContent(subcategItems);
            root.addContent(categItem);
        }

        org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter();
        outputter.setFormat(org.jdom.output.Format.getPrettyFormat());
        // The whole document is serialised before the method returns, so all database access
        // happens inside the bean call and the stream only copies text.
        String xmlString = outputter.outputString(document);
    
        return new StreamingOutput() {
            public void write(OutputStream outputStream) throws IOException, WebApplicationException {
                // This PrintStream uses the platform default charset.
                PrintStream writer = new PrintStream(outputStream);
                writer.println(xmlString);
            }
        };
    }


    @Override
    protected EntityManager getEntityManager() {
        return em;
    }
    
}
