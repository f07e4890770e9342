/*
 * Holds the max-price dialog's state, the supported currency list plus loading and error signals
 * that MaxPriceDialogFragment observes.
 */
package com.dallaza.android.feature.ticket_alerts.dialog

import androidx.lifecycle.MutableLiveData
import app.shared.modules.core.base.BaseViewModel
import app.shared.modules.livedata.EventLiveData
import app.shared.modules.usecases.payment.currency.supported.GetSupportedCurrencies
import com.dallaza.android.core.model.Currency

class MaxPriceDialogViewModel(
    private val getSupportedCurrencies: GetSupportedCurrencies
) : BaseViewModel() {

    /**
     * Null until the first load; the fragment checks this before loading again.
     */
    val currencies: MutableLiveData<List<Currency>> = MutableLiveData()
    val isLoading: EventLiveData<Boolean> = EventLiveData()
    val error: EventLiveData<Throwable> = EventLiveData()
}
