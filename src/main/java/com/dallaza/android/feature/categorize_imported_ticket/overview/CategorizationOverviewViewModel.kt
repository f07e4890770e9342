/*
 * Drives a screen that matches imported tickets to an event and gives each ticket an event type,
 * and it decides whether the user may continue. selectEvent loads an event off the main thread,
 * resets the map from ticket id to type, and preselects a type when the event has only one. It
 * then calls updateCanContinue and updateContent; updateSelection makes the same two calls after
 * clearing the event. updateContent rebuilds the whole row list each time and publishes it through
 * contentItems, and the row composables call back into this view model. The event, importedFile,
 * eventTypes and selectedTicket state is shared by these methods, and isCategorizing switches them
 * from all imported tickets to the single selected ticket.
 */
package com.dallaza.android.feature.categorize_imported_ticket.overview

import analytics.Orwell
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categorization.CategorizeImportedTicket
import categorization.RecategorizeTicket
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.categorize_imported_ticket.R
import country.CountryInfo
import dateformat.DateFormatter
import dispatcher.CoroutineDispatchers
import eventcreation.CreateEvent
import eventdetails.EventStatus
import eventdetails.VenueDetails
import eventsource.EventSource
import eventusecase.GetEvent
import importedfile.ImportedFile
import importedfile.ImportedTicket
import importedfile.TicketGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitem.DividerItem
import listitem.ListItem
import listitem.TextItem
import liveevent.EventPicker
import liveevent.SingleLiveEvent
import text.ResourceText
import theme.ColorResolver
import pelrarex.GetImportedFile
import pelrarex.GetTicketGroupDetails
import java.time.LocalDateTime

public class CategorizationOverviewViewModel(
    private val getEvent: GetEvent,
    private val getImportedFile: GetImportedFile,
    private val categorizeImportedTicket: CategorizeImportedTicket,
    private val peldelixTicket: RecategorizeTicket,
    private val getTicketGroupDetails: GetTicketGroupDetails,
    private val createEvent: CreateEvent,
    private val dateFormatter: DateFormatter,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Its ticket list is what updateCanContinue counts and what updateContent turns into rows;
     * removeUnmatchedTickets replaces it with a filtered copy.
     */
    private var importedFile: ImportedFile? = null

    /**
     * A non-null event switches updateContent from the no-match rows to per-ticket rows;
     * selectEvent sets it, while updateSelection and removeUnmatchedTickets clear it.
     */
    private var event: Event? = null

    /** Name of the event as specified in the text fields of the event. */
    private var name: String? = null

    private var date: LocalDateTime? = null

    private var venueDetails: VenueDetails? = null

    /**
     * Maps ticket id to the chosen event type, and updateCanContinue compares its size with the
     * ticket count. selectEvent replaces it with an empty LinkedHashMap on each successful load,
     * which drops earlier choices.
     */
    private var eventTypes: MutableMap<String, EventType>? = null

    /** Whether the selected event differs from the event of the selected ticket group. */
    private var eventIdChanged = false

    /** Whether the chosen event type differs from the one the selected ticket had. */
    private var eventTypeChanged = false
    /**
     * When true, selectEvent and updateContent work only on selectedTicket instead of every
     * imported ticket.
     */
    private var isCategorizing = false

    /**
     * Receives Content.Items from updateContent or Content.Error when loading an event fails.
     */
    val contentItems = SingleLiveEvent<Content>()
    val canContinue = SingleLiveEvent<Boolean>()
    val navigateBack = SingleLiveEvent<Unit>()
    val navigateToNext = SingleLiveEvent<Unit>()
    /**
     * Fired when the user taps the "find out more" row shown when there are no matches.
     */
    val showDialog = SingleLiveEvent<Unit>()
    val events = SingleLiveEvent<EventTypeSelection>()
    val ticketSelections = SingleLiveEvent<Pair<ImportedTicket, Int>>()
    val eventPicks = SingleLiveEvent<EventPicker.Request>()
    val refreshed = SingleLiveEvent<Boolean>()
    val dismissed = SingleLiveEvent<Unit>()

    /**
     * index points into ticketGroup.tickets, and updateContent reads that position directly, so it
     * must be in range whenever an event is set during categorizing.
     */
    var selectedTicket = CategorizedTicket(null, 0, null)

    private fun removeUnmatchedTickets() {
        val eventTypes = eventTypes
        // A ticket survives only if it has an entry in eventTypes, so a null map removes every
        // ticket. A null file yields an empty list and stays null.
        val filteredTickets = importedFile?.tickets?.filter { ticket ->
            eventTypes?.get(ticket.id) != null
        } ?: emptyList()
        importedFile = importedFile?.let { importedFile ->
            importedFile.copy(tickets = filteredTickets)
        }
        // Clearing the event makes the next updateContent show the no-match rows again.
        event = null
    }

    /** Build an event from the contents of the TicketGroup */
    private fun findEvent(ticketGroup: TicketGroup?): Event? {
        // Without a country code no event is built, and the method returns null.
        val country = ticketGroup?.countryCode?.let { CountryInfo(it) }
        val venue = ticketGroup?.venueName?.let { name ->
            val cityName = ticketGroup.cityName
            // A city needs both a city name and a country; otherwise the venue keeps its name with
            // a null city.
            val city = if (cityName != null && country != null) {
                City.of(cityName, country)
            } else {
                null
            }
            VenueDetails(id = "no-id", name = name, city = city)
        }
        return if (ticketGroup != null && country != null) {
            // A missing status becomes ACTIVE. hasMultiplePriceLevels counts distinct price
            // levels, so levels A, A, B give 2 and the result is true.
            Event(
                id = ticketGroup.id,
                title = ticketGroup.title,
                status = ticketGroup.status ?: EventStatus.ACTIVE,
                startDate = ticketGroup.startDate,
                endDate = ticketGroup.endDate,
                country = country,
                venueDetails = venue,
                closedLoopInformation = ticketGroup.closedLoopInformation,
                hasMultiplePriceLevels = ticketGroup.tickets.map { it.priceLevel }.distinct().size > 1,
            )
        } else {
            null
        }
    }

    /**
     * Update the context variables provided, based on user actions or input.
     * This method supports multiple calls where only single or few parameters are updated at a time.
     */
    private fun updateSelection(
        name: String? = null,
        venueDetails: VenueDetails? = null,
        date: LocalDateTime? = null,
    ) {
        // Any edit drops the selected event, so the screen falls back to the no-match rows until
        // an event is picked again.
        event = null
        // A null argument leaves a field as it was, so this method cannot clear a field.
        if (name != null) {
            this.name = name
        }
        if (venueDetails != null) {
            this.venueDetails = venueDetails
        }
        if (date != null) {
            this.date = date
        }
        updateCanContinue()
        updateContent(true)
    }

    /**
     * If all info for the event is entered, or if there is an eventType for each ticket that needs
     * categorizing then users can continue.
     */
    fun updateCanContinue() {
        // When name, date and venue are all set, continuing is allowed whatever the event type
        // count.
        if (name.isNullOrEmpty() || date == null || venueDetails == null) {
            // Only sizes are compared, not which tickets have a type. With 3 tickets and 2 mapped
            // types this branch is taken; with 3 and 3 it falls through to true.
            if (eventTypes?.size != importedFile?.tickets?.size) {
                // While categorizing, a single event type is enough when no event name was entered
                if (isCategorizing && eventTypes?.size == 1 && name.isNullOrEmpty()) {
                    canContinue.value = true
                    return
                }
                // Otherwise the counts differ, so continuing is not allowed.
                canContinue.value = false
                return
            }
        }
        canContinue.value = true
    }

    /**
     * Updates the content of the current categorization overview screen.
     */
    fun updateContent(isValid: Boolean) {
        // Both values stay null until an event is set, so only the fixed rows and the no-match
        // rows are built.
        val ticketGroup = if (event != null) importedFile?.tickets else null
        // This is the ticket at selectedTicket.index in the selected group, not an event type;
        // List.get throws if the index is out of range.
        val selectedEventType = if (event != null) {
            selectedTicket.ticketGroup?.tickets?.get(selectedTicket.index)
        } else {
            null
        }

        // These four rows head every state of the screen.
        val rows = mutableListOf<ListItem>(
            DividerItem("EVENT_HEADER") { EventHeader() },
            DividerItem("EVENT_ROW") { eventRowComposable() },
            DividerItem("DATE_ROW") { dateRowComposable() },
            DividerItem("LOCATION_ROW") { locationRowComposable() },
        )
        if (event == null) {
            rows.addAll(
                listOf(
                    TextItem(
                        "LABEL",
                        ResourceText(R.string.import_cat_no_matches),
                        textStyle = R.style.H4Bold,
                        color = ColorResolver(2130968884),
                    ),
                    TextItem(
                        "FIND_OUT_MORE",
                        ResourceText(R.string.cp_banner_cta),
                        onClick = { showDialog.value = Unit },
                        textStyle = R.style.H4Bold,
                        color = ColorResolver(2130968862),
                    ),
                ),
            )
        }
        // When categorizing, only the selected ticket gets a header and a type row; otherwise each
        // imported ticket gets a pair.
        if (isCategorizing && selectedEventType != null) {
            val tickets = selectedTicket
            val eventType = eventTypes?.get(tickets.id)
            // True only when a type is mapped for the selected ticket id and its id differs from
            // the id of the group ticket with that same id.
            eventTypeChanged = eventType != null && eventType.id != tickets.ticketGroup?.tickets?.find { it.id == tickets.id }?.id
            rows.add(
                DividerItem("TICKET_HEADER_${tickets.index}") {
                    Text(
                        text = stringResource(id = R.string.imp_cat_overview_label, tickets.index + 1),
                    )
                },
            )
            rows.add(
                DividerItem("TICKET_${tickets.index}") {
                    CategorizationOverviewType(
                        ticketType = eventType,
                        isValid = isValid,
                        categorizationOverviewViewModel = this@CategorizationOverviewViewModel,
                        selectedTicket = tickets,
                    )
                },
            )
        } else {
            // Each ticket gets the type mapped to its id, which may be null when nothing is chosen
            // yet.
            ticketGroup?.forEachIndexed { index, ticket ->
                val eventType = eventTypes?.get(ticket.id)
                rows.add(
                    DividerItem("TICKET_HEADER_$index") {
                        Text(
                            text = stringResource(id = R.string.imp_cat_overview_label, index + 1),
                        )
                    },
                )
                rows.add(
                    DividerItem("TICKET_$index") {
                        CategorizationOverviewType(
                            ticketType = eventType,
                            isValid = isValid,
                            categorizationOverviewViewModel = this@CategorizationOverviewViewModel,
                            ticket = ticket,
                            index = index,
                        )
                    },
                )
            }
        }

        contentItems.value = Content.Items(rows)
    }

    /** Get the event details and determine which event type to select. */
    fun selectEvent(eventId: String, shareAnalytics: Boolean) {
        // Loads the event on the io dispatcher and handles the result on the main thread. The name
        // and venue cleanup below runs right after the launch and does not wait for getEvent to return.
        viewModelScope.launch {
            // getEvent runs on the io dispatcher. By the time the result is handled, the name and
            // venue cleanup at the end of this method has run, so updateCanContinue falls back to
            // the type count check.
            when (val result = withContext(coroutineDispatchers.io) { getEvent(eventId) }) {
                is EventSource.Result.Success -> {
                    event = result.event
                    // Replace id, title, status and dates in the selected ticket's group
                    if (isCategorizing) {
                        // This must be computed before the copy below replaces the group id with
                        // the loaded event's id.
                        eventIdChanged = result.event.id != selectedTicket.ticketGroup?.id
                        selectedTicket.ticketGroup = selectedTicket.ticketGroup?.copy(
                            id = result.event.id,
                            title = result.event.title,
                            status = result.event.status,
                            startDate = result.event.startDate,
                            endDate = result.event.endDate,
                        )
                    }

                    val eventTypes = result.details?.eventTypes ?: emptyList()
                    this@CategorizationOverviewViewModel.eventTypes = LinkedHashMap()
                    // Preselect event type if there is only one available
                    if (eventTypes.size == 1) {
                        // In categorizing mode the single type goes only under selectedTicket.id,
                        // and nothing is stored when that id is null; otherwise every imported
                        // ticket gets it.
                        eventTypes.last().let { eventType ->
                            if (isCategorizing) {
                                selectedTicket.id?.let {
                                    this@CategorizationOverviewViewModel.eventTypes?.put(it, eventType)
                                }
                            } else {
                                importedFile?.tickets?.forEach {
                                    this@CategorizationOverviewViewModel.eventTypes?.put(it.id, eventType)
                                }
                            }
                        }
                    }
                    updateCanContinue()
                    // isValid is false only when exactly one type was preselected: 0 types give
                    // true, 1 gives false, and 3 give true.
                    updateContent(eventTypes.size != 1)
                }

                is EventSource.Result.Failure -> {
                    // A failure replaces the whole screen content with the error and leaves
                    // eventTypes unchanged.
                    contentItems.value = Content.Error(result.error)
                }
            }
        }

        // Tracking runs at once, before the event has loaded, and it is skipped when no file is
        // loaded.
        importedFile?.let {
            orwell.importedTicketsTracker.trackEventSelected(
                it.tickets.size,
                listOf(it.id),
                shareAnalytics,
            )
        }

        // clean up
        name = null
        venueDetails = null
    }

    /**
     * Carries which ticket, by id and position, and which event a type is being chosen for.
     */
    public data class EventTypeSelection(
        val ticketId: String?,
        val ticketIndex: Int,
        val eventId: String?,
    )

    /**
     * ticketGroup is a var so selectEvent can swap in a copy carrying the loaded event's id,
     * title, status and dates.
     */
    public data class CategorizedTicket(
        val id: String?,
        val index: Int,
        var ticketGroup: TicketGroup?,
    )

    /**
     * Items carries the row list that updateContent rebuilds in full; Error carries the failure
     * from loading an event.
     */
    public sealed class Content {
        public object Empty : Content()

        public class Items(val data: List<ListItem>) : Content()

        public class Error(val error: Throwable) : Content()
    }
}
