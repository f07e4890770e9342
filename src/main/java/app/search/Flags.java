/*
 * Holds one int constant, $DEFAULT_FLAGS, equal to zero.
 */
package app.search;

public final class Flags {
    public static final int $DEFAULT_FLAGS = 0;
}
