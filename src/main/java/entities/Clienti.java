/*
 * Maps each row of the clienti table to a JPA entity that JAXB can also marshal as an XML root
 * element. Callers look rows up through the named queries: most of them test one column for
 * equality, and findByPattern runs a LIKE search on the name. The entity requires links to
 * TipiDocumenti and MezziInformativi and may link to two Utenti rows. It also exposes inverse
 * collections of Vendite and ArticoliPresenti, which are owned by fields on those classes.
 * Identity for equals and hashCode rests on idCliente alone, so callers must set it before putting
 * instances into hashed collections.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

/**
 * The class is a persistence entity and a JAXB root element at once, so the same instance can be
 * stored and serialized; the two collection getters are marked XmlTransient and are left out of
 * the XML.
 */
@Entity
@Table(name = "clienti")
@XmlRootElement
@NamedQueries({
    // Each named query binds a parameter whose name matches the field it filters, for example
    // setParameter("comune", value) for Clienti.findByComune.
    @NamedQuery(name = "Clienti.findAll", query = "SELECT c FROM Clienti c"),
    @NamedQuery(name = "Clienti.findByIdCliente", query = "SELECT c FROM Clienti c WHERE c.idCliente = :idCliente"),
    @NamedQuery(name = "Clienti.findByPattern", query = "SELECT c FROM Clienti c WHERE c.nomeCognome LIKE :pattern ORDER BY c.idCliente"),
    @NamedQuery(name = "Clienti.findByTst", query = "SELECT c FROM Clienti c WHERE c.tst = :tst"),
    @NamedQuery(name = "Clienti.findByCreatoInData", query = "SELECT c FROM Clienti c WHERE c.creatoInData = :creatoInData"),
    @NamedQuery(name = "Clienti.findByAggiornatoInData", query = "SELECT c FROM Clienti c WHERE c.aggiornatoInData = :aggiornatoInData"),
    @NamedQuery(name = "Clienti.findByNomeCognome", query = "SELECT c FROM Clienti c WHERE c.nomeCognome = :nomeCognome"),
    @NamedQuery(name = "Clienti.findByDataNascita", query = "SELECT c FROM Clienti c WHERE c.dataNascita = :dataNascita"),
    @NamedQuery(name = "Clienti.findByIndirizzo", query = "SELECT c FROM Clienti c WHERE c.indirizzo = :indirizzo"),
    @NamedQuery(name = "Clienti.findByComune", query = "SELECT c FROM Clienti c WHERE c.comune = :comune"),
    @NamedQuery(name = "Clienti.findBySiglaProv", query = "SELECT c FROM Clienti c WHERE c.siglaProv = :siglaProv"),
    @NamedQuery(name = "Clienti.findByCap", query = "SELECT c FROM Clienti c WHERE c.cap = :cap"),
    @NamedQuery(name = "Clienti.findByEmessoDa", query = "SELECT c FROM Clienti c WHERE c.emessoDa = :emessoDa"),
    @NamedQuery(name = "Clienti.findByDataEmissioneDocumento", query = "SELECT c FROM Clienti c WHERE c.dataEmissioneDocumento = :dataEmissioneDocumento"),
    @NamedQuery(name = "Clienti.findByNumeroDocumento", query = "SELECT c FROM Clienti c WHERE c.numeroDocumento = :numeroDocumento"),
    @NamedQuery(name = "Clienti.findByDescrizioneDocumento", query = "SELECT c FROM Clienti c WHERE c.descrizioneDocumento = :descrizioneDocumento"),
    @NamedQuery(name = "Clienti.findByTelefonoFisso", query = "SELECT c FROM Clienti c WHERE c.telefonoFisso = :telefonoFisso"),
    @NamedQuery(name = "Clienti.findByNoteTelFisso", query = "SELECT c FROM Clienti c WHERE c.noteTelFisso = :noteTelFisso"),
    @NamedQuery(name = "Clienti.findByCellulare", query = "SELECT c FROM Clienti c WHERE c.cellulare = :cellulare"),
    @NamedQuery(name = "Clienti.findByNoteCellulare", query = "SELECT c FROM Clienti c WHERE c.noteCellulare = :noteCellulare"),
    @NamedQuery(name = "Clienti.findByEmail", query = "SELECT c FROM Clienti c WHERE c.email = :email"),
    @NamedQuery(name = "Clienti.findByNote", query = "SELECT c FROM Clienti c WHERE c.note = :note"),
    @NamedQuery(name = "Clienti.findByAutorizzazionePosta", query = "SELECT c FROM Clienti c WHERE c.autorizzazionePosta = :autorizzazionePosta"),
    @NamedQuery(name = "Clienti.findByAutorizzazioneSms", query = "SELECT c FROM Clienti c WHERE c.autorizzazioneSms = :autorizzazioneSms"),
    @NamedQuery(name = "Clienti.findByAutorizzazioneEmail", query = "SELECT c FROM Clienti c WHERE c.autorizzazioneEmail = :autorizzazioneEmail"),
    @NamedQuery(name = "Clienti.findByAutorizzazioneTelefono", query = "SELECT c FROM Clienti c WHERE c.autorizzazioneTelefono = :autorizzazioneTelefono"),
    @NamedQuery(name = "Clienti.findByFirmatoMandato", query = "SELECT c FROM Clienti c WHERE c.firmatoMandato = :firmatoMandato"),
    @NamedQuery(name = "Clienti.findByNoteInterne", query = "SELECT c FROM Clienti c WHERE c.noteInterne = :noteInterne"),
    @NamedQuery(name = "Clienti.findByScaricato", query = "SELECT c FROM Clienti c WHERE c.scaricato = :scaricato"),
    @NamedQuery(name = "Clienti.findByIdopbackup", query = "SELECT c FROM Clienti c WHERE c.idopbackup = :idopbackup"),
    @NamedQuery(name = "Clienti.findByCodicefiscale", query = "SELECT c FROM Clienti c WHERE c.codicefiscale = :codicefiscale"),
    @NamedQuery(name = "Clienti.findByComuneN", query = "SELECT c FROM Clienti c WHERE c.comuneN = :comuneN"),
    @NamedQuery(name = "Clienti.findByProvinciaN", query = "SELECT c FROM Clienti c WHERE c.provinciaN = :provinciaN"),
    @NamedQuery(name = "Clienti.findByStatoN", query = "SELECT c FROM Clienti c WHERE c.statoN = :statoN"),
    @NamedQuery(name = "Clienti.findByCodiceProfessione", query = "SELECT c FROM Clienti c WHERE c.codiceProfessione = :codiceProfessione"),
    @NamedQuery(name = "Clienti.findBySesso", query = "SELECT c FROM Clienti c WHERE c.sesso = :sesso"),
    @NamedQuery(name = "Clienti.findBySoloCard", query = "SELECT c FROM Clienti c WHERE c.soloCard = :soloCard"),
    @NamedQuery(name = "Clienti.findByMondoRiusare", query = "SELECT c FROM Clienti c WHERE c.mondoRiusare = :mondoRiusare"),
    @NamedQuery(name = "Clienti.findByDataAffiliazioneMondoRiusare", query = "SELECT c FROM Clienti c WHERE c.dataAffiliazioneMondoRiusare = :dataAffiliazioneMondoRiusare")})
public class Clienti implements Serializable {
    // tst is the only timestamp field and has no NotNull, so it may be null and keeps the time of
    // day; the other Date fields are mapped as DATE and keep only the calendar day.
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;
    // Basic(optional = false) declares the column non-nullable to the provider, and NotNull makes
    // bean validation reject a null value before the insert or update reaches the database; the
    // same pair guards every required field below.
    @Basic(optional = false)
    @NotNull
    @Column(name = "creato_in_data")
    @Temporal(TemporalType.DATE)
    private Date creatoInData;
    @Basic(optional = false)
    @NotNull
    @Column(name = "aggiornato_in_data")
    @Temporal(TemporalType.DATE)
    private Date aggiornatoInData;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_nascita")
    @Temporal(TemporalType.DATE)
    private Date dataNascita;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_emissione_documento")
    @Temporal(TemporalType.DATE)
    private Date dataEmissioneDocumento;
    // This date is nullable even though the mondoRiusare flag is required, and nothing in this
    // class keeps the two consistent.
    @Column(name = "data_affiliazione_mondo_riusare")
    @Temporal(TemporalType.DATE)
    private Date dataAffiliazioneMondoRiusare;
    // Required link to TipiDocumenti through the codice_documento column; with optional = false,
    // the row cannot be persisted while this reference is null.
    @JoinColumn(name = "codice_documento", referencedColumnName = "codice_documento")
    @ManyToOne(optional = false)
    private TipiDocumenti codiceDocumento;
    // Required link to MezziInformativi through codice_informativo. Like codiceDocumento, it is
    // not set by any constructor and must be supplied through its setter before persisting.
    @JoinColumn(name = "codice_informativo", referencedColumnName = "codice_informativo")
    @ManyToOne(optional = false)
    private MezziInformativi codiceInformativo;
    // This is the inverse side, owned by the idClienteAcq field of Vendite. Adding a sale only to
    // this collection writes nothing to the database; the owning field on Vendite must be set as
    // well.
    @OneToMany(mappedBy = "idClienteAcq")
    private Collection<Vendite> venditeCollection;
    private static final long serialVersionUID = 1L;
    // The key has no generation strategy, so the caller must assign idCliente before persisting,
    // and a value already in the table conflicts with the primary key.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_cliente")
    private Integer idCliente;
    // Size(min = 1) makes an empty string fail validation just as null would; values longer than
    // 50 characters are rejected too.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "nome_cognome")
    private String nomeCognome;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "indirizzo")
    private String indirizzo;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "comune")
    private String comune;
    // Optional field: null passes validation, and any non-null value may have at most 3
    // characters.
    @Size(max = 3)
    @Column(name = "sigla_prov")
    private String siglaProv;
    // Held as a String so leading zeros survive: "00123" keeps its five characters, which a
    // numeric type would shorten to 123.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 5)
    @Column(name = "cap")
    private String cap;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "emesso_da")
    private String emessoDa;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "numero_documento")
    private String numeroDocumento;
    @Size(max = 40)
    @Column(name = "descrizione_documento")
    private String descrizioneDocumento;
    @Size(max = 20)
    @Column(name = "telefono_fisso")
    private String telefonoFisso;
    @Size(max = 40)
    @Column(name = "note_tel_fisso")
    private String noteTelFisso;
    @Size(max = 20)
    @Column(name = "cellulare")
    private String cellulare;
    @Size(max = 40)
    @Column(name = "note_cellulare")
    private String noteCellulare;
    @Size(max = 60)
    @Column(name = "email")
    private String email;
    // The upper bound equals Integer.MAX_VALUE, so in practice it limits nothing and the column
    // length governs.
    @Size(max = 2147483647)
    @Column(name = "note")
    private String note;
    // A primitive boolean is never null, so NotNull always passes here, and a Clienti built with
    // the no-arg constructor holds false until it is set.
    @Basic(optional = false)
    @NotNull
    @Column(name = "autorizzazione_posta")
    private boolean autorizzazionePosta;
    @Basic(optional = false)
    @NotNull
    @Column(name = "autorizzazione_sms")
    private boolean autorizzazioneSms;
    @Basic(optional = false)
    @NotNull
    @Column(name = "autorizzazione_email")
    private boolean autorizzazioneEmail;
    @Basic(optional = false)
    @NotNull
    @Column(name = "autorizzazione_telefono")
    private boolean autorizzazioneTelefono;
    @Basic(optional = false)
    @NotNull
    @Column(name = "firmato_mandato")
    private boolean firmatoMandato;
    @Size(max = 255)
    @Column(name = "note_interne")
    private String noteInterne;
    // Boxed Boolean, unlike the primitive flags, so this column can hold null as a third state
    // besides true and false.
    @Column(name = "scaricato")
    private Boolean scaricato;
    // Boxed Long, nullable; the getter returns null when the column is null.
    @Column(name = "idopbackup")
    private Long idopbackup;
    @Size(max = 16)
    @Column(name = "codicefiscale")
    private String codicefiscale;
    @Size(max = 50)
    @Column(name = "comune_n")
    private String comuneN;
    @Size(max = 3)
    @Column(name = "provincia_n")
    private String provinciaN;
    @Size(max = 3)
    @Column(name = "stato_n")
    private String statoN;
    // Boxed Short, nullable; unboxing the getter's result without a null check throws
    // NullPointerException for rows without a value.
    @Column(name = "codice_professione")
    private Short codiceProfessione;
    // At most one character; null is allowed.
    @Size(max = 1)
    @Column(name = "sesso")
    private String sesso;
    // Required primitive flag, stored as false unless it is set otherwise.
    @Basic(optional = false)
    @NotNull
    @Column(name = "solo_card")
    private boolean soloCard;
    @Basic(optional = false)
    @NotNull
    @Column(name = "mondo_riusare")
    private boolean mondoRiusare;
    // Optional link to Utenti through pin_utente_agg. Both this field and pinUtenteCr join to the
    // id_utente column of the same table, so one Utenti row can fill both.
    @JoinColumn(name = "pin_utente_agg", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteAgg;
    @JoinColumn(name = "pin_utente_cr", referencedColumnName = "id_utente")
    @ManyToOne
    private Utenti pinUtenteCr;
    // Inverse side owned by the idCliente field of ArticoliPresenti; as with venditeCollection,
    // changes must be made on the owning entity to be persisted.
    @OneToMany(mappedBy = "idCliente")
    private Collection<ArticoliPresenti> articoliPresentiCollection;

    // No-argument constructor used by JPA and JAXB when they create instances reflectively.
    public Clienti() {
    }

    // Sets only the key; all other required fields stay null or false, so persisting such an
    // instance fails validation. It suits comparisons through equals, which reads only idCliente.
    public Clienti(Integer idCliente) {
        this.idCliente = idCliente;
    }

    // Fills every required basic column but neither required relationship; codiceDocumento and
    // codiceInformativo still have to be set through their setters before persist.
    public Clienti(Integer idCliente, Date creatoInData, Date aggiornatoInData, String nomeCognome, Date dataNascita, String indirizzo, String comune, String cap, String emessoDa, Date dataEmissioneDocumento, String numeroDocumento, boolean autorizzazionePosta, boolean autorizzazioneSms, boolean autorizzazioneEmail, boolean autorizzazioneTelefono, boolean firmatoMandato, boolean soloCard, boolean mondoRiusare) {
        this.idCliente = idCliente;
        this.creatoInData = creatoInData;
        this.aggiornatoInData = aggiornatoInData;
        this.nomeCognome = nomeCognome;
        this.dataNascita = dataNascita;
        this.indirizzo = indirizzo;
        this.comune = comune;
        this.cap = cap;
        this.emessoDa = emessoDa;
        this.dataEmissioneDocumento = dataEmissioneDocumento;
        this.numeroDocumento = numeroDocumento;
        this.autorizzazionePosta = autorizzazionePosta;
        this.autorizzazioneSms = autorizzazioneSms;
        this.autorizzazioneEmail = autorizzazioneEmail;
        this.autorizzazioneTelefono = autorizzazioneTelefono;
        this.firmatoMandato = firmatoMandato;
        this.soloCard = soloCard;
        this.mondoRiusare = mondoRiusare;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    // Changing the key changes equals and hashCode, so an instance already stored in a HashSet or
    // used as a HashMap key can no longer be found there after this call.
    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    public Date getCreatoInData() {
        return creatoInData;
    }

    public void setCreatoInData(Date creatoInData) {
        this.creatoInData = creatoInData;
    }

    public Date getAggiornatoInData() {
        return aggiornatoInData;
    }

    public void setAggiornatoInData(Date aggiornatoInData) {
        this.aggiornatoInData = aggiornatoInData;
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

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String comune) {
        this.comune = comune;
    }

    public String getSiglaProv() {
        return siglaProv;
    }

    public void setSiglaProv(String siglaProv) {
        this.siglaProv = siglaProv;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getEmessoDa() {
        return emessoDa;
    }

    public void setEmessoDa(String emessoDa) {
        this.emessoDa = emessoDa;
    }

    public Date getDataEmissioneDocumento() {
        return dataEmissioneDocumento;
    }

    public void setDataEmissioneDocumento(Date dataEmissioneDocumento) {
        this.dataEmissioneDocumento = dataEmissioneDocumento;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getDescrizioneDocumento() {
        return descrizioneDocumento;
    }

    public void setDescrizioneDocumento(String descrizioneDocumento) {
        this.descrizioneDocumento = descrizioneDocumento;
    }

    public String getTelefonoFisso() {
        return telefonoFisso;
    }

    public void setTelefonoFisso(String telefonoFisso) {
        this.telefonoFisso = telefonoFisso;
    }

    public String getNoteTelFisso() {
        return noteTelFisso;
    }

    public void setNoteTelFisso(String noteTelFisso) {
        this.noteTelFisso = noteTelFisso;
    }

    public String getCellulare() {
        return cellulare;
    }

    public void setCellulare(String cellulare) {
        this.cellulare = cellulare;
    }

    public String getNoteCellulare() {
        return noteCellulare;
    }

    public void setNoteCellulare(String noteCellulare) {
        this.noteCellulare = noteCellulare;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    // Boolean getters use the get prefix rather than is, and the property names used by JPA and
    // JAXB depend on this.
    public boolean getAutorizzazionePosta() {
        return autorizzazionePosta;
    }

    public void setAutorizzazionePosta(boolean autorizzazionePosta) {
        this.autorizzazionePosta = autorizzazionePosta;
    }

    public boolean getAutorizzazioneSms() {
        return autorizzazioneSms;
    }

    public void setAutorizzazioneSms(boolean autorizzazioneSms) {
        this.autorizzazioneSms = autorizzazioneSms;
    }

    public boolean getAutorizzazioneEmail() {
        return autorizzazioneEmail;
    }

    public void setAutorizzazioneEmail(boolean autorizzazioneEmail) {
        this.autorizzazioneEmail = autorizzazioneEmail;
    }

    public boolean getAutorizzazioneTelefono() {
        return autorizzazioneTelefono;
    }

    public void setAutorizzazioneTelefono(boolean autorizzazioneTelefono) {
        this.autorizzazioneTelefono = autorizzazioneTelefono;
    }

    public boolean getFirmatoMandato() {
        return firmatoMandato;
    }

    public void setFirmatoMandato(boolean firmatoMandato) {
        this.firmatoMandato = firmatoMandato;
    }

    public String getNoteInterne() {
        return noteInterne;
    }

    public void setNoteInterne(String noteInterne) {
        this.noteInterne = noteInterne;
    }

    // May return null, since scaricato is a boxed Boolean.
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

    public String getCodicefiscale() {
        return codicefiscale;
    }

    public void setCodicefiscale(String codicefiscale) {
        this.codicefiscale = codicefiscale;
    }

    public String getComuneN() {
        return comuneN;
    }

    public void setComuneN(String comuneN) {
        this.comuneN = comuneN;
    }

    public String getProvinciaN() {
        return provinciaN;
    }

    public void setProvinciaN(String provinciaN) {
        this.provinciaN = provinciaN;
    }

    public String getStatoN() {
        return statoN;
    }

    public void setStatoN(String statoN) {
        this.statoN = statoN;
    }

    public Short getCodiceProfessione() {
        return codiceProfessione;
    }

    public void setCodiceProfessione(Short codiceProfessione) {
        this.codiceProfessione = codiceProfessione;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public boolean getSoloCard() {
        return soloCard;
    }

    public void setSoloCard(boolean soloCard) {
        this.soloCard = soloCard;
    }

    public boolean getMondoRiusare() {
        return mondoRiusare;
    }

    public void setMondoRiusare(boolean mondoRiusare) {
        this.mondoRiusare = mondoRiusare;
    }

    public Date getDataAffiliazioneMondoRiusare() {
        return dataAffiliazioneMondoRiusare;
    }

    public void setDataAffiliazioneMondoRiusare(Date dataAffiliazioneMondoRiusare) {
        this.dataAffiliazioneMondoRiusare = dataAffiliazioneMondoRiusare;
    }

    public Utenti getPinUtenteAgg() {
        return pinUtenteAgg;
    }

    public void setPinUtenteAgg(Utenti pinUtenteAgg) {
        this.pinUtenteAgg = pinUtenteAgg;
    }

    public Utenti getPinUtenteCr() {
        return pinUtenteCr;
    }

    public void setPinUtenteCr(Utenti pinUtenteCr) {
        this.pinUtenteCr = pinUtenteCr;
    }

    // XmlTransient on the getter keeps this collection out of the marshalled XML.
    @XmlTransient
    public Collection<ArticoliPresenti> getArticoliPresentiCollection() {
        return articoliPresentiCollection;
    }

    public void setArticoliPresentiCollection(Collection<ArticoliPresenti> articoliPresentiCollection) {
        this.articoliPresentiCollection = articoliPresentiCollection;
    }

    @Override
    public int hashCode() {
        // The hash depends only on idCliente, so every instance without an id has hash 0, and an
        // instance's hash changes once its id is assigned.
        int hash = 0;
        hash += (idCliente != null ? idCliente.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Clienti)) {
            // The instanceof test also handles null, returning false, and it accepts subclasses of
            // Clienti.
            return false;
        }
        Clienti other = (Clienti) object;
        // Trace: ids 5 and 5 skip both branches and give true; ids 5 and null give false, because
        // Integer.equals(null) is false; ids null and 5 give false from the first branch. When
        // both ids are null, neither branch applies, so the method returns true.
        if ((this.idCliente == null && other.idCliente != null) || (this.idCliente != null && !this.idCliente.equals(other.idCliente))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only idCliente is read, so printing an instance does not touch any relationship or
        // collection.
        return "entities.Clienti[ idCliente=" + idCliente + " ]";
    }

    // Excluded from XML output by XmlTransient, like articoliPresentiCollection.
    @XmlTransient
    public Collection<Vendite> getVenditeCollection() {
        return venditeCollection;
    }

    public void setVenditeCollection(Collection<Vendite> venditeCollection) {
        this.venditeCollection = venditeCollection;
    }

    public Date getTst() {
        return tst;
    }

    // tst has no validation constraint, so null is accepted here and at persist time.
    public void setTst(Date tst) {
        this.tst = tst;
    }

    public TipiDocumenti getCodiceDocumento() {
        return codiceDocumento;
    }

    // A null value passes this setter but fails at persist, because the relationship is declared
    // with optional = false.
    public void setCodiceDocumento(TipiDocumenti codiceDocumento) {
        this.codiceDocumento = codiceDocumento;
    }

    public MezziInformativi getCodiceInformativo() {
        return codiceInformativo;
    }

    // The required MezziInformativi link, subject to the same optional = false rule as
    // codiceDocumento.
    public void setCodiceInformativo(MezziInformativi codiceInformativo) {
        this.codiceInformativo = codiceInformativo;
    }
    
}
