package fg

import apollo.GetNotificationInboxUnreadMessageCountQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/**
 * The notification inbox's unread message count. A missing viewer or a failed call is an Error,
 * not a count of zero.
 */
class GetNotificationInboxUnreadMessageCount(private val dallaZa: DallaZaApi) {

    sealed class Result {
        data class Success(val count: Int) : Result()
        data class Error(val cause: Exception) : Result()
    }

    suspend fun getUnreadCount(): Result = try {
        val viewer = dallaZa.query(GetNotificationInboxUnreadMessageCountQuery()).data.viewer
            ?: throw DallaZaApi.DallaZaDataNotPresentError()
        Result.Success(viewer.notificationInboxMessages.unreadMessageCount)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
