/*
 * Holds fixed composable slots for the ticket detection screen: an empty header and a list item
 * that shows the second title and body strings as one titled section.
 */
package app.sell.ticketdetection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

internal object Composables {
    /**
     * Draws nothing; ActionContent uses it as the dialog's middle content.
     */
    val HeaderContent: @Composable () -> Unit = {}

    val EmptyContent: @Composable LazyItemScope.() -> Unit = { SnackbarItem() }

    @Composable
    private fun SnackbarItem() {
        titledSection(
            title = stringResource(R.string.Sell_TicketDetection_Second_Title),
            body = stringResource(R.string.Sell_TicketDetection_Second_Body)
        )
    }
}
