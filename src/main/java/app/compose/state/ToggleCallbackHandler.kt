package app.compose.state

import providers.StatusEvent
import app.ui.state2.Session
import state.snapshotOf

/**
 * Kind 0 passes the switch value to the availability filter and the optional callbacks;
 * any other kind stores the status on the session and emits the session's snapshot.
 */
class ToggleCallbackHandler(
    val kind: Int,
    val owner: Any,
    val external: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val availabilityFilter = owner as FilterItem.AvailabilityFilter
                val isChecked = p1 as Boolean
                // The filter is updated before the optional callbacks. If external is null, the
                // callback step is skipped.
                availabilityFilter.onChanged(isChecked)
                (external as FilterBarCallbacks?)?.onShowOnlyTicketsChanged(isChecked)
                return
            }
            else -> {
                val session = owner as Session
                val status = p1 as StatusEvent
                // The status is stored before snapshotOf runs, so the emitted snapshot already
                // includes it.
                session.status = status
                @Suppress("UNCHECKED_CAST")
                val callback = external as Function1<Any?, Unit>
                callback(snapshotOf(session))
            }
        }
    }
}
