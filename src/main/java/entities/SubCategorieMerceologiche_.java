/*
 * Static metamodel for SubCategorieMerceologiche: typed handles, filled by the provider at
 * startup, that Criteria queries use for its attributes and its two collections.
 */
package entities;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SubCategorieMerceologiche.class)
public class SubCategorieMerceologiche_ { 

    public static volatile SingularAttribute<SubCategorieMerceologiche, String> descrizione;
    /**
     * A CollectionAttribute, so filtering by category needs a join over the many-to-many link
     * rather than a plain path get.
     */
    public static volatile CollectionAttribute<SubCategorieMerceologiche, CategorieMerceologiche> categorieMerceologicheCollection;
    public static volatile SingularAttribute<SubCategorieMerceologiche, Short> utilizzo;
    public static volatile CollectionAttribute<SubCategorieMerceologiche, ArticoliPresenti> articoliPresentiCollection;
    public static volatile SingularAttribute<SubCategorieMerceologiche, String> codiceSubCategoria;

}
