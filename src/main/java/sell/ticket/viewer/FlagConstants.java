/*
 * Holds two public int constants, FLAG_ONE and FLAG_TWO, each set to zero.
 */
package sell.ticket.viewer;

public final class FlagConstants {
    public static final int FLAG_ONE = 0;
    public static final int FLAG_TWO = 0;
}
