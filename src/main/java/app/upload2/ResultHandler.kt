/*
 * Dispatches one callback result to one of three targets: it renders a screen state on the upload
 * fragment, posts a selection to an event-type view model, or completes the country verification
 * activity.
 */
package app.upload2

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity
import common.SelectionEvent
import screens.ScreenState
import verification.VerificationType

// Several callbacks share this class; [kind] selects which one runs.
public class ResultHandler(
    @JvmField public val target: Any,
    @JvmField public val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as TransferOnlyScreenshotUploadFragment
                // The result must be a ScreenState here, or the cast throws ClassCastException.
                val components = result as ScreenState
                fragment.renderComponents(components)
            }
            1 -> {
                val viewModel = target as EventTypeViewModel
                viewModel.selectionEvents.postEvent(result as SelectionEvent.Selected)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, and the result is ignored.
                val activity = target as CountryVerificationActivity
                // The completed step is posted only when the activity allows it. The result is set
                // and the activity finishes in either case.
                if (activity.shouldReportStep()) {
                    val viewModel = activity.viewModel.value
                    viewModel.completedSteps.postEvent(VerificationType.COUNTRY)
                }
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
