/*
 * JPA static metamodel for ArticoliWeb. The persistence provider fills each static field, one per
 * persistent attribute, when the persistence unit starts. Criteria queries then refer to
 * attributes through these fields with compile-time types instead of string names. The fields stay
 * null until that initialization has happened.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ArticoliWeb.class)
public class ArticoliWeb_ { 

    public static volatile SingularAttribute<ArticoliWeb, Utenti> pinUtenteAgg;
    public static volatile SingularAttribute<ArticoliWeb, BigDecimal> larghezza;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> deleted;
    public static volatile SingularAttribute<ArticoliWeb, BigDecimal> altezza;
    public static volatile SingularAttribute<ArticoliWeb, BigDecimal> profondita;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> online;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> pic1;
    /**
     * Typed as a SingularAttribute because the one-to-one association yields a single
     * ArticoliPresenti, which criteria queries can join or navigate.
     */
    public static volatile SingularAttribute<ArticoliWeb, ArticoliPresenti> articoliPresenti;
    public static volatile SingularAttribute<ArticoliWeb, Long> idArticolo;
    public static volatile SingularAttribute<ArticoliWeb, String> descrizione;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> sync;
    public static volatile SingularAttribute<ArticoliWeb, Date> tst;
    public static volatile SingularAttribute<ArticoliWeb, Long> idopbackup;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> pic3;
    public static volatile SingularAttribute<ArticoliWeb, Boolean> pic2;

}
