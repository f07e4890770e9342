/*
 * Gives an error screen a one-shot error message event, built on the draft model.
 */
package com.dallaza.android.feature.sell.flow.error

import base.BaseViewModel
import event.SingleLiveEvent
import listing.DraftModel

class ActionableErrorViewModel(model: DraftModel) : BaseViewModel(model) {
    val errorMessage = SingleLiveEvent<String>()
}
