/*
 * Carries the SetProduct reply as one SetProductResult, whose content list JAXB fills with the
 * children of the result element. Misc.setArticoloOnline casts content.get(0) to a DOM Node and
 * passes it to valutaRisposta.
 */
package zendelia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response wrapper of the SetProduct operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"setProductResult"})
@XmlRootElement(name = "SetProductResponse")
public class SetProductResponse {

    @XmlElement(name = "SetProductResult")
    protected SetProductResponse.SetProductResult setProductResult;

    /**
     * The reply as the server wrote it: its elements arrive as DOM nodes (org.w3c.dom.Element).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"content"})
    public static class SetProductResult {

        // XmlMixed keeps text found between elements as String items. Lax XmlAnyElement turns
        // known root elements into their classes and leaves other elements as DOM nodes.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        // Creates the list on its first call, so it never returns null, and returns the live list.
        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }
    }
}
