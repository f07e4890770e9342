/*
 * Works as a function that copies a given alert, replacing its options with the stored start and
 * end values.
 */
package nortatra

import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import java.time.OffsetDateTime

// maps start/end to new alert options
class AlertOptionsCopy(
    val start: OffsetDateTime?,
    val end: OffsetDateTime?
) : (EventTypeAlert) -> EventTypeAlert {
    override fun invoke(alert: EventTypeAlert): EventTypeAlert {
        return alert.copy(options = EventTypeAlert.Options(start, end))
    }
}
