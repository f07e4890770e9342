/*
 * Lists the events a user can pick tickets from and navigates to ticket selection for the one
 * tapped. observeViewModel sets the toolbar title and registers observers for items and
 * selectedEvent. Only after that does it build the list from the navigation arguments through a
 * file-private extension and push the result into items. Every tap, whether on an event row or on
 * the trailing unsellable-tickets link, writes a ClosedLoopTicketsForEvent to selectedEvent, and
 * that value drives navigation.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.shared.core.feature.closedloop.R
import app.shared.core.feature.closedloop.dorsavel.BaseDorsaVelListFragment
import app.shared.core.feature.closedloop.dorsavel.EventListFragmentArgs
import app.shared.core.feature.closedloop.dorsavel.TicketSelectionDirections
import app.shared.core.ui.list.ClickableItem
import app.shared.core.ui.list.ItemBackground
import app.shared.core.ui.list.ListItem
import app.shared.core.ui.list.ListItemInfo
import app.shared.core.ui.list.SpaceItem
import app.shared.core.ui.list.TextItem
import app.shared.core.ui.list.text.ResourceText
import app.shared.core.ui.list.text.StringText
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent

internal class EventListFragment : BaseDorsaVelListFragment() {

    private val viewModel by viewModels<EventListViewModel>()
    private val args: EventListFragmentArgs by navArgs()

    /**
     * The toolbar title is set only when the host is BeldaVoFlowPreparationActivity. Any
     * other host keeps its title.
     */
    override fun observeViewModel() {
        (activity as? BeldaVoFlowPreparationActivity)?.setToolbarTitle(
            getString(
                R.string.closed_loop_ticket_selection_events_title
            )
        )

        viewModel.items.observeEvent(viewLifecycleOwner) { ticketItemList -> adapter.submitList(ticketItemList) }
        // Forwards the tapped entry together with args.ticketProvider and args.ticketSelectorId,
        // so the next screen gets the same provider and selector this list was opened with.
        viewModel.selectedEvent.observeEvent(viewLifecycleOwner) { selectedEvent ->
            findNavController().navigate(
                TicketSelectionDirections(
                    selectedEvent,
                    null,
                    args.ticketProvider,
                    args.ticketSelectorId,
                    null
                )
            )
        }

        // args.events is converted with toList so the extension receives a List. The returned
        // items are then published through items.
        viewModel.items.setValue(
            viewModel.createTicketListItems(
                events = args.events.toList()
            )
        )
    }
}

/**
 * Orders the items as a fixed header (space, explanation, space), then one row per entry that has
 * an event. Only if some entry lacks an event does it add a spacer and a link that opens the first
 * such entry. Example: entries A(event), B(null), C(event), D(null) give the header, rows EVENT_0
 * for A and EVENT_1 for C, then the link, which selects B.
 */
private fun EventListViewModel.createTicketListItems(
    events: List<ClosedLoopTicketsForEvent>
): MutableList<ListItem> {
    // Holds the entries whose event is null; they get no row of their own and are reached only
    // through the trailing link.
    val eventsWithTickets = events.filter { it.event == null }
    // Holds the entries that have an event; only these become rows, in input order.
    val eventsWithoutTickets = events.filter { it.event != null }
    val itemList = mutableListOf<ListItem>()

    // The second spacer carries a FULL background, as does the last event row below.
    itemList.addAll(
        listOf(
            SpaceItem(id = "SPACE_UNDER_EXPLANATION", spaceInDp = 16),
            TextItem(
                id = "EXPLANATION",
                text = ResourceText(R.string.closed_loop_ticket_selection_events_description),
                textAppearanceStyle = R.style.Body1_Medium
            ),
            SpaceItem(id = "SPACE_UNDER_EXPLANATION", spaceInDp = 8, backgroundColor = ItemBackground.FULL)
        )
    )

    // index counts only entries with an event, so the ids run EVENT_0, EVENT_1 and so on without
    // gaps.
    eventsWithoutTickets.forEachIndexed { index, ticketsForEvent ->
        val event = ticketsForEvent.event ?: return@forEachIndexed

        // The subtitle is "D, L" when both date D and location L are set, D or L alone when only
        // one is set, and null when neither is. Only the last row gets a FULL background: with
        // three rows, index 2 equals size - 1.
        itemList.add(
            ListItemInfo(
                id = "EVENT_$index",
                title = StringText(event.name),
                subtitle = (
                    event.date?.let { date ->
                        event.location?.let { location -> "$date, $location" }
                            ?: date
                    } ?: event.location
                    )?.let { StringText(it) },
                image = event.imageUrl,
                onItemClicked = { selectedEvent.setValue(ticketsForEvent) },
                backgroundColor = if (index == eventsWithoutTickets.size - 1) ItemBackground.FULL else null,
                count = event.count
            )
        )
    }

    // The link appears only when some entry has no event. Tapping it selects the first such entry,
    // and later ones cannot be reached from this list.
    if (eventsWithTickets.isNotEmpty()) {
        itemList.addAll(
            listOf(
                SpaceItem(
                    id = "SPACE_UNDER_EVENTS",
                    spaceInDp = 24,
                    backgroundColor = ItemBackground.FULL
                ),
                ClickableItem(
                    id = "UNSELLABLE_TICKETS",
                    title = ResourceText(R.string.closed_loop_ticket_selection_unsellable),
                    onClick = { selectedEvent.setValue(eventsWithTickets.first()) }
                )
            )
        )
    }

    // Returned as a MutableList, which the caller stores in items as a List.
    return itemList
}
