/*
 * Embeddable composite key for CarichiMerce, made of article id, load date and a timestamp, all
 * required. It provides value-based equals and hashCode over all three parts, which JPA relies on
 * to match persisted rows with in-memory instances. Two loads of the same article on the same date
 * differ only by tst.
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
public class CarichiMercePK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private long idArticolo;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_carico")
    @Temporal(TemporalType.DATE)
    private Date dataCarico;
    @Basic(optional = false)
    @NotNull
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;

    public CarichiMercePK() {
    }

    public CarichiMercePK(long idArticolo, Date dataCarico, Date tst) {
        this.idArticolo = idArticolo;
        this.dataCarico = dataCarico;
        this.tst = tst;
    }

    public long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Date getDataCarico() {
        return dataCarico;
    }

    public void setDataCarico(Date dataCarico) {
        this.dataCarico = dataCarico;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The cast keeps only the low 32 bits: id 4294967297 becomes 1. The parts are summed, so
        // different keys can collide, which is allowed as long as equals tells them apart.
        hash += (int) idArticolo;
        hash += (dataCarico != null ? dataCarico.hashCode() : 0);
        hash += (tst != null ? tst.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CarichiMercePK)) {
            return false;
        }
        CarichiMercePK other = (CarichiMercePK) object;
        // The primitive id is compared with !=; both dates are then compared via Date.equals on
        // their millisecond values.
        if (this.idArticolo != other.idArticolo) {
            return false;
        }
        if ((this.dataCarico == null && other.dataCarico != null) || (this.dataCarico != null && !this.dataCarico.equals(other.dataCarico))) {
            return false;
        }
        if ((this.tst == null && other.tst != null) || (this.tst != null && !this.tst.equals(other.tst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.CarichiMercePK[ idArticolo=" + idArticolo + ", dataCarico=" + dataCarico + ", tst=" + tst + " ]";
    }
    
}
