/*
 * Static JPA metamodel for Valutazioni that the provider fills at startup, giving Criteria queries
 * typed handles to each persistent field.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Valutazioni.class)

public class Valutazioni_ {
    public static volatile SingularAttribute<Valutazioni, BigDecimal> spese;
    public static volatile SingularAttribute<Valutazioni, String> piano;
    public static volatile SingularAttribute<Valutazioni, String> indirizzo;
    public static volatile SingularAttribute<Valutazioni, Integer> idCliente;
    public static volatile SingularAttribute<Valutazioni, String> telefono;
    /**
     * Typed as Utenti, so a Criteria path through it reaches the valuer entity rather than a raw
     * id.
     */
    public static volatile SingularAttribute<Valutazioni, Utenti> idValutatore;
    public static volatile SingularAttribute<Valutazioni, String> nomeCognome;
    public static volatile SingularAttribute<Valutazioni, Date> tst;
    public static volatile SingularAttribute<Valutazioni, Long> idopbackup;
    public static volatile SingularAttribute<Valutazioni, Date> dataNascita;
    /**
     * The entity field is a primitive boolean, but metamodel attributes use the wrapper Boolean as
     * their type.
     */
    public static volatile SingularAttribute<Valutazioni, Boolean> gestita;
    /**
     * Long key attribute, matching the sequence-generated id.
     */
    public static volatile SingularAttribute<Valutazioni, Long> idValutazione;
    public static volatile SingularAttribute<Valutazioni, String> comune;
    public static volatile SingularAttribute<Valutazioni, Date> dataValutazione;
    public static volatile SingularAttribute<Valutazioni, String> note;
      
}
