/*
 * Holds a composable lambda whose only content is a divider call.
 */
package app.ticket.dialogs

import androidx.compose.runtime.Composable
import app.eventdetail.divider

object HeaderComposables {
    val headerContent: @Composable () -> Unit = {
        divider()
    }
}
