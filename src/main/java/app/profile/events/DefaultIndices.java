/*
 * Holds one shared compile-time constant, DEFAULT_INDEX, fixed at zero.
 */
package app.profile.events;

public final class DefaultIndices {
    public static final int DEFAULT_INDEX = 0;
}
