/*
 * Pairs an optional label with an optional icon, both null by default.
 */
package app.event.ui2

data class CoreTileImageTag(
    val label: String? = null,
    val icon: TileIcon? = null
)
