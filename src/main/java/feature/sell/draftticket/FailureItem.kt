package feature.sell.draftticket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui4.StatusColor
import app.ui.leading.Label
import app.ui.leading.Variant
import app.eventdetail.TextRow

/**
 * One row per failed ticket: the label is built from the ticket number, with an optional barcode
 * sublabel and a caption from the shared state's error summary.
 */
class FailureItem(
    private val errorInfo: DraftTicketErrorDetailsViewModel.TicketState,
    private val state: DraftTicketErrorDetailsViewModel.State
) {

    companion object {
        private const val ICON_FAILURE = 2131231187
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        TextRow(
            leading = Variant.StylisedIcon(ICON_FAILURE, StatusColor.FAILURE),
            label = stringResource(2132018763, errorInfo.number),
            sublabel = if (errorInfo.barcode.isNotEmpty()) {
                stringResource(2132018746, errorInfo.barcode)
            } else {
                null
            },
            labelled = Label.Caption(
                stringResource(state.ticketState!!.errorSummary)
            )
        )
    }
}
