/*
 * Drives a screen showing what is available for one event type by building UI components and
 * posting them through LiveEvent holders that the contract getters return. init stores the event
 * identifiers, cancels any pending init job, waits 300 ms, resets the page token and cached
 * listings, and then launches loadComponents on the IO dispatcher. loadComponents uses
 * buildComponents when there are listings, an organizer product or a component from
 * eptsComponentOf. Otherwise it shows a header and a no-tickets block and subscribes once to alert
 * updates, which rerun loadComponents. That subscription is disposed once a populated list is
 * posted.
 */
package com.dallaza.android.feature.event.view.eventtype.listings

import analytics.AnalyticsComponent
import androidx.lifecycle.viewModelScope
import auth.LogIn
import base.OriginTracker
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.dallaza.R
import components.Component
import components.ComposeComponent
import connectivity.SetConnectivityAction
import coroutines.CoroutineDispatchers
import epts.eptsComponentOf
import formatting.DateFormatter
import formatting.TicketsEventHandler
import hc0.i_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listings.ListingsAvailableContract
import live.LiveEvent
import market.Listing
import models.AlertsModel
import models.EventModel
import models.EventTypesModel
import models.ListingsModel
import rows.ListingComponent
import rows.LoadMoreComponent
import text.PluralText
import text.RawText
import text.ResourceText
import tracking.trackEptsClicked
import user.UserManager

/**
 * setErrorHandler, disposables and viewModelScope come from the OriginTracker superclass.
 */
class ListingsAvailableViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val model: EventModel,
    private val eventTypesModel: EventTypesModel,
    private val alertsModel: AlertsModel,
    private val listingsModel: ListingsModel,
    logIn: SetConnectivityAction,
    private val dateFormatter: DateFormatter,
    private val ticketValidityDateRangeFormatter: TicketsEventHandler,
    private val orwell: AnalyticsComponent,
    private val userManager: UserManager
) : OriginTracker(), ListingsAvailableContract {
    private val logIn: LogIn = logIn

    private val pageSize = 4

    /**
     * Each holder is posted to from coroutines on the IO dispatcher, and the getters hand out
     * these same instances.
     */
    private val components: LiveEvent<List<Component>> = LiveEvent()
    private val secondaryComponents: LiveEvent<List<Component>> = LiveEvent()
    private val loading: LiveEvent<Boolean> = LiveEvent()
    /**
     * Holds either (eventId, listing id) or, for the organizer product, (eventId, event type id).
     */
    private val navigationArgs: LiveEvent<Pair<String, String>> = LiveEvent()
    private val subtitle: LiveEvent<String> = LiveEvent()
    /**
     * Holds the string form of the value passed to the eptsComponentOf click callback.
     */
    private val ticketUrl = LiveEvent<String>()
    private val error: LiveEvent<Throwable> = LiveEvent()

    init {
        // Errors reported to the inherited handler reach observers of getError.
        setErrorHandler { error.post(it) }
    }

    /**
     * Cleared on each init; whether it is empty decides which layout loadComponents builds.
     */
    private val listings = ArrayList<Listing>()

    /**
     * Reset to null by init; while it is non-null, buildComponents appends a LoadMoreComponent.
     */
    private var nextPageToken: String? = null
    /**
     * These lateinit fields are set only by init; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventName: String
    private lateinit var eventId: String
    private lateinit var eventTypeId: String
    private lateinit var eventTypeName: String
    private var dateRange: DateRange? = null

    var currency: Currency? = null

    /**
     * Kept so that the next init call can cancel a still-waiting predecessor.
     */
    private var initJob: Job? = null

    /**
     * Non-null only while the no-tickets layout is shown and the alert subscription is active.
     */
    var componentsDisposable: i_2? = null

    // Builds the components for the event type and publishes them.
    private suspend fun loadComponents() {
        val eptsComponent = createEptsComponent(eventId, eventName)

        // This alert is passed only to NoTicketsAvailable in the empty layout.
        val alert = alertsModel.getAlert(eventId)

        val organizerProductComponent = createOrganizerProductsComponents(eventId, eventTypeId)

        // For example, with no listings, no organizer product and a null EPTS component, the
        // innermost else runs; if any of the three is present, buildComponents is used.
        if (listings.isNotEmpty() || organizerProductComponent != null) {
            components.post(buildComponents(organizerProductComponent, eptsComponent))
            loading.post(false)
            // The subscription is removed from disposables before it is disposed, then the
            // reference is cleared so that a later empty result can subscribe again.
            componentsDisposable?.let { disposables.c(it) }
            componentsDisposable?.dispose()
            componentsDisposable = null
        } else {
            if (eptsComponent != null) {
                components.post(buildComponents(organizerProductComponent, eptsComponent))
                loading.post(false)
                componentsDisposable?.let { disposables.c(it) }
                componentsDisposable?.dispose()
                componentsDisposable = null
            } else {
                // The local copy makes dateRange stable, so it smart-casts to non-null inside the
                // let block and endDate can be read.
                val dateRange = dateRange
                val components = ArrayList<Component>()
                // Stays null when there is no range or no start date.
                val dateText = dateRange?.startDate?.let { startDate ->
                    dateFormatter.formatRange(
                        startDate = startDate,
                        endDate = dateRange.endDate,
                        divider = false,
                        highlight = false
                    )
                }
                components.addAll(
                    listOf(
                        ComposeComponent("AVAILABLE_HEADER") {
                            AvailableHeader()
                        },
                        ComposeComponent("NO_TICKETS_AVAILABLE") {
                            NoTicketsAvailable(this@ListingsAvailableViewModel, alert, dateText)
                        }
                    )
                )
                // Rebuilds the components whenever the alerts change while nothing is available
                if (componentsDisposable == null) {
                    val disposable = alertsModel.updates
                        .k(bc0.a_2.a())
                        .o(bc0.a_2.a())
                        .m { viewModelScope.launch(dispatchers.io) { loadComponents() } }
                    // Stored both in disposables and in componentsDisposable so the populated
                    // branches can remove and dispose it.
                    disposables.b(disposable)
                    componentsDisposable = disposable
                }
                loading.post(false)
                // Inside this block, this.components names the LiveEvent field, not the local list
                // of the same name.
                components.also { list ->
                    this.components.post(list)
                }
            }
        }
    }

    override fun getNavigationArgs() = navigationArgs

    override fun getComponents() = components

    override fun getError() = error

    override fun getLoading() = loading

    override fun getTicketUrl() = ticketUrl

    override fun getSubtitle() = subtitle

    override fun getSecondaryComponents() = secondaryComponents

    override fun init(
        pageSize: Int,
        eventName: String,
        eventId: String,
        eventTypeId: String,
        eventTypeName: String,
        dateRange: DateRange?,
        currency: Currency?
    ) {
        this.eventName = eventName
        this.eventId = eventId
        this.eventTypeId = eventTypeId
        this.eventTypeName = eventTypeName
        this.dateRange = dateRange
        this.currency = currency
        // If init is called twice within 300 ms, only the last call resets and loads; the fields
        // above are overwritten at once in either case.
        this.initJob?.cancel()
        this.initJob = viewModelScope.launch(dispatchers.io) {
            // Debounces repeated init calls
            delay(300)
            nextPageToken = null
            listings.clear()

            // The inner launch runs in viewModelScope, not as a child of initJob, so cancelling
            // initJob after the delay does not stop a load that has already started.
            viewModelScope.launch(dispatchers.io) {
                loadComponents()
            }
        }
    }

    /**
     * Returns whatever eptsComponentOf yields for the alert, possibly null; a click tracks the
     * event and posts the URL.
     */
    private suspend fun createEptsComponent(eventId: String, eventName: String): Component? {
        val alert = alertsModel.getAlert(eventId)

        return eptsComponentOf(alert) {
            trackEptsClicked(orwell.tracker, eventId, eventName)
            ticketUrl.post(it.toString())
        }
    }

    /**
     * Component order is header, EPTS, organizer product, one row per listing, then load-more. For
     * example, 2 listings with an EPTS component and no token give 4 components.
     */
    private fun buildComponents(organizerProductComponent: Component?, eptsComponent: Component?): ArrayList<Component> {
        val components = ArrayList<Component>()

        components.addAll(
            listOf(
                ComposeComponent("AVAILABLE_HEADER") {
                    AvailableHeader()
                }
            )
        )

        if (eptsComponent != null) {
            components.add(eptsComponent)
        }

        if (organizerProductComponent != null) {
            components.add(organizerProductComponent)
        }

        components.addAll(
            listings.map { listing ->
                ListingComponent(
                    id = "AVAILABLE_OF_${listing.id}",
                    quantities = PluralText(R.plurals.n_tickets, listing.quantity, listing.quantity),
                    eventTypeNameText = RawText(eventTypeName),
                    price = ResourceText(R.string.per_ticket),
                    money = listing.price,
                    image = listing.image,
                    ticketValidityDates = listing.ticketValidityDates,
                    onClick = { navigationArgs.post(Pair(eventId, listing.id)) },
                    showOfferTicketBanner = false,
                    showOrganizerTicketBanner = false,
                    ticketValidityText = ListingsAvailableContract.validityText(ticketValidityDateRangeFormatter, listing)
                )
            }
        )

        if (nextPageToken != null) {
            // Clicking the load-more component reruns the whole loadComponents pass.
            components.add(LoadMoreComponent(false) {
                viewModelScope.launch(dispatchers.io) { loadComponents() }
            })
        }

        return components
    }

    private suspend fun createOrganizerProductsComponents(eventId: String, eventTypeId: String): Component? {
        // Returns null when the event type is not found or has no organizerTickets; either case
        // can lead to the no-tickets layout.
        val eventType = eventTypesModel.getEventType(eventId, eventTypeId) ?: return null

        val organizerProduct = eventType.organizerTickets ?: return null

        return ListingComponent(
            id = organizerProduct.id,
            quantities = ResourceText(R.string.event_ticket_external_organizer_tickets),
            eventTypeNameText = RawText(eventTypeName),
            price = ResourceText(R.string.per_ticket),
            money = organizerProduct.price,
            image = organizerProduct.image,
            ticketValidityDates = null,
            onClick = {
                val id = eventType.id
                orwell.tracker.trackClick("organizer")
                viewModelScope.launch(dispatchers.io) {
                    // The qualifier reads the field, which init may have changed since this
                    // component was built, rather than the eventId parameter.
                    navigationArgs.post(Pair(this@ListingsAvailableViewModel.eventId, id))
                }
            },
            showOfferTicketBanner = false,
            showOrganizerTicketBanner = true,
            ticketValidityText = null
        )
    }

}
