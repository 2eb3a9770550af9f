/*
 * Lists each mapped field of Vidimato as a typed attribute, so Criteria API queries can name
 * fields without string literals. The JPA provider fills these static fields when the persistence
 * unit starts; before that they are null. Primitive fields such as stampato, quantita and
 * idArticolo appear here under their wrapper types.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Vidimato.class)
public class Vidimato_ { 

    /**
     * These fields are volatile because the provider writes them once at startup and other threads
     * then read them.
     */
    public static volatile SingularAttribute<Vidimato, Boolean> stampato;
    public static volatile SingularAttribute<Vidimato, Long> idvOpPrecedente;
    public static volatile SingularAttribute<Vidimato, String> via;
    public static volatile SingularAttribute<Vidimato, BigDecimal> prezzo;
    public static volatile SingularAttribute<Vidimato, String> cap;
    public static volatile SingularAttribute<Vidimato, Date> dataEmissione;
    public static volatile SingularAttribute<Vidimato, String> documento;
    public static volatile SingularAttribute<Vidimato, BigDecimal> provvigione;
    public static volatile SingularAttribute<Vidimato, String> provincia;
    public static volatile SingularAttribute<Vidimato, Integer> quantita;
    public static volatile SingularAttribute<Vidimato, String> numero;
    public static volatile SingularAttribute<Vidimato, Long> idArticolo;
    public static volatile SingularAttribute<Vidimato, String> descrizione;
    public static volatile SingularAttribute<Vidimato, Date> tst;
    public static volatile SingularAttribute<Vidimato, Date> oraOp;
    public static volatile SingularAttribute<Vidimato, Long> idopbackup;
    public static volatile SingularAttribute<Vidimato, String> cognomeNome;
    public static volatile SingularAttribute<Vidimato, String> emessoDa;
    public static volatile SingularAttribute<Vidimato, String> causale;
    public static volatile SingularAttribute<Vidimato, Boolean> scaricato;
    public static volatile SingularAttribute<Vidimato, String> comune;
    public static volatile SingularAttribute<Vidimato, Long> idvOperazione;
    public static volatile SingularAttribute<Vidimato, Date> dataOp;

}
