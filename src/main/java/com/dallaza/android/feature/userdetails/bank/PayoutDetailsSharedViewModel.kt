/*
 * Holds payout-detail change state: a Boolean event stream and a hasChanges flag that starts as
 * null.
 */
package com.dallaza.android.feature.userdetails.bank

import app.support.EventLiveData as LiveEvent
import javax.inject.Inject
import viewmodel.BaseViewModel

class PayoutDetailsSharedViewModel @Inject constructor() : BaseViewModel() {
    val changeEvents = LiveEvent<Boolean>()
    var hasChanges: Boolean? = null
}
