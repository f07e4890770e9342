/*
 * Holds a reusable composable lambda that just draws one divider.
 */
package app.ticket.dialogs

import androidx.compose.runtime.Composable
import app.eventdetail.divider

object DividerComposables {
    val dividerContent: @Composable () -> Unit = {
        divider()
    }
}
