/*
 * Exposes the payout detail screen state as a read-only StateFlow that starts at Initial.
 */
package com.dallaza.android.feature.payouts.ui.list.detail

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payoutdetail.Initial
import payoutdetail.PayoutDetailState
import payouts.PayoutsModel

public class PayoutDetailViewModel(
    private val payoutsModel: PayoutsModel,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PayoutDetailState>(Initial)

    /**
     * Typed as StateFlow so that observers cannot assign it; only mutableState inside the class
     * can write the value.
     */
    public val state: StateFlow<PayoutDetailState> = mutableState
}
