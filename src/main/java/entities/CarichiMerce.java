/*
 * JPA entity for the carichi_merce table, where each row is identified by the embedded
 * CarichiMercePK of article id, date and timestamp. One article can therefore have many rows.
 * id_articolo is both a key field and a read-only many-to-one join to ArticoliPresenti, so the
 * article is chosen by the key, not by the association. Queries on key columns go through the
 * carichiMercePK path, and equality and hashing delegate to the key object.
 */
package entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "carichi_merce")
@XmlRootElement
@NamedQueries({
    // Key columns are reached as carichiMercePK.field because they live in the embedded id, not
    // directly on the entity.
    @NamedQuery(name = "CarichiMerce.findAll", query = "SELECT c FROM CarichiMerce c"),
    @NamedQuery(name = "CarichiMerce.findByIdArticolo", query = "SELECT c FROM CarichiMerce c WHERE c.carichiMercePK.idArticolo = :idArticolo"),
    @NamedQuery(name = "CarichiMerce.findByDataCarico", query = "SELECT c FROM CarichiMerce c WHERE c.carichiMercePK.dataCarico = :dataCarico"),
    @NamedQuery(name = "CarichiMerce.findByQuantita", query = "SELECT c FROM CarichiMerce c WHERE c.quantita = :quantita"),
    @NamedQuery(name = "CarichiMerce.findByTst", query = "SELECT c FROM CarichiMerce c WHERE c.carichiMercePK.tst = :tst"),
    @NamedQuery(name = "CarichiMerce.findByScaricato", query = "SELECT c FROM CarichiMerce c WHERE c.scaricato = :scaricato"),
    @NamedQuery(name = "CarichiMerce.findByIdopbackup", query = "SELECT c FROM CarichiMerce c WHERE c.idopbackup = :idopbackup"),
    @NamedQuery(name = "CarichiMerce.findByOraCarico", query = "SELECT c FROM CarichiMerce c WHERE c.oraCarico = :oraCarico"),
    @NamedQuery(name = "CarichiMerce.findByPrezzo", query = "SELECT c FROM CarichiMerce c WHERE c.prezzo = :prezzo")})
public class CarichiMerce implements Serializable {
    // Required TIME column, so only the time of day is stored.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_carico")
    @Temporal(TemporalType.TIME)
    private Date oraCarico;
    private static final long serialVersionUID = 1L;
    // The whole primary key is this embedded object; equality between loads depends on its equals
    // and hashCode.
    @EmbeddedId
    protected CarichiMercePK carichiMercePK;
    // The Integer wrapper lets a NULL quantity read back as null rather than 0.
    @Column(name = "quantita")
    private Integer quantita;
    @Column(name = "scaricato")
    private Boolean scaricato;
    @Column(name = "idopbackup")
    private Long idopbackup;
    @Column(name = "prezzo")
    private BigDecimal prezzo;
    // Nullable link to the user, stored in pin_utente_agg and matched against id_utente.
    @JoinColumn(name = "pin_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteAgg;
    // Reuses the id_articolo column of the key, marked read-only, so setting articoliPresenti does
    // not move the row to another article. To change the article, the key's idArticolo must change
    // instead, and optional=false expects the referenced article to exist.
    @JoinColumn(name = "id_articolo", referencedColumnName = "id_articolo", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private ArticoliPresenti articoliPresenti;

    public CarichiMerce() {
    }

    public CarichiMerce(CarichiMercePK carichiMercePK) {
        this.carichiMercePK = carichiMercePK;
    }

    public CarichiMerce(CarichiMercePK carichiMercePK, Date oraCarico) {
        this.carichiMercePK = carichiMercePK;
        this.oraCarico = oraCarico;
    }

    // Convenience constructor that builds the composite key from its three parts. oraCarico, which
    // is also required, is still left null.
    public CarichiMerce(long idArticolo, Date dataCarico, Date tst) {
        this.carichiMercePK = new CarichiMercePK(idArticolo, dataCarico, tst);
    }

    public CarichiMercePK getCarichiMercePK() {
        return carichiMercePK;
    }

    public void setCarichiMercePK(CarichiMercePK carichiMercePK) {
        this.carichiMercePK = carichiMercePK;
    }

    public Integer getQuantita() {
        return quantita;
    }

    public void setQuantita(Integer quantita) {
        this.quantita = quantita;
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

    public Date getOraCarico() {
        return oraCarico;
    }

    public void setOraCarico(Date oraCarico) {
        this.oraCarico = oraCarico;
    }

    public BigDecimal getPrezzo() {
        return prezzo;
    }

    public void setPrezzo(BigDecimal prezzo) {
        this.prezzo = prezzo;
    }

    public Utenti getPinUtenteAgg() {
        return pinUtenteAgg;
    }

    public void setPinUtenteAgg(Utenti pinUtenteAgg) {
        this.pinUtenteAgg = pinUtenteAgg;
    }

    public ArticoliPresenti getArticoliPresenti() {
        return articoliPresenti;
    }

    public void setArticoliPresenti(ArticoliPresenti articoliPresenti) {
        this.articoliPresenti = articoliPresenti;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash, so two instances with equal keys land in the same bucket; a
        // null key gives 0.
        hash += (carichiMercePK != null ? carichiMercePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CarichiMerce)) {
            return false;
        }
        CarichiMerce other = (CarichiMerce) object;
        // Equality is key equality: same article, same date and same timestamp. A null key equals
        // only another null key.
        if ((this.carichiMercePK == null && other.carichiMercePK != null) || (this.carichiMercePK != null && !this.carichiMercePK.equals(other.carichiMercePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.CarichiMerce[ carichiMercePK=" + carichiMercePK + " ]";
    }
    
}
