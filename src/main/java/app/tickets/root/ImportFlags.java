/*
 * Holds two public static int constants, DEFAULT_FLAGS and DEFAULT_MODE, both zero.
 */
package app.tickets.root;

public final class ImportFlags {

    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_MODE = 0;

}
