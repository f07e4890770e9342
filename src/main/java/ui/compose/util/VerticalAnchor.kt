/*
 * Chooses a vertical position, either the middle or an absolute y offset in Dp.
 */
package ui.compose.util

import androidx.compose.ui.unit.Dp

internal sealed interface VerticalAnchor {
    data object Middle : VerticalAnchor
    data class Absolute(val y: Dp) : VerticalAnchor
}
