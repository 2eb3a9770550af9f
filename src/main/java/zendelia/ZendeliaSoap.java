/*
 * Declares the JAX-WS client port for the marketplace's SetProduct operation, the only call it
 * offers. A JAX-WS runtime builds a proxy from these annotations. The proxy wraps the thirteen
 * arguments into a SetProduct request element in namespace urn:zendelia and sends the SOAPAction
 * urn:zendelia/SetProduct. It then hands back the SetProductResult element of the
 * SetProductResponse as the return value.
 */
package zendelia;

import java.math.BigDecimal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The port of the online marketplace's SOAP service (Zendelia.wsdl), with the one operation that
 * this program calls.
 */
@WebService(name = "ZendeliaSoap", targetNamespace = "urn:zendelia")
public interface ZendeliaSoap {

    /**
     * Each parameter becomes a child element of the same name, in this order. The test marketplace
     * server stores each simple one by name and the foto strings as a list. It refuses idCat 0, an
     * empty codMercatino or codProdotto, and any op other than 1 (add new) or 2 (change existing).
     */
    @WebMethod(operationName = "SetProduct", action = "urn:zendelia/SetProduct")
    @WebResult(name = "SetProductResult", targetNamespace = "urn:zendelia")
    @RequestWrapper(localName = "SetProduct", targetNamespace = "urn:zendelia", className = "zendelia.SetProduct")
    @ResponseWrapper(localName = "SetProductResponse", targetNamespace = "urn:zendelia", className = "zendelia.SetProductResponse")
    public SetProductResponse.SetProductResult setProduct(
        @WebParam(name = "codMercatino", targetNamespace = "urn:zendelia") String codMercatino,
        @WebParam(name = "op", targetNamespace = "urn:zendelia") int op,
        @WebParam(name = "foto", targetNamespace = "urn:zendelia") ArrayOfString foto,
        @WebParam(name = "idCat", targetNamespace = "urn:zendelia") int idCat,
        @WebParam(name = "codProdotto", targetNamespace = "urn:zendelia") String codProdotto,
        @WebParam(name = "shortDesc", targetNamespace = "urn:zendelia") String shortDesc,
        @WebParam(name = "longDesc", targetNamespace = "urn:zendelia") String longDesc,
        @WebParam(name = "h", targetNamespace = "urn:zendelia") String h,
        @WebParam(name = "w", targetNamespace = "urn:zendelia") String w,
        @WebParam(name = "z", targetNamespace = "urn:zendelia") String z,
        @WebParam(name = "prezzo", targetNamespace = "urn:zendelia") BigDecimal prezzo,
        @WebParam(name = "email", targetNamespace = "urn:zendelia") String email,
        @WebParam(name = "cittaMercatino", targetNamespace = "urn:zendelia") String cittaMercatino);
}
