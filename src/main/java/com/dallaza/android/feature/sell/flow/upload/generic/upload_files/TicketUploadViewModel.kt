package com.dallaza.android.feature.sell.flow.upload.generic.upload_files

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.sell.callbacks.ImageType
import app.sell.integrity.startUploadCoroutine
import app.sell.integrity.tryUploadCoroutine
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.support.EventLiveData
import app.ui.component.ButtonComponent
import app.ui.resources.LiteralText
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.launch
import view.decor.FieldGroup

/**
 * The upload page: it lists the draft's files and uploads a picked document to the draft, then
 * hands the flow's next step to the page.
 */
class TicketUploadViewModel(
    model: DorsaVelModel,
    private val coordinator: Coordinator,
    val dispatchers: CoroutineDispatchers,
) : DorsaVelViewModel(model) {

    /** The draft's files, one row each. */
    val adapterListModels = EventLiveData<FieldGroup>()

    /** True while a file uploads. */
    val adapterProgressModels = EventLiveData<Boolean>()

    /** The seller asked to add a file of this type. */
    val pickFunctionCall = EventLiveData<ImageType>()

    /** The add-ticket button hides while a file uploads. */
    val addTicketButtonVisibility = EventLiveData<Boolean>()

    val errorAlert = EventLiveData<Throwable>()

    /** True while the draft loads. */
    val startLoading = EventLiveData<Boolean>()

    /** The flow's step after the upload. */
    val confirmEvents = EventLiveData<DorsaVelStep>()

    /** Shows the draft's files and uploads [fileUri], when one was picked before the page opened. */
    fun startUploading(fileUri: String?) {
        viewModelScope.launch(dispatchers.main) {
            startLoading.postEvent(true)
            startUploadCoroutine(fileUri)
            startLoading.postEvent(false)
        }
    }

    /** Uploads a document picked on this page. */
    fun uploadFile(fileUri: String) {
        viewModelScope.launch(dispatchers.main) { tryUploadCoroutine(Uri.parse(fileUri)) }
    }

    /** Pull to refresh loads the draft again. */
    fun onRefreshList() {
        viewModelScope.launch(dispatchers.main) {
            startLoading.postEvent(true)
            try {
                showDraftTickets(dorsaVelModel.refreshPayouts().draft)
            } catch (t: Throwable) {
                handleError(t)
            }
            startLoading.postEvent(false)
        }
    }

    fun showDraftTickets(draft: Draft) {
        adapterListModels.postEvent(FieldGroup.Leading(draft.files.map { ButtonComponent(id = it.id, model = LiteralText(it.name)) }))
    }

    /** Uploads the file to the draft; the updated draft's files show and the flow moves on. */
    suspend fun setDraftTicketsFromFile(draft: Draft, fileUri: Uri) {
        adapterProgressModels.postEvent(true)
        addTicketButtonVisibility.postEvent(false)
        try {
            val updated = dorsaVelModel.updateWithValidation(draft.id, fileUri.toString()) {}
            showDraftTickets(updated)
            coordinator.nextStep(DorsaVelStep.UploadTickets)?.let { confirmEvents.postEvent(it) }
        } finally {
            adapterProgressModels.postEvent(false)
            addTicketButtonVisibility.postEvent(true)
        }
    }

    fun handleError(t: Throwable) = errorAlert.postEvent(t)
}
