/*
 * Reads the current event type title and currency from the view model and forwards them, with the
 * caller's IDs and flags, to StickyHeader.
 */
package app.eventtype2

import androidx.compose.runtime.Composable
import app.event.listings.StickyHeader
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

@Composable
fun EventTypeHeaderContent(
    viewModel: EventTypeViewModel,
    isEventProResale: Boolean,
    hideListings: Boolean,
    eventId: ID,
    eventTypeId: ID,
    titleFlags: Int,
    contentFlags: Int,
) {
    // An unset event type yields an empty title rather than null.
    val title = viewModel.eventType?.title ?: ""
    val currency: Currency = viewModel.currencyProvider.currentCurrency()

    StickyHeader(
        isEventProResale,
        hideListings,
        eventId,
        eventTypeId,
        title,
        titleFlags,
        contentFlags,
        currency,
        null,
    )
}
