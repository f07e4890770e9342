/*
 * Holds the payout detail rows that the fragment builds and then observes.
 */
package com.dallaza.android.feature.payouts.ui.detail

import app.support.EventLiveData
import viewmodel.BaseViewModel
import app.ui.component.Component

class PayoutDetailViewModel : BaseViewModel() {

    val items: EventLiveData<List<Component>> = EventLiveData()
}
