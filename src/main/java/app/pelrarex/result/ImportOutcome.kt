/*
 * Two-case result of an import: the full inbox message on success, or the exception that caused
 * the failure.
 */
package app.pelrarex.result

import notification.inbox.NotificationInboxMessageFull

sealed class ImportOutcome {
    class Success(
        val data: NotificationInboxMessageFull,
    ) : ImportOutcome()

    class Failure(
        val error: Exception,
    ) : ImportOutcome()
}
