/*
 * Decides whether an event sort state can be sold and, if so, draws it as a tappable offer row.
 * The official tickets factory also uses isSellable, so both agree on when this row appears.
 */
package app.event.alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.event.sort.EventSortState
import app.offer.IconSource
import app.offer.OfferLink
import app.offer.OfferRow
import app.offer.OfferState
import java.net.URI

/**
 * Null gives false. CREATED needs both url and saleStart, ON_SALE and SOLD_OUT pass with no
 * further check, and any other status fails.
 */
internal fun isSellable(epts: EventSortState?): Boolean {
    if (epts == null) return false
    return when (epts.status) {
        EventSortState.Status.CREATED -> epts.url != null && epts.saleStart != null
        EventSortState.Status.ON_SALE, EventSortState.Status.SOLD_OUT -> true
        else -> false
    }
}

@Composable
internal fun EptsRow(epts: EventSortState, onUriClick: (URI) -> Unit) {
    if (isSellable(epts)) {
        // A missing or unparsable url makes URI throw, which becomes null and leaves the row
        // undrawn.
        val uri = remember(epts) { try { URI(epts.url) } catch (e: Exception) { null } } ?: return
        val host = uri.host ?: return
        val offerState = OfferState(
            logo = IconSource.Remote(epts.imageUrl),
            subtitle = host,
            link = OfferLink.OpenLink,
            availability = when (epts.status) {
                EventSortState.Status.SOLD_OUT -> OfferState.Availability.SoldOut
                else -> OfferState.Availability.Active
            },
        )
        OfferRow(
            modifier = Modifier.testTag("EPTSRow"),
            offer = offerState,
            onClick = { onUriClick(uri) },
        )
    }
}
