/*
 * Holds a single int constant, DEFAULT_VALUE, which is 0.
 */
package app.checkout2;

public final class DefaultValues {
    public static final int DEFAULT_VALUE = 0;
}
