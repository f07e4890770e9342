/*
 * Holds what is needed to take a ticket off sale and exposes one-shot events for a finished
 * removal and for the error that stopped it.
 */
package com.dallaza.android.feature.edit_listing.ticket.remove

import androidx.lifecycle.SavedStateHandle
import dispatchers.CoroutineDispatchers
import listing.RemoveTicketFromSale
import liveevent.SingleLiveEvent
import viewmodel.BaseViewModel

internal class RemoveFromSaleConfirmationViewModel(
    private val removeTicketFromSale: RemoveTicketFromSale,
    private val savedStateHandle: SavedStateHandle,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    val removed = SingleLiveEvent<Unit>()
    val removeError = SingleLiveEvent<Throwable>()
}
