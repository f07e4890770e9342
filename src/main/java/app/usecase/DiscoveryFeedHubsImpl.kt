/*
 * Queries the discovery hubs and maps each one to a Hub of id, name and unread count. Any
 * exception, including one from null response data, comes back as a failed Result.
 */
package app.usecase

import app.listing2.Hub
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import apollo.DiscoveryFeedHubsQuery
import kotlin.Result

class DiscoveryFeedHubsImpl(
  private val dallaza: DallaZaApi
) {

  suspend fun execute(
    ): Result<List<Hub>> {
    return try {
      val response = dallaza.query(DiscoveryFeedHubsQuery())
      return Result.success(response.data!!.discovery.hubs.map {
        Hub(it.id, it.name, it.unreadCount)
      })
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
}
