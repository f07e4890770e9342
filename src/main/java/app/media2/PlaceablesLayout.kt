/*
 * Lays out measured children in a vertical stack, top to bottom in list order, each at x 0.
 */
package app.media2

import androidx.compose.ui.layout.Placeable

class PlaceablesLayout(
    val placeables: ArrayList<Placeable>
) : Placeable.PlacementScope.() -> Unit { override fun invoke(tracer: Placeable.PlacementScope) {
    var yOffset = 0
    for (placeable in placeables) {
        with(tracer) { placeable.place(0, yOffset) }
        // With heights 20 and 30, the children are placed at y 0 and y 20, and yOffset ends at 50.
        yOffset += placeable.height
    }
} }
