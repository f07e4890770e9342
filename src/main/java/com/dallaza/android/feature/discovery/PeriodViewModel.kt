/*
 * Holds a list of PeriodItem values and an Event<Unit> signal as LiveData, each written through a
 * private mutable holder and shown to observers read-only.
 */
package com.dallaza.android.feature.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import platform.shared.core.base.model.PeriodItem
import platform.shared.core.base.viewmodel.BaseViewModel
import platform.shared.core.feature.discovery.period.domain.GetPeriod
import platform.shared.core.feature.discovery.period.domain.SetPeriod
import platform.shared.core.tracking.Analytics
import platform.shared.core.tracking.Logger
import platform.shared.core.util.Event

class PeriodViewModel(
    private val logger: Logger,
    private val analytics: Analytics,
    private val getPeriod: GetPeriod,
    private val setPeriod: SetPeriod
) : BaseViewModel() {

    private val mutablePeriods = MutableLiveData<List<PeriodItem>>()
    /**
     * Starts with no value until mutablePeriods is set, so observers get nothing at first.
     */
    val periods: LiveData<List<PeriodItem>> = mutablePeriods

    private val mutableEvent = MutableLiveData<Event<Unit>>()
    /**
     * Event wraps Unit, so the signal carries no data and only its arrival matters.
     */
    val event: LiveData<Event<Unit>> = mutableEvent

}
