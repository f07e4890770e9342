/*
 * Builds the item lists for the ticket upload screen and runs the upload of one picked file
 * through TicketUploadModel. Without a Uri, onUploadFileUri emits a title, a select button and a
 * tip; the button only sends continueRequests. With a Uri, uploadFromUri resolves a display name,
 * shows one uploading item and starts the model upload in a coroutine, whose callbacks report
 * upload availability, navigation or an error. Both paths end by posting the draft's
 * UPLOAD-position warning, if any.
 */
package com.dallaza.android.feature.sell.flow.upload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.ui.components.view.TinyProgressButton
import shared.android.core.feature.sell.R
import shared.android.core.feature.sell.flow.base.ViewModelBase
import shared.android.core.feature.sell.flow.model.TicketUploadModel
import shared.android.core.lifecycle.EventLiveData
import shared.android.core.tracking.Logger
import shared.android.core.ui.ViewState
import shared.android.core.ui.components.Component
import shared.android.core.ui.components.DividerType
import shared.android.core.ui.components.UploadButtonElement
import shared.android.core.ui.components.UploadItem
import shared.android.core.ui.components.UploadTitleElement
import shared.android.core.ui.components.WarningElement
import shared.android.core.ui.components.text.UploadText
import shared.android.core.ui.components.text.UploadTitle
import shared.android.core.ui.viewmodel.ViewModelCallbacks

class TicketUploadViewModel(
    context: Context,
    model: TicketUploadModel,
    private val logger: Logger
) : ViewModelBase<TicketUploadModel>(context, model), ViewModelCallbacks {

    /**
     * The fragment reads these streams with observeEvent; uploadEnabled is also read through
     * value.content when the menu is built.
     */
    val warnings = EventLiveData<Component>()
    val continueRequests = EventLiveData<Unit>()
    val uploadEnabled = EventLiveData<Boolean>()
    val navigateToTickets = EventLiveData<Unit>()
    val uploadErrorEvents = EventLiveData<Unit>()

    /**
     * Post the upload warning of the event type or, failing that, of the event, if there is one.
     */
    fun postUploadWarning() {
        // The event type's warning wins; the event's is used only when the event type has none at
        // UPLOAD, so an event type warning at another position is skipped in favour of an event
        // warning at UPLOAD.
        val warning = model.draft.eventType?.uploadWarning?.takeIf {
            it.position == EventTypeUploadWarning.Position.UPLOAD
        }?.message ?: model.draft.event?.uploadWarning?.takeIf {
            it.position == EventUploadWarning.Position.UPLOAD
        }?.message

        // With no matching warning nothing is sent, so the top list keeps what it showed before.
        warning?.let {
            warnings.send(
                WarningElement(
                    id = "UPLOAD_WARNING",
                    text = UploadText(text = it),
                    divider = DividerType.NONE
                )
            )
        }
    }

    /**
     * Upload from a Uri.
     */
    fun uploadFromUri(uri: Uri) {
        val context = context

        // An exception from the query, a null cursor or a null name all end as an empty name.
        val uploadFileName = try {
            // use closes the cursor once the name is read, even if reading throws.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                cursor.getString(nameIndex)
            }
        } catch (ignored: Exception) {
            null // Could not get the file name
        } ?: ""
        // An empty name does not stop the upload; the item shows empty text and the model receives
        // an empty name.
        if (uploadFileName.isEmpty()) logger.warn("${"Could not determine a file name for"}: $uri") // Log and continue
        showUploadingItems(uploadFileName, R.string.listing_draft_upload_uploading_title)
        launch {
            // The model receives the Uri as a string; the callbacks send uploadEnabled true or
            // false, navigation, or an error event.
            model.uploadTicketFile(uploadFileName, uri.toString()) {
                uploadEnabled.send(true)
            }
                .i { uploadEnabled.send(false) }
                .j { uploadEnabled.send(true) }
                .s({ navigateToTickets.send(Unit) }, {
                    // Passing null re-emits the initial title, select button and tip items and
                    // reposts the warning, returning the screen to its starting state after the
                    // error event.
                    uploadErrorEvents.send(Unit)
                    onUploadFileUri(null)
                })
        }
    }

    /**
     * Show some uploading items and the warning (if there is any).
     */
    fun showUploadingItems(fileName: String, stringResource: Int) {
        // Show items
        uploadStateEvents.send(
            ViewState.Items(
                listOf(
                    UploadItem(
                        id = "UPLOAD",
                        title = UploadTitle(textResource = stringResource),
                        text = UploadText(text = fileName)
                    )
                )
            )
        )

        // Show warnings
        postUploadWarning()
    }

    /**
     * Upload from the given uri, or show the initial items when there is none.
     */
    fun onUploadFileUri(uriString: String?) {
        // uploadFromUri returns Unit, so let yields a non-null value and the run branch is taken
        // only when uriString is null.
        uriString?.let {
            val uri = Uri.parse(it)
            uploadFromUri(uri)
        } ?: run {
            // Emit initial items
            uploadStateEvents.send(
                ViewState.Items(
                    listOf(
                        UploadTitleElement(
                            id = "UPLOAD_TITLE",
                            title = UploadTitle(
                                textResource = R.string.listing_draft_upload_tickets_upload_title
                            ),
                            message = UploadTitle(
                                textResource = R.string.listing_draft_upload_tickets_upload_message
                            ),
                            hasDivider = true,
                            messageStyleRes = R.style.Body1_Medium,
                            titleStyleRes = R.style.Heading6Bold_Dark
                        ),
                        UploadButtonElement(
                            "SELECT_BUTTON",
                            UploadTitle(R.string.listing_draft_upload_tickets_upload_button),
                            TinyProgressButton.State.FULL,
                            { continueRequests.send(Unit) },
                            16,
                            16
                        ),
                        UploadTitleElement(
                            id = "SELECT_BUTTON_TIP",
                            hasDivider = true,
                            message = UploadTitle(R.string.listing_draft_upload_tickets_upload_tip),
                            messageStyleRes = R.style.Caption_Light
                        )
                    )
                )
            )

            // Post a warning
            postUploadWarning()
        }
    }
}
