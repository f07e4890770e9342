/*
 * Opens a classpath resource relative to this class's package unless uri starts with a slash. A
 * missing resource logs a warning and returns null.
 */
package app.resources;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.ListType;

public final class ResourceOpener implements ListType {

    public static final Logger logger = Logger.getLogger(ResourceOpener.class.getName());

    public final InputStream openResource(String uri) {
        InputStream in = ResourceOpener.class.getResourceAsStream(uri);
        if (in == null) {
            logger.log(Level.WARNING, "File " + uri + " not found");
        }
        return in;
    }
}
