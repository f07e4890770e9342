/*
 * Two int constants, TileElevation and TileSpacing, both fixed at 0.
 */
package app.tallalor;

public final class TileDimens {
    public static final int TileElevation = 0;
    public static final int TileSpacing = 0;
}
