/*
 * Holds the thirteen SetProduct request fields. JAXB writes them as child elements in propOrder
 * sequence, which matches the parameter order of Misc.setProduct. Because the type name is empty,
 * the type is anonymous and belongs to the SetProduct element.
 */
package zendelia;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request wrapper of the SetProduct operation; the JAX-WS runtime fills it from the arguments
 * of ZendeliaSoap.setProduct.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"codMercatino", "op", "foto", "idCat", "codProdotto", "shortDesc", "longDesc", "h", "w", "z", "prezzo", "email", "cittaMercatino"})
@XmlRootElement(name = "SetProduct")
public class SetProduct {
    protected String codMercatino;
    // op and idCat are primitives, so they are always written, as 0 when unset.
    protected int op;
    protected ArrayOfString foto;
    protected int idCat;
    protected String codProdotto;
    protected String shortDesc;
    protected String longDesc;
    protected String h;
    protected String w;
    protected String z;
    // The price goes over the wire as a BigDecimal, so its scale is kept exactly as passed.
    protected BigDecimal prezzo;
    protected String email;
    protected String cittaMercatino;
}
