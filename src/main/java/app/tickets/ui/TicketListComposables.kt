/*
 * Holds one shared lazy-list item lambda that draws a 64 dp spacer, used as the final item of the
 * ticket list.
 */
package app.tickets.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer as SpacerComposable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TicketListComposables {
    val spacerItemLambda: @Composable (LazyItemScope.() -> Unit) = {
        SpacerComposable(Modifier.size(64.dp))
    }
}
