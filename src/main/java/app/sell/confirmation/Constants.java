/*
 * Holds two int constants, DEFAULT_A and DEFAULT_B, both zero.
 */
package app.sell.confirmation;

public final class Constants {
    public static final int DEFAULT_A = 0;
    public static final int DEFAULT_B = 0;
}
