package app.autobuy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventdetail.TextRow
import app.payment.setup.AutoBuy
import com.dallaza.android.core.model.id.ID

/**
 * The event page's card of the viewer's running auto buys for this event (and event type, when
 * ticketId is set); nothing is shown while there are none.
 */
@Composable
fun ActiveAutoBuysScreen(
    modifier: Modifier,
    eventId: ID,
    ticketId: ID?,
    viewModel: ActiveAutoBuysViewModel = hiltViewModel(),
) {
    LaunchedEffect(eventId, ticketId) { ActiveAutoBuysLoader(viewModel, eventId, ticketId).load() }
    val autoBuys by viewModel.autoBuys.collectAsState()
    if (autoBuys.isEmpty()) return
    Column(modifier = modifier) {
        // The edit sheet that a click opens (app.autobuy2.AutoBuyContent) is not in the build yet.
        AutoBuyCardContent(autoBuys = autoBuys, onAutoBuyClick = {})
    }
}

/**
 * One auto buy: its event type, and its remaining amount at the maximum price per ticket.
 */
@Composable
fun AutoBuyItem(autoBuy: AutoBuy, onClick: () -> Unit) {
    TextRow(
        title = autoBuy.eventTypeTitle ?: stringResource(R.string.auto_buy_screen_text),
        subtitle = "${autoBuy.remainingAmount}/${autoBuy.amount} · " +
            stringResource(R.string.autoBuy_listingCard_maxPricePayWhenListed, autoBuy.maximumPricePerTicket.format()),
        onClick = onClick,
    )
}
