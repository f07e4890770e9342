/*
 * Holds the fixed content of the no-tickets screen, built once in init: an icon, a header, an
 * explanation and a contact-support text link, separated by spacers. The fragment observes tickets
 * to fill its list and contactSupportClicks to start the support flow.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.core.shared.common.arch.BaseViewModel
import app.core.shared.common.items.ImageItem
import app.core.shared.common.items.ListItem
import app.core.shared.common.items.SpaceItem
import app.core.shared.common.items.TextItem
import app.core.shared.common.items.text.TextResource
import app.core.shared.live.EventLiveData
import app.core.shared.ui.kit.R

class NoSellableTicketsViewModel : BaseViewModel() {
    val tickets = EventLiveData<List<ListItem>>()
    /**
     * Carries no data; each tap posts Unit, so the fragment reacts only to the event itself.
     */
    val contactSupportClicks = EventLiveData<Unit>()

    init {
        // spacing
        val spaceSmall = 8
        // Spacer heights in dp: 8 between the header and the explanation, and 16 under the icon
        // and under the explanation.
        val spaceMedium = 16

        // The list order is the order on screen; the list holds only layout items and no ticket
        // data.
        tickets.value = listOf(
            ImageItem(id = "TICKETS_ICON", resource = R.drawable.ic_tickets, anchorLastItem = true),
            SpaceItem(id = "SPACE_UNDER_IMAGE", sizeDp = spaceMedium),
            TextItem(
                id = "HEADER",
                text = TextResource(R.string.closed_loop_ticket_selection_no_tickets_title),
                textStyle = R.style.Heading6Bold_Dark,
                single = true
            ),
            SpaceItem(id = "SPACE_UNDER_HEADER", sizeDp = spaceSmall),
            TextItem(
                id = "EXPLANATION",
                text = TextResource(R.string.closed_loop_ticket_selection_no_tickets_explanation),
                textStyle = R.style.Body1_Medium,
                single = true
            ),
            SpaceItem(id = "SPACE_UNDER_EXPLANATION", sizeDp = spaceMedium),
            TextItem(
                id = "CONTACT_SUPPORT_BUTTON",
                text = TextResource(R.string.btn_contact_support),
                single = true,
                textStyle = R.style.Body1Semibold_Earth,
                onClick = { contactSupportClicks.value = Unit }
            )
        )
    }
}
