/*
 * Builds the "available" section of an event-type screen as a list of UI components and exposes
 * it, along with click targets, shop URLs and errors, through EventLiveData properties. The
 * sources are paged listings, an external organizer shop entry (EPTS) and organizer tickets. init
 * stores the identifiers and, after a 300 ms wait, clears the cached listings and calls
 * reloadListings, which fetches one page on the IO dispatcher, appends it and calls createView.
 * createView picks one layout: the listings if any are cached, a no-tickets block with an alert
 * button when a date range is set, the EPTS entry alone, or the loading state. The alert button
 * handlers publish that block to alertComponents in a progress state, then again in its normal
 * state once the request completes.
 */
package com.dallaza.android.feature.event_v2.view.eventtype.listings

import androidx.lifecycle.viewModelScope
import com.dallaza.android.common.EventLiveData
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.coroutines.CoroutineDispatchers
import com.dallaza.android.domain.auth.login.LogInHandler
import com.dallaza.android.domain.model.epts.EptsShop
import com.dallaza.android.domain.model.listing.DateRange
import com.dallaza.android.domain.model.listing.Listing
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.components.listing.ListingComponent
import com.dallaza.android.feature.event_v2.components.listing.ShowMoreComponent
import com.dallaza.android.feature.event_v2.model.AlertsModel
import com.dallaza.android.feature.event_v2.model.EventModel
import com.dallaza.android.feature.event_v2.model.EventTypesModel
import com.dallaza.android.feature.event_v2.model.ListingsModel
import com.dallaza.android.ui.base.BaseViewModel
import com.dallaza.android.ui.components.ButtonComponent
import com.dallaza.android.ui.components.Component
import com.dallaza.android.ui.components.HeaderComponent
import com.dallaza.android.ui.components.Order
import com.dallaza.android.ui.components.SpaceComponent
import com.dallaza.android.ui.components.TextComponent
import com.dallaza.android.ui.components.text.PlainText
import com.dallaza.android.ui.components.text.PluralsResource
import com.dallaza.android.ui.components.text.StringResource
import com.dallaza.android.ui.components.view.TinyProgressButton
import com.dallaza.android.ui.util.date.formatDateRange
import com.dallaza.android.ui.util.date.formatSelectedDateRange
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URI

/**
 * listingsModel supplies listing pages, eventTypesModel supplies organizer tickets, alertsModel
 * supplies the EPTS shop, alert state and two relays, and model wraps alert saves in runLoggedIn.
 */
internal class ListingsAvailableViewModel constructor(
    private val dispatchers: CoroutineDispatchers,
    private val model: EventModel,
    private val eventTypesModel: EventTypesModel,
    private val alertsModel: AlertsModel,
    private val listingsModel: ListingsModel
) : BaseViewModel(), ListingsAvailableView {

    /**
     * Passed to getListings as maxVisibleItems, so each fetch, including each Show more tap,
     * requests this many listings.
     */
    private val maxVisibleItems = 4

    /**
     * Read only inside updateEltaRio, so it must be assigned before an enable or change-date alert
     * button is clicked; reading it unset throws UninitializedPropertyAccessException.
     */
    override lateinit var logIn: LogInHandler

    private val componentsData = EventLiveData<List<Component>>()
    override val components: EventLiveData<List<Component>>
        get() = componentsData

    /**
     * Receives false whenever createView shows content, and true only when there are no listings,
     * no date range and no EPTS entry.
     */
    override val loadingDataProperty = EventLiveData<Boolean>()
    /**
     * Kept apart from componentsData: the alert handlers rebuild the no-tickets block here so the
     * button can show its progress state without running createView.
     */
    private val alertComponentsData = EventLiveData<List<Component>>()
    override val alertComponents: EventLiveData<List<Component>>
        get() = alertComponentsData
    /**
     * Carries the clicked listing's id and its specialOfferBadgeText.
     */
    private val listingClickData = EventLiveData<Pair<String, String>>()
    override val listingClick: EventLiveData<Pair<String, String>>
        get() = listingClickData
    private val retryEvents = EventLiveData<Unit>()
    override val retry: EventLiveData<Unit>
        get() = retryEvents
    private val toastMessages = EventLiveData<String>()
    override val toast: EventLiveData<String>
        get() = toastMessages
    /**
     * Receives either the EPTS shop URL or the organizer tickets URL, depending on which entry was
     * clicked.
     */
    private val shopUrlData = EventLiveData<String>()
    override val shopUrl: EventLiveData<String>
        get() = shopUrlData
    /**
     * Receives every error emitted by alertsModel.errorsRelay, through the subscription made in
     * the init block.
     */
    override val errorData = EventLiveData<Throwable>()

    /**
     * Accumulates every page fetched since the last init. Pages arrive on the IO dispatcher, so
     * the append, the clear and the copy in buildListingsComponents all lock on this list.
     */
    private val listings = mutableListOf<Listing>()
    private lateinit var eventId: String
    private lateinit var eventTypeId: String
    /**
     * Used as the description text for every listing entry and for the organizer tickets entry.
     */
    lateinit var eventTypeName: String
    /**
     * Null before the first page of a load, so getListings starts from the beginning; after that
     * it holds the URL returned with the last page. When a page returns null, no Show more entry
     * is added.
     */
    private var nextPageUrl: String? = null
    /**
     * When non-null and no listings are cached, createView shows the no-tickets-for-date block
     * instead of the loader.
     */
    private var dateRange: DateRange? = null
    /**
     * loadJob is the delayed load started by init; pageJob is the single page fetch, which can be
     * started by init or by Show more.
     */
    private var loadJob: Job? = null
    private var pageJob: Job? = null
    /**
     * Holds the alert-change subscription made in createView's date-range branch, so that only one
     * is created and cancelSubscription can drop it.
     */
    private var subscription: Disposable? = null

    init {
        // Registered with addDisposable, so this subscription follows the view model's disposables
        // instead of being held in a field.
        addDisposable {
            alertsModel.errorsRelay.subscribe { errorData.n(it) }
        }
    }

    private fun reloadListings() {
        // A request is ignored while a fetch is still running, so rapid Show more taps cannot
        // fetch and append the same page twice.
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch(dispatchers.io) {
            val page = listingsModel.getListings(
                eventId = eventId,
                eventTypeId = eventTypeId,
                currentPageUrl = nextPageUrl,
                maxVisibleItems = maxVisibleItems
            )
            // Pages are appended rather than replaced: with maxVisibleItems 4, two completed
            // fetches leave up to 8 listings shown.
            synchronized(listings) { listings.addAll(page.listings) }
            nextPageUrl = page.nextPageUrl
            // Runs in the same coroutine after nextPageUrl is updated, so buildListingsComponents
            // sees the new value when it decides whether to add Show more.
            createView()
        }
    }

    /**
     * Can be called repeatedly. Each call overwrites the identifiers and date range at once, but
     * the reload itself starts only from the last call's loadJob.
     */
    override fun init(
        index: Int,
        eventId: String,
        eventTypeId: String,
        eventTypeName: String,
        dateRange: DateRange?
    ) {
        this.eventId = eventId
        this.eventTypeId = eventTypeId
        this.eventTypeName = eventTypeName
        this.dateRange = dateRange
        // Cancelling stops a job still in its 300 ms wait, and any page fetch already launched by
        // reloadListings is cancelled as well.
        loadJob?.cancel()
        pageJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io) {
            // Calls made 100 ms apart each cancel the previous wait, so three such calls lead to
            // one reload, 300 ms after the last call.
            delay(300)
            // Resets paging so that the next getListings call asks for the first page of the new
            // selection.
            nextPageUrl = null
            // A fetch started by Show more during the wait is cancelled here, and joining it
            // ensures it has finished before the clear, so it cannot append old results
            // afterwards.
            pageJob?.cancelAndJoin()
            synchronized(listings) { listings.clear() }
            // pageJob has just been joined, so the isActive check in reloadListings lets this
            // fetch through.
            reloadListings()
        }
    }

    /**
     * Returns an entry only when the shop is ON_SALE, SOLD_OUT, or CREATED with canSchedule set. A
     * missing shop or any other state returns null, and createView and buildListingsComponents
     * then leave the entry out.
     */
    private suspend fun createEptsComponent(eventId: String): Component? {
        val alert = alertsModel.getEptsShop(eventId)
        return if (alert != null &&
            ((alert.state == EptsShop.Status.CREATED && alert.canSchedule) ||
                alert.state == EptsShop.Status.ON_SALE || alert.state == EptsShop.Status.SOLD_OUT)
        ) {
            // If the URL fails to parse, the host becomes an empty string instead of an exception
            // escaping createView.
            val shopHost = try { URI(alert.url).host } catch (e: Exception) { "" }
            val title = StringResource(R.string.event_ticket_external_organizer_shop_title)
            // A sold-out shop shows a fixed message; any other shown state uses the shop's host as
            // its description.
            val description = if (alert.state == EptsShop.Status.SOLD_OUT) {
                StringResource(R.string.event_ticket_external_organizer_sold_out)
            } else {
                PlainText(shopHost)
            }
            val image = alert.eptsInfo
            // Has the fixed id "EPTS". Its click hands the URL to shopUrlData only when the URL is
            // non-null.
            ListingComponent(
                id = "EPTS",
                title = title,
                description = description,
                highlightedDescription = null,
                amount = null,
                image = image,
                contentDescription = null,
                onClick = {
                    alert.url?.let { shopUrlData.n(it) }
                },
                bulletPoint = false,
                isExternal = true,
                subtitle = null
            )
        } else null
    }

    /**
     * Order is header, EPTS entry, organizer entry, one entry per cached listing, Show more if
     * another page exists, then a 16-unit spacer. A null EPTS or organizer component is skipped.
     */
    private fun buildListingsComponents(organizerProductsComponent: Component?, eptsComponent: Component?): List<Component> =
        mutableListOf<Component>(
            HeaderComponent(
                id = "AVAILABLE_HEADER",
                title = StringResource(R.string.event_counter_available),
                order = Order.FULL
            )
        ).also { list ->

            if (eptsComponent != null) {
                list.add(eptsComponent)
            }
            if (organizerProductsComponent != null) {
                list.add(organizerProductsComponent)
            }

            // Taking a copy under the lock means a page appended concurrently cannot change the
            // list while it is being mapped.
            list += synchronized(listings) { listings.toList() }.map { listing ->
                val description = eventTypeName
                // The title is pluralised on count, so a listing with count 3 uses the plural form
                // with 3 as its argument.
                ListingComponent(
                    id = listing.id,
                    title = PluralsResource(
                        resourceId = R.plurals.event_n_tickets,
                        quantity = listing.count,
                        args = arrayOf<Any>(listing.count)
                    ),
                    description = PlainText(description),
                    highlightedDescription = StringResource(R.string.event_per_ticket),
                    amount = listing.amountPerTicket,
                    image = listing.images,
                    contentDescription = listing.contentDescription,
                    onClick = { listingClickData.n(Pair(listing.id, listing.specialOfferBadgeText)) },
                    bulletPoint = false,
                    isExternal = false,
                    subtitle = listing.dateRange?.let {
                        // Only listings that carry their own date range get a subtitle.
                        formatDateRange(
                            fromDate = it.start,
                            toDate = it.end
                        )
                    }
                )
            }
            // Tapping Show more calls reloadListings, which appends the next page and rebuilds
            // through createView.
            if (nextPageUrl != null) {
                list.add(
                    ShowMoreComponent(
                        id = "SHOW_MORE_AVAILABLE",
                        onActionClick = { reloadListings() },
                        treatAsListItem = false
                    )
                )
            }

            list.add(
                SpaceComponent(
                    id = "SPACE_BELOW_AVAILABLE",
                    size = 16
                )
            )
        }

    /**
     * Builds a header, a shaded message naming the selected range, and a button whose label and
     * action depend on the alert state. highlightNoSoldAlert is true only while an alert handler's
     * request is running.
     */
    private suspend fun createNoTicketsAvailableForDateRangeComponents(
        dateRange: DateRange,
        highlightNoSoldAlert: Boolean
    ) = mutableListOf<Component>(
        HeaderComponent(
            id = "AVAILABLE_HEADER",
            title = StringResource(R.string.event_counter_available),
            order = Order.FULL
        ),
        SpaceComponent(
            id = "SPACE_ABOVE_TITLE",
            size = 16,
            backgroundColor = R.color.colorStardustLighter,
            order = Order.FULL
        ),
        TextComponent(
            id = "NO_AVAILABLE_FOR_DATE_TITLE",
            centred = true,
            text = StringResource(
                R.string.event_ongoing_no_results_message,
                formatSelectedDateRange(
                    fromDate = dateRange.start,
                    toDate = dateRange.end
                )
            ),
            title = StringResource(R.string.event_ongoing_no_results_title),
            textAppearance = R.style.Body2_Medium,
            titleAppearance = R.style.Heading6Bold_Dark,
            backgroundColor = R.color.colorStardustLighter,
            order = Order.NONE
        ),
        SpaceComponent(
            id = "SPACE_BELOW_TITLE",
            size = 4,
            backgroundColor = R.color.colorStardustLighter,
            order = Order.NONE
        )
    ).also { list ->
        val zoneId = d2.e.a.p.f
        // A null alert, or one that is not on, leads to the enable button.
        val eltaRio = alertsModel.getEltaRio(eventId, eventTypeId)

        val (eltaRioText, eltaRioState, eltaRioOnClick) =
            if (eltaRio?.isOn == true) {
                // Both sides go through c0 with the same zoneId before comparing. For the end
                // date, if the selection and the alert both lack an end, the two nulls count as
                // equal.
                val selectedStartDateOfTheEventIsEqualToAlertStartDateActiveForTheEvent =
                    dateRange.start.c0(zoneId) == eltaRio.options.getStartDate()?.c0(zoneId)
                val selectedEndDateOfTheEventIsEqualToAlertEndDateActiveForTheEvent =
                    dateRange.end?.c0(zoneId) == eltaRio.options.getEndDate()?.c0(zoneId)
                // When the dates match, the button disables the alert. Otherwise it moves the
                // alert to the selected range and keeps its existing maxPrice.
                if (selectedStartDateOfTheEventIsEqualToAlertStartDateActiveForTheEvent &&
                    selectedEndDateOfTheEventIsEqualToAlertEndDateActiveForTheEvent
                ) {
                    // The state is LIGHT normally and PROGRESS while the disable request is
                    // running.
                    Triple(
                        StringResource(R.string.event_ongoing_disable_ticket_alerts),
                        if (!highlightNoSoldAlert) TinyProgressButton.State.LIGHT else TinyProgressButton.State.PROGRESS,
                        {
                            disableEltaRio(dateRange)
                        }
                    )
                } else {
                    Triple(
                        StringResource(R.string.event_ongoing_change_ticket_alert_date),
                        TinyProgressButton.stateFromBoolean(!highlightNoSoldAlert),
                        {
                            updateEltaRio(
                                maxPrice = eltaRio.options.maxPrice,
                                selectedDay = dateRange
                            )
                        }
                    )
                }
            } else {
                // With no active alert, the enable action saves an alert for the selected range
                // with maxPrice null.
                Triple(
                    StringResource(R.string.event_ongoing_enable_ticket_alerts),
                    TinyProgressButton.stateFromBoolean(!highlightNoSoldAlert),
                    {
                        updateEltaRio(
                            maxPrice = null,
                            selectedDay = dateRange
                        )
                    }
                )
            }
        list.add(
            ButtonComponent(
                id = "NO_SOLD_BUTTON",
                title = eltaRioText,
                state = eltaRioState,
                onClick = eltaRioOnClick,
                backgroundColor = R.color.colorStardustLighter
            )
        )
        list.add(
            SpaceComponent(
                id = "SPACE_BELOW_NO_SOLD",
                size = 16,
                backgroundColor = R.color.colorStardustLighter,
                margin = Order.CARD_MARGIN
            )
        )
    }

    /**
     * Returns null when the event type is not found or has no organizerTickets. A click resolves
     * the URL through openOrganizerTickets using result.id.
     */
    private suspend fun createOrganizerProductsComponents(eventId: String, eventTypeId: String): Component? {
        val result = eventTypesModel.getEventType(eventId = eventId, eventTypeId = eventTypeId)
        return if (result != null) {
            val organizerTickets = result.organizerTickets

            if (organizerTickets != null) {
                ListingComponent(
                    id = organizerTickets.id,
                    title = StringResource(R.string.event_ticket_external_organizer_tickets),
                    highlightedDescription = StringResource(R.string.event_per_ticket),
                    image = organizerTickets.image,
                    description = PlainText(eventTypeName),
                    amount = organizerTickets.price,
                    contentDescription = null,
                    onClick = { openOrganizerTickets(result.id) },
                    bulletPoint = false,
                    isExternal = true,
                    subtitle = null
                )
            } else null
        } else null
    }

    /**
     * Called from reloadListings and from the alert-change subscription. Both optional components
     * are fetched on every call, before a branch is chosen.
     */
    suspend fun createView() {
        val ept = createEptsComponent(eventId)
        val org = createOrganizerProductsComponents(eventId, eventTypeId)

        // Early exit if there are listings cached.
        if (listings.isNotEmpty()) {
            componentsData.n(buildListingsComponents(org, ept))
            loadingDataProperty.n(false)
            // Alert changes only affect the date block, so the subscription is dropped once
            // listings are shown.
            cancelSubscription()
            return
        }

        // Early exit if a date range is selected.
        dateRange?.let { dateRange ->
            componentsData.n(createNoTicketsAvailableForDateRangeComponents(dateRange, false))
            loadingDataProperty.n(false)

            // The subscription is created only once; later calls that reach this branch reuse it.
            if (subscription == null) {
                val disposable = alertsModel.alertChangesRelay
                    .F(AndroidSchedulers.mainThread())
                    .M(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Each alert change re-runs createView on the IO dispatcher, rebuilding
                        // the date block from the current alert state.
                        viewModelScope.launch(dispatchers.io) {
                            createView()
                        }
                    }
                // Also added to disposables, so it is tied to the view model; cancelSubscription
                // undoes both.
                disposables.b(disposable)
                subscription = disposable
            }
            return
        }

        // Finally, either fall back to EPTS or fail safe with the loader.
        if (ept != null) {
            // With no listings and no date range, only the header, the EPTS entry, an organizer
            // entry if one exists, and the spacer are shown.
            componentsData.n(buildListingsComponents(org, ept))
            loadingDataProperty.n(false)
            cancelSubscription()
        } else {
            // An organizer entry alone does not count as content: without EPTS the loader stays
            // on, even when organizer tickets exist.
            loadingDataProperty.n(true)
            cancelSubscription()
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, and emits nothing when no URL is returned.
     */
    private fun openOrganizerTickets(eventTypeId: String) {
        viewModelScope.launch {
            eventTypesModel.getOrganizerTicketsUrl(eventTypeId)?.let { shopUrlData.n(it) }
        }
    }

    /**
     * Publishes the block in its progress state, deletes the alert, then republishes it in its
     * normal state; both updates go to alertComponents.
     */
    private fun disableEltaRio(selectedDay: DateRange) {
        viewModelScope.launch(dispatchers.io) {
            alertComponentsData.n(createNoTicketsAvailableForDateRangeComponents(selectedDay, true))
            alertsModel.deleteEltaRio(eventId, eventTypeId)
            alertComponentsData.n(createNoTicketsAvailableForDateRangeComponents(selectedDay, false))
        }
    }

    /**
     * Clearing the field means the next date-range pass through createView subscribes again.
     */
    private fun cancelSubscription() {
        subscription?.let { disposables.a(it) }
        subscription?.c()
        subscription = null
    }

    /**
     * maxPrice is null when called from the enable button and the alert's existing maxPrice when
     * called from the change-date button. The save uses the selected range's start and end.
     */
    private fun updateEltaRio(maxPrice: Money?, selectedDay: DateRange) {
        viewModelScope.launch(dispatchers.io) {
            model.runLoggedIn(logIn) {
                // Do this to quickly show loader
                alertComponentsData.n(createNoTicketsAvailableForDateRangeComponents(selectedDay, true))
                alertsModel.saveEltaRio(
                    eventId = eventId,
                    eventTypeId = eventTypeId,
                    maxPrice = maxPrice,
                    startDate = selectedDay.start,
                    endDate = selectedDay.end
                )
                // The block is rebuilt with highlightNoSoldAlert false, and getEltaRio is called
                // again for the button label.
                alertComponentsData.n(createNoTicketsAvailableForDateRangeComponents(selectedDay, false))
            }
        }
    }
}
