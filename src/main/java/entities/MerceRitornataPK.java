/*
 * Holds the composite primary key of MerceRitornata, made of an article id, a pickup date and a
 * timestamp, as an embeddable value. JPA compares instances by equals and hashCode to identify
 * entities, so both methods use all three fields. The class is Serializable, as JPA requires of
 * key classes.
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

/**
 * Embeddable rather than an entity, so its columns are stored inline in the owning table's row.
 */
@Embeddable
public class MerceRitornataPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "id_articolo")
    private long idArticolo;
    @Basic(optional = false)
    @NotNull
    @Column(name = "data_ritiro")
    @Temporal(TemporalType.DATE)
    private Date dataRitiro;
    @Basic(optional = false)
    @NotNull
    @Column(name = "tst")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tst;

    public MerceRitornataPK() {
    }

    public MerceRitornataPK(long idArticolo, Date dataRitiro, Date tst) {
        this.idArticolo = idArticolo;
        this.dataRitiro = dataRitiro;
        this.tst = tst;
    }

    public long getIdArticolo() {
        return idArticolo;
    }

    public void setIdArticolo(long idArticolo) {
        this.idArticolo = idArticolo;
    }

    public Date getDataRitiro() {
        return dataRitiro;
    }

    public void setDataRitiro(Date dataRitiro) {
        this.dataRitiro = dataRitiro;
    }

    public Date getTst() {
        return tst;
    }

    public void setTst(Date tst) {
        this.tst = tst;
    }

    /**
     * Sums the parts. The cast keeps only the low 32 bits of idArticolo: idArticolo 7 with both
     * dates null gives hash 7.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (int) idArticolo;
        hash += (dataRitiro != null ? dataRitiro.hashCode() : 0);
        hash += (tst != null ? tst.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MerceRitornataPK)) {
            return false;
        }
        MerceRitornataPK other = (MerceRitornataPK) object;
        // A primitive long, so it is compared with != and needs no null check.
        if (this.idArticolo != other.idArticolo) {
            return false;
        }
        // A null date equals only a null date; otherwise Date.equals compares the stored
        // millisecond values.
        if ((this.dataRitiro == null && other.dataRitiro != null) || (this.dataRitiro != null && !this.dataRitiro.equals(other.dataRitiro))) {
            return false;
        }
        if ((this.tst == null && other.tst != null) || (this.tst != null && !this.tst.equals(other.tst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entities.MerceRitornataPK[ idArticolo=" + idArticolo + ", dataRitiro=" + dataRitiro + ", tst=" + tst + " ]";
    }
    
}
