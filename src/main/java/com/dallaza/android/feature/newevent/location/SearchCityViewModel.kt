/*
 * Holds observable state for a city search screen: a loading flag and error events required by
 * ViewModelCallbacks, a list of UI components, and two Event-wrapped streams carrying a Boolean
 * and a pair of strings. Each stream is a MutableLiveData paired with a read-only LiveData view of
 * the same object.
 */
package com.dallaza.android.feature.newevent.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.client.common.domain.location.usecase.SearchForCity
import app.client.common.event.Event
import app.client.common.logging.Logger
import app.client.common.ui.base.BaseViewModel
import app.client.common.ui.component.Component
import app.client.common.ui.state.ViewModelCallbacks

class SearchCityViewModel(
    private val searchForCity: SearchForCity,
    private val logger: Logger
) : BaseViewModel(), ViewModelCallbacks {

    override val isLoading = MutableLiveData<Boolean>()
    override val errors = MutableLiveData<Event<Throwable>>()

    val cities = MutableLiveData<List<Component>>()
    val citiesLive: LiveData<List<Component>> = cities

    val booleanEvent = MutableLiveData<Event<Boolean>>()
    val booleanEventLive: LiveData<Event<Boolean>> = booleanEvent

    val pairEvent = MutableLiveData<Event<Pair<String, String>>>()
    val pairEventLive: LiveData<Event<Pair<String, String>>> = pairEvent
}
