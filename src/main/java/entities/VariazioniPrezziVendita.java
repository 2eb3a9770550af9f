/*
 * Maps variazioni_prezzi_vendita to a JPA entity keyed by an embedded three-part key of article
 * id, variation date and timestamp, so one article can hold several rows per day. Each row carries
 * a required unit price and time of day, plus optional commission, quantity, a flag, a backup id
 * and the user who made the change. The article relation reads the same id_articolo column as the
 * key, and only the key writes it. Named queries look rows up by each column, and one picks the
 * rows on an article's latest date.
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
@Table(name = "variazioni_prezzi_vendita")
@XmlRootElement
@NamedQueries({
    // Parameters are named after the fields; those on key columns go through
    // variazioniPrezziVenditaPK, for example findByIdArticolo with idArticolo bound to a long.
    @NamedQuery(name = "VariazioniPrezziVendita.findAll", query = "SELECT v FROM VariazioniPrezziVendita v"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByIdArticolo", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.variazioniPrezziVenditaPK.idArticolo = :idArticolo"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByMaxDataV", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.variazioniPrezziVenditaPK.idArticolo = :idArticolo AND v.variazioniPrezziVenditaPK.dataVariazione = (SELECT MAX(m.variazioniPrezziVenditaPK.dataVariazione) FROM VariazioniPrezziVendita m WHERE m.variazioniPrezziVenditaPK.idArticolo = :idArticolo)"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByDataVariazione", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.variazioniPrezziVenditaPK.dataVariazione = :dataVariazione"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByPrezzoUnita", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.prezzoUnita = :prezzoUnita"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByProvvigioniArticolo", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.provvigioniArticolo = :provvigioniArticolo"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByTst", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.variazioniPrezziVenditaPK.tst = :tst"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByScaricato", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.scaricato = :scaricato"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByIdopbackup", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.idopbackup = :idopbackup"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByOraVariazione", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.oraVariazione = :oraVariazione"),
    @NamedQuery(name = "VariazioniPrezziVendita.findByQuantita", query = "SELECT v FROM VariazioniPrezziVendita v WHERE v.quantita = :quantita")})
public class VariazioniPrezziVendita implements Serializable {
    private static final long serialVersionUID = 1L;
    // Composite key; it must be built with all three parts before persist, as nothing here
    // generates it.
    @EmbeddedId
    protected VariazioniPrezziVenditaPK variazioniPrezziVenditaPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "prezzo_unita")
    private BigDecimal prezzoUnita;
    @Column(name = "provvigioni_articolo")
    private BigDecimal provvigioniArticolo;
    @Column(name = "scaricato")
    private Boolean scaricato;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // The TIME temporal type stores only the time of day, so any date part in this Date is
    // dropped.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_variazione")
    @Temporal(TemporalType.TIME)
    private Date oraVariazione;
    @Column(name = "quantita")
    private Integer quantita;
    // Optional link; pin_utente_agg stores the referenced user's id_utente and may be null.
    @JoinColumn(name = "pin_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteAgg;
    // Shares id_articolo with the embedded key, and insertable = false, updatable = false keep
    // this mapping from writing it. To change which article a row belongs to, change the key's
    // idArticolo, since setArticoliPresenti alone leaves the stored column as it was.
    @JoinColumn(name = "id_articolo", referencedColumnName = "id_articolo", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private ArticoliPresenti articoliPresenti;

    public VariazioniPrezziVendita() {
    }

    public VariazioniPrezziVendita(VariazioniPrezziVenditaPK variazioniPrezziVenditaPK) {
        this.variazioniPrezziVenditaPK = variazioniPrezziVenditaPK;
    }

    public VariazioniPrezziVendita(VariazioniPrezziVenditaPK variazioniPrezziVenditaPK, BigDecimal prezzoUnita, Date oraVariazione) {
        this.variazioniPrezziVenditaPK = variazioniPrezziVenditaPK;
        this.prezzoUnita = prezzoUnita;
        this.oraVariazione = oraVariazione;
    }

    // Builds the key from its three parts, leaving price and time null; both are required, so they
    // must be set before the row is saved.
    public VariazioniPrezziVendita(long idArticolo, Date dataVariazione, Date tst) {
        this.variazioniPrezziVenditaPK = new VariazioniPrezziVenditaPK(idArticolo, dataVariazione, tst);
    }

    public VariazioniPrezziVenditaPK getVariazioniPrezziVenditaPK() {
        return this.variazioniPrezziVenditaPK;
    }

    public void setVariazioniPrezziVenditaPK(VariazioniPrezziVenditaPK variazioniPrezziVenditaPK) {
        this.variazioniPrezziVenditaPK = variazioniPrezziVenditaPK;
    }

    public BigDecimal getPrezzoUnita() {
        return prezzoUnita;
    }

    public void setPrezzoUnita(BigDecimal prezzoUnita) {
        this.prezzoUnita = prezzoUnita;
    }

    public BigDecimal getProvvigioniArticolo() {
        return provvigioniArticolo;
    }

    public void setProvvigioniArticolo(BigDecimal provvigioniArticolo) {
        this.provvigioniArticolo = provvigioniArticolo;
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

    public Date getOraVariazione() {
        return oraVariazione;
    }

    public void setOraVariazione(Date oraVariazione) {
        this.oraVariazione = oraVariazione;
    }

    public Integer getQuantita() {
        return quantita;
    }

    public void setQuantita(Integer quantita) {
        this.quantita = quantita;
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

    // Hash delegates to the key, so it follows VariazioniPrezziVenditaPK.hashCode; a null key
    // gives 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (variazioniPrezziVenditaPK != null ? variazioniPrezziVenditaPK.hashCode() : 0);
        return hash;
    }

    // Equality is key equality, which compares article id, date and timestamp; price and every
    // other field are ignored.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VariazioniPrezziVendita)) {
            return false;
        }
        VariazioniPrezziVendita other = (VariazioniPrezziVendita) object;
        if ((this.variazioniPrezziVenditaPK == null && other.variazioniPrezziVenditaPK != null) || (this.variazioniPrezziVenditaPK != null && !this.variazioniPrezziVenditaPK.equals(other.variazioniPrezziVenditaPK))) {
            return false;
        }
        return true;
    }

    // The key's own toString supplies the three parts inside the brackets.
    @Override
    public String toString() {
        return "entities.VariazioniPrezziVendita[ variazioniPrezziVenditaPK=" + variazioniPrezziVenditaPK + " ]";
    }
    
}
