/*
 * Holds two public int constants, both declared as 0.
 */
package app.sell.callbacks;

public final class FlowRequestCodes {
    public static final int primaryCode = 0;
    public static final int secondaryCode = 0;
}
