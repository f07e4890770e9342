package app.event.ui2

/**
 * Size of an artist tile; [Carousel] picks the tile's card style from it (Small, Medium or Large).
 */
enum class ArtistTileSize {
    Small,
    Medium,
    Large,
}
