/*
 * Keeps the artist-events use case and the state a screen observes: overridden loading and error
 * holders, plus event streams for the list rows and for a text message.
 */
package com.dallaza.android.feature.artist

import app.common.core.feature.artist.domain.usecase.GetArtistEvents
import app.common.core.livedata.ConsumableEvent
import app.common.core.livedata.EventLiveData
import app.common.core.ui.base.BaseViewModel
import app.common.core.ui.items.ListItem
import app.common.core.ui.state.ViewModelCallbacks
import u1.p.w

class ArtistEventsViewModel(
    private val getArtistEvents: GetArtistEvents,
) : BaseViewModel(), ViewModelCallbacks {
    override val isLoading: w<Boolean> = w()
    override val errors: w<ConsumableEvent<Throwable>> = w()
    val items: EventLiveData<List<ListItem>> = EventLiveData()
    val message: EventLiveData<String> = EventLiveData()
}
