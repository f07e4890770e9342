/*
 * Holds one int constant, DEFAULT_FLAGS, with the value 0.
 */
package app.artist.entity;

public final class ArtistProfileDefaults {
    public static final int DEFAULT_FLAGS = 0;
}
