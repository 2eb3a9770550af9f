/*
 * Static metamodel for MerceRitornata: the provider fills these typed attribute handles at startup
 * so Criteria queries can name the entity's attributes without strings.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerceRitornata.class)
public class MerceRitornata_ { 

    public static volatile SingularAttribute<MerceRitornata, Date> oraRitiro;
    public static volatile SingularAttribute<MerceRitornata, Utenti> pinUtenteAgg;
    public static volatile SingularAttribute<MerceRitornata, BigDecimal> prezzo;
    /**
     * Typed to the embeddable key, so criteria paths reach key parts through this attribute and
     * then the MerceRitornataPK_ fields.
     */
    public static volatile SingularAttribute<MerceRitornata, MerceRitornataPK> merceRitornataPK;
    public static volatile SingularAttribute<MerceRitornata, String> locale;
    public static volatile SingularAttribute<MerceRitornata, Long> idopbackup;
    public static volatile SingularAttribute<MerceRitornata, Integer> quantitaRitirata;
    public static volatile SingularAttribute<MerceRitornata, Long> idOperazine;
    public static volatile SingularAttribute<MerceRitornata, Boolean> scaricato;

}
