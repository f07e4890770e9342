/*
 * Reacts to upload step changes by sending the upload fragment's nav controller to the tickets
 * action.
 */
package app.upload2

import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment
import common.navigateSafely
import uploadflow.UploadStep

public class TicketsTabHandler(
    @JvmField public val fragment: TransferOnlyScreenshotUploadFragment,
) : Function1<UploadStep, Unit> {
    override fun invoke(step: UploadStep) {
        // Every other step is ignored, so only Tickets leads to navigation.
        if (step == UploadStep.Tickets) {
            navigateSafely(fragment.findNavController(), TicketsActionArgs())
        }
    }
}
