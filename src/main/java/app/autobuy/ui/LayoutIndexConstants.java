/*
 * Holds two int constants, minIndex and maxIndex, both set to zero.
 */
package app.autobuy.ui;

public final class LayoutIndexConstants {
    public static final int minIndex = 0;
    public static final int maxIndex = 0;
}
