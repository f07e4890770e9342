/*
 * Three int constants that all hold 0, so combining any of them with | still yields 0.
 */
package app.artist.entity;

public final class ArtistProfileFlags {
    public static final int FLAG_ONE = 0;
    public static final int FLAG_TWO = 0;
    public static final int FLAG_THREE = 0;
}
