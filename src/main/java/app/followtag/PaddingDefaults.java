/*
 * Holds one public int constant, DEFAULT_VALUE, set to zero.
 */
package app.followtag;

public final class PaddingDefaults {
    public static final int DEFAULT_VALUE = 0;
}
