/*
 * Renders a read-only panel of conversation details from the given DetailsUiState as four titled
 * groups: event, ticket type, tickets, and sale prices. A pull-to-refresh container wraps one
 * scrolling column. The composable keeps no state besides its scroll position. Refreshing is
 * handed to onRefresh, and the caller's isEnabled flag drives the spinner, so the caller must set
 * it back to true for the spinner to stop.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.eventdetail.titledSection
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullToRefreshContainer
import app.ui.leading.Variant
import app.ui.ticketrow.TicketRow
import app.ui.ticketrow.TicketRowItem
import com.dallaza.android.feature.conversations.R

/**
 * The Material3 pull-to-refresh box is experimental, hence the opt-in; every row reads straight
 * from state, so a new state redraws all of them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationPanel(
    state: ConversationViewModel.DetailsUiState,
    isEnabled: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isRefreshing is the inverse of isEnabled: with isEnabled false the indicator stays visible,
    // with true it is hidden.
    PullToRefreshContainer(
            modifier = modifier.fillMaxSize(),
            isRefreshing = !isEnabled,
            onRefresh = onRefresh,
        ) {
        // verticalScroll lets the rows run past the screen and gives the pull gesture scrollable
        // content to act on; the bottom padding keeps the last price row off the edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            titledSection(
                title = stringResource(R.string.conversation_section_event_details),
            )
            TextRow(
                title = state.eventName,
                leading = Variant.Icon(R.drawable.ic_ticket_filled),
            )
            TextRow(
                title = state.eventDate,
                leading = Variant.Icon(R.drawable.ic_calendar_filled),
            )
            TextRow(
                title = state.eventLocation,
                leading = Variant.Icon(R.drawable.ic_pin_filled),
            )
            titledSection(
                title = stringResource(R.string.ticket_type_title),
            )
            TextRow(
                title = state.ticketTypeName,
                leading = Variant.Icon(R.drawable.ic_ticket_filled),
            )
            TextRow(
                title = state.ticketTypeDate,
                leading = Variant.Icon(R.drawable.ic_calendar_filled),
            )
            titledSection(
                title = stringResource(R.string.tickets),
            )
            TextRow(
                title = stringResource(R.string.number_of_tickets),
                subtitle = state.numberTickets.toString(),
            )
            TextRow(
                title = stringResource(R.string.sold_on),
                subtitle = state.soldOn,
            )
            // When validity is null the row is left out rather than shown empty, so the tickets
            // group holds three or four rows.
            state.validity?.let { validity ->
                TextRow(
                    title = stringResource(R.string.conversation_valid_until),
                    subtitle = validity,
                )
            }
            // The row names the other party: a buyer sees the seller label with sellerName, and
            // anyone else sees the buyer label with buyerFirstName.
            TextRow(
                title = if (state.isViewerBuyer) {
                    stringResource(R.string.list_section_seller)
                } else {
                    stringResource(R.string.conversation_section_buyer)
                },
                subtitle = if (state.isViewerBuyer) state.sellerName else state.buyerFirstName,
            )
            titledSection(
                title = stringResource(R.string.conversation_section_sold_on),
            )
            // The three price rows always appear in this order (original, buyer paid, seller
            // received), whichever role the viewer has.
            TicketRow(
                item = TicketRowItem(
                    amount = state.originalPrice,
                    text = stringResource(R.string.list_price_sold_section_original),
                ),
            )
            TicketRow(
                item = TicketRowItem(
                    amount = state.buyerPaidPrice,
                    text = stringResource(R.string.conversation_buyer_paid_price),
                ),
            )
            TicketRow(
                item = TicketRowItem(
                    amount = state.sellerReceivedPrice,
                    text = stringResource(R.string.conversation_seller_received_price),
                ),
            )
        }
    }
}
