/*
 * Static metamodel for the MerceRitornataPK embeddable, giving Criteria queries typed handles to
 * its three key attributes once the provider fills them.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerceRitornataPK.class)
public class MerceRitornataPK_ { 

    public static volatile SingularAttribute<MerceRitornataPK, Long> idArticolo;
    public static volatile SingularAttribute<MerceRitornataPK, Date> tst;
    public static volatile SingularAttribute<MerceRitornataPK, Date> dataRitiro;
}
