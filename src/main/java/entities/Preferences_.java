/*
 * Static metamodel for Preferences, giving Criteria queries typed handles for its two String
 * attributes.
 */
package entities;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Preferences.class)
public class Preferences_ { 

    public static volatile SingularAttribute<Preferences, String> nome;
    public static volatile SingularAttribute<Preferences, String> valore;

}
