/*
 * Holds two int constants, both zero, and nothing else.
 */
package checkout.payment;

public final class DefaultFlags {
    public static final int defaultFlagA = 0;
    public static final int defaultFlagB = 0;
}
