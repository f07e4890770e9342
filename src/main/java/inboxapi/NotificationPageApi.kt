package inboxapi

import app.eventtickets.InboxPage
import app.pelrarex.result.ImportStatus
import com.dallaza.android.data.api.DallaZaApi
import inboxremote.NotificationRemoteSource
import notification.inbox.NotificationInboxMessage
import paging.PageInfo

/**
 * Loads one page of inbox messages, newest first as the server orders them. A call that throws, or
 * an answer without a viewer, gives [ImportStatus.Failure].
 */
class NotificationPageApi(private val remoteSource: NotificationRemoteSource) {

    suspend fun getPage(first: Int, after: String?): ImportStatus =
        try {
            val inbox = (remoteSource.getMessages(first, after).viewer
                ?: throw DallaZaApi.DallaZaDataNotPresentError()).notificationInboxMessages
            val pageInfo = inbox.pageInfo.pageInfo
            ImportStatus.Loaded(
                InboxPage(
                    items = inbox.edges.mapNotNull { it?.node }.map { node ->
                        NotificationInboxMessage(
                            id = node.id,
                            title = node.title.orEmpty(),
                            createdAt = node.receivedAt,
                            excerpt = node.previewMessage.orEmpty(),
                            read = node.isRead,
                            typeName = "NotificationInboxMessage",
                        )
                    },
                    pageInfo = PageInfo(pageInfo.hasNextPage, pageInfo.endCursor),
                    // The query asks for no total count.
                    totalCount = -1,
                )
            )
        } catch (e: Exception) {
            ImportStatus.Failure(e)
        }
}
