package service;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * The JAX-RS application: every resource and provider of the WAR answers under /resources.
 */
@ApplicationPath("resources")
public class ApplicationConfig extends Application {
}
