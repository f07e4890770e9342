package app.sell.entrypoint

import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

/**
 * The closed-loop notice's continue action: the entry point starts again for the same event and
 * event type, this time past the closed-loop check ([ClosedLoopInformation] was shown).
 */
class CloseHandler(
    private val fragment: SellEntryPointDialogFragment,
    private val event: Event?,
    private val eventType: EventType?,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.start(event, eventType, true)
    }
}
