/*
 * Holds a complete inbox message with its full body and optional call to action, plus the id,
 * title, time and read flag.
 */
package notification.inbox

import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.id.ID
import app.money.util.Locatable
import java.time.OffsetDateTime

data class NotificationInboxMessageFull(
    override val id: ID,
    override val title: String,
    val createdAt: OffsetDateTime,
    val body: String,
    val callToAction: CallToAction?,
    val read: Boolean,
    override val typeName: String = "NotificationInboxMessageFull"
) : Locatable
