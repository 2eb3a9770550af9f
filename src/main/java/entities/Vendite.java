/*
 * JPA entity mapping one row of the vendite table: a sale of an article with its date, time,
 * quantity, price, commission and status flags, plus links to a customer, a deposit, the article
 * and the updating user. The named queries declared on the class select rows by single columns, by
 * article, or as open sales backed by a deposit. Identity in equals and hashCode rests only on
 * idVendita, which the caller must assign because no generation strategy is mapped.
 * @XmlRootElement lets JAXB serialize instances as XML.
 */
package entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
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

/**
 * Classe delle vendite
 */
@Entity
@Table(name = "vendite")
@XmlRootElement
@NamedQueries({
    // findByIdArticolo and findByCaparra compare the ManyToOne path idArticolo, so :idArticolo
    // must be bound to an ArticoliPresenti entity, not a number. findByCaparra returns sales of
    // that article that have a deposit and are neither closed nor cancelled; rows whose chiusa or
    // annullata is NULL do not satisfy = false in SQL and are left out.
    @NamedQuery(name = "Vendite.findAll", query = "SELECT v FROM Vendite v"),
    @NamedQuery(name = "Vendite.findByIdArticolo", query = "SELECT v FROM Vendite v where v.idArticolo = :idArticolo"),
    @NamedQuery(name = "Vendite.findByCaparra", query = "SELECT v FROM Vendite v WHERE v.idCaparra IS NOT NULL AND v.idArticolo = :idArticolo AND v.chiusa = false AND v.annullata = false"),
    @NamedQuery(name = "Vendite.findByIdVendita", query = "SELECT v FROM Vendite v WHERE v.idVendita = :idVendita"),
    @NamedQuery(name = "Vendite.findByTst", query = "SELECT v FROM Vendite v WHERE v.tst = :tst"),
    @NamedQuery(name = "Vendite.findByDataVendita", query = "SELECT v FROM Vendite v WHERE v.dataVendita = :dataVendita"),
    @NamedQuery(name = "Vendite.findByQuantitaVenduta", query = "SELECT v FROM Vendite v WHERE v.quantitaVenduta = :quantitaVenduta"),
    @NamedQuery(name = "Vendite.findByPrezzoVendita", query = "SELECT v FROM Vendite v WHERE v.prezzoVendita = :prezzoVendita"),
    @NamedQuery(name = "Vendite.findByProvvigioneVendita", query = "SELECT v FROM Vendite v WHERE v.provvigioneVendita = :provvigioneVendita"),
    @NamedQuery(name = "Vendite.findByChiusa", query = "SELECT v FROM Vendite v WHERE v.chiusa = :chiusa"),
    @NamedQuery(name = "Vendite.findByAnnullata", query = "SELECT v FROM Vendite v WHERE v.annullata = :annullata"),
    @NamedQuery(name = "Vendite.findByScaricato", query = "SELECT v FROM Vendite v WHERE v.scaricato = :scaricato"),
    @NamedQuery(name = "Vendite.findByDataAnnullamento", query = "SELECT v FROM Vendite v WHERE v.dataAnnullamento = :dataAnnullamento"),
    @NamedQuery(name = "Vendite.findByIdOperazione", query = "SELECT v FROM Vendite v WHERE v.idOperazione = :idOperazione"),
    @NamedQuery(name = "Vendite.findByIdopbackup", query = "SELECT v FROM Vendite v WHERE v.idopbackup = :idopbackup"),
    @NamedQuery(name = "Vendite.findByOraVendita", query = "SELECT v FROM Vendite v WHERE v.oraVendita = :oraVendita"),
    @NamedQuery(name = "Vendite.findByLocale", query = "SELECT v FROM Vendite v WHERE v.locale = :locale")})
public class Vendite implements Serializable {

    private static final long serialVersionUID = 1L;
    // Primary key with no @GeneratedValue, so it must be set before persist; equals and hashCode
    // depend only on this value.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_vendita")     
    private Long idVendita;
    // Full date-and-time value; unlike dataVendita and oraVendita it may be null.
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    // Only the calendar date is stored; the time of the sale is kept separately in oraVendita, so
    // both are needed to rebuild the moment of sale.
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_vendita")
    @Temporal(TemporalType.DATE)
    private Date dataVendita;
    // Wrapper types here and below let the columns be NULL, so callers must check for null before
    // unboxing or doing arithmetic.
    @Column(name = "quantita_venduta")
    private Integer quantitaVenduta;    
    @Column(name = "prezzo_vendita")
    private BigDecimal prezzoVendita; 
    @Column(name = "provvigione_vendita")
    private BigDecimal provvigioneVendita;
    // Boolean status flags may be NULL, which queries treat differently from false, as in
    // findByCaparra.
    @Column(name = "chiusa")
    private Boolean chiusa;
    @Column(name = "annullata")
    private Boolean annullata;     
    @Column(name = "scaricato")
    private Boolean scaricato;
    // Date only; no time of cancellation is kept.
    @Column(name = "data_annullamento")
    @Temporal(TemporalType.DATE)
    private Date dataAnnullamento;
    @Column(name = "id_operazione")
    private Long idOperazione;
    @Column(name = "idopbackup")
    private Long idopbackup;    
    // Time-only column: for a Date on any day at 10:30, just 10:30 is stored and the day is
    // dropped.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_vendita")
    @Temporal(TemporalType.TIME)
    private Date oraVendita;
    // Bean Validation limits the value to 5 characters; null passes @Size, so the column stays
    // optional.
    @Size(max = 5)
    @Column(name = "locale")    
    private String locale;
    // Despite the id prefix, this field and the following relations hold entity references.
    // ManyToOne fetches eagerly by default, so loading a sale also loads its customer, deposit,
    // article and user.
    @JoinColumn(name = "id_cliente_acq", referencedColumnName = "id_cliente")
    @ManyToOne
    private Clienti idClienteAcq;
    @JoinColumn(name = "id_caparra", referencedColumnName = "id_caparra")
    @ManyToOne
    private Caparre idCaparra;
    @JoinColumn(name = "id_articolo", referencedColumnName = "id_articolo")
    @ManyToOne
    private ArticoliPresenti idArticolo;
    @JoinColumn(name = "id_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne    
    private Utenti idUtenteAgg;

    public Vendite() {
    }

    // Builds a key-only instance for comparisons or references; the @NotNull dates stay null, so
    // persisting it as is fails when validation is active.
    public Vendite(Long idVendita) {
        this.idVendita = idVendita;
    }

    // Sets the key and both @NotNull date columns, the minimum for a row that passes validation.
    public Vendite(Long idVendita, Date dataVendita, Date oraVendita) {
        this.idVendita = idVendita;
        this.dataVendita = dataVendita;
        this.oraVendita = oraVendita;
    }

    public Long getIdVendita() {
        return idVendita;
    }

    public void setIdVendita(Long idVendita) {
        this.idVendita = idVendita;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    public Date getDataVendita() {
        return dataVendita;
    }

    public void setDataVendita(Date dataVendita) {
        this.dataVendita = dataVendita;
    }

    public Integer getQuantitaVenduta() {
        return quantitaVenduta;
    }

    public void setQuantitaVenduta(Integer quantitaVenduta) {
        this.quantitaVenduta = quantitaVenduta;
    }

    public BigDecimal getPrezzoVendita() {
        return prezzoVendita;
    }

    public void setPrezzoVendita(BigDecimal prezzoVendita) {
        this.prezzoVendita = prezzoVendita;
    }
    
    public BigDecimal getProvvigioneVendita() {
        return provvigioneVendita;
    }

    public void setProvvigioneVendita(BigDecimal provvigioneVendita) {
        this.provvigioneVendita = provvigioneVendita;
    }

    public Boolean getChiusa() {
        return chiusa;
    }

    public void setChiusa(Boolean chiusa) {
        this.chiusa = chiusa;
    }

    public Boolean getAnnullata() {
        return annullata;
    }

    public void setAnnullata(Boolean annullata) {
        this.annullata = annullata;
    }

    public Boolean getScaricato() {
        return scaricato;
    }

    public void setScaricato(Boolean scaricato) {
        this.scaricato = scaricato;
    } 

    public Date getDataAnnullamento() {
        return dataAnnullamento;
    }

    public void setDataAnnullamento(Date dataAnnullamento) {
        this.dataAnnullamento = dataAnnullamento;
    }

    public Long getIdOperazione() {
        return idOperazione;
    }
    
    public void setIdOperazione(Long idOperazione) {
        this.idOperazione = idOperazione;
    }   

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    public Date getOraVendita() {
        return oraVendita;
    }

    public void setOraVendita(Date oraVendita) {
        this.oraVendita = oraVendita;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Clienti getIdClienteAcq() {
        return idClienteAcq;
    }

    public void setIdClienteAcq(Clienti idClienteAcq) {
        this.idClienteAcq = idClienteAcq;
    }

    public Caparre getIdCaparra() {
        return idCaparra;
    }

    public void setIdCaparra(Caparre idCaparra) {
        this.idCaparra = idCaparra;
    }

    public ArticoliPresenti getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(ArticoliPresenti idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Utenti getIdUtenteAgg() {
        return idUtenteAgg;
    }

    public void setIdUtenteAgg(Utenti pinUtenteAgg) {
        this.idUtenteAgg = pinUtenteAgg;
    }

    // The hash comes only from idVendita: an id of 42L yields 42, and any instance without an id
    // yields 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idVendita != null ? idVendita.hashCode() : 0);
        return hash;
    }

    // Consistent with hashCode, it compares only idVendita; a null or non-Vendite argument returns
    // false, and two instances whose ids are both null compare equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Vendite)) {
            return false;
        }
        Vendite other = (Vendite) object;
        // Returns false when exactly one id is null, or when both are set and differ; every other
        // case falls through to true.
        if ((this.idVendita == null && other.idVendita != null) || (this.idVendita != null && !this.idVendita.equals(other.idVendita))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so printing never walks the related entities.
        return "entities.Vendite[ idVendita=" + idVendita + " ]";
    }
    
}
