/*
 * Static JPA metamodel for the Vendite entity, with one typed attribute per mapped field. Criteria
 * API queries use these attributes to build paths and predicates without string names. The
 * provider fills these volatile fields when the persistence unit starts, so they are null before
 * then.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Vendite.class)
public class Vendite_ { 

    public static volatile SingularAttribute<Vendite, BigDecimal> prezzoVendita;
    /**
     * Relation attributes such as this one, idUtenteAgg, idArticolo and idClienteAcq are typed to
     * the target entity. Predicates on them therefore compare whole entities, or need a join or a
     * further get to reach the target's own fields.
     */
    public static volatile SingularAttribute<Vendite, Caparre> idCaparra;
    public static volatile SingularAttribute<Vendite, Boolean> chiusa;
    public static volatile SingularAttribute<Vendite, String> locale;
    public static volatile SingularAttribute<Vendite, Boolean> annullata;
    public static volatile SingularAttribute<Vendite, BigDecimal> provvigioneVendita;
    public static volatile SingularAttribute<Vendite, Date> dataVendita;
    public static volatile SingularAttribute<Vendite, Utenti> idUtenteAgg;
    public static volatile SingularAttribute<Vendite, Long> idVendita;
    public static volatile SingularAttribute<Vendite, Date> dataAnnullamento;
    public static volatile SingularAttribute<Vendite, ArticoliPresenti> idArticolo;
    public static volatile SingularAttribute<Vendite, Date> tst;
    public static volatile SingularAttribute<Vendite, Long> idOperazione;
    public static volatile SingularAttribute<Vendite, Date> oraVendita;
    public static volatile SingularAttribute<Vendite, Long> idopbackup;
    public static volatile SingularAttribute<Vendite, Clienti> idClienteAcq;
    public static volatile SingularAttribute<Vendite, Boolean> scaricato;
    public static volatile SingularAttribute<Vendite, Integer> quantitaVenduta;

}
