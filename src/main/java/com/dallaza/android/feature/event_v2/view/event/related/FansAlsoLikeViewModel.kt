/*
 * View model exposing an artist item list and a heading string as live data for a related-events
 * section, and keeping the related-events model and dispatchers for later use.
 */
package com.dallaza.android.feature.event_v2.view.event.related

import app.android.common.ui.base.BaseViewModel
import app.android.common.ui.list.ListItem
import app.android.common.feature.event.model.RelatedEventsModel
import app.android.common.live.EventLiveData
import app.android.common.coroutines.Dispatchers

internal class FansAlsoLikeViewModel(
    private val dispatchers: Dispatchers,
    private val model: RelatedEventsModel
) : BaseViewModel() {

    val artists = EventLiveData<List<ListItem>>()
    val heading = EventLiveData<String>()
}
