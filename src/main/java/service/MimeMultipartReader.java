/*
 * Registers a JAX-RS body reader that turns a multipart request body into a JavaMail
 * MimeMultipart. isReadable accepts only that exact target type. readFrom hands the stream and the
 * request's media type, including its boundary parameter, to a ByteArrayDataSource. A body that
 * cannot be parsed becomes an HTTP 400 error.
 */
package service;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads a multipart request body as a MimeMultipart, as ImageProcess.processImage takes it.
 */
@Provider
@Consumes("multipart/*")
public class MimeMultipartReader implements MessageBodyReader<MimeMultipart> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // The comparison is exact, so this reader does not handle subclasses of MimeMultipart.
        return type == MimeMultipart.class;
    }

    @Override
    public MimeMultipart readFrom(Class<MimeMultipart> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException, WebApplicationException {
        try {
            // ByteArrayDataSource reads the whole stream into memory. The media type string
            // carries the boundary that MimeMultipart uses to split the parts.
            return new MimeMultipart(new ByteArrayDataSource(entityStream, mediaType.toString()));
        } catch (MessagingException ex) {
            // Only MessagingException is mapped to 400. An IOException raised while reading the
            // stream propagates as declared.
            throw new WebApplicationException(ex, 400);
        }
    }
}
