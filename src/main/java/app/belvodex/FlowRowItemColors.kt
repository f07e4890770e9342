/*
 * Pairs one item's foreground color with its background color.
 */
package app.belvodex

import androidx.compose.ui.graphics.Color

data class FlowRowItemColors(
    val foreground: Color,
    val background: Color
)
