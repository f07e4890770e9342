/*
 * Publishes the state of the venue search screen through LiveData: a loading flag and error events
 * for ViewModelCallbacks, the list of components to show, and three Event-wrapped streams.
 * loadInitialState is the only method here, and it seeds the list and fires the Boolean event.
 */
package com.dallaza.android.feature.newevent.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.client.common.event.Event
import app.client.common.feature.newevent.R
import app.client.common.feature.newevent.domain.usecase.SearchVenue
import app.client.common.ui.base.BaseViewModel
import app.client.common.ui.component.Component
import app.client.common.ui.component.MessageComponent
import app.client.common.ui.component.text.ResourceText
import app.client.common.ui.state.ViewModelCallbacks

class SelectLocationViewModel(
    private val searchVenue: SearchVenue
) : BaseViewModel(), ViewModelCallbacks {

    override val isLoading = MutableLiveData<Boolean>()
    override val errors = MutableLiveData<Event<Throwable>>()

    val cities = MutableLiveData<List<Component>>()
    val citiesLive: LiveData<List<Component>> = cities

    val pairEvent = MutableLiveData<Event<Pair<String, String>>>()
    val pairEventLive: LiveData<Event<Pair<String, String>>> = pairEvent

    val booleanEvent = MutableLiveData<Event<Boolean>>()
    val booleanEventLive: LiveData<Event<Boolean>> = booleanEvent

    val pairBooleanEvent = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    val pairBooleanEventLive: LiveData<Event<Pair<Boolean, Boolean>>> = pairBooleanEvent

    fun loadInitialState() {
        // A single locked MessageComponent replaces whatever list was held before, such as earlier
        // results. This uses setValue, so it must run on the main thread.
        cities.value = listOf(
            MessageComponent(
                id = "INITIAL_STATE",
                title = ResourceText(R.string.new_event_search_venue_initial),
                lockImage = true,
                backgroundColor = R.color.colorSpaceLight
            )
        )

        // Set after the list, so an active observer sees the initial message before the Boolean
        // event arrives.
        booleanEvent.value = Event(true)
    }

}
