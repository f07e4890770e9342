/*
 * Holds three int flag constants, each set to zero.
 */
package app.listing;

public final class ListingDefaults {

    public static final int defaultFlags = 0;

    public static final int emptyFlags = 0;

    public static final int maskFlags = 0;
}
