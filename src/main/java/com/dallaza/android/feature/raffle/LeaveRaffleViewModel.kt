/*
 * Holds the LeaveRaffle use case and exposes mutableLeaveResult to observers only as the read-only
 * leaveResult, so values can be set from inside this class alone.
 */
package com.dallaza.android.feature.raffle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.common.Event
import com.dallaza.android.core.viewmodel.BaseViewModel
import com.dallaza.android.domain.usecase.raffle.LeaveRaffle

class LeaveRaffleViewModel(
    private val leaveRaffle: LeaveRaffle
) : BaseViewModel() {

    private val mutableLeaveResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val leaveResult: LiveData<Event<Unit>> = mutableLeaveResult

    private val mutableLeaveEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
}
