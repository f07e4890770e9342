/*
 * Drives an upload-only sell step. On creation it loads the current draft in the background and at
 * the same time publishes a single-page pager whose content raises picker and ticket events. When
 * the fragment passes a picked file, the file is uploaded through the model, the returned draft
 * replaces the stored one, and the per-file errors are reported. Failures while loading or
 * uploading are posted to the inherited error stream instead of being thrown. Both coroutines
 * write the draft, so the one that finishes last wins.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only

import android.net.Uri
import androidx.appcompat.widget.e1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import dispatch.AppDispatchers
import events.Event
import events.LiveEvent
import java.io.File
import kotlinx.coroutines.launch
import pager.PagerState
import pagerpage.Page
import sellmodel.Model
import tracking.Orwell
import uploadbase.BaseUploadViewModel
import uploadcontent.UploadContent

class TransferOnlyUploadViewModel(
    private val model: Model,
    val orwell: Orwell,
    val dispatchers: AppDispatchers,
) : BaseUploadViewModel(model) {

    /**
     * Assigned only inside background coroutines, so reading it before getDraft or uploadFile
     * completes throws.
     */
    lateinit var draft: Draft

    val openImagePicker = LiveEvent<Unit>()
    val navigateToScreenshotExample = LiveEvent<Unit>()
    val navigateToTickets = LiveEvent<Unit>()

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                draft = model.getDraft()
                e1_2.f(orwell.sellSource, draft)
            } catch (e: Exception) {
                error.postValue(Event(e))
            }
        }

        // Posted without waiting for the draft, because the page content does not depend on it.
        pages.post(
            PagerState.Content(
                listOf(
                    Page("UPLOAD") {
                        UploadContent(
                            modifier = Modifier.padding(16.dp),
                            onOpenImagePicker = { openImagePicker.post(Unit) },
                            onNavigateToTickets = { navigateToTickets.post(Unit) },
                        )
                    },
                ),
            ),
        )
    }

    fun handleCameraFileUriSelection(fileName: String, fileUri: Uri) {
        viewModelScope.launch(dispatchers.io) {
            try {
                // The draft returned by the upload replaces the stored one and is the draft that
                // gets tracked.
                draft = model.uploadFile(fileName, fileUri)
                trackUploadResult(draft, fileName)
            } catch (e: Exception) {
                error.postValue(Event(e))
            }
        }
    }

    // Reports the error types of the uploaded file and the messages of its tickets' errors.
    private fun trackUploadResult(draft: Draft, fileName: String) {
        // Matches by exact name and takes the first hit; when nothing matches, both lists stay
        // empty.
        val file = draft.files.firstOrNull { it.name == fileName }
        val errorTypes = file?.errors?.map { it.type.name } ?: emptyList()
        val errorMessages = file?.tickets
            ?.flatMap { it.errors ?: emptyList() }
            ?.mapNotNull { it.message }
            ?: emptyList()
        // The extension comes from the name, so "photo.jpg" gives "jpg".
        e1_2.d(orwell.sellSource, File(fileName).extension, draft, errorMessages, errorTypes)
    }
}
