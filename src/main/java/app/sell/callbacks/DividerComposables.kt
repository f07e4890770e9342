/*
 * Holds one stored composable lambda that draws a thick divider for reuse as a separator.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.DividerThickness
import app.eventdetail.divider

internal object DividerComposables {
    val dividerComposable: @Composable () -> Unit = {
        divider(thickness = DividerThickness.THICK)
    }
}
