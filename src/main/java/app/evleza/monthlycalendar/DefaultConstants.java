/*
 * Holds two public int constants, DEFAULT_A and DEFAULT_B, each set to zero.
 */
package app.evleza.monthlycalendar;

public final class DefaultConstants {
    public static final int DEFAULT_A = 0;
    public static final int DEFAULT_B = 0;
}
