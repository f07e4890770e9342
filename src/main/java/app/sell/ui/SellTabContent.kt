package app.sell.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eventdetail.TextRow
import app.ui.leading.Label
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import sell.listing.EventSummary
import view.decor.TitleSubtitle

/*
 * The Sell tab's list rows that CreateScreenLambda puts in its FieldGroups; no other file holds them.
 */

/** The tab's error row: the error's title, with its message below when there is one. */
@Composable
fun ContentItemRenderer(modifier: TitleSubtitle, dark: Boolean, viewModel: SellTabViewModel) {
    TextRow(title = modifier.title, subtitle = modifier.subtitle)
}

/** The active draft's row; tapping it continues selling (the tab's sell-started event). */
@Composable
fun DraftEventContent(viewModel: SellTabViewModel, event: Draft.DraftEvent, draft: Draft) {
    val onClick = remember(viewModel) { { viewModel.sellStarted.postEvent(Unit) } }
    TextRow(title = event.title, subtitle = draft.eventType?.title, onClick = onClick)
}

/** One listed event: title, venue and the sale status; tapping it asks to edit the listing. */
@Composable
fun EventInfoContent(event: EventSummary, statusText: Label, viewModel: SellTabViewModel) {
    val onClick = remember(viewModel, event) {
        { viewModel.listingEditRequests.postEvent(event.id to event.hash) }
    }
    EventInfoContent(event, statusText, onClick)
}

/** One listed event's row with the caller's tap action (the past-events list has its own). */
@Composable
fun EventInfoContent(event: EventSummary, statusText: Label, onClick: () -> Unit) {
    TextRow(
        title = event.title,
        subtitle = listOfNotNull(event.eventType, event.venueName).joinToString(" · "),
        label = statusText,
        onClick = onClick,
    )
}

/** The status label of a listed event, from its availability and its ticket counts. */
fun buildSaleStatusText(context: Context, event: EventSummary): Label {
    val ticketCount = event.numberOfTicketsInListing
    val soldCount = ticketCount - event.numberOfTicketsStillForSale
    return when (event.availability) {
        EventSummary.Availability.Sold -> Label.Overline(context.getString(R.string.sold_tickets))
        EventSummary.Availability.Reserved -> Label.Footnote(
            context.resources.getQuantityString(R.plurals.sale_status_reserved_format, ticketCount, ticketCount)
        )
        EventSummary.Availability.Hidden, EventSummary.Availability.Deleted ->
            Label.Caption(context.getString(R.string.status_no_longer_for_sale))
        EventSummary.Availability.Available -> Label.Footnote(
            context.getString(R.string.sold_tickets_of_tickets_formatted_string, soldCount, ticketCount)
        )
    }
}
