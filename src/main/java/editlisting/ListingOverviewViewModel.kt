/*
 * Loads one listing and the user's KYC transfer status for a listing overview screen, and exposes
 * them as a single UI state plus one-off events. loadListing runs on the main dispatcher and
 * fetches the listing, then the KYC status, each on the io dispatcher. It stops at the first
 * failure and passes that failure to handleLoadError. A refresh keeps the current content and
 * toggles its refreshing flag, while a first load shows Loading and, if it fails, Error. Once
 * content is shown, a pending price-update key in saved state is used once and becomes an
 * OpenEditPrice event.
 */
package editlisting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.state.ListingState
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.payouts.Payout
import editlisting.actions.GetUserListingImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import oi.TransferStatus
import outcome.StatusResult
import ui.Listing
import userdetails.UserDetailsSessionSource

class ListingOverviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val listingRepository: GetUserListingImpl,
    private val kycRepository: UserDetailsSessionSource,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    private val featureFlagConfig: app.deeplink.FeatureToggles,
) : ViewModel() {

    /**
     * Both values are read once, at construction. If either key is missing from saved state,
     * construction throws.
     */
    private val listingId = ID(savedStateHandle.get<String>("listingId") ?: throw Exception("listingId can't be null"))
    private val listingHash: String = savedStateHandle.get<String>("listingHash") ?: throw Exception("listingHash can't be null")

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val state = _uiState.asStateFlow()

    /**
     * With default settings there is no replay and no buffer, so an event emitted while nothing is
     * collecting is dropped, not stored.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    /**
     * Module code gets the mutable flow so it can emit events. Outside callers should collect
     * eventFlow instead.
     */
    internal val events: MutableSharedFlow<UiEvent> get() = _events
    val eventFlow = _events.asSharedFlow()

    fun loadListing(isRefreshing: Boolean) {
        viewModelScope.launch(dispatchers.main) {
            // A refresh changes only a Content state. From Loading or Error the state stays as it
            // is, and no Loading is shown.
            if (isRefreshing) {
                (_uiState.value as? UiState.Content)?.let { _uiState.value = it.withRefreshing(true) }
            } else {
                _uiState.value = UiState.Loading
            }

            // return@launch ends the whole coroutine, so the KYC status is only requested after
            // the listing loads.
            val listingResult = withContext(dispatchers.io) {
                listingRepository.execute(listingId, listingHash, true)
            }.let {
                when (it) {
                    is ListingState.ListingSuccess -> it
                    is ListingState.ListingFailure -> return@launch handleLoadError(it.cause, isRefreshing)
                }
            }
            val kycResult = withContext(dispatchers.io) {
                kycRepository.api.getKycStatus()
            }.let {
                when (it) {
                    is StatusResult.Success -> it
                    is StatusResult.Error -> return@launch handleLoadError(it.cause, isRefreshing)
                }
            }
            val listing = listingResult.listing
            val status = kycResult.status
            // Deletion is offered only when the listing's availability is Available.
            val ticketCanBeDeleted = listing.availability == Listing.TicketAvailability.Available
            val showChevron = featureFlagConfig.isEnabled(FeatureFlag.EditListingChevron, default = true)
            // Setting refreshing to false here also clears a refresh that was in progress.
            _uiState.value = UiState.Content(listing, status, ticketCanBeDeleted, false, showChevron)
            orwell.listingManagement.tracker(
                listOf("rudder_event"), "Manage Listing Overview", mapOf(
                "ticketCount" to listing.tickets.size,
                "listingId" to listing.id.extractUUID()),
            )

            // Handle a pending listingPriceUpdateKey param from a tapped listing update notification.
            val updateKey = savedStateHandle.get<String>("listingPriceUpdateKey")
            if (updateKey == null) return@launch
            // The key is cleared before the event is emitted, so a later loadListing call, such as
            // a refresh, does not open the price editor again.
            savedStateHandle["listingPriceUpdateKey"] = null
            orwell.listingManagement.tracker(
                listOf("rudder_event"), "Listing Update Notification Tapped", mapOf(
                "listingId" to listing.id.extractUUID()),
            )
            _events.emit(UiEvent.OpenEditPrice(listing, updateKey))
        }
    }

    /**
     * A failed refresh keeps the stale content and reports the error as a one-off event. A failed
     * first load replaces the state with Error. If a refresh fails while the state is not Content,
     * only the event is sent.
     */
    private suspend fun handleLoadError(error: Exception, isRefreshing: Boolean) {
        if (isRefreshing) {
            (_uiState.value as? UiState.Content)?.let { _uiState.value = it.withRefreshing(false) }
            _events.emit(UiEvent.ShowError(error))
        } else {
            _uiState.value = UiState.Error(error)
        }
    }

    sealed interface UiState {
        data object Loading : UiState

        data class Content(
            val listing: Listing,
            val kycStatus: TransferStatus,
            val showDeleteOption: Boolean,
            val refreshing: Boolean,
            val showChevron: Boolean,
        ) : UiState {
            /**
             * Returns a copy in which only the refreshing flag differs.
             */
            fun withRefreshing(refreshing: Boolean) = copy(refreshing = refreshing)
        }

        data class Error(val cause: Throwable) : UiState
    }

    sealed interface UiEvent {
        data class OpenTicketBottomSheet(
            val ticket: ListingTicket,
            val listingHasTicketTransfer: Boolean,
        ) :
            UiEvent

        data class OpenPayout(val payout: Payout) : UiEvent
        data class ShowError(val cause: Throwable) : UiEvent
        data object OpenVerifyIdentity : UiEvent
        data object OpenHiddenListingFAQ : UiEvent

        /**
         * The key is null when the price editor is opened without a notification key.
         */
        data class OpenEditPrice(val listing: Listing, val listingPriceUpdateKey: String?) : UiEvent
        data class OpenEditAdditionalInfo(val listing: Listing) : UiEvent

        data class CopyEmailToClipboard(val emailAddress: String) : UiEvent
        data class OpenTransferInstructions(val emailAddress: String) : UiEvent
    }
}
