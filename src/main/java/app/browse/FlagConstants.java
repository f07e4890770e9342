/*
 * Holds three int constants, each set to 0.
 */
package app.browse;

public final class FlagConstants {
    public static final int FLAG_ONE = 0;
    public static final int FLAG_THREE = 0;
    public static final int FLAG_TWO = 0;
}
