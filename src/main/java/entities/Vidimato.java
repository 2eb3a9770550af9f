/*
 * Maps each row of the vidimato table to a JPA entity, which is also serializable and can serve as
 * a JAXB root element. The key comes from a database sequence; the other columns are filled
 * through the long constructor or the setters and checked by Bean Validation null and size
 * constraints. Named queries give an equality lookup on each mapped field, and only the idArticolo
 * lookup sorts its rows, by dataOp and then oraOp. Equality and hashing depend only on the key, so
 * other field values never affect them.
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
@Table(name = "vidimato")
@XmlRootElement
@NamedQueries({
    // Each query matches one field with an equality test on a named parameter of the same name.
    // Only findByIdArticolo adds ORDER BY v.dataOp, v.oraOp: two rows on the same date come back
    // in time-of-day order, and rows on an earlier date come first.
    @NamedQuery(name = "Vidimato.findAll", query = "SELECT v FROM Vidimato v"),
    @NamedQuery(name = "Vidimato.findByIdvOperazione", query = "SELECT v FROM Vidimato v WHERE v.idvOperazione = :idvOperazione"),
    @NamedQuery(name = "Vidimato.findByIdvOpPrecedente", query = "SELECT v FROM Vidimato v WHERE v.idvOpPrecedente = :idvOpPrecedente"),
    @NamedQuery(name = "Vidimato.findByIdArticolo", query = "SELECT v FROM Vidimato v WHERE v.idArticolo = :idArticolo ORDER BY v.dataOp, v.oraOp"),
    @NamedQuery(name = "Vidimato.findByDescrizione", query = "SELECT v FROM Vidimato v WHERE v.descrizione = :descrizione"),
    @NamedQuery(name = "Vidimato.findByQuantita", query = "SELECT v FROM Vidimato v WHERE v.quantita = :quantita"),
    @NamedQuery(name = "Vidimato.findByPrezzo", query = "SELECT v FROM Vidimato v WHERE v.prezzo = :prezzo"),
    @NamedQuery(name = "Vidimato.findByProvvigione", query = "SELECT v FROM Vidimato v WHERE v.provvigione = :provvigione"),
    @NamedQuery(name = "Vidimato.findByCausale", query = "SELECT v FROM Vidimato v WHERE v.causale = :causale"),
    @NamedQuery(name = "Vidimato.findByCognomeNome", query = "SELECT v FROM Vidimato v WHERE v.cognomeNome = :cognomeNome"),
    @NamedQuery(name = "Vidimato.findByVia", query = "SELECT v FROM Vidimato v WHERE v.via = :via"),
    @NamedQuery(name = "Vidimato.findByComune", query = "SELECT v FROM Vidimato v WHERE v.comune = :comune"),
    @NamedQuery(name = "Vidimato.findByCap", query = "SELECT v FROM Vidimato v WHERE v.cap = :cap"),
    @NamedQuery(name = "Vidimato.findByProvincia", query = "SELECT v FROM Vidimato v WHERE v.provincia = :provincia"),
    @NamedQuery(name = "Vidimato.findByDocumento", query = "SELECT v FROM Vidimato v WHERE v.documento = :documento"),
    @NamedQuery(name = "Vidimato.findByDataEmissione", query = "SELECT v FROM Vidimato v WHERE v.dataEmissione = :dataEmissione"),
    @NamedQuery(name = "Vidimato.findByNumero", query = "SELECT v FROM Vidimato v WHERE v.numero = :numero"),
    @NamedQuery(name = "Vidimato.findByEmessoDa", query = "SELECT v FROM Vidimato v WHERE v.emessoDa = :emessoDa"),
    @NamedQuery(name = "Vidimato.findByDataOp", query = "SELECT v FROM Vidimato v WHERE v.dataOp = :dataOp"),
    @NamedQuery(name = "Vidimato.findByOraOp", query = "SELECT v FROM Vidimato v WHERE v.oraOp = :oraOp"),
    @NamedQuery(name = "Vidimato.findByTst", query = "SELECT v FROM Vidimato v WHERE v.tst = :tst"),
    @NamedQuery(name = "Vidimato.findByScaricato", query = "SELECT v FROM Vidimato v WHERE v.scaricato = :scaricato"),
    @NamedQuery(name = "Vidimato.findByStampato", query = "SELECT v FROM Vidimato v WHERE v.stampato = :stampato"),
    @NamedQuery(name = "Vidimato.findByIdopbackup", query = "SELECT v FROM Vidimato v WHERE v.idopbackup = :idopbackup")})
public class Vidimato implements Serializable {

    // Kept at 1 so that serialized instances stay compatible while this value is unchanged.
    private static final long serialVersionUID = 1L;
    // With allocationSize 1 the provider reads a fresh value from the contatore_vidimato sequence
    // for every new row and keeps no block of ids in memory, so ids follow the database sequence
    // one by one.
    @SequenceGenerator(name = "idVid", sequenceName="contatore_vidimato", allocationSize = 1)
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="idVid")
    @Basic(optional = false)
    @NotNull
    @Column(name = "idv_operazione")
    private Long idvOperazione;
    // Has no @NotNull and no optional=false, so the column may hold null, and the long constructor
    // leaves it null.
    @Column(name = "idv_op_precedente")
    private Long idvOpPrecedente;
    // As a primitive long this field can never be null, so @NotNull always passes, and an instance
    // built without a value stores 0.
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private long idArticolo;
    // @Size(min = 1) rejects the empty string and @NotNull rejects null, so a valid value has 1 to
    // 100 characters.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "descrizione")
    private String descrizione;
    // As a primitive int this field defaults to 0 when unset, and nothing here limits its sign or
    // range.
    @Basic(optional = false)
    @NotNull
    @Column(name = "quantita")
    private int quantita;
    // BigDecimal keeps the exact decimal value, so amounts are not rounded the way a double would
    // round them.
    @Basic(optional = false)
    @NotNull
    @Column(name = "prezzo")
    private BigDecimal prezzo;
    @Basic(optional = false)
    @NotNull
    @Column(name = "provvigione")
    private BigDecimal provvigione;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "causale")
    private String causale;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "cognome_nome")
    private String cognomeNome;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "via")
    private String via;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "comune")
    private String comune;
    // Must hold 1 to 5 characters: "12345" passes, while "" or "123456" fails validation.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 5)
    @Column(name = "cap")
    private String cap;
    // Optional: null passes, because @Size does not check null, and so does "", because no minimum
    // is set. At most 2 characters are allowed.
    @Size(max = 2)
    @Column(name = "provincia")
    private String provincia;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "documento")
    private String documento;
    // TemporalType.DATE keeps only the calendar day, so any time-of-day part of the Date is
    // dropped when the value is stored.
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_emissione")
    @Temporal(TemporalType.DATE)
    private Date dataEmissione;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "numero")
    private String numero;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "emesso_da")
    private String emessoDa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_op")
    @Temporal(TemporalType.DATE)
    private Date dataOp;
    // TemporalType.TIME keeps only the time of day. Paired with dataOp, it gives the sort key of
    // findByIdArticolo.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ora_op")
    @Temporal(TemporalType.TIME)
    private Date oraOp;
    // TemporalType.TIMESTAMP keeps both the date and the time, unlike dataOp and oraOp, which each
    // keep one part.
    @Basic(optional = false)
    @NotNull
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    // Primitive booleans default to false, so a row built with the no-arg constructor stores false
    // for scaricato and stampato.
    @Basic(optional = false)
    @NotNull
    @Column(name = "scaricato")
    private boolean scaricato;
    @Basic(optional = false)
    @NotNull
    @Column(name = "stampato")
    private boolean stampato;
    @Column(name = "idopbackup")
    private Long idopbackup;

    // JPA needs a no-arg constructor to build instances when it loads rows. Every field starts at
    // null, 0 or false.
    public Vidimato() {
    }

    // Sets only the key; the required fields stay null until setters fill them, which validation
    // would reject.
    public Vidimato(Long idvOperazione) {
        this.idvOperazione = idvOperazione;
    }

    // Sets every required column, but idvOpPrecedente, provincia and idopbackup stay null. These
    // are the only fields that may be null.
    public Vidimato(Long idvOperazione, long idArticolo, String descrizione, int quantita, BigDecimal prezzo, BigDecimal provvigione, String causale, String cognomeNome, String via, String comune, String cap, String documento, Date dataEmissione, String numero, String emessoDa, Date dataOp, Date oraOp, Date tst, boolean scaricato, boolean stampato) {
        this.idvOperazione = idvOperazione;
        this.idArticolo = idArticolo;
        this.descrizione = descrizione;
        this.quantita = quantita;
        this.prezzo = prezzo;
        this.provvigione = provvigione;
        this.causale = causale;
        this.cognomeNome = cognomeNome;
        this.via = via;
        this.comune = comune;
        this.cap = cap;
        this.documento = documento;
        this.dataEmissione = dataEmissione;
        this.numero = numero;
        this.emessoDa = emessoDa;
        this.dataOp = dataOp;
        this.oraOp = oraOp;
        this.tst = tst;
        this.scaricato = scaricato;
        this.stampato = stampato;
    }

    public Long getIdvOperazione() {
        return idvOperazione;
    }

    public void setIdvOperazione(Long idvOperazione) {
        this.idvOperazione = idvOperazione;
    }

    public Long getIdvOpPrecedente() {
        return idvOpPrecedente;
    }

    public void setIdvOpPrecedente(Long idvOpPrecedente) {
        this.idvOpPrecedente = idvOpPrecedente;
    }

    public long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public int getQuantita() {
        return quantita;
    }

    public void setQuantita(int quantita) {
        this.quantita = quantita;
    }

    public BigDecimal getPrezzo() {
        return prezzo;
    }

    public void setPrezzo(BigDecimal prezzo) {
        this.prezzo = prezzo;
    }

    public BigDecimal getProvvigione() {
        return provvigione;
    }

    public void setProvvigione(BigDecimal provvigione) {
        this.provvigione = provvigione;
    }

    public String getCausale() {
        return causale;
    }

    public void setCausale(String causale) {
        this.causale = causale;
    }

    public String getCognomeNome() {
        return cognomeNome;
    }

    public void setCognomeNome(String cognomeNome) {
        this.cognomeNome = cognomeNome;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String comune) {
        this.comune = comune;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public Date getDataEmissione() {
        return dataEmissione;
    }

    public void setDataEmissione(Date dataEmissione) {
        this.dataEmissione = dataEmissione;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getEmessoDa() {
        return emessoDa;
    }

    public void setEmessoDa(String emessoDa) {
        this.emessoDa = emessoDa;
    }

    public Date getDataOp() {
        return dataOp;
    }

    public void setDataOp(Date dataOp) {
        this.dataOp = dataOp;
    }

    public Date getOraOp() {
        return oraOp;
    }

    public void setOraOp(Date oraOp) {
        this.oraOp = oraOp;
    }

    // Named getScaricato rather than isScaricato. Callers of this bean use this name.
    public boolean getScaricato() {
        return scaricato;
    }

    public void setScaricato(boolean scaricato) {
        this.scaricato = scaricato;
    }

    public boolean getStampato() {
        return stampato;
    }

    public void setStampato(boolean stampato) {
        this.stampato = stampato;
    }

    public Long getIdopbackup() {
        return idopbackup;
    }

    public void setIdopbackup(Long idopbackup) {
        this.idopbackup = idopbackup;
    }

    // Uses only the key, so it agrees with equals. A null key gives 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idvOperazione != null ? idvOperazione.hashCode() : 0);
        return hash;
    }

    // The instanceof test also returns false for null. Past it, the result depends only on whether
    // the two idvOperazione values are equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Vidimato)) {
            return false;
        }
        Vidimato other = (Vidimato) object;
        // Checks this side for null first, so equals is never called on a null Long.
        if ((this.idvOperazione == null && other.idvOperazione != null) || (this.idvOperazione != null && !this.idvOperazione.equals(other.idvOperazione))) {
            return false;
        }
        return true;
    }

    // Shows only the class name and key, for example "entities.Vidimato[ idvOperazione=42 ]".
    @Override
    public String toString() {
        return "entities.Vidimato[ idvOperazione=" + idvOperazione + " ]";
    }

    // Declared after toString, but otherwise the same as the other accessors.
    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }
    
}
