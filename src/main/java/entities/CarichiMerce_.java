/*
 * Static metamodel for the CarichiMerce entity: the persistence provider fills these static fields
 * when the persistence unit starts, and Criteria API queries use them to name attributes with
 * checked types instead of strings.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CarichiMerce.class)
public class CarichiMerce_ { 

    /**
     * Key attribute, typed by the composite CarichiMercePK class.
     */
    public static volatile SingularAttribute<CarichiMerce, CarichiMercePK> carichiMercePK;
    public static volatile SingularAttribute<CarichiMerce, Utenti> pinUtenteAgg;
    public static volatile SingularAttribute<CarichiMerce, ArticoliPresenti> articoliPresenti;
    public static volatile SingularAttribute<CarichiMerce, BigDecimal> prezzo;
    public static volatile SingularAttribute<CarichiMerce, Date> oraCarico;
    public static volatile SingularAttribute<CarichiMerce, Long> idopbackup;
    public static volatile SingularAttribute<CarichiMerce, Integer> quantita;
    public static volatile SingularAttribute<CarichiMerce, Boolean> scaricato;

}
