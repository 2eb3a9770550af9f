/*
 * Static JPA metamodel for ArticoliValutati that the persistence provider fills at startup.
 * Criteria queries use it to refer to the entity's attributes with checked types. Primitive entity
 * fields such as quantita, gestita and deleted appear here with their wrapper types.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ArticoliValutati.class)
public class ArticoliValutati_ { 

    public static volatile SingularAttribute<ArticoliValutati, BigDecimal> larghezza;
    public static volatile SingularAttribute<ArticoliValutati, String> taglia;
    public static volatile SingularAttribute<ArticoliValutati, String> descrEstesa;
    public static volatile SingularAttribute<ArticoliValutati, BigDecimal> valore;
    public static volatile SingularAttribute<ArticoliValutati, CategorieMerceologiche> codiceCategoria;
    public static volatile SingularAttribute<ArticoliValutati, Integer> quantita;
    public static volatile SingularAttribute<ArticoliValutati, Boolean> deleted;
    public static volatile SingularAttribute<ArticoliValutati, BigDecimal> altezza;
    public static volatile SingularAttribute<ArticoliValutati, SubCategorieMerceologiche> codiceSubCategoria;
    public static volatile SingularAttribute<ArticoliValutati, BigDecimal> profondita;
    public static volatile SingularAttribute<ArticoliValutati, Boolean> pic1;
    public static volatile SingularAttribute<ArticoliValutati, Long> idArticolo;
    public static volatile SingularAttribute<ArticoliValutati, String> descrizione;
    public static volatile SingularAttribute<ArticoliValutati, Date> tst;
    public static volatile SingularAttribute<ArticoliValutati, Long> idopbackup;
    public static volatile SingularAttribute<ArticoliValutati, Boolean> gestita;
    /**
     * Typed reference to the mandatory evaluation link, used to join or filter items by their
     * Valutazioni in criteria queries.
     */
    public static volatile SingularAttribute<ArticoliValutati, Valutazioni> idValutazione;
    public static volatile SingularAttribute<ArticoliValutati, Boolean> pic3;
    public static volatile SingularAttribute<ArticoliValutati, Boolean> pic2;

}
