/*
 * Supplies the tooltip content inside a Material 3 TooltipBox: a PlainTooltip that holds only the
 * given text in its default styling.
 */
package app.ui.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/** A plain tooltip that shows [text]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.TextTooltip(text: String) {
    PlainTooltip { Text(text) }
}
