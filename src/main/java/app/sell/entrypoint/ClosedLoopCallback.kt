/*
 * Shows the closed-loop sheet in the host fragment's child fragment manager. It hands the sheet a
 * CloseHandler built from the same event and type, plus a lambda that dismisses the host fragment.
 */
package app.sell.entrypoint

import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

class ClosedLoopCallback(
    private val fragment: SellEntryPointDialogFragment,
    private val event: Event?,
    private val eventType: EventType?,
) : (ClosedLoopInformation) -> Unit {
    override operator fun invoke(info: ClosedLoopInformation) {
        // Only one closed loop sheet at a time
        if (fragment.childFragmentManager.findFragmentByTag("closed_loop") != null) return
        // The "closed_loop" tag passed to show must match the lookup above, or repeated calls
        // would stack a second sheet.
        fragment.closedLoopUiProvider.createDialog(
            info,
            CloseHandler(fragment, event, eventType),
            { fragment.dismiss() },
        ).show(fragment.childFragmentManager, "closed_loop")
    }
}
