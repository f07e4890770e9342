/*
 * Drives a price-editing sheet for one listing. start loads the listing on the IO dispatcher, asks
 * for a price distribution at the listing's current price, and publishes a ListingPricing state,
 * or LoadFailed if the listing can't be read. The UI reads state and events. Typed prices come in
 * through sellingPriceChanged and are passed on in cents. Save outcomes pushed into
 * _priceSaveEvents are turned into dismiss and failure events. The listing id and hash are read
 * from the SavedStateHandle and must be present when the model is built.
 */
package editlisting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import app.factory.CoroutineDispatchers
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import editlisting.actions.DataSourceHolder as ApiListingManagementRepository
import editlisting.actions.DataSourceHolder as ApiSellerRepository
import editlisting.actions.GetUserListingImpl as GetUserListing
import app.listing.reminder.ReminderPreferences as ReminderRepository
import app.state.ListingState.ListingFailure
import app.state.ListingState.ListingSuccess
import app.state.PriceDistributionState.PriceDistributionFailure
import app.state.PriceDistributionState.PriceDistributionSuccess
import app.tracking2.TrackingSinks as Tracker

class EditSellingListingPriceViewModel(
    savedStateHandle: SavedStateHandle,
    internal val dispatchers: CoroutineDispatchers,
    private val listingRepository: GetUserListing,
    internal val sellerRepository: ApiSellerRepository,
    private val priceUpdater: ApiListingManagementRepository,
    internal val orwell: Tracker,
    internal val editListingReminderRepository: ReminderRepository,
) : ViewModel() {

    /**
     * A missing key throws here, so the model can't be created without both listingId and
     * listingHash in the saved state; only the update key may be absent.
     */
    private val listingId: ID = ID(
        savedStateHandle.get<String>("listingId")
            ?: throw IllegalStateException("listingId can't be null")
    )
    private val listingHash: String = savedStateHandle["listingHash"]
        ?: throw IllegalStateException("listingHash can't be null")
    internal val priceUpdateKey: String? = savedStateHandle["listingPriceUpdateKey"]

    /**
     * Starts as Loading; start moves it to LoadFailed or ListingPricing, and once it is
     * ListingPricing, start does nothing more.
     */
    internal val _state = MutableStateFlow<PriceState>(PriceState.Loading)
    val state: StateFlow<PriceState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects events is dropped, and
     * emit waits until every collector has taken it.
     */
    private val _dismissEvents = MutableSharedFlow<PriceEvent>()
    val events: SharedFlow<PriceEvent> = _dismissEvents.asSharedFlow()

    /**
     * Only the collector in init reads this, and its outcome reaches the UI through events.
     */
    internal val _priceSaveEvents = MutableSharedFlow<PriceEvent>()

    /** Prices typed or picked in the sheet, in cents (null for a cleared or invalid one). */
    internal val priceChanges = MutableSharedFlow<Int?>()

    init {
        viewModelScope.launch(dispatchers.main) {
            // collectLatest cancels the handling of one outcome if the next one arrives while that
            // handling's emits are still waiting on a collector.
            _priceSaveEvents.collectLatest {
                if (it == PriceEvent.PriceSaved) {
                    _dismissEvents.emit(PriceEvent.PriceSaved)
                } else {
                    // Any outcome other than PriceSaved closes the sheet first and then reports
                    // SaveFailed, in that order.
                    _dismissEvents.emit(PriceEvent.DismissRequested)
                    _dismissEvents.emit(PriceEvent.SaveFailed)
                }
            }
        }
        // A price is looked up only once it has stayed unchanged for a moment.
        viewModelScope.launch(dispatchers.main) { PriceDebounceCollector(this@EditSellingListingPriceViewModel)() }
    }

    /** The price field's text: a positive amount becomes cents, anything else clears the price. */
    fun sellingPriceChanged(amount: String) {
        // NaN is filtered out because roundToInt throws on it. Example: "12.34" gives 1233.99…,
        // which rounds to 1234 cents; "0", "-5" and "abc" all become null.
        val cents = amount.toDoubleOrNull()?.takeIf { !it.isNaN() }?.let { (it * 100).roundToInt() }?.takeIf { it > 0 }
        viewModelScope.launch(dispatchers.main) { sellingPriceChanged(cents) }
    }

    fun launchSaveCurrentPrice() {
        viewModelScope.launch(dispatchers.main) { saveCurrentPrice() }
    }

    fun start() {
        // Keeps a loaded sheet from being loaded again; from Loading or LoadFailed the load runs
        // again, so start also serves as a retry.
        if (_state.value is PriceState.ListingPricing) return
        viewModelScope.launch(dispatchers.main) {
            _state.value = PriceState.Loading

            when (
                val result = withContext(dispatchers.io) {
                    // includeRelated = true also resolves the tickets' picture URLs.
                    listingRepository.execute(listingId, listingHash, includeRelated = true)
                }
            ) {
                is ListingSuccess -> {
                    // The listing's own hash is preferred, with the navigation hash as fallback;
                    // passing null as the original price makes the current price count as the
                    // original.
                    savePrice(
                        listingId = result.listing.id,
                        listingHash = result.listing.hash ?: listingHash,
                        currentPriceAmountCents = result.listing.priceTotal.amountCents,
                        currency = result.listing.priceTotal.currency,
                        eventStartDate = result.listing.eventTypeStartDate,
                        originalPriceAmountCents = null,
                        lowestSellingPrice = result.listing.lowestMarketPrice,
                        suggestedPrice = result.listing.suggestedMarketPrice,
                    )
                }
                is ListingFailure -> {
                    _state.value = PriceState.LoadFailed(result.cause)
                }
            }
        }
    }

    fun dismiss() {
        viewModelScope.launch {
            _dismissEvents.emit(PriceEvent.DismissRequested)
        }
    }

    /**
     * Fetches a price distribution for the given price and sets ListingPricing whether or not that
     * fetch succeeds. It runs in the caller's coroutine context, so it should be called from a
     * coroutine.
     */
    internal suspend fun savePrice(
        listingId: ID,
        listingHash: String,
        currentPriceAmountCents: Int,
        currency: Currency,
        eventStartDate: OffsetDateTime?,
        originalPriceAmountCents: Int?,
        lowestSellingPrice: Money?,
        suggestedPrice: Money?,
    ) {
        val result = priceUpdater.source.getListingPriceDistribution(
            listingId = listingId,
            listingHash = listingHash,
            listingPrice = Money(
                amountCents = currentPriceAmountCents,
                currency = currency
            )
        )
        // Example: start passes null, so a listing priced at 5000 cents gets 5000 as both its
        // original and its current price.
        val originalPriceAmountCentsChecked = originalPriceAmountCents ?: currentPriceAmountCents
        when (result) {
            is PriceDistributionSuccess -> {
                _state.value = PriceState.ListingPricing(
                    listingId = listingId,
                    listingHash = listingHash,
                    originalPriceAmountCents = originalPriceAmountCentsChecked,
                    currentPriceAmountCents = currentPriceAmountCents,
                    currency = currency,
                    distribution = result.priceDistribution,
                    eventStartDate = eventStartDate,
                    lowestSellingPrice = lowestSellingPrice,
                    suggestedPrice = suggestedPrice,
                )
            }
            is PriceDistributionFailure -> {
                // A failed distribution lookup still opens the pricing sheet, only without
                // distribution data.
                _state.value = PriceState.ListingPricing(
                    listingId = listingId,
                    listingHash = listingHash,
                    originalPriceAmountCents = originalPriceAmountCentsChecked,
                    currentPriceAmountCents = currentPriceAmountCents,
                    currency = currency,
                    distribution = null,
                    eventStartDate = eventStartDate,
                    lowestSellingPrice = lowestSellingPrice,
                    suggestedPrice = suggestedPrice,
                )
            }
        }
    }

    /**
     * PriceSaved and SaveFailed reach events only through the init collector; DismissRequested
     * also comes from dismiss.
     */
    sealed interface PriceEvent {
        data object DismissRequested : PriceEvent
        data object PriceSaved : PriceEvent
        data object SaveFailed : PriceEvent
    }

    sealed interface PriceState {
        data object Loading : PriceState
        data class LoadFailed(val cause: Exception) : PriceState
        /**
         * Wherever this file builds the state, loading and the two error fields keep their
         * defaults; currentPriceAmountCents is nullable, but savePrice always fills it.
         */
        data class ListingPricing(
            val listingId: ID,
            val listingHash: String,
            val originalPriceAmountCents: Int,
            val currentPriceAmountCents: Int?,
            val currency: Currency,
            val distribution: ListingPriceDistribution?,
            val loading: Boolean = false,
            val pricingError: String? = null,
            val organizerResalePricingError: String? = null,
            val eventStartDate: OffsetDateTime?,
            val lowestSellingPrice: Money?,
            val suggestedPrice: Money?,
        ) : PriceState
    }
}
