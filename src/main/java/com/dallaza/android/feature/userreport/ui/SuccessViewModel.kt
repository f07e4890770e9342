/*
 * Holds the success screen's done signal: done posts a fresh Event, and observers consume it to
 * act once.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event

class SuccessViewModel : ViewModel() {

    private val mutableDoneEvents = MutableLiveData<Event<Unit>>()
    val doneEvents: LiveData<Event<Unit>> = mutableDoneEvents

    fun done() {
        mutableDoneEvents.value = Event(Unit)
    }
}
