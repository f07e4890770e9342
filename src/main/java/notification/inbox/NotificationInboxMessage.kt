package notification.inbox

import app.money.util.Locatable
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Short form of an inbox message, with an excerpt instead of a body.
 */
data class NotificationInboxMessage(
    val id: ID,
    val title: String,
    val createdAt: OffsetDateTime,
    val excerpt: String,
    val read: Boolean,
    val typeName: String
) : Locatable
