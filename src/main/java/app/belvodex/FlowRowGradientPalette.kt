/*
 * Holds the start and end colors for a foreground gradient and a stroke gradient.
 */
package app.belvodex

import androidx.compose.ui.graphics.Color

data class FlowRowGradientPalette(
    val foregroundStart: Color,
    val foregroundEnd: Color,
    val strokeStart: Color,
    val strokeEnd: Color
)
