/*
 * Holds one shared constant, a default index of 0.
 */
package app.fragment;

public final class ScreenDefaults {
    public static final int DEFAULT_INDEX = 0;
}
