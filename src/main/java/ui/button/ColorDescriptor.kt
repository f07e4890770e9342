/*
 * Holds composable lambdas for a button's three colors, so each color is resolved only when
 * invoked inside a composable.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data class ColorDescriptor(
    val borderColor: @Composable () -> Color,
    val backgroundColor: @Composable () -> Color,
    val foregroundColor: @Composable () -> Color
)
