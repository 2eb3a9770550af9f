/*
 * Maps the sub_categorie_merceologiche table: a subcategory keyed by a short String code with an
 * optional description and usage number. It is the inverse side of two associations, a
 * many-to-many from CategorieMerceologiche and a one-to-many from ArticoliPresenti. Equality and
 * hashing use only the code.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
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
@Table(name = "sub_categorie_merceologiche")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "SubCategorieMerceologiche.findAll", query = "SELECT s FROM SubCategorieMerceologiche s"),
    @NamedQuery(name = "SubCategorieMerceologiche.findByCodiceSubCategoria", query = "SELECT s FROM SubCategorieMerceologiche s WHERE s.codiceSubCategoria = :codiceSubCategoria"),
    @NamedQuery(name = "SubCategorieMerceologiche.findByDescrizione", query = "SELECT s FROM SubCategorieMerceologiche s WHERE s.descrizione = :descrizione"),
    @NamedQuery(name = "SubCategorieMerceologiche.findByUtilizzo", query = "SELECT s FROM SubCategorieMerceologiche s WHERE s.utilizzo = :utilizzo")})
public class SubCategorieMerceologiche implements Serializable {
    // Inverse side, mapped by CategorieMerceologiche.subCategorieMerceologicheCollection; the join
    // table is written from the owning side, so changes made only to this collection are not
    // stored.
    @ManyToMany(mappedBy = "subCategorieMerceologicheCollection")
    private Collection<CategorieMerceologiche> categorieMerceologicheCollection;
    private static final long serialVersionUID = 1L;
    // A caller-assigned String id of 1 to 6 characters; an empty code fails validation.
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "codice_sub_categoria")
    private String codiceSubCategoria;
    // Optional, at most 30 characters.
    @Size(max = 30)
    @Column(name = "descrizione")
    private String descrizione;
    @Column(name = "utilizzo")
    private Short utilizzo;
    // Inverse side, mapped by ArticoliPresenti.codiceSubCategoria and declared without cascade, so
    // saving or deleting a subcategory leaves its articles untouched.
    @OneToMany(mappedBy = "codiceSubCategoria")
    private Collection<ArticoliPresenti> articoliPresentiCollection;

    public SubCategorieMerceologiche() {
    }

    public SubCategorieMerceologiche(String codiceSubCategoria) {
        this.codiceSubCategoria = codiceSubCategoria;
    }

    public String getCodiceSubCategoria() {
        return codiceSubCategoria;
    }

    public void setCodiceSubCategoria(String codiceSubCategoria) {
        this.codiceSubCategoria = codiceSubCategoria;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Short getUtilizzo() {
        return utilizzo;
    }

    public void setUtilizzo(Short utilizzo) {
        this.utilizzo = utilizzo;
    }

    // Left out of JAXB XML output, so marshalling a subcategory does not include its articles.
    @XmlTransient
    public Collection<ArticoliPresenti> getArticoliPresentiCollection() {
        return articoliPresentiCollection;
    }

    public void setArticoliPresentiCollection(Collection<ArticoliPresenti> articoliPresentiCollection) {
        this.articoliPresentiCollection = articoliPresentiCollection;
    }

    // String.hashCode of the code, or 0 when the code is null, which keeps it consistent with
    // equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codiceSubCategoria != null ? codiceSubCategoria.hashCode() : 0);
        return hash;
    }

    // Compared by code alone, so "AB12" equals another instance with "AB12" whatever its
    // description; two null codes are also equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SubCategorieMerceologiche)) {
            return false;
        }
        SubCategorieMerceologiche other = (SubCategorieMerceologiche) object;
        if ((this.codiceSubCategoria == null && other.codiceSubCategoria != null) || (this.codiceSubCategoria != null && !this.codiceSubCategoria.equals(other.codiceSubCategoria))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.SubCategorieMerceologiche[ codiceSubCategoria=" + codiceSubCategoria + " ]";
    }

    // Also left out of JAXB XML output, so the linked categories are not written out with the
    // subcategory.
    @XmlTransient
    public Collection<CategorieMerceologiche> getCategorieMerceologicheCollection() {
        return categorieMerceologicheCollection;
    }

    public void setCategorieMerceologicheCollection(Collection<CategorieMerceologiche> categorieMerceologicheCollection) {
        this.categorieMerceologicheCollection = categorieMerceologicheCollection;
    }
    
}
