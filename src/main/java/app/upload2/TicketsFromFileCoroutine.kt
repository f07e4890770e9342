package app.upload2

import android.net.Uri
import app.io.digest
import app.sell.steps.DorsaVelStep
import app.state.ScreenState
import app.support.Event2
import app.ui.component.LoadingItem
import app.util.singletonListOf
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
            // This tracking call sits outside runCatching, so an exception from it or from digest
            // propagates to the caller and the error event is not set.
            ListingCreation.trackFileSelected(
                analytics.listingCreation,
                File(filePath).digest(),
                draft
            )
            runCatching {
                state.value = ScreenState.Content(singletonListOf(LoadingItem("loading")))
                // Any throw from here to the step wait is reported below. When awaitStep returns
                // null, no tab event is posted.
                dorsaVelModel.updateLocalAttachmentUri(
                    filePath = filePath,
                    fileUri = fileUri.toString(),
                    UploadCallbacks(0)
                )
                (coordinator.awaitStep(DorsaVelStep.TicketTransferScreenshotUpload))
                    ?.let { nextStep ->
                        tabEvent.postValue(nextStep)
                    }
            }.onFailure { throwable ->
                val draftMutationException = throwable as? DorsaVelDraftMutationErrorException
                // Prefers the draft error code, then the exception message, then "UNKNOWN". For
                // example, a plain exception with a null message is tracked as "UNKNOWN".
                val fallbackEventName =
                    draftMutationException?.draftError?.code?.name ?: throwable.message ?: "UNKNOWN"
                ListingCreation.trackFileSelectionFailed(
                    analytics.listingCreation,
                    File(filePath).digest(),
                    draft,
                    singletonListOf(fallbackEventName),
                    ListingCreation.ErrorStep.FileSelection
                )
                // Set only after the failure has been tracked.
                errorEvent.value = Event2(throwable)
            }
        }
    }
}
