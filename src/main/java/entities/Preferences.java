/*
 * Maps the preferences table to a JPA entity whose key is nome and whose value is a nullable text
 * of up to 255 characters. Reads go through the getters. Equality and hashing depend on nome
 * alone, so two instances with the same name are equal whatever their values.
 */
package entities;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One setting of the shop, read by its name (orario_riga1..3, mercatinoCodice, mercatinoEmail).
 */
@Entity
@Table(name = "preferences")
@XmlRootElement
public class Preferences implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The name is the primary key. It must be non-null and 1 to 50 characters long.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "nome")
    private String nome;
    /**
     * Nullable. Misc reads it by casting the single result of a SELECT p.valore query to String.
     */
    @Size(max = 255)
    @Column(name = "valore")
    private String valore;

    public Preferences() {
    }

    public String getNome() {
        return nome;
    }

    public String getValore() {
        return valore;
    }

    @Override
    public int hashCode() {
        // Instances with a null nome all hash to 0.
        return (nome != null ? nome.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Preferences)) {
            return false;
        }
        Preferences other = (Preferences) object;
        // Two instances whose nome is null count as equal.
        return (this.nome == null) ? other.nome == null : this.nome.equals(other.nome);
    }

    @Override
    public String toString() {
        return "entities.Preferences[ nome=" + nome + " ]";
    }
}
