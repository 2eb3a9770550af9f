/*
 * Static JPA metamodel for VariazioniPrezziVendita, exposing typed attribute handles that Criteria
 * queries use instead of string field names, so the attribute types in a query are checked at
 * compile time. The fields are null until the persistence provider fills them when the persistence
 * unit starts.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VariazioniPrezziVendita.class)
public class VariazioniPrezziVendita_ { 

    public static volatile SingularAttribute<VariazioniPrezziVendita, BigDecimal> provvigioniArticolo;
    public static volatile SingularAttribute<VariazioniPrezziVendita, Utenti> pinUtenteAgg;
    public static volatile SingularAttribute<VariazioniPrezziVendita, ArticoliPresenti> articoliPresenti;
    public static volatile SingularAttribute<VariazioniPrezziVendita, Long> idopbackup;
    public static volatile SingularAttribute<VariazioniPrezziVendita, Date> oraVariazione;
    public static volatile SingularAttribute<VariazioniPrezziVendita, BigDecimal> prezzoUnita;
    public static volatile SingularAttribute<VariazioniPrezziVendita, Boolean> scaricato;
    public static volatile SingularAttribute<VariazioniPrezziVendita, Integer> quantita;
    /**
     * Key attribute typed to VariazioniPrezziVenditaPK; its date and article fields are reached by
     * a further get with the VariazioniPrezziVenditaPK_ attributes.
     */
    public static volatile SingularAttribute<VariazioniPrezziVendita, VariazioniPrezziVenditaPK> variazioniPrezziVenditaPK;

}
