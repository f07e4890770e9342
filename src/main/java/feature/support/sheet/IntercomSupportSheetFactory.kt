/*
 * Creates an IntercomSupportSheet, passing onConfirm through and onCancel as its onDismiss. The
 * title argument is ignored, and no tracking screen is reported.
 */
package feature.support.sheet

import androidx.fragment.app.q_2
import app.closedloop.ClosedLoopUiProvider
import app.hilt.fragment.FragmentFactory

class IntercomSupportSheetFactory : FragmentFactory {
    override fun getTrackingScreen(): ClosedLoopUiProvider.InfoStrings? = null

    override fun createFragment(
        title: String?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): q_2 {
        return IntercomSupportSheet(
            onConfirm = onConfirm,
            onDismiss = onCancel
        )
    }
}
