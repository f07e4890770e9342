/*
 * Starts loading as soon as it is built: init launches LoadPastEventsTask on the io dispatcher in
 * viewModelScope and hands it this view model. The screen observes events for the list, isLoading
 * and error from HasLoading, and urlEvent. No method here reloads, so a fresh load needs a new
 * instance.
 */
package com.dallaza.android.feature.sell.sale.past.events

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dispatchers.CoroutineDispatchers
import events.Event
import events.SingleLiveEvent
import items.ListItem
import kotlinx.coroutines.launch
import loading.HasLoading
import pastevents.LoadPastEventsTask
import usecases.GetTicketsForSale

class PastEventsForSaleViewModel(
    private val context: Context,
    private val getTicketsForSale: GetTicketsForSale,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(), HasLoading {

    override val isLoading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    val events = SingleLiveEvent<List<ListItem>>()
    val urlEvent = SingleLiveEvent<Pair<String, String>>()

    init {
        // Running in viewModelScope means the task is cancelled when the view model is cleared.
        viewModelScope.launch(coroutineDispatchers.io, block = LoadPastEventsTask(this, null))
    }
}
