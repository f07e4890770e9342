package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dallaza.android.core.usecases.search.Search
import app.deeplink.FeatureToggles
import app.deeplink.FeatureFlag2
import app.tracking2.TrackingSinks
import app.followtag.FollowArtistButton
import app.followtag.FollowOrganizerBrandButton
import app.followtag.FollowVenueButton
import androidx.compose.ui.unit.dp

/**
 * Follow button shown with a search result.
 *
 * For the following types of search results, we allow following the search result:
 * - Artist search results: Follow artist button, when
 *   [FeatureFlag2.FollowArtistOnSearchResults] is enabled
 * - Organizer search results: Follow organizer brand button
 * - Venue search results: Follow venue button
 *
 * Other search results do not get a button.
 *
 *@see FollowArtistButton
 *@see FollowOrganizerBrandButton
 *@see FollowVenueButton
 */
class SearchResultItem(
    private val navigator: TrackingSinks,
    private val featureFlags: FeatureToggles
): @Composable (Search.SearchResult) -> Unit {

    @Composable
    override fun invoke(result: Search.SearchResult) {
        if (result is Search.SearchResult.ArtistSearchResult) {
            if (
                // The flag is read once and kept for as long as this stays in the composition.
                remember {
                    // When the flag has no value, the artist follow button is shown.
                    featureFlags.isEnabled(
                        flag = FeatureFlag2.FollowArtistOnSearchResults,
                        ifNotSet = true,
                    )
                }
            ) {
                FollowArtistButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    id = result.id,
                    sink =
                    remember(navigator, result) {
                        // Kept across recompositions, and rebuilt only when navigator or result
                        // changes.
                        SearchResultFollowAction(0, navigator, result)
                    },
                )
            }
        }
        // These are separate checks, not a when. A result of none of the three types renders
        // nothing.
        if (result is Search.SearchResult.OrganizerSearchResult) {
            FollowOrganizerBrandButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = result.id,
                sink =
                remember(navigator, result) {
                    // Keyed on navigator and result, like the artist action.
                    OrganizerFollowAction(navigator, result)
                },
            )
        }
        if (result is Search.SearchResult.VenueSearchResult) {
            // Unlike the artist and organizer buttons, the venue button gets no sink.
            FollowVenueButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = result.id,
            )
        }
    }
}
