/*
 * A fragment-scoped view model whose selectedCurrency event makes the currency sheet pass on the
 * value and close. It hands the injected DraftModel to BaseViewModel.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import com.dallaza.android.core.model.Currency
import dagger.hilt.android.lifecycle.HiltViewModel
import draft.DraftModel
import events.SingleLiveEvent
import javax.inject.Inject
import viewmodel.BaseViewModel

@HiltViewModel
internal class ChooseCurrencyBottomsheetViewModel @Inject constructor(
    model: DraftModel
) : BaseViewModel(model) {

    val selectedCurrency: SingleLiveEvent<Currency> = SingleLiveEvent()
}
