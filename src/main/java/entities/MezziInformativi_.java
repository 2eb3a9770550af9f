/*
 * Static metamodel for MezziInformativi: typed attribute handles for Criteria queries, filled by
 * the persistence provider at startup.
 */
package entities;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MezziInformativi.class)
public class MezziInformativi_ { 

    public static volatile SingularAttribute<MezziInformativi, String> descrizione;
    public static volatile SingularAttribute<MezziInformativi, Short> codiceInformativo;
    public static volatile SingularAttribute<MezziInformativi, Short> ordine;
    public static volatile CollectionAttribute<MezziInformativi, Clienti> clientiCollection;

}
