/*
 * Static metamodel for CategorieMerceologiche, whose static fields the persistence provider sets
 * at startup so Criteria queries can refer to attributes with checked types.
 */
package entities;

import java.math.BigDecimal;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CategorieMerceologiche.class)
public class CategorieMerceologiche_ { 

    public static volatile SingularAttribute<CategorieMerceologiche, BigDecimal> provvigioneCategoria;
    public static volatile SingularAttribute<CategorieMerceologiche, String> descrizione;
    /**
     * Collection attributes let Criteria queries join to sub-categories here and to articles
     * below.
     */
    public static volatile CollectionAttribute<CategorieMerceologiche, SubCategorieMerceologiche> subCategorieMerceologicheCollection;
    public static volatile SingularAttribute<CategorieMerceologiche, String> codiceCategoria;
    public static volatile CollectionAttribute<CategorieMerceologiche, ArticoliPresenti> articoliPresentiCollection;

}
