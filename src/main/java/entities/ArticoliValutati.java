/*
 * Maps one row of the articoli_valutati table to a JPA entity that can be marshalled as XML. Its
 * key comes from the separate sequence contatore_articoli_val. Each item must belong to exactly
 * one Valutazioni and may point to a category and a subcategory. It holds no collections, so
 * nothing cascades from it. Equality and hashing use only the key, as in ArticoliPresenti.
 */
package entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "articoli_valutati")
@XmlRootElement
@NamedQueries({
    // Only two lookups are predefined: all rows, or one row by primary key.
    @NamedQuery(name = "ArticoliValutati.findAll", query = "SELECT a FROM ArticoliValutati a"),
    @NamedQuery(name = "ArticoliValutati.findByIdArticolo", query = "SELECT a FROM ArticoliValutati a WHERE a.idArticolo = :idArticolo")})
public class ArticoliValutati implements Serializable {
    
    private static final long serialVersionUID = 1L;

    // With allocationSize 1, every insert takes its own value from contatore_articoli_val, which
    // is independent of the sequence used by ArticoliPresenti. Ids of the two entities can
    // therefore coincide.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "art")
    @SequenceGenerator(name = "art", sequenceName = "contatore_articoli_val", allocationSize = 1)
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private Long idArticolo;
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    
    // Required and between 1 and 30 characters, so both null and the empty string fail validation.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "descrizione")
    private String descrizione;
    // The bound equals Integer.MAX_VALUE, so in practice only Java's string length limits this
    // text.
    @Size(max = 2147483647)
    @Column(name = "descr_estesa")
    private String descrEstesa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "valore")
    private BigDecimal valore;
    @JoinColumn(name = "codice_categoria", referencedColumnName = "codice_categoria")
    @ManyToOne
    private CategorieMerceologiche codiceCategoria;
    @JoinColumn(name = "codice_sub_categoria", referencedColumnName = "codice_sub_categoria")
    @ManyToOne
    private SubCategorieMerceologiche codiceSubCategoria;
    // A primitive int defaults to 0 when not set, so NotNull never rejects it.
    @Basic(optional = false)
    @NotNull
    @Column(name = "quantita")
    private int quantita;
    @Size(max = 5)
    @Column(name = "taglia")
    private String taglia;
    // The three dimensions are nullable BigDecimal values, so a missing measure is stored as null
    // rather than zero.
    @Column(name = "altezza")
    private BigDecimal altezza;
    @Column(name = "larghezza")
    private BigDecimal larghezza;
    @Column(name = "profondita")
    private BigDecimal profondita;
    // The picture flags are wrapper Booleans and can be true, false or null.
    @Column(name = "pic_1")
    private Boolean pic1;
    @Column(name = "pic_2")
    private Boolean pic2;
    @Column(name = "pic_3")
    private Boolean pic3;
    // gestita and deleted are primitives and default to false, so a new item starts unmanaged and
    // not deleted unless set otherwise.
    @Basic(optional = false)
    @NotNull
    @Column(name = "gestita")
    private boolean gestita;
    @Basic(optional = false)
    @NotNull
    @Column(name = "deleted")
    private boolean deleted;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // optional = false makes the evaluation link mandatory. The item cannot be persisted until
    // setIdValutazione has been called with a non-null value.
    @JoinColumn(name = "id_valutazione", referencedColumnName = "id_valutazione")
    @ManyToOne(optional = false)
    private Valutazioni idValutazione;

    public ArticoliValutati() {
    }

    public ArticoliValutati(Long idArticolo) {
        this.idArticolo = idArticolo;
    }

    // Fills every non-optional column except the evaluation link, which must still be set before
    // persisting.
    public ArticoliValutati(Long idArticolo, String descrizione, BigDecimal valore, int quantita, boolean gestita, boolean deleted) {
        this.idArticolo = idArticolo;
        this.descrizione = descrizione;
        this.valore = valore;
        this.quantita = quantita;
        this.gestita = gestita;
        this.deleted = deleted;
    }

    public Long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(Long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrEstesa() {
        return descrEstesa;
    }

    public void setDescrEstesa(String descrEstesa) {
        this.descrEstesa = descrEstesa;
    }

    public BigDecimal getValore() {
        return valore;
    }

    public void setValore(BigDecimal valore) {
        this.valore = valore;
    }

    public CategorieMerceologiche getCodiceCategoria() {
        return codiceCategoria;
    }

    public void setCodiceCategoria(CategorieMerceologiche codiceCategoria) {
        this.codiceCategoria = codiceCategoria;
    }

    public SubCategorieMerceologiche getCodiceSubCategoria() {
        return codiceSubCategoria;
    }

    public void setCodiceSubCategoria(SubCategorieMerceologiche codiceSubCategoria) {
        this.codiceSubCategoria = codiceSubCategoria;
    }

    public int getQuantita() {
        return quantita;
    }

    public void setQuantita(int quantita) {
        this.quantita = quantita;
    }

    public String getTaglia() {
        return taglia;
    }

    public void setTaglia(String taglia) {
        this.taglia = taglia;
    }

    public BigDecimal getAltezza() {
        return altezza;
    }

    public void setAltezza(BigDecimal altezza) {
        this.altezza = altezza;
    }

    public BigDecimal getLarghezza() {
        return larghezza;
    }

    public void setLarghezza(BigDecimal larghezza) {
        this.larghezza = larghezza;
    }

    public BigDecimal getProfondita() {
        return profondita;
    }

    public void setProfondita(BigDecimal profondita) {
        this.profondita = profondita;
    }

    public Boolean getPic1() {
        return pic1;
    }

    public void setPic1(Boolean pic1) {
        this.pic1 = pic1;
    }

    public Boolean getPic2() {
        return pic2;
    }

    public void setPic2(Boolean pic2) {
        this.pic2 = pic2;
    }

    public Boolean getPic3() {
        return pic3;
    }

    public void setPic3(Boolean pic3) {
        this.pic3 = pic3;
    }

    public boolean getGestita() {
        return gestita;
    }

    public void setGestita(boolean gestita) {
        this.gestita = gestita;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    public Valutazioni getIdValutazione() {
        return idValutazione;
    }

    public void setIdValutazione(Valutazioni idValutazione) {
        this.idValutazione = idValutazione;
    }

    // Returns the key's hash, or 0 while the key is null. The value changes when the sequence
    // assigns the id.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idArticolo != null ? idArticolo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ArticoliValutati)) {
            return false;
        }
        ArticoliValutati other = (ArticoliValutati) object;
        if ((this.idArticolo == null && other.idArticolo != null) || (this.idArticolo != null && !this.idArticolo.equals(other.idArticolo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key.
        return "entities.ArticoliValutati[ idArticolo=" + idArticolo + " ]";
    }
    
}
