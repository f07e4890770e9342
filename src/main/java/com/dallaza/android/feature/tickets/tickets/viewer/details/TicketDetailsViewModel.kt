/*
 * Holds observable state for a ticket details screen: ticket list items, a loading flag and an
 * error for HasLoading, and one-shot String events. The constructor takes a details use case,
 * three date formatters and an IntercomManager.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.details

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import dateformat.DateFormatter
import dateformat.EventDateFormatter
import dateformat.TicketValidityDateRangeFormatter
import intercom.IntercomManager
import listitems.ListItem
import liveevent.Event
import liveevent.SingleLiveEvent
import loading.HasLoading
import usecases.GetTicketGroupDetails

class TicketDetailsViewModel(
    private val getTicketGroupDetails: GetTicketGroupDetails,
    private val ticketValidityDateRangeFormatter: TicketValidityDateRangeFormatter,
    private val dateFormatter: DateFormatter,
    private val eventDateFormatter: EventDateFormatter,
    private val intercomManager: IntercomManager
) : BaseViewModel(), HasLoading {
    private val ticketsSource = MutableLiveData<List<ListItem>>()
    /**
     * Exposes the same mutable instance as ticketsSource, so outside code can also set it.
     */
    val tickets = ticketsSource
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    val events = SingleLiveEvent<String>()
}
