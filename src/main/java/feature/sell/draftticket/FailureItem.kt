package feature.sell.draftticket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui4.BadgeColor
import app.ui.leading.Label
import app.ui.leading.Variant
import app.eventdetail.TextRow

/**
 * One row per failed ticket: the label is built from the ticket number, with an optional barcode
 * sublabel and a caption from the shared state's error summary.
 */
internal class FailureItem(
    private val errorInfo: DraftTicketErrorDetailsViewModel.TicketState,
    private val state: DraftTicketErrorDetailsViewModel.State
) : @Composable (LazyItemScope) -> Unit {

    companion object {
        private const val ICON_FAILURE = 2131231187
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextRow(
            leading = Variant.StylisedIcon(ICON_FAILURE, BadgeColor.FAILURE),
            title = stringResource(2132018763, errorInfo.number),
            subtitle = if (errorInfo.barcode.isNotEmpty()) {
                stringResource(2132018746, errorInfo.barcode)
            } else {
                null
            },
            label = Label.Caption(
                stringResource(state.ticketState!!.errorSummary)
            )
        )
    }
}
