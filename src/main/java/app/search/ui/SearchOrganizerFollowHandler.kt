/*
 * Follow-toggle callback for an organizer search result that passes the new state to
 * OrganizerFollowTracking with the Search source.
 */
package app.search.ui

import app.analytics.events.OrganizerFollowTracking
import app.tracking2.TrackingSinks
import com.dallaza.android.core.usecases.search.Search.SearchResult

/** Handler that tracks organizer follow/unfollow via OrganizerFollowTracking. */
internal class SearchOrganizerFollowHandler(
    private val viewModel: TrackingSinks,
    private val result: SearchResult,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    val sinkHolder = viewModel.artistSinkHolder
    // The result must be an OrganizerSearchResult; any other subtype makes this cast throw
    // ClassCastException.
    val result = result as SearchResult.OrganizerSearchResult
    // true records a follow, false an unfollow.
    if (it) {
      OrganizerFollowTracking.follow(
          sinkHolder,
          result.id.extractUUID(),
          result.name,
          OrganizerFollowTracking.FollowSource.Search)
    } else {
      OrganizerFollowTracking.unfollow(
          sinkHolder,
          result.id.extractUUID(),
          result.name,
          OrganizerFollowTracking.FollowSource.Search)
    }
  }
}
