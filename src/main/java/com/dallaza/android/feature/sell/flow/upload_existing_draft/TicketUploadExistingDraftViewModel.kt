/*
 * A view model for uploading to an existing draft that replaces the inherited loading holder with
 * its own instance and exposes one-shot String error events.
 */
package com.dallaza.android.feature.sell.flow.upload_existing_draft

import androidx.lifecycle.S_2
import dispatchers.CoroutineDispatchers
import draftmodel.DraftModel
import events.SingleLiveEvent
import viewmodel.BaseViewModel

class TicketUploadExistingDraftViewModel(
    model: DraftModel,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(model) {

    override val loading: S_2<Boolean> = S_2()
    val errorEvents = SingleLiveEvent<String>()

}
