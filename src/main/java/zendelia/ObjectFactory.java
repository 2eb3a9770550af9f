package zendelia;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the zendelia package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: zendelia
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SetProduct }
     * 
     */
    public SetProduct createSetProduct() {
        // Every factory method returns a new instance on each call and sets no fields; the caller
        // fills it in.
        return new SetProduct();
    }

    /**
     * Create an instance of {@link SetProductResponse }
     * 
     */
    public SetProductResponse createSetProductResponse() {
        return new SetProductResponse();
    }

    /**
     * Create an instance of {@link IsAbilitato }
     * 
     */
    public IsAbilitato createIsAbilitato() {
        return new IsAbilitato();
    }

    /**
     * Create an instance of {@link IsAbilitatoResponse }
     * 
     */
    public IsAbilitatoResponse createIsAbilitatoResponse() {
        return new IsAbilitatoResponse();
    }

    /**
     * Nested result classes get factory methods named after both the outer and inner class, e.g.
     * GetVersionResponse.GetVersionResult.
     */
    public GetVersionResponse.GetVersionResult createGetVersionResponseGetVersionResult() {
        return new GetVersionResponse.GetVersionResult();
    }
        public SetProductResponse.SetProductResult createSetProductResponseSetProductResult() {
        return new SetProductResponse.SetProductResult();
    }

    /**
     * Each request type (SetProduct, IsAbilitato, CanWork, GetVersion) has a matching Response
     * type built the same way.
     */
    public CanWork createCanWork() {
        return new CanWork();
    }

    public IsAbilitatoResponse.IsAbilitatoResult createIsAbilitatoResponseIsAbilitatoResult() {
        return new IsAbilitatoResponse.IsAbilitatoResult();
    }

    /**
     * ArrayOfString is the list wrapper that setArticoloOnline fills with file paths and remote
     * names.
     */
    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public CanWorkResponse.CanWorkResult createCanWorkResponseCanWorkResult() {
        return new CanWorkResponse.CanWorkResult();
    }

    /**
     * Create an instance of {@link CanWorkResponse }
     * 
     */
    public CanWorkResponse createCanWorkResponse() {
        return new CanWorkResponse();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     * 
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link GetVersion }
     * 
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }
    

}
