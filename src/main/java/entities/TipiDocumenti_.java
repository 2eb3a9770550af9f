/*
 * Static JPA metamodel for TipiDocumenti: the provider fills these attributes when the persistence
 * unit starts, and Criteria queries use them as type-checked references to the entity's fields.
 */
package entities;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipiDocumenti.class)
public class TipiDocumenti_ {
    public static volatile SingularAttribute<TipiDocumenti, String> descrizione;
    public static volatile SingularAttribute<TipiDocumenti, Short> periodoValidita;
    public static volatile SingularAttribute<TipiDocumenti, Short> codiceDocumento;
    public static volatile CollectionAttribute<TipiDocumenti, Clienti> clientiCollection;
    
}
