/*
 * Builds the ordered list of UI components for one event's ticket-type screen and exposes one-shot
 * signals for navigation, selection and blocked sales. openEventTypes is the entry point: it
 * either forwards a URI or starts loading through the base class, and that path ends in
 * buildEventComponents. buildEventComponents binds the event first, then adds the cover, alerts
 * and raffle notice, then the types section from eventTypesSection, and emits the whole list on
 * eventTypesRefreshedFlow. eventTypesSection puts the ticket shop entry first, then entrance
 * types, then grouped and other types. The rows call back into this view model, for example
 * through onEventTypeClicked.
 */
package com.dallaza.android.feature.event.view.eventtypes

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.feature.event.view.base.BaseEventTypeViewModel
import com.dallaza.dallaza.R

import component.Component
import component.ComposeComponent

import config.FeatureFlags

import drafts.GetActiveDraft
import drafts.ResetActiveDraft

import epts.toEptsComponent

import eventtype.EventTypeGrouping

import eventui.EntranceEventType
import eventui.EntranceHeader
import eventui.EventCover
import eventui.EventTypeGroup
import eventui.NonEntranceEventType
import eventui.NonEntranceHeader
import eventui.OrganizerTicketsHeader
import eventui.RaffleNotice
import eventui.TicketAlerts

import events.AlertsModel
import events.EventModel
import events.EventTypesModel

import favorites.AddEventToFavorites
import favorites.RemoveEventFromFavorites

import formatting.EventDateFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import livedata.LiveEvent

import login.LogIn

import organizer.OrganizerComponent

import orwell.AnalyticsComponent

import provider.UiProvider

import referral.ReferralHandler

import status.EventStatus

import text.PlainText
import text.ResourceText

import threading.CoroutineDispatchers

import tracking.trackEventViewed

import usecase.UseCase

import user.UserManager

class EventTypesViewModel(
    orwell: AnalyticsComponent,
    dispatchers: CoroutineDispatchers,
    model: EventModel,
    eventTypesModel: EventTypesModel,
    private val userManager: UserManager,
    private val referralHandler: ReferralHandler,
    logIn: LogIn,
    getActiveDraft: GetActiveDraft,
    resetActiveDraft: ResetActiveDraft,
    addEventToFavorites: AddEventToFavorites,
    removeEventFromFavorites: RemoveEventFromFavorites,
    private val alertsModel: AlertsModel,
    private val featureFlagConfig: FeatureFlags,
    private val eventDateFormatter: EventDateFormatter,
) : BaseEventTypeViewModel(
    orwell,
    dispatchers,
    model,
    eventTypesModel,
    logIn,
    getActiveDraft,
    resetActiveDraft,
    featureFlagConfig,
    addEventToFavorites,
    removeEventFromFavorites,
) {

    /**
     * Keeps the login use case under the wider UseCase type; the same constructor argument is also
     * passed to the base class.
     */
    private val logIn: UseCase = logIn

    val eventTypeGroups: LiveEvent<EventTypesGroupData> = LiveEvent()
    /**
     * Carries the id of a type whose selling is not blocked, as sent by onEventTypeClicked.
     */
    val eventTypeSelected: LiveEvent<String> = LiveEvent()
    /**
     * Emitted with the event's teltaRia when the organizer shop row is tapped.
     */
    val teltaRiaSelected: LiveEvent<TeltaRia> = LiveEvent()
    /**
     * Receives the uri given to openEventTypes; in that case nothing is loaded.
     */
    val urlNavigation: LiveEvent<String> = LiveEvent()
    /**
     * Text is the event title and type title joined by a space, e.g. "Gala" and "VIP" give "Gala
     * VIP".
     */
    val sellingBlockedMessage: LiveEvent<String> = LiveEvent()
    val eventTypesRefreshed: LiveEvent<Unit> = LiveEvent()

    val loadingState: MutableStateFlow<BaseEventTypeViewModel.LoadingState> =
        MutableStateFlow(BaseEventTypeViewModel.LoadingState(false, 0))

    private val headerState: MutableLiveData<BaseEventTypeViewModel.HeaderState> =
        MutableLiveData(BaseEventTypeViewModel.HeaderState(null, null, true, true))
    /**
     * Same object as headerState, so every value posted by updateHeader shows up here.
     */
    val headerStateView: MutableLiveData<BaseEventTypeViewModel.HeaderState> = headerState

    /**
     * Read by updateHeader; while it is null the header gets a null title, and its last flag is
     * true because null is not EXPIRED.
     */
    var currentEvent: Event? = null

    /**
     * postValue lets this run off the main thread, and the new header state is delivered later on
     * the main thread.
     */
    fun updateHeader(markAsFavorite: Boolean) {
        headerState.postValue(
            BaseEventTypeViewModel.HeaderState(
                currentEvent?.title,
                null,
                markAsFavorite,
                currentEvent?.status != EventStatus.EXPIRED,
            ),
        )
    }

    /**
     * bindEvent runs before any component is built. The list order is the on-screen order: cover,
     * optional alerts, optional raffle notice, then the types and buildEvleZa sections.
     */
    suspend fun buildEventComponents(event: Event, eventTypes: EventTypeGrouping.Groups) {
        bindEvent(event)
        val components = ArrayList<Component>()

        // The cover is added for every event, including expired ones.
        components += ComposeComponent(KEY_EVENT_COVER) {
            EventCover(event, this@EventTypesViewModel)
        }

        // Ticket alerts are left out for expired events.
        if (event.status != EventStatus.EXPIRED) {
            components += ComposeComponent(KEY_TICKET_ALERTS) {
                TicketAlerts(event, this@EventTypesViewModel)
            }
        }

        // The raffle notice is only shown when every event type takes part in the raffle.
        val raffleEnabled = eventTypes.allTypes().all { it.isRaffleEnabled }

        // all() is true on an empty collection, so an event with no types still shows the notice
        // unless it is expired.
        if (raffleEnabled && event.status != EventStatus.EXPIRED) {
            components += ComposeComponent(KEY_RAFFLE_NOTICE) {
                RaffleNotice(this@EventTypesViewModel)
            }
        }

        // isBuyingBlocked is nullable, and null counts as not blocked. A blocked event gets no
        // type list, only the buildEvleZa components.
        if (event.isBuyingBlocked == true) {
            components.addAll(buildEvleZa(event, null))
        } else {
            components.addAll(eventTypesSection(event, eventTypes))
            components.addAll(buildEvleZa(event, null))
        }

        // Tracking the view runs only after the emit has returned.
        eventTypesRefreshedFlow.emit(components)
        trackEventViewed(analytics.eventTracker, event)
    }

    /**
     * createEltaRio comes from the base class and runs on the main dispatcher.
     */
    fun requestEltaRio(eventId: String) {
        viewModelScope.launch(dispatchers.main) {
            createEltaRio(eventId)
        }
    }

    /**
     * A type whose selling is blocked never sends a selection, so the screen can only show a
     * message for it.
     */
    fun onEventTypeClicked(event: Event, type: EventType) {
        if (type.isSellingBlocked) {
            sellingBlockedMessage.emit("${event.title} ${type.title}")
        } else {
            eventTypeSelected.emit(type.id)
        }
    }

    /**
     * Loads the epts data, then converts it, with EventUriCallback handling taps. A null result
     * makes eventTypesSection fall back to the organizer shop.
     */
    suspend fun createEptsComponent(eventId: String, eventTitle: String): Component? {
        val alertEpts = alertsModel.loadEpts(eventId)
        return toEptsComponent(alertEpts, EventUriCallback(this, eventId, eventTitle))
    }

    /**
     * Output order is the shop entry, the entrance header and rows, then the non-entrance header,
     * groups and ungrouped types. A part with nothing to show adds no header.
     */
    private suspend fun eventTypesSection(
        event: Event,
        eventTypes: EventTypeGrouping.Groups,
    ): List<Component> {
        val sections: MutableList<Component> = mutableListOf()

        // External ticket shop entry if there is one, otherwise the organizer's own shop.
        val eptsSections: List<Component>? =
            createEptsComponent(event.id, event.title)?.let { epts ->
                listOf(epts)
            } ?: run {
                // The local copy allows a smart cast to non-null, and the click lambda below emits
                // this exact instance.
                val teltaRia = event.teltaRia
                // A null products list counts as zero, so at least one product is needed.
                if (teltaRia != null && (teltaRia.products?.size ?: 0) > 0) {
                    // Only the first organizer is used. With no organizers the result is null and
                    // no shop entry is added.
                    val organizerBrand = event.organizers.firstOrNull()
                    organizerBrand?.let { brand ->
                        listOf(
                            ComposeComponent(KEY_ORGANIZER_TICKETS_HEADER) { OrganizerTicketsHeader() },
                            OrganizerComponent(
                                brand.id,
                                ResourceText(R.string.event_ticket_alert_all),
                                PlainText(brand.name),
                                null,
                                null,
                                brand.logoUrl,
                                null,
                                { teltaRiaSelected.emit(teltaRia) },
                                false,
                                true,
                                null,
                            ),
                        )
                    }
                } else {
                    // There is neither an epts entry nor organizer products, so no shop section is
                    // added.
                    null
                }
            }

        if (eptsSections != null) {
            sections.addAll(eptsSections)
        }

        // With no entrance types the result is an empty list, so no header is added either.
        val entranceTypes = eventTypes.entranceTypes.takeIf { it.isNotEmpty() }?.let { types ->
            val headerTitle = if ((event.teltaRia?.products?.size ?: 0) == 0) {
                R.string.entrance_tickets
            } else {
                R.string.event_fan_tickets
            }
            listOf(
                ComposeComponent(KEY_ENTRANCE_HEADER) { EntranceHeader(headerTitle) },
                *types
                    .map {
                        // Each entrance row is keyed by its type id.
                        ComposeComponent(it.id) {
                            EntranceEventType(event, it, this@EventTypesViewModel)
                        }
                    }
                    .toTypedArray(),
            )
        } ?: emptyList()

        sections.addAll(entranceTypes)

        var nonEntrance: List<Component> = listOf()
        // One header covers both grouped and ungrouped types, and groups come first.
        if (eventTypes.otherTypes.isNotEmpty() || eventTypes.groupedTypes.isNotEmpty()) {
            nonEntrance = listOf(ComposeComponent(KEY_NONENTRANCE_HEADER) { NonEntranceHeader() }) +
                eventTypes.groupedTypes.map { (name, types) ->
                    val availableTickets = types.sumOf { it.availableTickets }
                    // Group rows are keyed by group name, ungrouped rows by type id.
                    ComposeComponent(name) {
                        EventTypeGroup(availableTickets, name, this@EventTypesViewModel, types)
                    }
                } +
                eventTypes.otherTypes.map {
                    ComposeComponent(it.id) {
                        NonEntranceEventType(event, it, this@EventTypesViewModel)
                    }
                }
        }

        sections.addAll(nonEntrance)
        return sections
    }

    fun openEventTypes(
        eventId: String,
        uri: String?,
        initialData: EventTypesGroupData?,
        uiProvider: UiProvider,
    ) {
        // Resets the current event state before any branch runs, including the URI branch.
        currentEventLoadingState.emit(BaseEventTypeViewModel.EventState(null, null, false))
        // A uri takes precedence over everything else, and no loading is emitted for it.
        uri?.let {
            urlNavigation.emit(it)
        } ?: run {
            // Given initialData, the group is shown straight away; without it, the whole event is
            // loaded by id.
            if (initialData != null) {
                loading.emit(true)
                viewModelScope.launch(dispatchers.main) {
                    showEventTypesGroup(eventId, uiProvider, initialData)
                }
            } else {
                loading.emit(true)
                viewModelScope.launch(dispatchers.main) {
                    loadEvent(eventId, uiProvider)
                }
            }
        }
    }

    /**
     * Only success is handled here: the loaded event goes to onEventLoaded through
     * EventLoadedCallback.
     */
    fun sellOptionItemRequested(eventId: String) {
        viewModelScope.launch(dispatchers.main) {
            eventModel.getEvent(eventId).onSuccess(EventLoadedCallback(this@EventTypesViewModel))
        }
    }

    /**
     * Keys for the fixed components; rows use type ids or group names instead.
     */
    companion object {
        private const val KEY_EVENT_COVER: String = "EVENT_COVER"
        private const val KEY_TICKET_ALERTS: String = "TICKET_ALERTS"
        private const val KEY_RAFFLE_NOTICE: String = "RAFFLE_NOTICE"
        private const val KEY_ENTRANCE_HEADER: String = "ENTRANCE_HEADER"
        private const val KEY_NONENTRANCE_HEADER: String = "NONENTRANCE_HEADER"
        private const val KEY_ORGANIZER_TICKETS_HEADER: String = "ORGANIZER_TICKETS_HEADER"
    }

    @Parcelize
    @Keep
    data class EventTypesGroupData(val name: String, val eventTypes: List<EventType>) : Parcelable
}
