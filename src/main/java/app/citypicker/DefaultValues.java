/*
 * Holds one shared int constant whose value is zero.
 */
package app.citypicker;

public final class DefaultValues {
    public static final int DEFAULT_INDEX = 0;
}
