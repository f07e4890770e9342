package inboxapi

import app.event.mapper.toCallToAction
import app.pelrarex.result.ImportOutcome
import com.dallaza.android.data.api.DallaZaApi
import inboxremote.NotificationRemoteSource
import notification.inbox.NotificationInboxMessageFull

/**
 * Loads one full inbox message. The server gives the full message as the answer to marking it
 * read, so opening a message marks it read. A call that throws, or an answer without the message,
 * gives [ImportOutcome.Failure].
 */
class NotificationMessageApi(private val remoteSource: NotificationRemoteSource) {

    suspend fun getMessage(id: String): ImportOutcome =
        try {
            val message = remoteSource.markAsRead(id).markNotificationInboxMessageAsRead.notificationInboxMessage
                ?: throw DallaZaApi.DallaZaDataNotPresentError()
            ImportOutcome.Success(
                NotificationInboxMessageFull(
                    id = message.id,
                    title = message.title,
                    createdAt = message.receivedAt,
                    body = message.message,
                    callToAction = message.callToAction?.callToAction?.toCallToAction(),
                    read = message.isRead,
                )
            )
        } catch (e: Exception) {
            ImportOutcome.Failure(e)
        }
}
