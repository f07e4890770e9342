/*
 * Holds one public static int constant, ZERO, whose value is 0.
 */
package app.autobuy;

public final class StateConstants {
    public static final int ZERO = 0;
}
