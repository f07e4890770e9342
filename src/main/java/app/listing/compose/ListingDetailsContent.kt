/*
 * Composable that shows the seat's section and row from a ListingSeatState through
 * AppText.AccountAgeBadge, with no trailing content.
 */
package app.listing.compose

import androidx.compose.runtime.Composable
import app.ticket.listing2.ListingSeatState
import app.ui.AppText

class ListingDetailsContent(private val state: ListingSeatState) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke(): Unit {
        AppText.AccountAgeBadge(section = state.section, row = state.row, trailingContent = null)
    }
}
