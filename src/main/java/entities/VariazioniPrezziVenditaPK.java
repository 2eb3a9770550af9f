/*
 * Embeddable composite key for VariazioniPrezziVendita made of an article id, a variation day and
 * a full timestamp. Its equals and hashCode compare all three parts, which lets the entity, the
 * persistence context and hash collections tell rows apart.
 */
package entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

@Embeddable
public class VariazioniPrezziVenditaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private long idArticolo;
    /**
     * The DATE type keeps only the day while tst keeps date and time, so two rows for one article
     * on the same day must differ by tst.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_variazione")
    @Temporal(TemporalType.DATE)
    private Date dataVariazione;
    @Basic(optional = false)
    @NotNull
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;

    public VariazioniPrezziVenditaPK() {
    }

    public VariazioniPrezziVenditaPK(long idArticolo, Date dataVariazione, Date tst) {
        this.idArticolo = idArticolo;
        this.dataVariazione = dataVariazione;
        this.tst = tst;
    }

    public long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Date getDataVariazione() {
        return dataVariazione;
    }

    public void setDataVariazione(Date dataVariazione) {
        this.dataVariazione = dataVariazione;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    /**
     * Sum of the parts; the cast keeps only the low 32 bits of idArticolo, so ids 1 and 4294967297
     * add the same amount, and the int sum may wrap on overflow without affecting correctness.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (int) idArticolo;
        hash += (dataVariazione != null ? dataVariazione.hashCode() : 0);
        hash += (tst != null ? tst.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VariazioniPrezziVenditaPK)) {
            return false;
        }
        // Article ids compare by value; each Date is matched with equals, and a null part matches
        // only another null.
        VariazioniPrezziVenditaPK other = (VariazioniPrezziVenditaPK) object;
        if (this.idArticolo != other.idArticolo) {
            return false;
        }
        if ((this.dataVariazione == null && other.dataVariazione != null) || (this.dataVariazione != null && !this.dataVariazione.equals(other.dataVariazione))) {
            return false;
        }
        if ((this.tst == null && other.tst != null) || (this.tst != null && !this.tst.equals(other.tst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.VariazioniPrezziVenditaPK[ idArticolo=" + idArticolo + ", dataVariazione=" + dataVariazione + ", tst=" + tst + " ]";
    }
    
}
