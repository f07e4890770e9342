/*
 * Reports something about an event once a non-empty value reaches a relay, then signals
 * navigation. invoke subscribes to the relay and takes only its first non-empty value. Inside
 * viewModelScope it calls the report use case with the given event id and that value, then posts a
 * one-shot navigation Event for the fragment to consume.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import dispatchers.CoroutineDispatchers
import event.Event
import items.Item
import kotlinx.coroutines.launch
import usecase.ReportSomethingAboutEvent
import viewmodel.BaseViewModel

class SomethingElseViewModel(
    private val reportSomethingAboutEvent: ReportSomethingAboutEvent,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Seeded with an empty string, which the filter in invoke drops, so a subscriber waits for a
     * later value.
     */
    private val eventIdSubject: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    private val mutableItems = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = mutableItems

    private val mutableNavigationEvents = MutableLiveData<Event<Unit>>()
    val navigationEvents: LiveData<Event<Unit>> = mutableNavigationEvents

    val closeEvents = MutableLiveData<Event<Unit>>()

    // Waits for the first accepted value of the relay, then reports it for the given event.
    operator fun invoke(eventId: String) {
        disposables.add(
            eventIdSubject
                .filter { it.isNotEmpty() }
                .firstElement()
                .subscribe { message ->
                    viewModelScope.launch {
                        reportSomethingAboutEvent(eventId, message)
                        // Posted only after the report call returns, so navigation always follows
                        // the report.
                        mutableNavigationEvents.value = Event(Unit)
                    }
                }
        )
    }
}
