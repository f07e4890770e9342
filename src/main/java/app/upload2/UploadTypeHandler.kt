/*
 * Routes a callback to one of two targets. One posts the image upload type to the upload
 * fragment's activity view model. The other posts a String result as a new title on an event-type
 * view model.
 */
package app.upload2

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment
import upload.UploadType

// Several callbacks share this class; [kind] selects which one runs.
public class UploadTypeHandler(
    @JvmField public val target: Any,
    @JvmField public val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            // The result is ignored here, and the Image type is always posted.
            0 -> {
                val fragment =
                    target as TransferOnlyScreenshotUploadFragment
                val dorsaVelEventView = fragment.activityViewModel.value
                dorsaVelEventView.photoUriEvents.postEvent(UploadType.Image)
            }
            else -> {
                // The result must be a String here, or the cast throws.
                val viewModel = target as EventTypeViewModel
                viewModel.titleFlow.postEvent(result as String)
            }
        }
    }
}
