/*
 * Loads one ticket through GetTicketDetails and exposes the result as read-only LiveData of detail
 * components, alongside the loading and error state that ViewModelCallbacks requires.
 */
package com.dallaza.android.feature.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dallaza.android.common.Event
import com.dallaza.android.core.base.BaseViewModel
import com.dallaza.android.core.components.Component
import com.dallaza.android.core.viewmodel.ViewModelCallbacks
import com.dallaza.android.domain.usecase.tickets.GetTicketDetails

class TicketDetailsViewModel constructor(
    private val getTicketDetails: GetTicketDetails
) : BaseViewModel(), ViewModelCallbacks {

    private val detailItemsRelay = MutableLiveData<List<Component>>()
    val detailItems = detailItemsRelay as LiveData<List<Component>>

    override val isLoading = MutableLiveData<Boolean>()

    override val errors = MutableLiveData<Event<Throwable>>()

    // Loads the ticket and publishes its detail components
    fun loadTicketDetails(ticketId: String) {
        // Each call adds a new subscription to disposables. Every emitted ticket group replaces
        // the whole list, converted using the same ticket id.
        disposables.add(
            getTicketDetails(ticketId)
                .composeLoadingHandlers()
                .subscribeDefault(onNext = { ticketGroup ->
                    detailItemsRelay.value = ticketGroup.toDetailComponents(ticketId)
                })
        )
    }
}
