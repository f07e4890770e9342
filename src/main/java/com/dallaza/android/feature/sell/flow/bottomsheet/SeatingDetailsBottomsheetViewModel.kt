/*
 * Bottom-sheet view model over the draft repository that adds two Boolean event streams, one for
 * whether seating is visible and one for whether it is editable.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.content.Context
import app.mobile.android.feature.sell.flow.common.BaseBottomsheetViewModel
import app.mobile.android.feature.sell.flow.repository.DraftRepository
import app.mobile.android.lifecycle.EventLiveData

class SeatingDetailsBottomsheetViewModel(context: Context, model: DraftRepository) :
    BaseBottomsheetViewModel(context, model) {
    val seatingVisible = EventLiveData<Boolean>()
    val seatingEditable = EventLiveData<Boolean>()
}
