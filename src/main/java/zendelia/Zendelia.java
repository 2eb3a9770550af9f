package zendelia;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The online marketplace's SOAP service, bound to the WSDL shipped beside this class. The address
 * in the WSDL is only a default: the system property zendelia.address, where set, names the
 * server that the port calls.
 */
@WebServiceClient(name = "Zendelia", targetNamespace = "urn:zendelia", wsdlLocation = "Zendelia.wsdl")
public class Zendelia extends Service {

    private static final URL WSDL_LOCATION = Zendelia.class.getResource("Zendelia.wsdl");

    public Zendelia() {
        super(WSDL_LOCATION, new QName("urn:zendelia", "Zendelia"));
    }

    @WebEndpoint(name = "ZendeliaSoap")
    public ZendeliaSoap getZendeliaSoap() {
        ZendeliaSoap port = super.getPort(new QName("urn:zendelia", "ZendeliaSoap"), ZendeliaSoap.class);
        String address = System.getProperty("zendelia.address");
        if (address != null) {
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
        }
        return port;
    }
}
