/*
 * Holds two int constants, ORDINAL and INDEX, both fixed at zero.
 */
package app.forwardemail;

public final class ForwardEmailConstants {
    public static final int ORDINAL = 0;
    public static final int INDEX = 0;
}
