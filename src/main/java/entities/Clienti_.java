/*
 * Declares the JPA static metamodel for the Clienti entity: each public static field stands for
 * one persistent attribute, so Criteria API queries can name attributes with compile-time types
 * instead of strings. The persistence provider fills these fields when the persistence unit
 * starts, and until then they are null. They are meant to be read, never assigned, by application
 * code.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Binds this metamodel class to Clienti, which is how the provider knows which entity's attributes
 * to inject into the fields below.
 */
@StaticMetamodel(Clienti.class)
public class Clienti_ { 

    public static volatile SingularAttribute<Clienti, String> descrizioneDocumento;
    public static volatile SingularAttribute<Clienti, String> telefonoFisso;
    public static volatile SingularAttribute<Clienti, String> cap;
    public static volatile SingularAttribute<Clienti, Boolean> autorizzazioneEmail;
    public static volatile SingularAttribute<Clienti, String> numeroDocumento;
    /**
     * Typed as the MezziInformativi entity, not a code value, so this is an association;
     * MezziInformativi.clientiCollection names it as its mappedBy side, which makes Clienti the
     * owning side of that link.
     */
    public static volatile SingularAttribute<Clienti, MezziInformativi> codiceInformativo;
    public static volatile SingularAttribute<Clienti, String> noteInterne;
    public static volatile SingularAttribute<Clienti, Boolean> mondoRiusare;
    public static volatile SingularAttribute<Clienti, String> statoN;
    public static volatile SingularAttribute<Clienti, String> comuneN;
    /**
     * Points to a Utenti row rather than holding a raw key, so criteria paths can navigate into
     * the user's own attributes.
     */
    public static volatile SingularAttribute<Clienti, Utenti> pinUtenteCr;
    public static volatile SingularAttribute<Clienti, String> siglaProv;
    public static volatile SingularAttribute<Clienti, Date> creatoInData;
    public static volatile SingularAttribute<Clienti, Boolean> autorizzazioneTelefono;
    public static volatile SingularAttribute<Clienti, String> sesso;
    public static volatile SingularAttribute<Clienti, Short> codiceProfessione;
    public static volatile SingularAttribute<Clienti, Date> dataAffiliazioneMondoRiusare;
    public static volatile SingularAttribute<Clienti, Boolean> soloCard;
    /**
     * A CollectionAttribute, not a SingularAttribute, so queries reach the related Vendite through
     * a join rather than a plain get.
     */
    public static volatile CollectionAttribute<Clienti, Vendite> venditeCollection;
    public static volatile SingularAttribute<Clienti, Date> tst;
    public static volatile SingularAttribute<Clienti, Boolean> firmatoMandato;
    public static volatile SingularAttribute<Clienti, Boolean> autorizzazioneSms;
    public static volatile SingularAttribute<Clienti, Date> dataNascita;
    public static volatile SingularAttribute<Clienti, String> cellulare;
    public static volatile SingularAttribute<Clienti, Boolean> scaricato;
    public static volatile SingularAttribute<Clienti, String> comune;
    public static volatile SingularAttribute<Clienti, String> codicefiscale;
    public static volatile SingularAttribute<Clienti, String> note;
    public static volatile SingularAttribute<Clienti, Utenti> pinUtenteAgg;
    public static volatile SingularAttribute<Clienti, Boolean> autorizzazionePosta;
    /**
     * Typed Integer, which matches the identifier type that criteria parameters on this attribute
     * must use.
     */
    public static volatile SingularAttribute<Clienti, Integer> idCliente;
    public static volatile SingularAttribute<Clienti, String> indirizzo;
    public static volatile SingularAttribute<Clienti, String> noteTelFisso;
    public static volatile SingularAttribute<Clienti, String> noteCellulare;
    public static volatile SingularAttribute<Clienti, Date> aggiornatoInData;
    public static volatile SingularAttribute<Clienti, String> provinciaN;
    public static volatile SingularAttribute<Clienti, String> nomeCognome;
    public static volatile SingularAttribute<Clienti, String> email;
    public static volatile SingularAttribute<Clienti, Date> dataEmissioneDocumento;
    public static volatile SingularAttribute<Clienti, Long> idopbackup;
    public static volatile SingularAttribute<Clienti, String> emessoDa;
    public static volatile SingularAttribute<Clienti, TipiDocumenti> codiceDocumento;
    /**
     * Also a CollectionAttribute, so matching on ArticoliPresenti needs a join from the client
     * root.
     */
    public static volatile CollectionAttribute<Clienti, ArticoliPresenti> articoliPresentiCollection;

}
