/*
 * Maps one row of the merce_ritornata table to an object whose identity is the embedded three-part
 * key MerceRitornataPK (article id, pickup date and timestamp). The other columns are plain
 * attributes, and there is one many-to-one link to Utenti. The named queries filter on single
 * columns, reaching key parts through the merceRitornataPK path. Equality and hashing depend only
 * on the key, so two instances with the same key compare equal whatever their other values are.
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
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "merce_ritornata")
@XmlRootElement
@NamedQueries({
    // Queries on key parts must go through m.merceRitornataPK because those columns belong to the
    // embedded key, not directly to this entity.
    @NamedQuery(name = "MerceRitornata.findAll", query = "SELECT m FROM MerceRitornata m"),
    @NamedQuery(name = "MerceRitornata.findByIdArticolo", query = "SELECT m FROM MerceRitornata m WHERE m.merceRitornataPK.idArticolo = :idArticolo"),
    @NamedQuery(name = "MerceRitornata.findByDataRitiro", query = "SELECT m FROM MerceRitornata m WHERE m.merceRitornataPK.dataRitiro = :dataRitiro"),
    @NamedQuery(name = "MerceRitornata.findByQuantitaRitirata", query = "SELECT m FROM MerceRitornata m WHERE m.quantitaRitirata = :quantitaRitirata"),
    @NamedQuery(name = "MerceRitornata.findByTst", query = "SELECT m FROM MerceRitornata m WHERE m.merceRitornataPK.tst = :tst"),
    @NamedQuery(name = "MerceRitornata.findByScaricato", query = "SELECT m FROM MerceRitornata m WHERE m.scaricato = :scaricato"),
    @NamedQuery(name = "MerceRitornata.findByIdOperazine", query = "SELECT m FROM MerceRitornata m WHERE m.idOperazine = :idOperazine"),
    @NamedQuery(name = "MerceRitornata.findByIdopbackup", query = "SELECT m FROM MerceRitornata m WHERE m.idopbackup = :idopbackup"),
    @NamedQuery(name = "MerceRitornata.findByOraRitiro", query = "SELECT m FROM MerceRitornata m WHERE m.oraRitiro = :oraRitiro"),
    @NamedQuery(name = "MerceRitornata.findByPrezzo", query = "SELECT m FROM MerceRitornata m WHERE m.prezzo = :prezzo"),
    @NamedQuery(name = "MerceRitornata.findByLocale", query = "SELECT m FROM MerceRitornata m WHERE m.locale = :locale")})
public class MerceRitornata implements Serializable {
    private static final long serialVersionUID = 1L;
    // The whole primary key lives in this embedded object, and it has to be set before persisting
    // because no generated id is declared.
    @EmbeddedId
    protected MerceRitornataPK merceRitornataPK;
    @Column(name = "quantita_ritirata")
    private Integer quantitaRitirata;
    @Column(name = "scaricato")
    private Boolean scaricato;
    // The column and field keep the spelling id_operazine, and the findByIdOperazine query relies
    // on that exact field name.
    @Column(name = "id_operazine")
    private Long idOperazine;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // Required at both the database and the Bean Validation level, so a null here fails validation
    // before insert.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_ritiro")
    @Temporal(TemporalType.TIME)
    private Date oraRitiro;
    @Column(name = "prezzo")
    private BigDecimal prezzo;
    // Bean Validation rejects values longer than 5 characters; null is allowed.
    @Size(max = 5)
    @Column(name = "locale")
    private String locale;
    // Stores the Utenti id in pin_utente_agg; no cascade is declared, so the referenced Utenti is
    // not persisted or merged along with this entity.
    @JoinColumn(name = "pin_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteAgg;

    // JPA needs a no-argument constructor to create instances when it loads rows.
    public MerceRitornata() {
    }

    public MerceRitornata(MerceRitornataPK merceRitornataPK) {
        this.merceRitornataPK = merceRitornataPK;
    }

    // Sets the key and the non-null oraRitiro, which together are enough to pass validation on
    // insert.
    public MerceRitornata(MerceRitornataPK merceRitornataPK, Date oraRitiro) {
        this.merceRitornataPK = merceRitornataPK;
        this.oraRitiro = oraRitiro;
    }

    // Builds the embedded key from its three parts, so callers don't have to create a
    // MerceRitornataPK themselves.
    public MerceRitornata(long idArticolo, Date dataRitiro, Date tst) {
        this.merceRitornataPK = new MerceRitornataPK(idArticolo, dataRitiro, tst);
    }

    public MerceRitornataPK getMerceRitornataPK() {
        return merceRitornataPK;
    }

    public void setMerceRitornataPK(MerceRitornataPK merceRitornataPK) {
        this.merceRitornataPK = merceRitornataPK;
    }

    public Integer getQuantitaRitirata() {
        return quantitaRitirata;
    }

    public void setQuantitaRitirata(Integer quantitaRitirata) {
        this.quantitaRitirata = quantitaRitirata;
    }

    public Boolean getScaricato() {
        return scaricato;
    }

    public void setScaricato(Boolean scaricato) {
        this.scaricato = scaricato;
    }

    public Long getIdOperazine() {
        return idOperazine;
    }

    public void setIdOperazine(Long idOperazine) {
        this.idOperazine = idOperazine;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    public Date getOraRitiro() {
        return oraRitiro;
    }

    public void setOraRitiro(Date oraRitiro) {
        this.oraRitiro = oraRitiro;
    }

    public BigDecimal getPrezzo() {
        return prezzo;
    }

    public void setPrezzo(BigDecimal prezzo) {
        this.prezzo = prezzo;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Utenti getPinUtenteAgg() {
        return pinUtenteAgg;
    }

    public void setPinUtenteAgg(Utenti pinUtenteAgg) {
        this.pinUtenteAgg = pinUtenteAgg;
    }

    // Hash comes only from the key and is 0 while the key is null, which keeps it consistent with
    // equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (merceRitornataPK != null ? merceRitornataPK.hashCode() : 0);
        return hash;
    }

    // Compares keys only; for example, two instances both keyed (5, a date, a timestamp) are equal
    // even when prezzo differs, and two instances whose keys are both null are also equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MerceRitornata)) {
            return false;
        }
        MerceRitornata other = (MerceRitornata) object;
        // Covers both null orders: a null key against a non-null one is unequal, and a non-null
        // key delegates to MerceRitornataPK.equals.
        if ((this.merceRitornataPK == null && other.merceRitornataPK != null) || (this.merceRitornataPK != null && !this.merceRitornataPK.equals(other.merceRitornataPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.MerceRitornata[ merceRitornataPK=" + merceRitornataPK + " ]";
    }
    
}
