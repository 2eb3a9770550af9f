/*
 * Static metamodel for Caparre, filled by the persistence provider at startup so criteria queries
 * can refer to each attribute with its Java type.
 */
package entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Caparre.class)
public class Caparre_ { 

    public static volatile SingularAttribute<Caparre, Date> dataCaparra;
    public static volatile SingularAttribute<Caparre, BigDecimal> impCaparra;
    public static volatile SingularAttribute<Caparre, Long> idCaparra;
    public static volatile SingularAttribute<Caparre, Date> oraCaparra;
    /**
     * A CollectionAttribute, not a SingularAttribute, because venditeCollection is a
     * java.util.Collection. Criteria queries join through it to reach Vendite.
     */
    public static volatile CollectionAttribute<Caparre, Vendite> venditeCollection;
    public static volatile SingularAttribute<Caparre, Date> tst;
    public static volatile SingularAttribute<Caparre, String> locale;
    public static volatile SingularAttribute<Caparre, Long> idopbackup;
    public static volatile SingularAttribute<Caparre, Boolean> scaricato;

}
