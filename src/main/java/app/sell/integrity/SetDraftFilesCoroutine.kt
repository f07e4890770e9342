/*
 * Applies a picked file to a sell draft from inside the upload view model. It tracks the selection
 * and updates the draft with validation. It then either emits a loading event or awaits the upload
 * step, and shows the updated draft's tickets. On any throwable it emits an error event, records
 * an error code through tracking and Intercom, and shows the original draft's tickets.
 */
package app.sell.integrity

import android.net.Uri
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel
import com.dallaza.android.tracking.source.ListingCreation
import io.intercom.android.sdk.Intercom
import java.io.File

suspend fun TicketUploadViewModel.setDraftFilesCoroutine(
    filePath: String,
    draft: Draft,
    fileUri: Uri,
) {
    try {
        ListingCreation.trackFileSelected(
            trackingSinks.tracker,
            fileExtension = File(filePath).extension,
            draft = draft,
            eventName = draft.event?.title,
        )
        val updatedDraft = dorsaVelModel.updateWithValidation(
            filePath = filePath,
            fileUri = fileUri.toString(),
            onUpdate = MultiFunction(0),
        )
        // This is true only for exactly one file with a TED event source; two files, for example,
        // skip the loading event.
        val cheapestTedTicket =
            updatedDraft.files.size == 1 && updatedDraft.event?.source == Draft.CheapestTicketAvailable.TED
        if (cheapestTedTicket) {
            loadingEvents.emit(Unit)
        } else {
            // If awaitStep returns null, no step event is emitted.
            coordinator.awaitStep(DorsaVelStep.UploadTickets)?.let { stepEvents.emit(it) }
        }
        showDraftTickets(updatedDraft)
    } catch (t: Throwable) {
        errorEvents.emit(Unit)
        // A draft mutation error yields its code name. Other throwables fall back to their
        // message, or to UNKNOWN when that is null.
        var errorMessages = (t as? DorsaVelDraftMutationErrorException)?.draftError?.code?.name
        if (errorMessages == null) {
            errorMessages = t.message ?: "UNKNOWN"
        }
        ListingCreation.trackFileSelectionFailed(
            trackingSinks.tracker,
            fileExtension = File(filePath).extension,
            draft = draft,
            errorMessages = listOf(errorMessages),
            listType = ListingCreation.ListType.FileSelection,
        )
        Intercom.client().logEvent(
            "upload-ticket-error",
            mapOf("draft_id" to draft.id.raw) + ("error_code" to errorMessages),
        )
        showDraftTickets(draft)
    }
}
