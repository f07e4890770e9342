/*
 * Key selector: mode 0 returns an EventType's id, and any other mode parses the argument as a
 * String and wraps the result.
 */
package app.sell.eventtype

import com.dallaza.android.core.model.event.EventType
import parsing.parseValue
import wrapping.wrapValue

class EventIdSelector(val mode: Int) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> (p1 as EventType).id
            else -> wrapValue(parseValue(p1 as String))
        }
    }
}
