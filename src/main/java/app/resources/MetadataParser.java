/*
 * Reads TicketItem records from a Java-serialized stream: an int count, then that many items, each
 * filled by readExternal. A null stream yields an empty list. No items or unreadable data end in
 * IllegalStateException, and the stream is closed either way.
 */
package app.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.TicketItem;

public final class MetadataParser {

    public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

    public MetadataParser() {
    }

    public MetadataParser(int i) {
    }

    public final List readMetadata(InputStream in) {
        if (in == null) {
            return Collections.emptyList();
        }

        ObjectInputStream inputStream = null;
        try {
            // The ObjectInputStream constructor reads the stream header, so a bad header fails
            // here with an IOException while inputStream is still null.
            inputStream = new ObjectInputStream(in);

            List metaList = new ArrayList<TicketItem>();
            int metaCount = inputStream.readInt();
            for (int i = 0; i < metaCount; i++) {
                TicketItem meta = new TicketItem();
                meta.readExternal(inputStream);
                metaList.add(meta);
            }

            // A count of zero or below skips the loop and ends up here.
            if (metaList.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return metaList;

        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);

        } finally {
            // Closing the ObjectInputStream also closes in. Close failures are logged, not thrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    in.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
