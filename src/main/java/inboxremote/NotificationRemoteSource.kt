package inboxremote

import apollo.GetNotificationInboxMessagesQuery
import apollo.MarkNotificationInboxMessageAsReadMutation
import app.graphql.MarkNotificationInboxMessageAsReadInput
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/**
 * The inbox's GraphQL calls: a page of messages, and marking one message read, which answers with
 * the full message. Both throw what [DallaZaApi] throws.
 */
class NotificationRemoteSource(private val dallaZaApi: DallaZaApi) {

    suspend fun getMessages(first: Int, after: String?): GetNotificationInboxMessagesQuery.Data =
        dallaZaApi.query(GetNotificationInboxMessagesQuery(first, Optional.presentIfNotNull(after))).data

    suspend fun markAsRead(messageId: String): MarkNotificationInboxMessageAsReadMutation.Data =
        dallaZaApi.mutationOrThrow(
            MarkNotificationInboxMessageAsReadMutation(MarkNotificationInboxMessageAsReadInput(ID(messageId)))
        ).data
}
