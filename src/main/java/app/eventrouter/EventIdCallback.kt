/*
 * Routes an event ID by kind: kind 0 navigates from an EventFragment to the event info
 * destination, and any other kind forwards the ID to a target that is itself an (ID) -> Unit.
 */
package app.eventrouter

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment

class EventIdCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (ID) -> Unit {
    override fun invoke(p1: ID) {
        when (kind) {
            0 -> {
                val fragment = target as EventFragment
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(
                        ActionToEventInfo(p1),
                    )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ID) -> Unit
                callback(p1)
            }
        }
    }
}
