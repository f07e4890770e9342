/*
 * Holds the two event streams of the event list screen: the items the fragment builds and shows,
 * and the entry whose row was tapped.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.ui.list.ListItem
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent

internal class EventListViewModel : BaseViewModel() {

    internal val items = EventLiveData<List<ListItem>>()
    internal val selectedEvent = EventLiveData<ClosedLoopTicketsForEvent>()
}
