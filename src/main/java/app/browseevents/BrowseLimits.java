/*
 * Holds a single int constant, LIMIT, whose value is zero.
 */
package app.browseevents;

public final class BrowseLimits {
    public static final int LIMIT = 0;
}
