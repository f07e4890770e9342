/*
 * Holds one int constant, defaultValue, fixed at 0.
 */
package app.sell.payout;

public final class MisaDexFlags {
    public static final int defaultValue = 0;
}
