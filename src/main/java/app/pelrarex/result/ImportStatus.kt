/*
 * Result of loading a page of inbox messages: either the loaded page or the exception that stopped
 * the load.
 */
package app.pelrarex.result

import app.eventtickets.InboxPage
import notification.inbox.NotificationInboxMessage

sealed class ImportStatus {
    class Loaded(
        val result: InboxPage<NotificationInboxMessage>,
    ) : ImportStatus()
    class Failure(val error: Exception) : ImportStatus()
}
