package app.event.ui2

/** The icon a tile's image tag may carry (CoreTileImageTag.icon). ListItem draws only the tag's label. */
interface TileIcon
