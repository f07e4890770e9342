package checkout.payment;

/**
 * Both constants are fixed at zero, and nothing here changes them.
 */
public final class EmptyFlags {
    public static final int emptyFlagA = 0;
    public static final int emptyFlagB = 0;
}
