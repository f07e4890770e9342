package com.dallaza.android.feature.sell.flow.upload_existing_draft

import androidx.lifecycle.MutableLiveData
import app.factory.CoroutineDispatchers
import draftmodel.DraftModel
import app.support.EventLiveData as SingleLiveEvent
import viewmodel.BaseViewModel

class TicketUploadExistingDraftViewModel(
    model: DraftModel,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(model) {

    /**
     * Overrides the base class's loading with a new S_2 instance owned by this view model.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    val errorEvents = SingleLiveEvent<String>()

}
