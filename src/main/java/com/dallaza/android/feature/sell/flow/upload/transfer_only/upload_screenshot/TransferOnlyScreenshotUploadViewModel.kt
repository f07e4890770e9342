/*
 * Loads the seller's draft on a background dispatcher, records its details for tracking, and
 * reports a failed load through the inherited error stream. Without waiting for that load, it
 * posts a one-item content screen whose upload and close callbacks fire one-shot navigation and
 * close events. A static helper looks up an uploaded file in the draft by name. It then records
 * the file's extension, file-level error names and ticket-level error names.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only.upload_screenshot

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.tracking.source.DraftFileMapper
import com.dallaza.android.tracking.source.ListingCreation
import dispatchers.CoroutineDispatchers
import draftmodel.DraftModel
import events.Event
import events.SingleLiveEvent
import fileutils.FileUtils
import items.DividerItem
import kotlinx.coroutines.launch
import orwell.Orwell
import screen.ScreenState
import screenshot.DraftUploadScreenshotView
import viewmodel.BaseViewModel
import java.io.File

class TransferOnlyScreenshotUploadViewModel(
    model: DraftModel,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(model) {

    /**
     * Assigned only by the background load in init, so reading it before that load finishes, or
     * after it fails, throws UninitializedPropertyAccessException.
     */
    lateinit var draft: Draft

    val errorEvents = SingleLiveEvent<Unit>()
    val navigationEvents = SingleLiveEvent<Unit>()
    val closeEvents = SingleLiveEvent<Unit>()

    init {
        // The screen state below is posted right away, so the screen can show before the draft
        // exists.
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                draft = model.loadDraft()
                ListingCreation.trackDraftDetails(orwell.tracker, draft)
            } catch (exception: Exception) {
                // postValue is used because this runs off the main thread.
                error.postValue(Event(exception))
            }
        }

        screenState.post(
            ScreenState.Content(
                listOf(
                    DividerItem("UPLOAD", composableContent = {
                        DraftUploadScreenshotView(
                            modifier = Modifier.padding(16.dp),
                            onUploadScreenshot = {
                                navigationEvents.post(Unit)
                            },
                            onClose = {
                                closeEvents.post(Unit)
                            }
                        )
                    })
                )
            )
        )
    }

    companion object {
        @JvmStatic
        fun trackUploadedFile(model: TransferOnlyScreenshotUploadViewModel, draft: Draft, name: String) {
            // With no file of that name, both error lists end up empty and the mapper receives
            // null.
            val file = draft.files.firstOrNull { it.name == name }
            val fileParseErrors = file?.errors?.map { errorModal -> errorModal.type.name } ?: emptyList()
            // A ticket with null errors counts as no errors, and errors with a null type are
            // dropped, so tickets with [A] and null yield [A's type name].
            val ticketParseErrors = file?.tickets?.flatMap { ticket ->
                ticket.errors ?: emptyList()
            }?.mapNotNull { error ->
                error.errorType?.name
            } ?: emptyList()
            ListingCreation.trackFileUpload(
                model.orwell.tracker,
                FileUtils.extension(File(name)),
                draft,
                ticketParseErrors,
                fileParseErrors,
                DraftFileMapper.map(file)
            )
        }
    }
}
