/*
 * Maps one row of the categorie_merceologiche table to a JPA entity that is also a JAXB XML root.
 * A category is keyed by its short code and holds a description and a provvigioneCategoria
 * decimal. It lists the ArticoliPresenti that point to it and owns a many-to-many link to
 * sub-categories through the cat_subcat join table. The named queries fetch all categories or
 * filter by exact match on one column, and equals and hashCode rest on the code alone.
 */
package entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "categorie_merceologiche")
@XmlRootElement
@NamedQueries({
    // Each query binds a parameter named like the field it filters, and matches exact values, not
    // patterns.
    @NamedQuery(name = "CategorieMerceologiche.findAll", query = "SELECT c FROM CategorieMerceologiche c")
    , @NamedQuery(name = "CategorieMerceologiche.findByCodiceCategoria", query = "SELECT c FROM CategorieMerceologiche c WHERE c.codiceCategoria = :codiceCategoria")
    , @NamedQuery(name = "CategorieMerceologiche.findByDescrizione", query = "SELECT c FROM CategorieMerceologiche c WHERE c.descrizione = :descrizione")
    , @NamedQuery(name = "CategorieMerceologiche.findByProvvigioneCategoria", query = "SELECT c FROM CategorieMerceologiche c WHERE c.provvigioneCategoria = :provvigioneCategoria")})
public class CategorieMerceologiche implements Serializable {

    private static final long serialVersionUID = 1L;
    // Primary key, required and one to six characters long; Bean Validation rejects null or empty
    // codes.
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "codice_categoria")
    private String codiceCategoria;
    @Size(max = 30)
    @Column(name = "descrizione")
    private String descrizione;
    @Column(name = "provvigione_categoria")
    private BigDecimal provvigioneCategoria;
    // Inverse side: the foreign key lives on ArticoliPresenti.codiceCategoria, so only changes
    // made on that side are written to the database, and this collection is read back from it.
    @OneToMany(mappedBy = "codiceCategoria")
    private Collection<ArticoliPresenti> articoliPresentiCollection;

    public CategorieMerceologiche() {
    }

    public CategorieMerceologiche(String codiceCategoria) {
        this.codiceCategoria = codiceCategoria;
    }

    public String getCodiceCategoria() {
        return codiceCategoria;
    }

    public void setCodiceCategoria(String codiceCategoria) {
        this.codiceCategoria = codiceCategoria;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public BigDecimal getProvvigioneCategoria() {
        return provvigioneCategoria;
    }

    public void setProvvigioneCategoria(BigDecimal provvigioneCategoria) {
        this.provvigioneCategoria = provvigioneCategoria;
    }

    // Left out of XML output, so serializing a category does not pull in its articles.
    @XmlTransient
    public Collection<ArticoliPresenti> getArticoliPresentiCollection() {
        return articoliPresentiCollection;
    }

    public void setArticoliPresentiCollection(Collection<ArticoliPresenti> articoliPresentiCollection) {
        this.articoliPresentiCollection = articoliPresentiCollection;
    }

    // Uses only the key, matching equals; a category with no code hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codiceCategoria != null ? codiceCategoria.hashCode() : 0);
        return hash;
    }

    // Two categories are equal when their codes are equal, whatever their other fields hold. A
    // null argument or another type fails the instanceof test and yields false. Two unsaved
    // categories whose codes are both null compare equal, because neither branch of the check
    // fires.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CategorieMerceologiche)) {
            return false;
        }
        CategorieMerceologiche other = (CategorieMerceologiche) object;
        if ((this.codiceCategoria == null && other.codiceCategoria != null) || (this.codiceCategoria != null && !this.codiceCategoria.equals(other.codiceCategoria))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.CategorieMerceologiche[ codiceCategoria=" + codiceCategoria + " ]";
    }

    @XmlTransient
    public Collection<SubCategorieMerceologiche> getSubCategorieMerceologicheCollection() {
        return subCategorieMerceologicheCollection;
    }

    public void setSubCategorieMerceologicheCollection(Collection<SubCategorieMerceologiche> subCategorieMerceologicheCollection) {
        this.subCategorieMerceologicheCollection = subCategorieMerceologicheCollection;
    }
    // Owning side of the link: each row in cat_subcat pairs a codice_categoria with a
    // codice_sub_categoria, and edits to this collection are what JPA writes there.
    @JoinTable(name = "cat_subcat", joinColumns = {
        @JoinColumn(name = "codice_categoria", referencedColumnName = "codice_categoria")}, inverseJoinColumns = {
        @JoinColumn(name = "codice_sub_categoria", referencedColumnName = "codice_sub_categoria")})
    @ManyToMany
    private Collection<SubCategorieMerceologiche> subCategorieMerceologicheCollection;
    
}
