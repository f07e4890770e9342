/*
 * Holds one public int constant, DEFAULT_VALUE, set to zero.
 */
package app.contacts;

public final class ImageDefaults {
    public static final int DEFAULT_VALUE = 0;
}
