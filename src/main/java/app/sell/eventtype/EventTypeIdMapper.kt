/*
 * Maps one argument by mode: kind 0 casts it to an EventType and returns its id, any other kind
 * treats it as a String key.
 */
package app.sell.eventtype

import com.dallaza.android.core.model.event.EventType
import io.intercom.android.sdk.tickets.RecentTicketsCardKt

class EventTypeIdMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(args: Any?): Any? {
        when (kind) {
            0 -> {
                val type = args as EventType
                return type.id
            }
            else -> {
                // A non-String argument throws ClassCastException here.
                val key = args as String
                return RecentTicketsCardKt.b(key)
            }
        }
    }
}
