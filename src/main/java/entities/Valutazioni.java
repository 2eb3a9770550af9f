/*
 * Maps the valutazioni table to a JPA entity that is also an XML root element. Each row holds
 * required name, birth and valuation dates, address, municipality and phone fields, with optional
 * floor, cost, notes, client id and a flag for handling. A required many-to-one link points to the
 * Utenti row of the valuer. The key comes from a database sequence on persist, and equality,
 * hashing and the string form use only that key. Apart from the valuer, the client id is kept as a
 * plain Integer rather than a relation.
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
@Table(name = "valutazioni")
@XmlRootElement
@NamedQueries({
    // findByIdValutazione takes an idValutazione parameter of type Long; findAll loads every row
    // with no ordering.
    @NamedQuery(name = "Valutazioni.findAll", query = "SELECT v FROM Valutazioni v"),
    @NamedQuery(name = "Valutazioni.findByIdValutazione", query = "SELECT v FROM Valutazioni v WHERE v.idValutazione = :idValutazione")})
public class Valutazioni implements Serializable {
    private static final long serialVersionUID = 1L;
    // Generated from the sequence contatore_valutazioni; allocationSize 1 means each persist draws
    // one value from the database with no block kept in memory.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_val")
    @SequenceGenerator(name="id_val",sequenceName="contatore_valutazioni",allocationSize=1)
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_valutazione")
    private Long idValutazione;
    // Optional timestamp with both date and time parts; nothing in this class sets it.
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "nome_cognome")
    private String nomeCognome;
    // The DATE temporal type keeps only the day, so any time part of the Date is dropped when
    // stored.
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_nascita")
    @Temporal(TemporalType.DATE)
    private Date dataNascita;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_valutazione")
    @Temporal(TemporalType.DATE)
    private Date dataValutazione;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "indirizzo")
    private String indirizzo;
    // Optional, up to 10 characters; an empty string passes the size check.
    @Size(max = 10)
    @Column(name = "piano")
    private String piano;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "comune")
    private String comune;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "telefono")
    private String telefono;
    // Optional amount kept exact as BigDecimal; null is allowed.
    @Column(name = "spese")
    private BigDecimal spese;
    // The maximum is Integer.MAX_VALUE, so the size check never rejects a String.
    @Size(max = 2147483647)
    @Column(name = "note")
    private String note;
    // Plain column value, not a relation: no Clienti row is loaded or checked through it.
    @Column(name = "id_cliente")
    private Integer idCliente;
    // Primitive boolean, so a new object starts as false and this side never writes null.
    @Basic(optional = false)
    @NotNull
    @Column(name = "gestita")
    private boolean gestita;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // Owning side of the link: id_valutatore stores the id_utente of the referenced user, and
    // optional = false makes the provider treat it as required.
    @JoinColumn(name = "id_valutatore", referencedColumnName = "id_utente")
    @ManyToOne(optional = false)
    private Utenti idValutatore;

    public Valutazioni() {
    }

    public Valutazioni(Long idValutazione) {
        this.idValutazione = idValutazione;
    }

    // Fills every required column except the valuer link, which must still be set through
    // setIdValutatore because the join is not optional; dataValutazione is the third argument,
    // after dataNascita.
    public Valutazioni(Long idValutazione, String nomeCognome, Date dataNascita, Date dataValutazione, String indirizzo, String comune, String telefono, boolean gestita) {
        this.idValutazione = idValutazione;
        this.nomeCognome = nomeCognome;
        this.dataNascita = dataNascita;
        this.indirizzo = indirizzo;
        this.comune = comune;
        this.telefono = telefono;
        this.gestita = gestita;
        this.dataValutazione = dataValutazione;
    }

    public Long getIdValutazione() {
        return idValutazione;
    }

    public void setIdValutazione(Long idValutazione) {
        this.idValutazione = idValutazione;
    }

    public String getNomeCognome() {
        return nomeCognome;
    }

    public void setNomeCognome(String nomeCognome) {
        this.nomeCognome = nomeCognome;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public Date getDataValutazione() {
        return dataValutazione;
    }

    public void setDataValutazione(Date dataValutazione) {
        this.dataValutazione = dataValutazione;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String comune) {
        this.comune = comune;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public BigDecimal getSpese() {
        return spese;
    }

    public void setSpese(BigDecimal spese) {
        this.spese = spese;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    // Uses the get prefix rather than is for this boolean property.
    public boolean getGestita() {
        return gestita;
    }

    public void setGestita(boolean gestita) {
        this.gestita = gestita;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    public Utenti getIdValutatore() {
        return idValutatore;
    }

    public void setIdValutatore(Utenti idValutatore) {
        this.idValutatore = idValutatore;
    }

    // Hash uses only the key, which is null, hashing to 0, until persist assigns it, so add
    // objects to hash-based collections after they have been persisted.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idValutazione != null ? idValutazione.hashCode() : 0);
        return hash;
    }

    // Equal when both keys are equal or both are null; other fields, the valuer included, play no
    // part.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Valutazioni)) {
            return false;
        }
        Valutazioni other = (Valutazioni) object;
        if ((this.idValutazione == null && other.idValutazione != null) || (this.idValutazione != null && !this.idValutazione.equals(other.idValutazione))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.Valutazioni[ idValutazione=" + idValutazione + " ]";
    }
    
}
