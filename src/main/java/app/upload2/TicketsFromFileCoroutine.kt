package app.upload2

import android.net.Uri
import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Runs one file selection: tracks it, shows a loading item, stores the file as the local
 * attachment, then waits for the screenshot-upload step.
 */
class TicketsFromFileCoroutine(
    private val viewModel: TransferScreenshotViewModel,
    private val filePath: String,
    private val fileUri: Uri
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // with(viewModel) { ... } is used to make the viewModel properties available
        with(viewModel) {
            // This tracking call sits outside runCatching, so an exception from it (or an unloaded draft)
            // propagates to the caller and the error event is not set.
            analytics.screenTracker.log(
                setOf("rudder_event"),
                "Sell File Selected",
                mapOf("draftId" to draft.id, "fileType" to File(filePath).extension)
            )
            runCatching {
                loading.postValue(true)
                // Any throw from here to the next step is reported below. When nextStep returns
                // null, no tab event is posted.
                dorsaVelModel.updateWithValidation(
                    ticketId = filePath,
                    transactionId = fileUri.toString(),
                    onReady = {}
                )
                (coordinator.nextStep(DorsaVelStep.TicketTransferScreenshotUpload))
                    ?.let { nextStep ->
                        tabEvent.postEvent(nextStep)
                    }
            }.onFailure { throwable ->
                val draftMutationException = throwable as? DorsaVelDraftMutationErrorException
                // Prefers the draft error code, then the exception message, then "UNKNOWN". For
                // example, a plain exception with a null message is tracked as "UNKNOWN".
                val fallbackEventName =
                    draftMutationException?.draftError?.code?.name ?: throwable.message ?: "UNKNOWN"
                analytics.listingCreation.sellFileUploadFailed(
                    null, File(filePath).extension, draft, draft.id,
                    listOf(fallbackEventName), draft.eventIsTransferOnly, null,
                    ListingCreation.ListType.FileSelection,
                    draft.ticketIssuanceMethod?.name
                )
                // Set only after the failure has been tracked.
                handleMutationError(throwable)
            }
        }
    }
}
