package com.dallaza.android.feature.sell.flow.error

import viewmodel.BaseViewModel
import app.support.EventLiveData as SingleLiveEvent
import listing.DraftModel

/**
 * Adds only errorMessage, a single-delivery event, to the base view model.
 */
class ActionableErrorViewModel(model: DraftModel) : BaseViewModel(model) {
    val errorMessage = SingleLiveEvent<String>()
}
