/*
 * Keeps one event channel per report menu choice. Each is a single MutableLiveData, written
 * through its ...Events name by the menu handlers and read through its LiveData name by
 * ReportFragment.
 */
package com.dallaza.android.feature.userreport.ui

import Nm.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class ReportViewModel : ViewModel() {
    val postponedEvents = MutableLiveData<Event<Unit>>()
    val postponed: LiveData<Event<Unit>> = postponedEvents

    val canceledEvents = MutableLiveData<Event<Unit>>()
    val canceled: LiveData<Event<Unit>> = canceledEvents

    val somethingElseEvents = MutableLiveData<Event<Unit>>()
    val somethingElse: LiveData<Event<Unit>> = somethingElseEvents
}
