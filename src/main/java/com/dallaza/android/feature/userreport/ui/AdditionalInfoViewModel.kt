/*
 * Holds the additional-info text in a relay that starts as an empty string, and exposes dialog and
 * navigation events to the fragment.
 */
package com.dallaza.android.feature.userreport.ui

import livedata.Event2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import relay.BehaviorRelay

import coroutines.CoroutineDispatchers

import base.BaseViewModel

import eventreport.ReportPostponedEvent

import eventreporting.ReportPostponedEventUseCase

class AdditionalInfoViewModel(
    reportPostponedEvent: ReportPostponedEventUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val reportPostponedEvent: ReportPostponedEvent = reportPostponedEvent

    val input: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    val dialogEvent = MutableLiveData<Event2<Unit>>()

    private val navigateEventData = MutableLiveData<Event2<Unit>>()
    /**
     * Read-only view of navigateEventData, so only this view model can post navigation.
     */
    val navigation: LiveData<Event2<Unit>> = navigateEventData

}
