/*
 * Data class for a named event type with a start time and an optional end time, exposed as a
 * Locatable titled by its name.
 */
package tickets.sync

import app.money.util.Locatable
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class OwnedTicketEventType(
    override val id: ID,
    val name: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
) : Locatable {
    override val title: String get() = name
    override val typeName: String get() = "EventType"
}
