/*
 * Static JPA metamodel for the composite key VariazioniPrezziVenditaPK; it gives Criteria queries
 * typed handles to its three key fields, which the persistence provider assigns at startup.
 */
package entities;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VariazioniPrezziVenditaPK.class)
public class VariazioniPrezziVenditaPK_ { 

    public static volatile SingularAttribute<VariazioniPrezziVenditaPK, Long> idArticolo;
    public static volatile SingularAttribute<VariazioniPrezziVenditaPK, Date> tst;
    public static volatile SingularAttribute<VariazioniPrezziVenditaPK, Date> dataVariazione;

}
