/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package app.signin;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
