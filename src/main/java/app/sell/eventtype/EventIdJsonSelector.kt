/*
 * Key selector: mode 0 returns an EventType's id, and any other mode sets a flag on the argument
 * and returns Unit.
 */
package app.sell.eventtype

import com.dallaza.android.core.model.event.EventType

class EventIdJsonSelector(val mode: Int) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> (p1 as EventType).id
            else -> {
                (p1 as Yw.f_2).c = true
                Unit
            }
        }
    }
}
