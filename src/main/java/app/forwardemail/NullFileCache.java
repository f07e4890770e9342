/*
 * Cache stub: a returns null for every key, and b does nothing with the key or the writer.
 */
package app.forwardemail;

import java.io.File;

public final class NullFileCache implements S7.a_2 {
    public static final int ORDINAL = 0;
    public static final int INDEX = 0;

    @Override
    public File a(O7.e_2 key) {
        return null;
    }

    @Override
    public void b(O7.e_2 key, Q7.g_2 writer) {
    }
}
