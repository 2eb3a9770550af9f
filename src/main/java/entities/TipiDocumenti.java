/*
 * Maps the tipi_documenti table to a JPA entity that is also an XML root element. A short code is
 * the key, with a required description of 1 to 30 characters and an optional validity period.
 * Clienti rows point back through their codiceDocumento field, and this side holds that collection
 * with every operation cascaded. Identity, hashing and the string form all rest on the code alone.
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

/**
 * Questa tabella contiene i codici di riferimento per i vari documenti. I
 * campi di questa tabella sono: codice_documento: chiave primaria che
 * identifica il codice del documento. descrizione: descrizione del codice
 * documento periodo_validita: numero di mesi che descrivono il periodo di
 * validità del documento. Riferimento alla tabella clienti (Classe Clienti)
 */
@Entity
@Table(name = "tipi_documenti")
@XmlRootElement
@NamedQueries({
    // Each named query binds one parameter named after the field it filters, for example
    // findByCodiceDocumento with codiceDocumento bound to a Short; findAll takes none.
    @NamedQuery(name = "TipiDocumenti.findAll", query = "SELECT t FROM TipiDocumenti t"),
    @NamedQuery(name = "TipiDocumenti.findByCodiceDocumento", query = "SELECT t FROM TipiDocumenti t WHERE t.codiceDocumento = :codiceDocumento"),
    @NamedQuery(name = "TipiDocumenti.findByDescrizione", query = "SELECT t FROM TipiDocumenti t WHERE t.descrizione = :descrizione"),
    @NamedQuery(name = "TipiDocumenti.findByPeriodoValidita", query = "SELECT t FROM TipiDocumenti t WHERE t.periodoValidita = :periodoValidita")})
public class TipiDocumenti implements Serializable {
    private static final long serialVersionUID = 1L;
    // The key is assigned by the caller and not generated, so it must be set before persist.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "codice_documento")
    private Short codiceDocumento;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "descrizione")
    private String descrizione;
    // Nullable, and nothing here checks it beyond the range of a Short.
    @Column(name = "periodo_validita")
    private Short periodoValidita;
    // Clienti owns the foreign key through mappedBy, so adding to this collection alone does not
    // change stored rows. CascadeType.ALL passes persist, merge, remove and refresh of a type on
    // to the clients held here.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "codiceDocumento")
    private Collection<Clienti> clientiCollection;

    public TipiDocumenti() {
    }

    public TipiDocumenti(Short codiceDocumento) {
        this.codiceDocumento = codiceDocumento;
    }

    public TipiDocumenti(Short codiceDocumento, String descrizione) {
        this.codiceDocumento = codiceDocumento;
        this.descrizione = descrizione;
    }

    public Short getCodiceDocumento() {
        return codiceDocumento;
    }

    public void setCodiceDocumento(Short codiceDocumento) {
        this.codiceDocumento = codiceDocumento;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Short getPeriodoValidita() {
        return periodoValidita;
    }

    public void setPeriodoValidita(Short periodoValidita) {
        this.periodoValidita = periodoValidita;
    }

    // Left out of XML output, so a serialized type carries no client list.
    @XmlTransient
    public Collection<Clienti> getClientiCollection() {
        return clientiCollection;
    }

    public void setClientiCollection(Collection<Clienti> clientiCollection) {
        this.clientiCollection = clientiCollection;
    }

    // Hash uses only the key, matching equals; a null key hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codiceDocumento != null ? codiceDocumento.hashCode() : 0);
        return hash;
    }

    // Compares only keys: another TipiDocumenti with the same code is equal whatever its
    // description, a null key matches only another null key, and any other class gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TipiDocumenti)) {
            return false;
        }
        TipiDocumenti other = (TipiDocumenti) object;
        if ((this.codiceDocumento == null && other.codiceDocumento != null) || (this.codiceDocumento != null && !this.codiceDocumento.equals(other.codiceDocumento))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.TipiDocumenti[ codiceDocumento=" + codiceDocumento + " ]";
    }
    
}
