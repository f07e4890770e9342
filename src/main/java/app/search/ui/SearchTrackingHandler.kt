package app.search.ui

import app.tracking2.TrackingSinks
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import com.dallaza.android.tracking.source.Search as TrackingSearch

/**
 * Compound handler providing two analytics tracking callbacks.
 *
 * Kind 0 -> tracks artist follow toggle (dependency is the TrackingSinks). Any other kind -> tracks
 * search completion and search-no-results (dependency is a SelectEventViewModel).
 */
internal class SearchTrackingHandler(
    private val kind: Int,
    private val dependency: Any?,
    private val data: Any?,
) : (Any?) -> Unit {
  /**
   * p0 and data must match kind. Kind 0 needs a Boolean and an ArtistSearchResult, and other kinds
   * need a List and a String. A mismatch throws ClassCastException.
   */
  override fun invoke(p0: Any?) {
    when (kind) {
      0 -> { // Track artist follow toggle
        val vm = dependency as TrackingSinks
        val result = data as SearchResult.ArtistSearchResult
        vm.artistFollow.tracker.invoke(
            "rudder_event",
            if (p0 as Boolean) "Artist Follow Clicked" else "Artist Unfollow Clicked",
            mapOf(
                "artistId" to result.id.extractUUID(),
                "artistName" to result.name,
                "source" to "search",
            ),
        )
      }
      else -> { // Track search completion
        val vm = dependency as SelectEventViewModel
        val query = data as String
        val results = p0 as List<*>
        // An empty list sends the no-results event and then completion with false. A non-empty
        // list sends only completion with true.
        if (results.isEmpty()) {
          TrackingSearch.trackSearchNoResultsShown(
              vm.tracking.searchEvents,
              TrackingSearch.SearchTrigger.Sell,
              query,
              EventTypeOption.Events(true),
          )
        }
        TrackingSearch.trackSearchCompleted(
            vm.tracking.searchEvents,
            query,
            TrackingSearch.SearchTrigger.Sell,
            results.isNotEmpty(),
            EventTypeOption.Events(true),
        )
      }
    }
  }
}
