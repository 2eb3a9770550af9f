/*
 * Static JPA metamodel for ArticoliPresenti. The persistence provider fills these static fields
 * when the persistence unit starts, and Criteria API queries use them to name attributes with
 * checked types instead of strings. Each field mirrors a persistent field of the entity. The
 * fields are null until the provider initializes them.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ArticoliPresenti.class)
public class ArticoliPresenti_ { 

    public static volatile SingularAttribute<ArticoliPresenti, String> taglia;
    public static volatile SingularAttribute<ArticoliPresenti, String> codiceMerce;
    /**
     * The three CollectionAttribute members stand for the one-to-many collections and can be used
     * as join targets in criteria queries.
     */
    public static volatile CollectionAttribute<ArticoliPresenti, CarichiMerce> carichiMerceCollection;
    public static volatile SingularAttribute<ArticoliPresenti, Clienti> idCliente;
    public static volatile SingularAttribute<ArticoliPresenti, String> codiceOggetto;
    public static volatile SingularAttribute<ArticoliPresenti, CategorieMerceologiche> codiceCategoria;
    public static volatile SingularAttribute<ArticoliPresenti, Date> dataPrimaScadenza;
    /**
     * Declared with the Boolean wrapper although the entity field is a primitive boolean.
     */
    public static volatile SingularAttribute<ArticoliPresenti, Boolean> valutazioneExt;
    public static volatile SingularAttribute<ArticoliPresenti, SubCategorieMerceologiche> codiceSubCategoria;
    public static volatile SingularAttribute<ArticoliPresenti, Integer> esistenza;
    public static volatile SingularAttribute<ArticoliPresenti, Long> idArticolo;
    public static volatile SingularAttribute<ArticoliPresenti, String> descrizione;
    public static volatile CollectionAttribute<ArticoliPresenti, VariazioniPrezziVendita> variazioniPrezziVenditaCollection;
    public static volatile CollectionAttribute<ArticoliPresenti, Vendite> venditeCollection;
    public static volatile SingularAttribute<ArticoliPresenti, Date> tst;
    public static volatile SingularAttribute<ArticoliPresenti, Long> idopbackup;
    public static volatile SingularAttribute<ArticoliPresenti, ArticoliWeb> articoliWeb;
    public static volatile SingularAttribute<ArticoliPresenti, Boolean> scaricato;
    public static volatile SingularAttribute<ArticoliPresenti, String> descrizioneInt;

}
