/*
 * Holds a Context and a TicketsState LiveEvent that the fragment both posts to and observes.
 */
package com.dallaza.android.feature.listing.seller

import android.content.Context
import d80.BaseViewModel
import oa0.LiveEvent
import q90.TicketsState

class BigSellerInfoViewModel(val context: Context) : BaseViewModel() {
    val state: LiveEvent<TicketsState> = LiveEvent()
}
