/*
 * Fills a LazyListScope with the rows for the current following tab: artists, genres or venues.
 * Each tab's load state picks its rows: a loading placeholder, an error item wired to a retry
 * callback, an empty header with a call to action, or a header followed by one keyed row per
 * entry. The click, retry and tracking callbacks come in through the constructor and are handed to
 * content objects that read their list by index. Each keyed list gets a key mapper, a content-type
 * mapper and a content object built over the same list, so all three resolve an index to the same
 * entry.
 */
package account.following

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.id.ID
import app.genres.FollowedGenreKey
import app.genres.SuggestedGenreKey
import app.tracking2.TrackingSinks

public class LazyListContentBuilder(
  private val `$pageToDisplay`: UserFollowingViewModel.FollowingPage,
  private val `$onRetry`: () -> Unit,
  private val `$onArtistClick`: (ID) -> Unit,
  private val `$onSetPublic`: () -> Unit,
  private val `$onDismiss`: () -> Unit,
  private val `$eventTracker`: TrackingSinks,
  private val `$onSearch`: () -> Unit,
  private val `$onRetryVenues`: () -> Unit,
  private val `$onVenueClick`: (ID) -> Unit,
  private val `$onFindVenues`: () -> Unit,
  private val `$onRetryGenres`: () -> Unit,
  private val `$onGenreClick`: (String) -> Unit,
) : (LazyListScope) -> Unit {
  public override fun invoke(scope: LazyListScope) {
    val page = `$pageToDisplay`
    // Only one tab's rows are emitted per call, so switching tabs rebuilds the whole list content.
    when (page.tab) {
      UserFollowingViewModel.Tab.ARTISTS -> {
        val artists = page.artists
        val recommended = page.recommendedArtists
        val showAccountVisibility = page.showAccountVisibility
        when (artists) {
          // Loading adds only the placeholder, but the recommended and visibility checks below
          // still run for this tab.
          UserFollowingViewModel.ArtistsState.Loading ->
              scope.item(content = FollowingListItems.artistsLoading)
          UserFollowingViewModel.ArtistsState.Error -> {
            val content = ArtistsErrorItem(`$onRetry`)
            // The lambda gives the content object's LazyItemScope extension the item's scope as
            // its receiver.
            scope.item { with(content) { invoke() } }
          }
          UserFollowingViewModel.ArtistsState.Empty -> {
            scope.item(content = FollowingListItems.artistsEmptyHeader)
            val content = ArtistsEmptyAction(`$onSearch`)
            scope.item { with(content) { invoke() } }
          }
          is UserFollowingViewModel.ArtistsState.Loaded -> {
            scope.item(content = FollowingListItems.artistsHeader)
            val list = artists.artists
            val content = ArtistItemContent(list, `$onArtistClick`, `$eventTracker`)
            // Keys let the list keep each row's state when entries move, and a LazyColumn throws
            // on duplicate keys, so the artist key must differ for every artist in the list.
            scope.items(list.size, key = ArtistItemKey(ArtistKey(), list), contentType =
                ArtistItemContentType(ArtistContentType, list)) { index -> with(content) { invoke(index) } }
          }
        }
        // Recommendations follow the followed artists whatever their load state, but only when the
        // recommended list has entries.
        if (recommended.artists.isNotEmpty()) {
          scope.item(content = FollowingListItems.recommendedHeader)
          val content = RecommendedArtistsItem(recommended, `$eventTracker`, `$onArtistClick`)
          scope.item { with(content) { invoke() } }
        }
        // The account-visibility prompt comes last and is added only when the page flag is set.
        if (showAccountVisibility) {
          val content = AccountVisibilityItem(`$onSetPublic`, `$onDismiss`, `$eventTracker`)
          scope.item { with(content) { invoke() } }
        }
      }
      UserFollowingViewModel.Tab.GENRES -> {
        val genres = page.genres
        when (genres) {
          UserFollowingViewModel.GenresState.Loading ->
              scope.item(content = FollowingListItems.genresLoading)
          UserFollowingViewModel.GenresState.Error -> {
            val content = GenresErrorItem(`$onRetryGenres`)
            scope.item { with(content) { invoke() } }
          }
          is UserFollowingViewModel.GenresState.Suggestions -> {
            // In this state the empty header and description are always added, even if no
            // suggestions came back; the suggestion heading and rows follow only for a non-empty
            // list.
            scope.item(content = FollowingListItems.genresEmptyHeader)
            scope.item(content = FollowingListItems.genresEmptyDescription)
            val list = genres.genres
            if (list.isNotEmpty()) {
              scope.item(content = FollowingListItems.suggestedGenresHeader)
              val key = SuggestedGenreKey(1)
              val content = SuggestedGenreItemContent(list, `$onGenreClick`)
              scope.items(list.size, key = SuggestedGenreItemKey(0, key, list), contentType =
                  SuggestedGenreItemContentType(SuggestedGenreContentType, list)) { index ->
                with(content) { invoke(index) }
              }
            }
          }
          is UserFollowingViewModel.GenresState.Loaded -> {
            val list = genres.genres
            // A Loaded state with an empty list adds no items at all, so the genres tab shows
            // nothing.
            if (list.isNotEmpty()) {
              scope.item(content = FollowingListItems.genresHeader)
              val key = FollowedGenreKey(1)
              val content = FollowedGenreItemContent(list, `$onGenreClick`)
              scope.items(list.size, key = FollowedGenreItemKey(key, list), contentType =
                  FollowedGenreItemContentType(FollowedGenreContentType, list)) { index ->
                with(content) { invoke(index) }
              }
            }
          }
        }
      }
      UserFollowingViewModel.Tab.VENUES -> {
        val venues = page.venues
        when (venues) {
          UserFollowingViewModel.VenuesState.Loading ->
              scope.item(content = FollowingListItems.venuesLoading)
          UserFollowingViewModel.VenuesState.Error -> {
            // Venue errors reuse the centred error item, with its button bound to the venue retry
            // callback.
            val content = HeaderItemContent(`$onRetryVenues`)
            scope.item { with(content) { invoke() } }
          }
          UserFollowingViewModel.VenuesState.Empty -> {
            scope.item(content = FollowingListItems.venuesEmptyHeader)
            val content = VenuesEmptyAction(`$onFindVenues`)
            scope.item { with(content) { invoke() } }
          }
          is UserFollowingViewModel.VenuesState.Loaded -> {
            scope.item(content = FollowingListItems.venuesHeader)
            val list = venues.venues
            val content = WeightedItemContent(list, `$onVenueClick`)
            // NullResultFunction gives every venue row a null content type, so all venue rows
            // share one type.
            scope.items(list.size, key = IndexedItemMapper(VenueKey(), list), contentType =
                IndexedItemFunction(NullResultFunction, list)) { index -> with(content) { invoke(index) } }
          }
        }
      }
    }
  }
}
