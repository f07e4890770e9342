/*
 * Holds the state behind one sale listing. load fetches the listing on the IO dispatcher, reports
 * failure through errorEvents, translates the description, preselects tickets and then refreshes
 * the seller price notice. A coroutine started at construction merges four mutable flows into
 * state. The listing and tickets getters throw until a load succeeds, so the cart and price-notice
 * calls need one first.
 */
package listing

import app.eventtickets.InboxPage
import com.dallaza.android.core.model.Ticket
import app.factory.CoroutineDispatchers
import app.listing.api.GetListing
import app.listing.api.GetSellerPriceNotice
import app.ticket.listing2.ListingDetails
import app.user.currency.UserManager
import checkout.actions.AddToCartImpl
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.TicketStatus
import com.dallaza.android.core.model.id.ID
import coroutines.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.TranslationManager
import translation.TranslationManager.TranslationResult

class ListingModel(
    private val cartApi: AddToCartImpl,
    private val ticketService: GetSellerPriceNotice,
    private val listingService: GetListing,
    private val userManager: UserManager,
    private val translationManager: TranslationManager,
    private val dispatchers: CoroutineDispatchers,
) {
    private val listingModelScope = CoroutineScope(ContextProvider.defaultContext())

    /**
     * Kept so each updateSellerPriceNotice call can cancel the request still pending from the
     * previous call.
     */
    var sellerPriceNoticeJob: Job? = null
    val sellerPriceNoticeFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedTicketIds = MutableStateFlow<Set<ID>>(emptySet())
    val listingState = MutableStateFlow<ListingDetails?>(null)
    val translatedDescription = MutableStateFlow<String?>(null)

    val errorEvents = MutableSharedFlow<LoadState>()

    val state: MutableStateFlow<ListingModelState> = MutableStateFlow(ListingModelState())

    init {
        // All four inputs are StateFlows with initial values, so combine emits at once with nulls
        // and an empty set, then again on every change.
        listingModelScope.launch {
            // Mirrors the individual flows into the combined state
            combine(
                listingState,
                sellerPriceNoticeFlow,
                selectedTicketIds,
                translatedDescription,
            ) { listingResponse, sellerPriceNotice, selectedIds, description ->
                ListingModelState(listingResponse, sellerPriceNotice, selectedIds, description)
            }.collect { state.value = it }
        }
    }

    sealed class LoadState {
        data class ErrorLoadingListing(val cause: Exception) : LoadState()
    }

    data class ListingModelState(
        val getListingResponse: ListingDetails? = null,
        val sellerPriceNotice: String? = null,
        val selectedTicketIDs: Set<ID> = emptySet(),
        val translatedDescription: String? = null,
    )

    // Returns null when there is no ticket to preselect, leaving the selection untouched
    private fun defaultListState(data: InboxPage<Ticket>): Set<ID>? = if (listing.quantity != null || listing.isDirect) {
        /**
         * Quantity-based or direct listings select every ticket on the page.
         */
        data.items.map { ticket -> ticket.id }.toSet()
    } else if (hasSeatedTickets()) {
        // Seated listings select at most the first two AVAILABLE tickets, e.g. statuses [SOLD,
        // AVAILABLE, AVAILABLE, AVAILABLE] give the second and third ids; with none available this
        // yields an empty set, which clears the selection.
        data.items
            .filter { ticket -> ticket.status == TicketStatus.AVAILABLE }
            .take(2)
            .map { it.id }.toSet()
    } else {
        // Null only when the page has no tickets, leaving the previous selection in place.
        data.items
            .firstOrNull()
            ?.let { setOf(it.id) }
    }

    /**
     * One seated ticket marks the whole listing as seated; throws before a successful load.
     */
    fun hasSeatedTickets() = tickets.items.any { it.seating != null }

    suspend fun load(eventId: ID, listingHash: String) {
        val result = withContext(dispatchers.io) {
            listingService.execute(id = eventId, hash = listingHash, fillCheckoutInformation = userManager.loggedInState().value)
        }

        // The return exits load itself because onFailure is inline, so no state changes and any
        // earlier listing stays shown.
        result.onFailure {
            errorEvents.emit(LoadState.ErrorLoadingListing(Exception(it)))
            return
        }

        val listingResponse = result.getOrThrow()

        // A result that is not a Translation leaves the previous translated text unchanged.
        listingResponse.listing.description
            ?.let { translationManager.translateTextIntoDeviceLanguage(it) }?.let { result ->
                if (result is TranslationResult.Translation) {
                    translatedDescription.value = result.translated
                }
            }

        listingState.value = listingResponse
        // listingState must be set first, since defaultListState reads listing and tickets through
        // the throwing getters.
        defaultListState(data = listingResponse.tickets)?.let { selectedTicketIds.value = it }
        // Runs after the selection update so the notice uses the new ticket count.
        updateSellerPriceNotice()
    }

    /**
     * Seated listings send explicit ticket ids; others send only how many tickets are selected.
     * Both throw if the listing has no hash.
     */
    suspend fun addSelectedTicketsToCart() = if (hasSeatedTickets()) {
        withContext(dispatchers.io) {
            cartApi.execute(
                listing.id,
                listing.hash!!,
                amountOfTickets = null,
                ticketIds = selectedTicketIds.value.toList(),
            )
        }
    } else {
        withContext(dispatchers.io) {
            cartApi.execute(
                listing.id,
                listing.hash!!,
                amountOfTickets = selectedTicketIds.value.size,
                ticketIds = null,
            )
        }
    }

    val listing: SaleListing
        get() = listingState.value?.listing ?: error("Model not populated")
    val tickets: InboxPage<Ticket>
        get() = listingState.value?.tickets ?: error("Model not populated")

    fun updateSellerPriceNotice() {
        sellerPriceNoticeJob?.cancel()

        // The 300 ms delay debounces calls: a call made during the wait cancels this job before
        // any request is sent.
        sellerPriceNoticeJob = listingModelScope.launch(dispatchers.main) {

            // update seller price for a fresh set of data
            // debounce

            delay(300L)

            val listing = listing
            // Never below 1, so an empty selection still asks for the notice for one ticket.
            val numSelectedTickets = maxOf(1, selectedTicketIds.value.size)

            val result = withContext(dispatchers.io) {
                ticketService.getSellerPriceNotice(listingId = listing.id, listingHash = listing.hash, ticketQuantityPart = numSelectedTickets)
            }

            result
                .onSuccess {
                    sellerPriceNoticeFlow.value = it
                }
                .onFailure {
                    // A failed request clears the notice instead of leaving text for an older
                    // selection.
                    sellerPriceNoticeFlow.value = null
                }
        }
    }
}
