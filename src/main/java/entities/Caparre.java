/*
 * JPA entity for the caparre table, keyed by a caller-assigned id_caparra. The date and time are
 * kept in separate DATE and TIME columns, and both are required. The entity is the inverse side of
 * a one-to-many with Vendite: the foreign key belongs to Vendite.idCaparra, so changing
 * venditeCollection alone writes nothing. Equality and hashing use only the id.
 */
package entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "caparre")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Caparre.findAll", query = "SELECT c FROM Caparre c"),
    @NamedQuery(name = "Caparre.findByIdCaparra", query = "SELECT c FROM Caparre c WHERE c.idCaparra = :idCaparra"),
    @NamedQuery(name = "Caparre.findByDataCaparra", query = "SELECT c FROM Caparre c WHERE c.dataCaparra = :dataCaparra"),
    @NamedQuery(name = "Caparre.findByImpCaparra", query = "SELECT c FROM Caparre c WHERE c.impCaparra = :impCaparra"),
    @NamedQuery(name = "Caparre.findByTst", query = "SELECT c FROM Caparre c WHERE c.tst = :tst"),
    @NamedQuery(name = "Caparre.findByScaricato", query = "SELECT c FROM Caparre c WHERE c.scaricato = :scaricato"),
    @NamedQuery(name = "Caparre.findByIdopbackup", query = "SELECT c FROM Caparre c WHERE c.idopbackup = :idopbackup"),
    @NamedQuery(name = "Caparre.findByOraCaparra", query = "SELECT c FROM Caparre c WHERE c.oraCaparra = :oraCaparra"),
    @NamedQuery(name = "Caparre.findByLocale", query = "SELECT c FROM Caparre c WHERE c.locale = :locale")})
public class Caparre implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generator is declared, so the id must be set before persist, and validation rejects null.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_caparra")
    private Long idCaparra;
    // DATE drops the time of day when stored; the time belongs in oraCaparra.
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_caparra")
    @Temporal(TemporalType.DATE)
    private Date dataCaparra;
    // Nullable decimal amount; BigDecimal keeps cents exact.
    @Column(name = "imp_caparra")
    private BigDecimal impCaparra;
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    @Column(name = "scaricato")
    private Boolean scaricato;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // TIME keeps only the time of day, so any date part of this Date is lost on storage.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_caparra")
    @Temporal(TemporalType.TIME)
    private Date oraCaparra;
    // Validation rejects strings longer than five characters; null passes, since @Size ignores
    // null.
    @Size(max = 5)
    @Column(name = "locale")
    private String locale;
    // mappedBy makes Vendite.idCaparra the owning side. A new link reaches the database only when
    // a Vendite's idCaparra is set.
    @OneToMany(mappedBy = "idCaparra")
    private Collection<Vendite> venditeCollection;

    public Caparre() {
    }

    public Caparre(Long idCaparra) {
        this.idCaparra = idCaparra;
    }

    // Fills exactly the three fields that carry @NotNull, so an instance built here passes
    // validation on those columns.
    public Caparre(Long idCaparra, Date dataCaparra, Date oraCaparra) {
        this.idCaparra = idCaparra;
        this.dataCaparra = dataCaparra;
        this.oraCaparra = oraCaparra;
    }

    public Long getIdCaparra() {
        return idCaparra;
    }

    public void setIdCaparra(Long idCaparra) {
        this.idCaparra = idCaparra;
    }

    public Date getDataCaparra() {
        return dataCaparra;
    }

    public void setDataCaparra(Date dataCaparra) {
        this.dataCaparra = dataCaparra;
    }

    public BigDecimal getImpCaparra() {
        return impCaparra;
    }

    public void setImpCaparra(BigDecimal impCaparra) {
        this.impCaparra = impCaparra;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    public Boolean getScaricato() {
        return scaricato;
    }

    public void setScaricato(Boolean scaricato) {
        this.scaricato = scaricato;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    public Date getOraCaparra() {
        return oraCaparra;
    }

    public void setOraCaparra(Date oraCaparra) {
        this.oraCaparra = oraCaparra;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    // @XmlTransient keeps the collection out of JAXB output, so marshalling a Caparre does not
    // pull in its Vendite rows.
    @XmlTransient
    public Collection<Vendite> getVenditeCollection() {
        return venditeCollection;
    }

    public void setVenditeCollection(Collection<Vendite> venditeCollection) {
        this.venditeCollection = venditeCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from idCaparra only; a null id gives 0.
        hash += (idCaparra != null ? idCaparra.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Caparre)) {
            return false;
        }
        Caparre other = (Caparre) object;
        // Ids are compared by value, so two instances that both have a null id are equal, and id 7
        // equals id 7 even with different amounts.
        if ((this.idCaparra == null && other.idCaparra != null) || (this.idCaparra != null && !this.idCaparra.equals(other.idCaparra))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.Caparre[ idCaparra=" + idCaparra + " ]";
    }
    
}
