/*
 * Holds two int constants, SECOND and FIRST, both equal to zero.
 */
package app.browseevents;

public final class BrowseFlags {
    public static final int SECOND = 0;
    public static final int FIRST = 0;
}
