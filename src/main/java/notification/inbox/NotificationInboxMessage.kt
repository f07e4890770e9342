/*
 * Holds an inbox message summary with an excerpt, creation time and read flag; its id, title and
 * type name satisfy Locatable.
 */
package notification.inbox

import app.money.util.Locatable
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class NotificationInboxMessage(
    override val id: ID,
    override val title: String,
    val createdAt: OffsetDateTime,
    val excerpt: String,
    val read: Boolean,
    override val typeName: String
) : Locatable
