/*
 * JPA entity for the articoli_web table, one row per article keyed by id_articolo. The same
 * id_articolo column also serves as a read-only one-to-one join to ArticoliPresenti, so the key is
 * written only through idArticolo and the association only reads it. The named queries filter by
 * most mapped columns, but not by online or deleted. Equality and hashing rest on the id alone,
 * and ArticoliWeb_ exposes the same attributes for type-checked criteria queries.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "articoli_web")
@XmlRootElement
@NamedQueries({
    // Each findBy query compares one column with = against one named parameter. Under SQL null
    // rules, passing null as the parameter matches no rows rather than rows where the column is
    // null.
    @NamedQuery(name = "ArticoliWeb.findAll", query = "SELECT a FROM ArticoliWeb a"),
    @NamedQuery(name = "ArticoliWeb.findByIdArticolo", query = "SELECT a FROM ArticoliWeb a WHERE a.idArticolo = :idArticolo"),
    @NamedQuery(name = "ArticoliWeb.findByTst", query = "SELECT a FROM ArticoliWeb a WHERE a.tst = :tst"),
    @NamedQuery(name = "ArticoliWeb.findByDescrizione", query = "SELECT a FROM ArticoliWeb a WHERE a.descrizione = :descrizione"),
    @NamedQuery(name = "ArticoliWeb.findByAltezza", query = "SELECT a FROM ArticoliWeb a WHERE a.altezza = :altezza"),
    @NamedQuery(name = "ArticoliWeb.findByLarghezza", query = "SELECT a FROM ArticoliWeb a WHERE a.larghezza = :larghezza"),
    @NamedQuery(name = "ArticoliWeb.findByProfondita", query = "SELECT a FROM ArticoliWeb a WHERE a.profondita = :profondita"),
    @NamedQuery(name = "ArticoliWeb.findByPic1", query = "SELECT a FROM ArticoliWeb a WHERE a.pic1 = :pic1"),
    @NamedQuery(name = "ArticoliWeb.findByPic2", query = "SELECT a FROM ArticoliWeb a WHERE a.pic2 = :pic2"),
    @NamedQuery(name = "ArticoliWeb.findByPic3", query = "SELECT a FROM ArticoliWeb a WHERE a.pic3 = :pic3"),
    @NamedQuery(name = "ArticoliWeb.findBySync", query = "SELECT a FROM ArticoliWeb a WHERE a.sync = :sync"),
    @NamedQuery(name = "ArticoliWeb.findByIdopbackup", query = "SELECT a FROM ArticoliWeb a WHERE a.idopbackup = :idopbackup")})
public class ArticoliWeb implements Serializable {
    // A fixed value keeps serialized instances readable after the class changes, as long as the
    // fields stay compatible.
    private static final long serialVersionUID = 1L;
    // There is no generator, so the caller assigns the key before persisting. @NotNull makes bean
    // validation reject a null id.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private Long idArticolo;
    // TIMESTAMP keeps both the date and the time of day, unlike the DATE and TIME columns in the
    // other entities.
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    // The bound equals Integer.MAX_VALUE, so validation effectively puts no limit on the
    // description length.
    @Size(max = 2147483647)
    @Column(name = "descrizione")
    private String descrizione;
    // BigDecimal keeps the dimensions as exact decimals, so 0.1 is stored without binary rounding.
    @Column(name = "altezza")
    private BigDecimal altezza;
    @Column(name = "larghezza")
    private BigDecimal larghezza;
    @Column(name = "profondita")
    private BigDecimal profondita;
    // The flags use the Boolean wrapper, so a NULL column reads back as null rather than false.
    // Unboxing one without a null check throws NullPointerException.
    @Column(name = "pic_1")
    private Boolean pic1;
    @Column(name = "pic_2")
    private Boolean pic2;
    @Column(name = "pic_3")
    private Boolean pic3;
    @Column(name = "sync")
    private Boolean sync;
    @Column(name = "online")
    private Boolean online;
    @Column(name = "deleted")
    private Boolean deleted;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // Nullable many-to-one to Utenti, stored in pin_utente_agg and matched against the user's
    // id_utente.
    @JoinColumn(name = "pin_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteAgg;
    // Shares id_articolo with the primary key, marked not insertable or updatable, so the provider
    // writes that column only from idArticolo. Assigning a different ArticoliPresenti changes
    // nothing in the row, and optional=false means a matching ArticoliPresenti row is expected to
    // exist.
    @JoinColumn(name = "id_articolo", referencedColumnName = "id_articolo", insertable = false, updatable = false)
    @OneToOne(optional = false)
    private ArticoliPresenti articoliPresenti;

    public ArticoliWeb() {
    }

    // Builds an instance carrying only the key, for example as a reference for lookups or merges.
    public ArticoliWeb(Long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(Long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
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

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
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
        // The hash comes from the id alone: id 42 hashes like Long 42, and a null id hashes to 0.
        // All unsaved instances without an id therefore share one bucket.
        int hash = 0;
        hash += (idArticolo != null ? idArticolo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof ArticoliWeb)) {
            return false;
        }
        ArticoliWeb other = (ArticoliWeb) object;
        // Two instances whose ids are both null pass this test and count as equal. An instance
        // with id 5 equals any other ArticoliWeb with id 5, whatever its other fields hold.
        if ((this.idArticolo == null && other.idArticolo != null) || (this.idArticolo != null && !this.idArticolo.equals(other.idArticolo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key is printed, so logging an instance never triggers loading of its
        // associations.
        return "entities.ArticoliWeb[ idArticolo=" + idArticolo + " ]";
    }
    
}
