/**
 * Puts this package's JAXB elements, local ones included, in namespace urn:zendelia.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:zendelia", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package zendelia;
