/*
 * Holds one int constant, DEFAULT, whose value is zero.
 */
package event.ui;

public final class ComposableDefaults {
    public static final int DEFAULT = 0;
}
