/*
 * Declares one int constant set to zero. Callers inline its value at compile time.
 */
package app.checkout;

public final class ComposeDefaults {
    public static final int DEFAULT_FLAGS = 0;
}
