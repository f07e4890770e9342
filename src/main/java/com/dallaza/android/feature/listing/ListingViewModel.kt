/*
 * Holds the listing screen's UI state and shared collaborators for observers. The state flow
 * starts as Loading, and single-shot event and loading streams sit beside it. trackAndLoad first
 * sends a tracking event built from the model's current listing and info on the calling thread,
 * then starts the model's load in the background. So the event reflects data already in the model,
 * not data from this load.
 */
package com.dallaza.android.feature.listing

import account.PreferredCurrencyManager
import account.UserManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.LogInHandler
import cart.AddToCart
import closedloop.ClosedLoopUiProvider
import common.GlobalIdCodec
import common.SingleLiveEvent
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import listingmodel.ListingModel
import listingstate.ListingUiState
import listingupdate.UpdateListingModel
import login.LogIn
import state.ListingState
import tracking.Orwell

class ListingViewModel(
    val updateListingModel: UpdateListingModel,
    addToCart: AddToCart,
    val userManager: UserManager,
    val preferredCurrencyManager: PreferredCurrencyManager,
    val model: ListingModel,
    val orwell: Orwell,
    val closedLoopUiProvider: ClosedLoopUiProvider,
    logIn: LogIn,
    val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    val addToCart: ListingState = addToCart
    val logIn: LogInHandler = logIn

    val stateFlow = MutableStateFlow<ListingUiState>(ListingUiState.Loading)
    /**
     * Refers to the same MutableStateFlow instance as stateFlow, so writes through either name
     * reach the same observers.
     */
    val stateView = stateFlow

    val _events: SingleLiveEvent<ListingState.Event> = SingleLiveEvent()

    val _loading = SingleLiveEvent<Boolean>()
    var firstLoad = true

    /**
     * Tracks the opened listing and then loads it in the background.
     */
    fun trackAndLoad(
        source: String,
        referrer: String,
        listPosition: Int?,
        listingIds: List<String>
    ) {
        model.apply {
            val listing = currentListing()
            // Takes the total price for an argument of 1; its cents amount and currency code are
            // tracked, while the quantity comes separately from selectedQuantity().
            val price = listing.price.totalPrice(1)
            // If info or its sellerName is null, an IllegalStateException is thrown here, before
            // the launch below, so no load is started.
            orwell.tracker.trackListing(
                queueListingId = GlobalIdCodec.decode(listing.id),
                listingIdString = GlobalIdCodec.decode(
                    info?.id
                        ?: throw IllegalStateException("Model not populated")
                ),
                sellerName = info?.sellerName
                    ?: throw IllegalStateException("Model not populated"),
                eventIdString = GlobalIdCodec.decode(listing.eventId),
                section = listing.section,
                row = null,
                price = price.amountCents,
                quantity = selectedQuantity(),
                currency = price.currency.code
            )
        }

        // Tied to viewModelScope, so the load is cancelled when the ViewModel is cleared;
        // trackAndLoad returns without waiting for it.
        viewModelScope.launch(coroutineDispatchers.io) {
            model.load(
                source = source,
                referrer = referrer,
                listingIds = listingIds,
                position = listPosition
            )
        }
    }
}
