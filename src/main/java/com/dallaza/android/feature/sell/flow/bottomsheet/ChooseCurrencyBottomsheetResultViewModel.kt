/*
 * Holds the chosen currency as a one-shot event in the activity, where the caller observes it.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.Currency
import app.support.EventLiveData as SingleLiveEvent

internal class ChooseCurrencyBottomsheetResultViewModel : ViewModel() {
    val currencyResult: SingleLiveEvent<Currency> = SingleLiveEvent()
}
