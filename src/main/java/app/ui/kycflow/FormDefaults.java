/*
 * Holds one shared integer default, 0.
 */
package app.ui.kycflow;

public final class FormDefaults {
    public static final int DEFAULT_INT = 0;
}
