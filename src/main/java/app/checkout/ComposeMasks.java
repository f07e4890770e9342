/*
 * Declares two int constants set to zero. Callers inline both values at compile time.
 */
package app.checkout;

public final class ComposeMasks {
    public static final int DEFAULT_MASK = 0;
    public static final int DEFAULT_FLAGS = 0;
}
