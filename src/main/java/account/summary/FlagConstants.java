/*
 * Holds two int constants, FLAG_A and FLAG_B, both zero.
 */
package account.summary;

public final class FlagConstants {

    public static final int FLAG_A = 0;

    public static final int FLAG_B = 0;
}
