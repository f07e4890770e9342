/*
 * Holds a delete use case under its DeleteListing type and exposes two SingleLiveEvent holders:
 * deleteSuccess with no payload and deleteError carrying a Throwable.
 */
package com.dallaza.android.feature.edit_listing.delete

import viewmodel.BaseViewModel
import livedata.SingleLiveEvent
import androidx.lifecycle.SavedStateHandle
import listings.DeleteListing
import listingusecase.DeleteListingUseCase
import analytics.Orwell
import dispatchers.CoroutineDispatchers

class DeleteListingConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    deleteListing: DeleteListingUseCase,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val deleteListing: DeleteListing = deleteListing

    val deleteSuccess = SingleLiveEvent<Unit>()
    val deleteError = SingleLiveEvent<Throwable>()
}
