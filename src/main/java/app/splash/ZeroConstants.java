/*
 * Holds one int constant, ZERO, whose value is 0.
 */
package app.splash;

public final class ZeroConstants {

    public static final int ZERO = 0;
}
