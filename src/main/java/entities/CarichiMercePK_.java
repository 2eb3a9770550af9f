/*
 * Static metamodel for the embedded key. idArticolo is typed Long here although the field is a
 * primitive long, and these attributes are reached through CarichiMerce_'s carichiMercePK path.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CarichiMercePK.class)
public class CarichiMercePK_ { 

    public static volatile SingularAttribute<CarichiMercePK, Long> idArticolo;
    public static volatile SingularAttribute<CarichiMercePK, Date> tst;
    public static volatile SingularAttribute<CarichiMercePK, Date> dataCarico;

}
