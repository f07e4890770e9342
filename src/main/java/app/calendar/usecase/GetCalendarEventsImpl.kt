/*
 * Fetches pages of favorited calendar events over GraphQL, either for the signed-in viewer or for
 * a given public user, and maps each edge to an event. Both methods request a fixed page size from
 * a cursor. Any thrown Exception comes back as Result.Error instead of being thrown.
 */
package app.calendar.usecase

import apollo.GetOwnEventsCalendarQuery
import apollo.GetUserCalendarQuery
import data.result.Result
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import app.event.mapper.toEvent

class GetCalendarEventsImpl(private val dallaZa: DallaZaApi) {
  suspend fun execute(cursor: String?): Result = try {
    // A null cursor makes the variable absent, so the first page is requested. The endCursor from
    // one result is the cursor to pass for the next page.
    val variables = GetOwnEventsCalendarQuery(
      first = PAGE_SIZE,
      after = Optional.presentIfNotNull(cursor)
    )
    val queryResponse = dallaZa.query(variables)
    // A missing viewer or missing favorites gives an empty list and a null next token.
    // userIsViewer is always true here, and no name is set.
    Result.Success(
      events = queryResponse.data.viewer?.favoriteEvents?.edges.orEmpty().map { it.node.event.toEvent() },
      userIsViewer = true,
      nextPageToken = queryResponse.data.viewer?.favoriteEvents?.pageInfo?.pageInfo?.endCursor,
      userName = null
    )
  } catch (exception: Exception) {
    Result.Error(exception)
  }

  suspend fun executeForUser(userId: PublicUserId, cursor: String?): Result = try {
    val variables = GetUserCalendarQuery(
      id = userId,
      first = PAGE_SIZE,
      after = Optional.presentIfNotNull(cursor),
    )
    // Unlike execute, these fields are read without null checks, and the user's own isViewer flag
    // and name are returned.
    val calendarEvents = dallaZa.query(variables).data.favoritedEventsFromUser
    Result.Success(
      events = calendarEvents.events.edges.map { it.node.event.toEvent() },
      userIsViewer = calendarEvents.user.isViewer,
      nextPageToken = calendarEvents.events.pageInfo.pageInfo.endCursor,
      userName = calendarEvents.user.name
    )
  } catch (exception: Exception) {
    Result.Error(exception)
  }

  companion object {
    private const val PAGE_SIZE = 20
  }
}
