/*
 * Holds one int constant, DEFAULT_FLAGS, with the value 0.
 */
package app.event.alerts;

public final class ConstantsHolder {
    public static final int DEFAULT_FLAGS = 0;
}
