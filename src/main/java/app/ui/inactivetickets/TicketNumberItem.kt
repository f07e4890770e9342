/*
 * Shows a section heading for a ticket, numbered from one, so the zero-based index 0 is shown as 1
 * through the tickets title template.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection as TitledSection

internal class TicketNumberItem(
    private val ticketIndex: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        TitledSection(
            title = stringResource(
                id = plaatodotapp.features.tickets.R.string.tickets_title_template,
                ticketIndex + 1
            )
        )
    }
}
