/*
 * Holds the context used for plural strings and two LiveEvent streams: the seller row state and a
 * sold-count navigation trigger.
 */
package com.dallaza.android.feature.listing.seller

import android.content.Context
import base.BaseViewModel
import livedata.LiveEvent
import tickets.TicketsState

internal class SellerInfoViewModel(
    val context: Context
) : BaseViewModel() {

    val infoState = LiveEvent<TicketsState>()
    val soldCountEvent = LiveEvent<Int>()
}
