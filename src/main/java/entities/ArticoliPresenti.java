/*
 * Maps one row of the articoli_presenti table to a JPA entity that can also be marshalled as XML.
 * The database sequence contatore_articoli supplies its key on persist. The named JPQL queries
 * each filter on a single field by equality. CarichiMerce, VariazioniPrezziVendita and ArticoliWeb
 * are tied to it with full cascade, so persisting or removing an article does the same to them.
 * Vendite rows only point to it and are not cascaded. Equality and hashing use the key alone, so
 * an instance's identity in sets and maps is settled only once the key is set.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "articoli_presenti")
@XmlRootElement
@NamedQueries({
    // Each query binds a named parameter spelled like the field it filters. findByIdArticolo
    // returns at most one row because idArticolo is the primary key. findByTst matches the stored
    // timestamp exactly, so the parameter must agree down to the smallest stored unit.
    @NamedQuery(name = "ArticoliPresenti.findAll", query = "SELECT a FROM ArticoliPresenti a"),
    @NamedQuery(name = "ArticoliPresenti.findByIdArticolo", query = "SELECT a FROM ArticoliPresenti a WHERE a.idArticolo = :idArticolo"),
    @NamedQuery(name = "ArticoliPresenti.findByTst", query = "SELECT a FROM ArticoliPresenti a WHERE a.tst = :tst"),
    @NamedQuery(name = "ArticoliPresenti.findByDescrizione", query = "SELECT a FROM ArticoliPresenti a WHERE a.descrizione = :descrizione"),
    @NamedQuery(name = "ArticoliPresenti.findByEsistenza", query = "SELECT a FROM ArticoliPresenti a WHERE a.esistenza = :esistenza"),
    @NamedQuery(name = "ArticoliPresenti.findByDataPrimaScadenza", query = "SELECT a FROM ArticoliPresenti a WHERE a.dataPrimaScadenza = :dataPrimaScadenza"),
    @NamedQuery(name = "ArticoliPresenti.findByTaglia", query = "SELECT a FROM ArticoliPresenti a WHERE a.taglia = :taglia"),
    @NamedQuery(name = "ArticoliPresenti.findByValutazioneExt", query = "SELECT a FROM ArticoliPresenti a WHERE a.valutazioneExt = :valutazioneExt"),
    @NamedQuery(name = "ArticoliPresenti.findByDescrizioneInt", query = "SELECT a FROM ArticoliPresenti a WHERE a.descrizioneInt = :descrizioneInt"),
    @NamedQuery(name = "ArticoliPresenti.findByScaricato", query = "SELECT a FROM ArticoliPresenti a WHERE a.scaricato = :scaricato"),
    @NamedQuery(name = "ArticoliPresenti.findByIdopbackup", query = "SELECT a FROM ArticoliPresenti a WHERE a.idopbackup = :idopbackup")})
public class ArticoliPresenti implements Serializable {
    
    // Fixed stream version, so serialized instances stay readable as long as the field layout
    // stays compatible.
    private static final long serialVersionUID = 1L;
    
    // The sequence has allocationSize 1, so the provider asks the database for a new value for
    // every persisted article instead of caching a block. The key is null until the persist runs,
    // and equals and hashCode depend on it.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator="id_art")
    @SequenceGenerator(name="id_art", sequenceName="contatore_articoli", allocationSize = 1)
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private Long idArticolo;
    // The length limit is checked by Bean Validation before the row is written. There is no
    // NotNull here, so a null description is accepted.
    @Size(max = 30)
    @Column(name = "descrizione")
    private String descrizione;
    @Column(name = "esistenza")
    private Integer esistenza;
    @Size(max = 5)
    @Column(name = "taglia")
    private String taglia;
    // As a primitive this field defaults to false when not set, so NotNull can never fail on it.
    @Basic(optional = false)
    @NotNull
    @Column(name = "valutazione_ext")
    private boolean valutazioneExt;
    @Size(max = 100)
    @Column(name = "descrizione_int")
    private String descrizioneInt;
    @Column(name = "scaricato")
    private Boolean scaricato;
    @Column(name = "idopbackup")
    private Long idopbackup;
    // Size treats null as valid, so null passes. An empty string fails the minimum of 1, and a
    // seventh character fails the maximum.
    @Size(min = 1, max = 6)
    @Column(name = "codice_merce")
    private String codiceMerce;
    @Size(min = 1, max = 6)
    @Column(name = "codice_oggetto")
    private String codiceOggetto;
    // mappedBy means the CarichiMerce side holds the foreign key. Adding a child to this
    // collection without also setting its articoliPresenti field writes no link.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "articoliPresenti")
    private Collection<CarichiMerce> carichiMerceCollection;
    @JoinColumn(name = "codice_sub_categoria", referencedColumnName = "codice_sub_categoria")
    @ManyToOne
    private SubCategorieMerceologiche codiceSubCategoria;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Clienti idCliente;
    @JoinColumn(name = "codice_categoria", referencedColumnName = "codice_categoria")
    @ManyToOne
    private CategorieMerceologiche codiceCategoria;
    // Same ownership as the loads collection: price variations are persisted and removed together
    // with the article, but the link is written from the child side.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "articoliPresenti")
    private Collection<VariazioniPrezziVendita> variazioniPrezziVenditaCollection;
    
    
    // There is no cascade here, so removing an article does not remove its sales. The sales side
    // owns the idArticolo join.
    @OneToMany(mappedBy = "idArticolo")
    private Collection<Vendite> venditeCollection;
    
    
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP) private Date tst;

    // TemporalType.DATE stores only the calendar day, so any time of day set on this Date is lost
    // on the round trip through the database.
    @Column(name = "data_prima_scadenza")
    @Temporal(TemporalType.DATE) private Date dataPrimaScadenza;
    
    // Cascade ALL means the ArticoliWeb record follows this article's persist, merge and remove.
    // ArticoliWeb owns the join through its articoliPresenti field.
    @OneToOne( cascade = CascadeType.ALL,mappedBy = "articoliPresenti")
    private ArticoliWeb  articoliWeb;   
    
    // A public no-argument constructor is required by JPA and JAXB to build instances
    // reflectively.
    public ArticoliPresenti() {
    }

    // Builds an instance carrying only the key, with every other field left at its default.
    public ArticoliPresenti(Long idArticolo) {
        this.idArticolo = idArticolo;
    }

    // Sets the two fields mapped as non-optional. The remaining fields stay null.
    public ArticoliPresenti(Long idArticolo, boolean valutazioneExt) {
        this.idArticolo = idArticolo;
        this.valutazioneExt = valutazioneExt;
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

    public Integer getEsistenza() {
        return esistenza;
    }

    public void setEsistenza(Integer esistenza) {
        this.esistenza = esistenza;
    }

    public Date getDataPrimaScadenza() {
        return dataPrimaScadenza;
    }

    public void setDataPrimaScadenza(Date dataPrimaScadenza) {
        this.dataPrimaScadenza = dataPrimaScadenza;
    }    
    
    public String getTaglia() {
        return taglia;
    }

    public void setTaglia(String taglia) {
        this.taglia = taglia;
    }

    public boolean getValutazioneExt() {
        return valutazioneExt;
    }

    public void setValutazioneExt(boolean valutazioneExt) {
        this.valutazioneExt = valutazioneExt;
    }

    public String getDescrizioneInt() {
        return descrizioneInt;
    }

    public void setDescrizioneInt(String descrizioneInt) {
        this.descrizioneInt = descrizioneInt;
    }

    public String getCodiceMerce() {
        return codiceMerce;
    }

    public void setCodiceMerce(String codiceMerce) {
        this.codiceMerce = codiceMerce;
    }

    public String getCodiceOggetto() {
        return codiceOggetto;
    }

    public void setCodiceOggetto(String codiceOggetto) {
        this.codiceOggetto = codiceOggetto;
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

    // Excluded from XML output, so marshalling an article does not walk its loads.
    @XmlTransient
    public Collection<CarichiMerce> getCarichiMerceCollection() {
        return carichiMerceCollection;
    }

    public void setCarichiMerceCollection(Collection<CarichiMerce> carichiMerceCollection) {
        this.carichiMerceCollection = carichiMerceCollection;
    }

    public SubCategorieMerceologiche getCodiceSubCategoria() {
        return codiceSubCategoria;
    }

    public void setCodiceSubCategoria(SubCategorieMerceologiche codiceSubCategoria) {
        this.codiceSubCategoria = codiceSubCategoria;
    }

    public Clienti getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Clienti idCliente) {
        this.idCliente = idCliente;
    }

    public CategorieMerceologiche getCodiceCategoria() {
        return codiceCategoria;
    }

    public void setCodiceCategoria(CategorieMerceologiche codiceCategoria) {
        this.codiceCategoria = codiceCategoria;
    }

    // Excluded from XML output like the other child collections.
    @XmlTransient
    public Collection<VariazioniPrezziVendita> getVariazioniPrezziVenditaCollection() {
        return variazioniPrezziVenditaCollection;
    }

    public void setVariazioniPrezziVenditaCollection(Collection<VariazioniPrezziVendita> variazioniPrezziVenditaCollection) {
        this.variazioniPrezziVenditaCollection = variazioniPrezziVenditaCollection;
    }

    // Hashes only the key, giving 0 while it is null. An instance put into a hash-based collection
    // before persisting ends up in a different bucket once the sequence value is assigned.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idArticolo != null ? idArticolo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ArticoliPresenti)) {
            return false;
        }
        ArticoliPresenti other = (ArticoliPresenti) object;
        if ((this.idArticolo == null && other.idArticolo != null) || (this.idArticolo != null && !this.idArticolo.equals(other.idArticolo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so printing an entity never touches its lazy relations.
        return "entities.ArticoliPresenti[ idArticolo=" + idArticolo + " ]";
    }

    // Kept out of XML output, as with the other collection getters.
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

    public void setTst(Date tst) {
        this.tst = tst;
    }

    // This getter has no XmlTransient, so the linked ArticoliWeb is part of the XML form.
    public ArticoliWeb getArticoliWeb() {
        return articoliWeb;
    }

    public void setArticoliWeb(ArticoliWeb articoliWeb) {
        this.articoliWeb = articoliWeb;
    }
    
}
