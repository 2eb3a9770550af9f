/*
 * Maps the utenti table to a JPA entity keyed by the integer id_utente. Besides login, password,
 * name, type and flag columns, it keeps the time of the last login and the day of the last
 * password change. Two named queries list every user or select the users with a given login. Seven
 * collections gather the rows of other entities that point at a user: five through pinUtenteAgg,
 * one through pinUtenteCr and one through idValutatore.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The users of the shop's programs. The collections are the inverse sides of the relations that
 * the other entities own, so changing them alone writes nothing.
 */
@Entity
@Table(name = "utenti")
@XmlRootElement
@NamedQueries({
    // findByLogin matches the login exactly. getSingleResult on it throws when no row, or more
    // than one row, matches.
    @NamedQuery(name = "Utenti.findAll", query = "SELECT u FROM Utenti u"),
    @NamedQuery(name = "Utenti.findByLogin", query = "SELECT u FROM Utenti u WHERE u.login = :login")})
public class Utenti implements Serializable {
    private static final long serialVersionUID = 1L;
    // There is no generated-value annotation, so the id must be set before persisting.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_utente")
    private Integer idUtente;
    // Login is required and must be 1 to 20 characters long.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "login")
    private String login;
    @Size(max = 20)
    @Column(name = "passwd")
    private String passwd;
    @Size(max = 30)
    @Column(name = "nome")
    private String nome;
    @Size(max = 30)
    @Column(name = "cognome")
    private String cognome;
    // A code of at most one character, or null.
    @Size(max = 1)
    @Column(name = "tipo_utente")
    private String tipoUtente;
    // Both Boolean flags map to nullable columns, so unboxing them without a null check can throw.
    @Column(name = "admin")
    private Boolean admin;
    @Column(name = "abilitato")
    private Boolean abilitato;
    // TIMESTAMP keeps both date and time. ultimoCambioPw below uses DATE and keeps only the day.
    @Column(name = "ultimo_login")
    @Temporal(TemporalType.TIMESTAMP)
    private Date ultimoLogin;
    @Column(name = "ultimo_cambio_pw")
    @Temporal(TemporalType.DATE)
    private Date ultimoCambioPw;
    // OneToMany loads lazily by default, so these collections are read on first access, which may
    // need an open persistence context.
    @OneToMany(mappedBy = "pinUtenteAgg")
    private Collection<ArticoliWeb> articoliWebCollection;
    @OneToMany(mappedBy = "pinUtenteAgg")
    private Collection<CarichiMerce> carichiMerceCollection;
    @OneToMany(mappedBy = "pinUtenteAgg")
    private Collection<Clienti> clientiCollection;
    // Unlike clientiCollection, which follows pinUtenteAgg, this one follows pinUtenteCr, so the
    // same client can appear in both for one user.
    @OneToMany(mappedBy = "pinUtenteCr")
    private Collection<Clienti> clientiCollection1;
    @OneToMany(mappedBy = "pinUtenteAgg")
    private Collection<MerceRitornata> merceRitornataCollection;
    @OneToMany(mappedBy = "idValutatore")
    private Collection<Valutazioni> valutazioniCollection;
    @OneToMany(mappedBy = "pinUtenteAgg")
    private Collection<VariazioniPrezziVendita> variazioniPrezziVenditaCollection;

    public Utenti() {
    }

    public Integer getIdUtente() {
        return idUtente;
    }

    public String getLogin() {
        return login;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    @Override
    public int hashCode() {
        // Users with a null id all hash to 0, while saved users hash by id.
        return (idUtente != null ? idUtente.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Utenti)) {
            return false;
        }
        Utenti other = (Utenti) object;
        // Equality goes by id alone. Two users with a null id compare equal.
        return (this.idUtente == null) ? other.idUtente == null : this.idUtente.equals(other.idUtente);
    }

    @Override
    public String toString() {
        return "entities.Utenti[ idUtente=" + idUtente + " ]";
    }
}
