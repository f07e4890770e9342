/*
 * Groups the Solar theme's three corner radii as Dp values.
 */
package theme

import androidx.compose.ui.unit.Dp

public data class SolarBorderRadius(
    val default: Dp,
    val tiny: Dp,
    val card: Dp,
)
