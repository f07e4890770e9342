/*
 * Holds the state of an event-type page and drives its loading. loadEventType fetches the event
 * and keeps it in event, then looks up the matching event type and keeps it in eventType. On
 * success it publishes the nav bar state and the options menu, then hands both to
 * EventTypePageBuilder; on failure it posts a full-screen error whose retry runs the same load
 * again. reloadEventTypeAndAlerts adds collectors that rerun InitEvleZaAction whenever the alerts
 * model or the ticket-alert signal emits. User actions each become an action object launched on
 * the main dispatcher with this view model as context, and results reach the UI through
 * EventLiveData, LiveData and MutableStateFlow fields.
 */
package com.dallaza.android.feature.event.view.eventtype

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountRepository
import app.tracking2.TrackingSinks as Analytics
import checkout.CheckoutFormState
import app.event.alerts.EltaRioState as TicketCountState
import app.ui.component.ComposableComponent
import app.factory.CoroutineDispatchers
import app.user.currency.PreferredCurrencyManager
import app.eventtickets.EventStatus
import app.eventtickets.ListingTileInfo as KamonRecyclerViewData
import app.eventtype.BaseEventTypeViewModel
import eventpage.FullScreenError
import events.EventRepository
import app.tracking.EventTracker
import app.eventtype2.EventTypePageBuilder
import app.eventtype2.InitEvleZaAction
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.support.EventLiveData
import fetch.Fetcher as LogInGuard
import app.event.EventModel
import app.event.EventModel.EventResult
import app.event.EventTypesViewModel as EventTypesRepository
import app.event.EventAlertsRepository
import app.event.EventAlertsFactory
import app.autobuy3.AutoBuyEntryPoint
import app.eventtype.initRsvp
import app.newevent.api.EventCreationApi as EventRsvpRepository
import view.decor.FieldGroup
import date.picker.PickerSpec as SellOptionsEvent
import app.navigation.SignalFlow as TicketAlertsChangedSignal
import app.feature.tickets.TicketRepository
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Passes orwell, dispatchers, model, eventTypesModel, logInGuard and eventRsvpRepository on to
 * BaseEventTypeViewModel and keeps the rest for itself; eventTypesModel, listingsModel and
 * autoBuyEntryPoint are internal, so other code in the same module can reach them.
 */
internal class EventTypeViewModel(
    orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    model: EventModel,
    internal val eventTypesModel: EventAlertsRepository,
    logInGuard: LogInGuard,
    eventRsvpRepository: EventRsvpRepository,
    private val alertsModel: EventTypesRepository,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    private val eventRepository: EventRepository,
    private val featureFlagConfig: FeatureFlagConfig,
    private val accountRepository: AccountRepository,
    private val ticketRepository: TicketRepository,
    private val evleZaChangedSignal: TicketAlertsChangedSignal,
    private val analytics: Analytics,
    private val huxley: EventTracker,
    internal val listingsModel: EventAlertsFactory,
    internal val autoBuyEntryPoint: AutoBuyEntryPoint,
) : BaseEventTypeViewModel(
    orwell,
    dispatchers,
    model,
    eventTypesModel,
    logInGuard,
    eventRsvpRepository
)  {
     var selectedEventId: ID? = null
        private set
    /**
     * Null until a call to loadEventType gets a successful result from getEvent; a later failed
     * fetch leaves the earlier event in place, and publishEventState reads it for the title and
     * the expired check.
     */
    var event: Event? = null
        private set
    /**
     * Set only when findEventType returns a match; when it returns null the previous value is
     * kept.
     */
    var eventType: EventType? = null
        private set

    // region outputs
    val viewState = MutableLiveData<EventDateState>(EventDateState.InitialState)
    /**
     * Carries the listing id together with a flag for opening the listing in overlay mode.
     */
    val listingSelectedEventId = EventLiveData<ListingSelection>()
    val listingPromotionClicked = EventLiveData<ID>()
    /**
     * Carries an event status, which may be null, and the hasOneEventType flag.
     */
    val eventTypeEmptyStateEducation = EventLiveData<EmptyStateEducation>()
    val createListingFromSubscribedEventCta = EventLiveData<Unit>()
    val listingFulfilledTicketCopy = EventLiveData<Unit>()
    val listingClickForAlertId = EventLiveData<ID>()
    /** A listing that matches several of the user's alerts, with those alerts' ids. */
    val listingClickForAlertList = EventLiveData<Pair<ID, List<String>>>()
    /** The help-centre link of a purchase confirmation. */
    val purchaseConfirmationSupportNavigation = EventLiveData<String>()
    val registerConfirmationRegisterAsSeller = EventLiveData<Unit>()
    val onListingImpression = EventLiveData<ID>()
    val approvalListingClick = EventLiveData<Unit>()
    val activationRequiredNavigation = EventLiveData<ID>()
    val onOpenChat = EventLiveData<Unit>()
    val onNotifyWhenAvailable = EventLiveData<ID>()
    val onNotifyMe = EventLiveData<ID>()
    /** Messages for the page's success card. */
    val onSpecialFormEnabledForAlert = EventLiveData<String>()
    /** An alert's id and how many listings it has found. */
    val onCancelAlert = EventLiveData<Pair<String, Int>>()
    val onCancelAlertSuccess = EventLiveData<String>()
    /** The login screen's source. */
    val onSignUp = EventLiveData<String>()
    /** The id of the alert to edit. */
    val onEditAlert = EventLiveData<String>()
    val onLocationPicker = EventLiveData<Unit>()
    val onFiltersNoResults = EventLiveData<String>()

    /** The currency prices are shown in; read again each time the page starts. */
    var preferredCurrency: com.dallaza.android.core.model.Currency? = null
        private set

    //end region

    private val _mutableViewStateFlow = MutableLiveData(
        BaseEventTypeViewModel.NavBarState(
            title = null,
            type = null,
            sellButtonVisible = true,
            isExpanded = false,
        )
    )
    /**
     * Read-only view of the nav bar state, which starts with no title or type, the sell button
     * shown and the bar not expanded; within this class only publishEventState replaces it.
     */
    val viewStateFlow: LiveData<BaseEventTypeViewModel.NavBarState> = _mutableViewStateFlow

    val sellOptionsFlow = EventLiveData<SellOptionsEvent>()
    val alternateOptionsFlow = EventLiveData<SellOptionsEvent>()
    val refreshEventFlow = EventLiveData<Unit>()
    val refreshEventTypeFlow = EventLiveData<Unit>()
    val eventTypeFlow = EventLiveData<KamonRecyclerViewData>()
    val checkoutIdsFlow = EventLiveData<OrganiserCheckoutIds>()
    val titleFlow = EventLiveData<String>()
    val eventIdFlow = EventLiveData<ID>()
    /**
     * Posted by loadEventType with the venue id passed through extractUUID, and only when the
     * event has a venue with an id.
     */
    val venueId = EventLiveData<String>()
    /**
     * Starts with no date, no shipping type and face-price-only off; setCheckoutState replaces the
     * whole value at once.
     */
    val checkoutFormState = MutableStateFlow(value = CheckoutFormState(null, null, false))
    val ticketCountState = MutableStateFlow(value = TicketCountState(false, false))
    val selectedSeatState = MutableStateFlow<Any?>(null)
    val paymentState = MutableStateFlow(value = emptyList<Any>())
    val acceptedTermsState = MutableStateFlow(false)

    /**
     * Every call starts its own coroutine on the main dispatcher, so several reloads for the same
     * ids can be in flight together.
     */
    private fun reloadEventType(eventId: ID, eventTypeId: ID) {
        viewModelScope.launch(dispatchers.main) {
            InitEvleZaAction(
                viewModel = this@EventTypeViewModel,
                eventId = eventId,
                eventTypeId = eventTypeId,
            ).invoke()
        }
    }

    /**
     * The action runs in a viewModelScope coroutine, so it is cancelled when the view model is
     * cleared.
     */
    fun onEventTypeSelected(eventType: EventType) {
        viewModelScope.launch(dispatchers.main) {
            SetPreselectedEventTypeAction(
                context = this@EventTypeViewModel,
                eventType = eventType,
            ).invoke()
        }
    }

    /**
     * Like onEventTypeSelected, but hands the chosen event type to SellOptionSelectedAction.
     */
    fun onSellOptionSelected(eventType: EventType) {
        viewModelScope.launch(dispatchers.main) {
            SellOptionSelectedAction(
                context = this@EventTypeViewModel,
                eventType = eventType,
            ).invoke()
        }
    }

    /**
     * Retries through EventTypeTicketsAction; the full-screen error posted by loadEventType
     * retries through loadEventType instead.
     */
    fun onRetry() {
        viewModelScope.launch(dispatchers.main) {
            EventTypeTicketsAction(
                context = this@EventTypeViewModel
            ).invoke()
        }
    }
    /**
     * Each call adds two collectors that live until the view model is cleared, then makes one
     * direct load; the collectors only rerun InitEvleZaAction through reloadEventType, never the
     * full loadEventType.
     */
    fun reloadEventTypeAndAlerts(eventId: ID, eventTypeId: ID, isBuySelected: Boolean){

        viewModelScope.launch(dispatchers.main){
            // Reload on every update of the alerts model
            alertsModel.state.collect{
                // The emitted value is ignored; only the ids passed to reloadEventTypeAndAlerts
                // are used.
                reloadEventType(eventId, eventTypeId)
            }
        }
        viewModelScope.launch(dispatchers.main) {
            // Reload whenever the ticket alerts change
            evleZaChangedSignal.eventFlow.collect{ updated ->
                reloadEventType(eventId, eventTypeId)
            }
        }
        // Ensure initial data load
        loadEventType(eventId, eventTypeId, isBuySelected)
    }
    fun loadEventType(eventId: ID, eventTypeId: ID, isBuySelected: Boolean) {
         // Hides the options menu while loading; it is shown again only on the successful path
         // below.
         optionsMenuParams.postEvent(OptionsMenuBuildParameters(menuIsVisible = false, sharingUrl = null, facebookPageUrl = null))
        isLoading.postEvent(true)
        viewModelScope.launch(dispatchers.main) {
            val result = model.getEvent(eventId, false)
            // Loading is switched off before the result is checked, so the indicator clears on
            // failure as well as success.
            isLoading.postEvent(false)
            if (result !is EventResult.Success) {
                // The lambda captures the same three arguments, so a retry repeats the whole load,
                // including the menu reset and the loading indicator.
                val retry = { loadEventType(eventId, eventTypeId, isBuySelected) }
                optionsMenuParams.postEvent(OptionsMenuBuildParameters(menuIsVisible = false, sharingUrl = null, facebookPageUrl = null))
                // The page is replaced by a single centred error component; event and eventType
                // keep whatever they held before.
                eventUpdates.postEvent(
                    FieldGroup.Centered(
                        listOf(
                            ComposableComponent("FULL_SCREEN_ERROR") { FullScreenError(onRetry = retry) }
                        )
                    )
                )
                return@launch
            }
            val event = result.event
            this@EventTypeViewModel.event = event

            // These run before the event type lookup, so they still happen when findEventType
            // returns null.
            initRsvp(event)
            reloadEventType(eventId, eventTypeId)

            // With no matching event type the load stops here: the menu stays hidden, no venue id
            // is posted and the page is not built.
            val eventType = eventTypesModel.findEventType(eventId, eventTypeId) ?: return@launch
            this@EventTypeViewModel.eventType = eventType
            // With buy selected the nav bar state is left untouched; otherwise it is republished
            // with the sell button hidden.
            if(!isBuySelected) {
               publishEventState(sellOptionSelected = false)
            }
            // A URL that URLUtil does not accept as valid becomes null, so the menu only receives
            // links that pass that check.
            optionsMenuParams.postEvent(
                OptionsMenuBuildParameters(
                    sharingUrl = event.trackingUrl.takeIf { URLUtil.isValidUrl(it) },
                    facebookPageUrl = event.facebookEventUrl.takeIf { URLUtil.isValidUrl(it) },
                    menuIsVisible = true)
            )
            event.venue?.id?.let {
                venueId.postEvent(it.extractUUID())
            }

            // The page is built in a nested coroutine, so the outer launch ends without waiting
            // for it; isBuySelected becomes isCheckoutEnabled.
            viewModelScope.launch(dispatchers.main) {
                 EventTypePageBuilder(
                    context = this@EventTypeViewModel,
                    event = event,
                    eventType = eventType,
                    isCheckoutEnabled = isBuySelected,
                ).buildEventTypesRecyclerViewData()
            }
        }
    }

    /**
     * Looks up the event type and fetches the event again, then posts both as DorsaVelParams;
     * eventType may be null, and nothing is posted unless getEvent succeeds.
     */
    fun requestSellOption(eventId: ID, eventTypeId: ID) {
        viewModelScope.launch(dispatchers.main) {
            val eventType = eventTypesModel.findEventType(eventId, eventTypeId)
            val eventResult = model.getEvent(eventId, false)
            if (eventResult is EventResult.Success) {
                dorsaVelEvents.postEvent(
                    DorsaVelParams(
                        event = eventResult.event,
                        eventType = eventType,
                    )
                )
            }
        }
    }

    /**
     * Collectors of checkoutFormState are notified only when the new state is not equal to the
     * current one.
     */
    fun setCheckoutState(date: String?, shippingType: String?, facePriceOnly: Boolean) {
        val state = CheckoutFormState(date, shippingType, facePriceOnly)
        checkoutFormState.value = state
    }

    /**
     * With no loaded event the status check sees null, which is not EXPIRED, so the bar is not
     * expanded and its options menu shows. The sell button follows the sell-option flag alone.
     */
    fun publishEventState(sellOptionSelected: Boolean) {
        // For example, a loaded event with status EXPIRED and a sell option selected gives the
        // event's title, the event type's title, a visible sell button and isExpanded true.
        val viewModelState = NavBarState(
            title = this.event?.title,
            type = eventType?.title,
            sellButtonVisible = sellOptionSelected,
            isExpanded = event?.status == EventStatus.EXPIRED
        )
        _mutableViewStateFlow.value = viewModelState
    }

    /**
     * Overwrites preferredCurrency with the manager's current answer each time it is called.
     */
    fun loadPreferredCurrency() {
        preferredCurrency = preferredCurrencyManager.getPreferredCurrency()
    }

    /** Shows or hides the nav bar group, keeping the chosen dates. */
    fun navBarGroupVisibility(visible: Boolean) {
        // For example, an Actual state with visible false keeps both dates and sets
        // navBarGroupVisible to false, while InitialState with visible false becomes
        // InitialStateNavBarHidden.
        viewState.value = when (val state = viewState.value) {
            is EventDateState.Actual -> state.copy(navBarGroupVisible = visible)
            else -> if (visible) EventDateState.InitialState else EventDateState.InitialStateNavBarHidden
        }
    }

    data class ListingSelection(val listingId: ID, val eventListingOverlayMode: Boolean)

    data class EmptyStateEducation(val eventTypeStatus: EventStatus?, val hasOneEventType: Boolean)

    /**
     * The constructor flag gives each case's nav bar visibility: Actual passes its own
     * navBarGroupVisible, InitialState passes true and InitialStateNavBarHidden passes false.
     */
    sealed class EventDateState(val navBarGroupVisibility: Boolean) {
        /**
         * endDate may be null, and the nav bar group is visible unless the caller says otherwise.
         */
        data class Actual(val startDate: OffsetDateTime, val endDate: OffsetDateTime?, val navBarGroupVisible: Boolean = true) : EventDateState(navBarGroupVisible)

        object InitialState : EventDateState(true)

        /** No dates chosen, with the nav bar group hidden. */
        object InitialStateNavBarHidden : EventDateState(false)
    }

    /**
     * Pairs an event type id with a product id; it is the value type carried by checkoutIdsFlow.
     */
    data class OrganiserCheckoutIds(val eventTypeId: ID, val productId: ID)

}
