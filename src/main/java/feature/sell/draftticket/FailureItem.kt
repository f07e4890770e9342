/*
 * Wraps a TicketState as a lazy-list row with a failure badge icon, a title holding the ticket
 * number and a caption.
 */
package feature.sell.draftticket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui4.BadgeColor
import app.ui.leading.Label
import app.ui.leading.Variant
import app.eventdetail.TextRow

internal class FailureItem(
    private val errorInfo: DraftTicketErrorDetailsViewModel.TicketState,
    private val state: DraftTicketErrorDetailsViewModel.State
) : @Composable (LazyItemScope) -> Unit {

    companion object {
        private const val ICON_FAILURE = R.drawable.failure_item_icon_failure
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The caption reads state.ticketState rather than errorInfo, so that must be non-null here
        // or !! throws.
        TextRow(
            leading = Variant.StylisedIcon(ICON_FAILURE, BadgeColor.FAILURE),
            title = stringResource(R.string.failure_item_label, errorInfo.number),
            subtitle = if (errorInfo.barcode.isNotEmpty()) {
                // An empty barcode gives a null subtitle.
                stringResource(R.string.failure_item_string, errorInfo.barcode)
            } else {
                null
            },
            label = Label.Caption(
                stringResource(state.ticketState!!.errorSummary)
            )
        )
    }
}
