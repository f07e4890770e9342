/*
 * Holds three event channels for the postponed-date screen. Each is one MutableLiveData exposed
 * twice: item handlers write through the ...Events name, and the fragment observes the LiveData
 * name.
 */
package com.dallaza.android.feature.userreport.ui

import Nm.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class PostponedViewModel : ViewModel() {
    val pickDateEvents = MutableLiveData<Event<Unit>>()
    val pickDate: LiveData<Event<Unit>> = pickDateEvents

    val notAnnouncedEvents = MutableLiveData<Event<Unit>>()
    val notAnnounced: LiveData<Event<Unit>> = notAnnouncedEvents

    val dontKnowEvents = MutableLiveData<Event<Unit>>()
    val dontKnow: LiveData<Event<Unit>> = dontKnowEvents
}
