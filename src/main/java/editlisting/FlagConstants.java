/*
 * Holds two int constants, both 0, with no behaviour of their own.
 */
package editlisting;

public final class FlagConstants {

    public static final int DEFAULT_VALUE = 0;

    public static final int INITIAL_VALUE = 0;
}
