/*
 * Holds a single int constant, DefaultFlags, fixed at 0.
 */
package app.notifications.ui;

public final class PaymentSheetDefaults {
    public static final int DefaultFlags = 0;
}
