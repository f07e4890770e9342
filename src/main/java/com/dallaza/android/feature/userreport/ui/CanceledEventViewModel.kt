/*
 * Holds the canceled-event form's state. The reportText relay replays its latest value to new
 * subscribers. Close and navigation events travel through LiveData, and navigation is exposed to
 * observers only as read-only LiveData.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import dispatchers.CoroutineDispatchers
import events.Event2
import usecases.ReportCanceledEvent
import viewmodel.BaseViewModel

class CanceledEventViewModel(
    private val reportCanceledEvent: ReportCanceledEvent,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    val closeEvents: MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    val reportText: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val mutableNavigationEvents = MutableLiveData<Event2<Unit>>()
    val navigationEvents: LiveData<Event2<Unit>> = mutableNavigationEvents
}
