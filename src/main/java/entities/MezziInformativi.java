/*
 * Maps the mezzi_informativi table: a small lookup entity keyed by a Short code with an ordering
 * number and a required description. It owns the inverse side of the one-to-many link from Clienti
 * through Clienti.codiceInformativo. Equality and hashing depend only on the code.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "mezzi_informativi")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "MezziInformativi.findAll", query = "SELECT m FROM MezziInformativi m"),
    @NamedQuery(name = "MezziInformativi.findByCodiceInformativo", query = "SELECT m FROM MezziInformativi m WHERE m.codiceInformativo = :codiceInformativo"),
    @NamedQuery(name = "MezziInformativi.findByOrdine", query = "SELECT m FROM MezziInformativi m WHERE m.ordine = :ordine"),
    @NamedQuery(name = "MezziInformativi.findByDescrizione", query = "SELECT m FROM MezziInformativi m WHERE m.descrizione = :descrizione")})
public class MezziInformativi implements Serializable {
    private static final long serialVersionUID = 1L;
    // The id is assigned by the caller, since no generation strategy is declared, and it must be
    // non-null.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "codice_informativo")
    private Short codiceInformativo;
    @Column(name = "ordine")
    private Short ordine;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "descrizione")
    private String descrizione;
    // Inverse side mapped by Clienti.codiceInformativo; CascadeType.ALL passes persist, merge,
    // refresh, detach and remove on to the linked Clienti, so removing a MezziInformativi also
    // removes its clients.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "codiceInformativo")
    private Collection<Clienti> clientiCollection;

    public MezziInformativi() {
    }

    public MezziInformativi(Short codiceInformativo) {
        this.codiceInformativo = codiceInformativo;
    }

    public MezziInformativi(Short codiceInformativo, String descrizione) {
        this.codiceInformativo = codiceInformativo;
        this.descrizione = descrizione;
    }

    public Short getCodiceInformativo() {
        return codiceInformativo;
    }

    public void setCodiceInformativo(Short codiceInformativo) {
        this.codiceInformativo = codiceInformativo;
    }

    public Short getOrdine() {
        return ordine;
    }

    public void setOrdine(Short ordine) {
        this.ordine = ordine;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    // Left out of JAXB XML output, so marshalling a MezziInformativi does not include its client
    // list.
    @XmlTransient
    public Collection<Clienti> getClientiCollection() {
        return clientiCollection;
    }

    public void setClientiCollection(Collection<Clienti> clientiCollection) {
        this.clientiCollection = clientiCollection;
    }

    // The hash comes from the code alone and is 0 while it is null, which matches equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codiceInformativo != null ? codiceInformativo.hashCode() : 0);
        return hash;
    }

    // Two instances are equal when their codes are equal, or when both codes are null.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MezziInformativi)) {
            return false;
        }
        MezziInformativi other = (MezziInformativi) object;
        if ((this.codiceInformativo == null && other.codiceInformativo != null) || (this.codiceInformativo != null && !this.codiceInformativo.equals(other.codiceInformativo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.MezziInformativi[ codiceInformativo=" + codiceInformativo + " ]";
    }
    
}
