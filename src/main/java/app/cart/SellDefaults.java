/*
 * Holds a single shared integer constant whose value is zero.
 */
package app.cart;

public final class SellDefaults {
    public static final int DEFAULT_VALUE = 0;
}
