/*
 * Holds a single int constant, defaultValue, set to 0.
 */
package app.sell.payout;

public final class MisaDexModes {
    public static final int defaultValue = 0;
}
