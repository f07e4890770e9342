/*
 * Holds the closed-loop ticket list state. It turns ticket groups and their selected ids into list
 * items. It also raises one-off requests for dialogs, support, selling, button state and errors
 * through EventLiveData streams that the fragment observes. buildItems lays out the event header,
 * then each group with its checkboxes, then sets the continue button state. Each ticket's
 * TicketClickAction receives the view model, the item list, all group selections and the event.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.core.base.domain.model.event.Event
import app.core.base.feature.closedloop.R
import app.core.base.feature.closedloop.domain.usecase.CreateDraftFromClosedLoopTickets
import app.core.base.feature.closedloop.items.checkbox.CheckBoxItem
import app.core.base.feature.closedloop.sellflow.TicketClickAction
import app.core.base.livedata.EventLiveData
import app.core.base.ui.common.BaseViewModel
import app.core.base.ui.extensions.common.formattedCurrency
import app.core.base.ui.list.EventItem
import app.core.base.ui.list.GroupHeaderItem
import app.core.base.ui.list.ItemWidth
import app.core.base.ui.list.ListItem
import app.core.base.ui.list.SpaceItem
import app.core.base.ui.list.TextItem
import app.core.base.ui.list.text.ResourceText
import app.core.base.ui.list.text.StringText
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.ui.components.view.ProgressButton

class TicketListViewModel(
    val createDraftFromClosedLoopTickets: CreateDraftFromClosedLoopTickets
) : BaseViewModel() {

    /**
     * Posted by buildItems, and directly by the fragment when the event cannot be sold.
     */
    val items = EventLiveData<List<ListItem>>()
    val dialogRequests = EventLiveData<Unit>()
    val contactSupportRequests = EventLiveData<Unit>()
    val buttonState = EventLiveData<ProgressButton.State>()
    val sellIntentRequests = EventLiveData<Unit>()
    val errors = EventLiveData<Throwable>()

    var selectedTicketIds: List<String> = emptyList()

    var isLoading: Boolean = false

    /**
     * The result is posted once, as header items followed by one block per group: a header
     * "eventTypeName - price" with optional details, a checkbox per ticket, and a spacer.
     */
    fun buildItems(ticketGroupSelections: List<ClosedLoopTicketGroupWithSelection>, event: Event) {
        val subList = mutableListOf<ListItem>()
        // Joins location and city when both are present, otherwise uses whichever one is set
        val location = event.location
        val city = event.city
        // When both are null the subtitle is null, and the EventItem gets no subtitle text.
        val subtitle = if (location != null && city != null) {
            "$location, $city"
        } else {
            location ?: city
        }
        subList.addAll(
            listOf(
                SpaceItem("TOP_SPACE", 16),
                TextItem(
                    id = "EXPLANATION",
                    title = ResourceText(R.string.closed_loop_ticket_selection_tickets_description),
                    textStyle = R.style.Body1_Medium
                ),
                SpaceItem("SPACE_UNDER_HEADER", 8),
                EventItem(
                    "EVENT_COMPONENT",
                    StringText(event.name),
                    subtitle?.let { StringText(it) },
                    event.startDate,
                    null,
                    width = ItemWidth.FULL,
                    textWidth = ItemWidth.FULL
                ),
                SpaceItem("SPACE_UNDER_EVENT", 16)
            )
        )

        val listOfItems = mutableListOf<ListItem>()
        // The index gives each group's items distinct ids such as EVENT_TYPE_0 and
        // SPACE_AFTER_GROUP_0. The mapped result is not kept.
        ticketGroupSelections.mapIndexed { eventTypeIndex, selection ->
            val group = selection.tickets
            // A group without eventTypeName throws here, so nothing is posted to items or
            // buttonState.
            val eventTypeName = group.eventTypeName ?: throw Exception()
            val price = "$eventTypeName - ${group.price?.formattedCurrency}"
            listOfItems.add(
                GroupHeaderItem(
                    id = "EVENT_TYPE_$eventTypeIndex",
                    title = StringText(price),
                    details = group.additionalTicketInformation?.let { StringText(it) },
                    width = ItemWidth.FULL
                )
            )
            // A ticket is checked when its external id is in its own group's selectedTickets. Its
            // action gets listOfItems while that list is still being filled.
            listOfItems.addAll(group.tickets.map { ticket ->
                CheckBoxItem(
                    id = "TICKET_${ticket.externalId}",
                    title = StringText(ticket.ticketName),
                    isChecked = selection.selectedTickets.contains(ticket.externalId),
                    showFullDivider = true,
                    action = TicketClickAction(ticket, selection, this, listOfItems, ticketGroupSelections, event)
                )
            })
            listOfItems.add(SpaceItem("SPACE_AFTER_GROUP_$eventTypeIndex", 24, bottomDividerWidth = ItemWidth.FULL))
        }
        // Selections from all groups are pooled. For example, [] and ["A"] give ["A"], so the
        // button is FULL. With no selection anywhere it is DISABLED.
        val selection = ticketGroupSelections.flatMap { it.selectedTickets }
        buttonState.value = if (selection.isNotEmpty()) ProgressButton.State.FULL else ProgressButton.State.DISABLED
        listOfItems.add(SpaceItem("SPACE_FOR_BUTTON", 56))
        subList.addAll(listOfItems)
        items.value = subList
    }

    /**
     * Pairs one ticket group with the external ids of its tickets that are currently selected.
     */
    data class ClosedLoopTicketGroupWithSelection(val tickets: ClosedLoopTicketGroup, val selectedTickets: List<String>)
}
