/*
 * Keeps the date-picker dialog's state: list items, close events and date-pick events are held in
 * private MutableLiveData and exposed only as read-only LiveData. selectedDate is a relay that
 * starts as Optional.Absent, so subscribers get an absent value until a date is pushed.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import dialogs.DialogEventBus
import events.Event2
import java.time.LocalDate
import listitems.ListItem2
import util.Optional
import viewmodel.BaseViewModel

class PickNewDateViewModel(
    private val dialogEventBus: DialogEventBus
) : BaseViewModel() {

    private val _closeEvents = MutableLiveData<Event2<Unit>>()
    val closeEvents: LiveData<Event2<Unit>> = _closeEvents
    private val _items = MutableLiveData<List<ListItem2>>()
    val items: LiveData<List<ListItem2>> = _items
    private val _datePickEvents = MutableLiveData<Event2<LocalDate>>()
    val datePickEvents: LiveData<Event2<LocalDate>> = _datePickEvents
    val selectedDate: BehaviorRelay<Optional<LocalDate>> = BehaviorRelay.createDefault(Optional.Absent)
}
