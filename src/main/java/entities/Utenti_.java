/*
 * Static JPA metamodel for Utenti, whose attributes the provider assigns at startup so Criteria
 * queries can name its fields with checked types; they stay null before that.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Utenti.class)
public class Utenti_ {
    /**
     * Collection attributes stand for one-to-many links from a user to other entities, such as
     * articoliWebCollection to ArticoliWeb, and a Criteria join on one yields that entity type.
     */
    public static volatile CollectionAttribute<Utenti, ArticoliWeb> articoliWebCollection;
    public static volatile SingularAttribute<Utenti, String> passwd;
    public static volatile SingularAttribute<Utenti, String> tipoUtente;
    public static volatile SingularAttribute<Utenti, Date> ultimoCambioPw;
    public static volatile CollectionAttribute<Utenti, CarichiMerce> carichiMerceCollection;
    public static volatile SingularAttribute<Utenti, Integer> idUtente;
    public static volatile SingularAttribute<Utenti, String> cognome;
    public static volatile CollectionAttribute<Utenti, Clienti> clientiCollection;
    public static volatile CollectionAttribute<Utenti, MerceRitornata> merceRitornataCollection;
    public static volatile CollectionAttribute<Utenti, Valutazioni> valutazioniCollection;
    public static volatile CollectionAttribute<Utenti, VariazioniPrezziVendita> variazioniPrezziVenditaCollection;
    public static volatile SingularAttribute<Utenti, Date> ultimoLogin;
    public static volatile SingularAttribute<Utenti, Boolean> admin;
    public static volatile SingularAttribute<Utenti, String> login;
    public static volatile SingularAttribute<Utenti, String> nome;
    /**
     * A second Clienti collection, separate from clientiCollection; the two are distinct
     * attributes and must not be swapped in joins.
     */
    public static volatile CollectionAttribute<Utenti, Clienti> clientiCollection1;
    public static volatile SingularAttribute<Utenti, Boolean> abilitato;
    
    
}
