/*
 * Adds the official tickets section to a lazy list: a header item and one row, both only when the
 * section state has a row.
 */
package app.event.alerts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import app.event.sort.EventSortState
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TeltaRia
import java.net.URI

internal fun LazyListScope.addOfficialTickets(
    event: Event,
    epts: EventSortState?,
    onUriClick: (URI) -> Unit,
    openShopDeepLink: (TeltaRia) -> Unit,
) {
    // eventType keeps its default null, so no organizer product row is built here.
    val state = OfficialTicketsSectionState.Factory.create(event, epts = epts)
    state.row?.let {
        state.headerTitleRes?.let {
            item(key = "official_tickets_header") { titledSection(title = stringResource(it)) }
        }
        // Inside this item, it is the row, because the item lambda has no parameter of its own.
        item(key = "official_tickets_row") {
            OrganizerRow(
                row = it,
                onUriClick = onUriClick,
                onShopClick = openShopDeepLink,
                onOrganizerProductClick = {},
            )
        }
    }
}
